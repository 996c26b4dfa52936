/*
 * Gson model of a Graph API batch entry. @SerializedName maps relativeUrl to relative_url in the
 * JSON, and @Expose keeps both fields when Gson is set to serialize only exposed fields.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sub-request of a Graph API batch: an HTTP method and a URL relative to the Graph root.
 */
public class Batch {
    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("relative_url")
    @Expose
    private String relativeUrl;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public void setRelativeUrl(String relativeUrl) {
        this.relativeUrl = relativeUrl;
    }
}
