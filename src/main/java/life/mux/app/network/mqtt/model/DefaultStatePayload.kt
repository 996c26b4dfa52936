package life.mux.app.network.mqtt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Nullable fields that are still null are left out of the JSON, since Gson skips nulls by default.
 */
class DefaultStatePayload : BasePayload() {
    @SerializedName("defaultState")
    @Expose
    var defaultState: String? = null

    @SerializedName("defaultState1")
    @Expose
    var defaultState1: String? = null

    @SerializedName("defaultState2")
    @Expose
    var defaultState2: String? = null

    @SerializedName("defaultState3")
    @Expose
    var defaultState3: String? = null
}
