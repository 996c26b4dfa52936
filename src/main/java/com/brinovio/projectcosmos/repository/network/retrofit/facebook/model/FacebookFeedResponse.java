/*
 * Top-level Gson model of a feed response. data stays null, not empty, when the JSON has no data
 * array, so callers must check it before iterating.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of a page feed: its posts and the paging block.
 */
public class FacebookFeedResponse {
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("paging")
    @Expose
    private Paging_ paging;

    public List<Datum> getData() {
        return data;
    }

    public Paging_ getPaging() {
        return paging;
    }
}
