/*
 * Gson fills these fields by reflection from the JSON of a feed post, so the class has only
 * getters, and fields absent from the response stay null. Serializable lets a post travel in a
 * Bundle or an Intent, which works only if Comments is Serializable too.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one post of a page feed, with its first page of comments.
 */
public class Datum implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("created_time")
    @Expose
    private String createdTime;
    @SerializedName("comments")
    @Expose
    private Comments comments;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public Comments getComments() {
        return comments;
    }
}
