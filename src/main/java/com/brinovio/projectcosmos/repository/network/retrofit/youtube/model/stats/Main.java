/*
 * Parses a video statistics reply into one Item per video, pairing the video id with a map of its
 * counts.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Gson model for the statistics of several videos, one item per video id asked for.
 */
public class Main {
    @SerializedName("items")
    @Expose
    private List<Item> items = null;

    public List<Item> getItems() {
        return items;
    }

    /**
     * Counts such as viewCount and likeCount arrive as strings, keyed by their names.
     */
    public static class Item {
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Counts must be parsed before arithmetic, as in
         * Long.parseLong(statistics.get("viewCount")); get returns null for a count the reply left
         * out.
         */
        @SerializedName("statistics")
        @Expose
        private Map<String, String> statistics;

        public String getId() {
            return id;
        }

        public Map<String, String> getStatistics() {
            return statistics;
        }
    }
}
