/*
 * Reads a search result's video id through the nested Id block; getVideoId dereferences id
 * directly, so it needs a reply that has that block.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one search result; the video id sits inside its "id" block.
 */
public class Video {
    @SerializedName("id")
    @Expose
    private Id id;

    public String getVideoId() {
        return id.videoId;
    }

    static class Id {
        @SerializedName("videoId")
        @Expose
        String videoId;
    }
}
