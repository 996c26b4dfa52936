/*
 * Keeps each insights entry as an untyped Object, so Gson fills the list with maps for JSON
 * objects and Doubles for JSON numbers.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.batch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parsed body of one batch entry; data holds the entries of the insights reply as Gson reads them.
 */
public class BatchBody {
    @SerializedName("data")
    @Expose
    private List<Object> data = null;

    public List<Object> getData() {
        return data;
    }
}
