/*
 * Parses one commentThreads reply from YoutubeCommentsService; items stays null without that key,
 * and each entry is a Gson map rather than a typed thread.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the comment threads of a video; each item is kept as Gson reads it.
 */
public class Main {
    @SerializedName("items")
    @Expose
    private List<Object> items = null;

    public List<Object> getItems() {
        return items;
    }
}
