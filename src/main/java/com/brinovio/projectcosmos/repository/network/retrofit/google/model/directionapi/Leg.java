/*
 * Holds one leg's steps; the list stays null when the reply has no steps key, so callers check it
 * before iterating.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one leg of a route, made of its steps in travel order.
 */
public class Leg {
    @SerializedName("steps")
    @Expose
    private List<Step> steps = null;

    public List<Step> getSteps() {
        return steps;
    }
}
