/*
 * Holds one video's id, playable source and description as Gson reads them from a reply; each
 * field stays null when its key is absent, and the getters return it unchanged.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the source and description fields of a video.
 */
public class FacebookVideoSourceResponse {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("description")
    @Expose
    private String description;

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getDescription() {
        return description;
    }
}
