/*
 * Reads a comments summary's total count into a boxed Integer; unboxing it into an int while it is
 * null throws, so callers test for null first.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a comments summary; totalCount stays null when the field is absent.
 */
public class Summary_ implements Serializable {
    @SerializedName("total_count")
    @Expose
    private Integer totalCount;

    public Integer getTotalCount() {
        return totalCount;
    }
}
