/*
 * Gson model for a light payload: a dim percentage and a colour-code string, both kept as text, on
 * top of BasePayload. The getters turn an absent value into an empty string so callers need no
 * null checks. The setters store whatever they are given, null included, so a getter can still
 * return "" after a set.
 */
package life.mux.app.network.mqtt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmartLightPayload extends BasePayload {

    @SerializedName("dimPercentage")
    @Expose
    private String dimPercentage = null;

    /**
     * Public under the name callers assign to; serialised as "rgbwColorCodes".
     */
    @SerializedName("rgbwColorCodes")
    @Expose
    public String RGBColorCodes = null;

    /**
     * Returns "" rather than null when the key was absent from the JSON.
     */
    public String getRGBWColorCodes() {
        return RGBColorCodes != null ? RGBColorCodes : "";
    }

    /**
     * Stores into RGBColorCodes, which is serialised as "rgbwColorCodes".
     */
    public void setRGBColorCodes(String rgbwColorCodes) {
        this.RGBColorCodes = rgbwColorCodes;
    }

    /**
     * Returns "" rather than null when the key was absent from the JSON.
     */
    public String getDimPercentage() {
        return dimPercentage != null ? dimPercentage : "";
    }

    public void setDimPercentage(String dimPercentage) {
        this.dimPercentage = dimPercentage;
    }
}
