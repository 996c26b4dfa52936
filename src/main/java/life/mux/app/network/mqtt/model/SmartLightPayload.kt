package life.mux.app.network.mqtt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SmartLightPayload : BasePayload() {

    @SerializedName("dimPercentage")
    @Expose
    private var dimPercentage: String? = null

    @SerializedName("rgbwColorCodes")
    @Expose
    private var rgbwColorCodes: String? = null

    /**
     * Returns "" rather than null when the key was absent from the JSON.
     */
    fun getRGBWColorCodes(): String {
        return rgbwColorCodes ?: ""
    }

    /**
     * Stores into rgbwColorCodes, which is serialised as "rgbwColorCodes".
     */
    fun setRGBColorCodes(rgbwColorCodes: String) {
        this.rgbwColorCodes = rgbwColorCodes
    }

    /**
     * Returns "" rather than null when the key was absent from the JSON.
     */
    fun getDimPercentage(): String {
        return dimPercentage ?: ""
    }

    fun setDimPercentage(dimPercentage: String) {
        this.dimPercentage = dimPercentage
    }
}
