/*
 * Gson model for the "logging_info" object of a nearby-places reply. Its getters are
 * package-private while its setters are public.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoggingInfo {
    @SerializedName("experiment_id")
    @Expose
    private List<Object> experimentId = null;
    @SerializedName("query_geographic_location")
    @Expose
    private String queryGeographicLocation;

    /**
     * Package-private, so only classes in this package can read the ids.
     */
    List<Object> getExperimentId() {
        return experimentId;
    }

    public void setExperimentId(List<Object> experimentId) {
        this.experimentId = experimentId;
    }

    String getQueryGeographicLocation() {
        return queryGeographicLocation;
    }

    public void setQueryGeographicLocation(String queryGeographicLocation) {
        this.queryGeographicLocation = queryGeographicLocation;
    }

}
