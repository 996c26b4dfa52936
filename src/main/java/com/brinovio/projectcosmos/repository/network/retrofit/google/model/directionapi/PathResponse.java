/*
 * Top of a directions reply: routes lead to legs, legs to steps, and steps to encoded polylines.
 * Routes stays null when absent, so read the status before walking them.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a directions reply: its routes and the status, such as "OK" or "ZERO_RESULTS".
 */
public class PathResponse {
    @SerializedName("routes")
    @Expose
    private List<Route> routes = null;
    @SerializedName("status")
    @Expose
    private String status;

    public List<Route> getRoutes() {
        return routes;
    }

    public String getStatus() {
        return status;
    }
}
