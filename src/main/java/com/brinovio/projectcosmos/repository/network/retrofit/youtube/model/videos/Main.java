/*
 * Parses one page of search results; a non-null nextPageToken is what
 * YoutubeFeedsService.loadYoutubeFeedsForNextPage takes to fetch the page after this one.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of a channel's video search; nextPageToken is null on the last page.
 */
public class Main {
    @SerializedName("nextPageToken")
    @Expose
    private String nextPageToken;
    /**
     * Null when the reply has no items key.
     */
    @SerializedName("items")
    @Expose
    private List<Video> items = null;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<Video> getItems() {
        return items;
    }
}
