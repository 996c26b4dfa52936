/*
 * Carries the paging block of a list reply; being Serializable, it can be put in a Bundle or
 * Intent extra along with the list it belongs to.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the paging block; next is the URL of the following page, null on the last one.
 */
public class Paging_ implements Serializable {
    @SerializedName("next")
    @Expose
    private String next;

    public String getNext() {
        return next;
    }
}
