/*
 * Wraps a place details reply around its Result, whose class holds no fields, so only its presence
 * carries information.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.model.placedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a place details reply; result stays null when the place was not found.
 */
public class PlaceDetailsResponse {
    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }
}
