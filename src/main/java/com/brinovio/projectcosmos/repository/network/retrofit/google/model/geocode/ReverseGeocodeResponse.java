/*
 * Holds every match of a reverse geocode reply; the list stays null when the reply has no results
 * key, so check it before taking the first entry.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.model.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a reverse geocode reply; results run from the most to the least precise address.
 */
public class ReverseGeocodeResponse {
    @SerializedName("results")
    @Expose
    private List<Result> results = null;

    public List<Result> getResults() {
        return results;
    }
}
