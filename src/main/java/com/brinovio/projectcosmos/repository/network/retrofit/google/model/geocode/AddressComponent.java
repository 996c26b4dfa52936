/*
 * Holds one part of an address in long and short form with its list of type tags, the only field
 * that says what the part is; types stays null when the key is absent.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.model.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one part of an address, such as a locality or a country, with the types it has.
 */
public class AddressComponent {
    @SerializedName("long_name")
    @Expose
    private String longName;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    @SerializedName("types")
    @Expose
    private List<String> types = null;

    public String getLongName() {
        return longName;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
