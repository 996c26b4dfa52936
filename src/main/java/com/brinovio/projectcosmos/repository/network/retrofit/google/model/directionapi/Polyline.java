/*
 * Holds the encoded points string of one step; Step.decodePoly turns such a string into a list of
 * LatLng.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a step's path, held in Google's encoded polyline format.
 */
public class Polyline {
    @SerializedName("points")
    @Expose
    private String points;

    public String getPoints() {
        return points;
    }
}
