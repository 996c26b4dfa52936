/*
 * Holds one match of a reverse geocode: the whole address as a single line and the same address
 * split into AddressComponent parts; addressComponents stays null when the reply leaves it out.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.model.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one geocoded address: the full text and its parts.
 */
public class Result {
    @SerializedName("formatted_address")
    @Expose
    private String formattedAddress;
    @SerializedName("address_components")
    @Expose
    private List<AddressComponent> addressComponents = null;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }
}
