/*
 * Holds the legs of one route; the list stays null when the reply lacks a legs key, so check it
 * before iterating.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one route; a route without waypoints has a single leg.
 */
public class Route {
    @SerializedName("legs")
    @Expose
    private List<Leg> legs = null;

    public List<Leg> getLegs() {
        return legs;
    }
}
