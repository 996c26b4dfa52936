/*
 * Gson model for a nearby-places reply. getNearbyPlaces passes the results list to its listener.
 * The other fields are parsed but have package-private getters, so only this package can read
 * them.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyPlacesResponse {
    @SerializedName("results")
    @Expose
    private List<Result> results = null;
    @SerializedName("html_attributions")
    @Expose
    private List<Object> htmlAttributions = null;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("logging_info")
    @Expose
    private LoggingInfo loggingInfo;
    @SerializedName("debug_log")
    @Expose
    private DebugLog debugLog;

    /**
     * Package-private getter; only classes in this package can read the debug log.
     */
    DebugLog getDebugLog() {
        return debugLog;
    }

    public void setDebugLog(DebugLog debugLog) {
        this.debugLog = debugLog;
    }

    List<Object> getHtmlAttributions() {
        return htmlAttributions;
    }

    public void setHtmlAttributions(List<Object> htmlAttributions) {
        this.htmlAttributions = htmlAttributions;
    }

    LoggingInfo getLoggingInfo() {
        return loggingInfo;
    }

    public void setLoggingInfo(LoggingInfo loggingInfo) {
        this.loggingInfo = loggingInfo;
    }

    /**
     * The one public getter, used by BaseRequestManager outside this package.
     */
    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
