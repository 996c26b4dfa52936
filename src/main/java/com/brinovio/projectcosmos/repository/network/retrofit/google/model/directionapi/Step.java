/*
 * Holds a step's polyline and decodes encoded point strings into LatLng lists; decodePoly reads no
 * field, so it decodes any such string, such as getPolyline().getPoints().
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model for one step of a leg, with its encoded path.
 */
public class Step {
    @SerializedName("polyline")
    @Expose
    private Polyline polyline;

    public Polyline getPolyline() {
        return polyline;
    }

    /**
     * Decodes Google's encoded polyline format: each coordinate is a zig-zag encoded delta from the
     * previous one, in groups of 5 bits offset by 63, scaled by 1e5.
     */
    public List<LatLng> decodePoly(String encoded) {
        List<LatLng> poly = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        // Each pass reads a latitude delta, then a longitude delta, and the running sums make them
        // absolute: "A@" gives deltas 1 and -1, so the point is (0.00001, -0.00001).
        while (index < encoded.length()) {
            int b;
            int shift = 0;
            int result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // An odd result is negative, because ~(result >> 1) equals -(result >> 1) - 1: 1 gives
            // -1 and 3 gives -2.
            lat += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

            poly.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return poly;
    }
}
