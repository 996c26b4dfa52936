package life.mux.app.network.mqtt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SmartRemotePayload : BasePayload() {

    @SerializedName("state")
    @Expose
    private var state: String? = null

    /**
     * These public fields are serialised under the keys named in their annotations.
     */
    @SerializedName("stateIrString")
    @Expose
    var stateIrString: String? = null

    @SerializedName("arraySize")
    @Expose
    var arraySize: String? = null

    @SerializedName("signal")
    @Expose
    var signal: String? = null


    @SerializedName("remoteId")
    @Expose
    var remoteId: String? = null


    @SerializedName("remoteType")
    @Expose
    var remoteType: String? = null

    @SerializedName("remoteMake")
    @Expose
    var remoteMake: String? = null


    @SerializedName("remoteModel")
    @Expose
    var remoteModel: String? = null

    fun getState(): String? {
        return state
    }

    fun setState(state: String) {
        this.state = state
    }

    /**
     * Only the exact string "on" gives true; null, "off" or any other value gives false, never
     * null.
     */
    fun getStateBoolean(): Boolean? {
        return state == "on"
    }

    /**
     * Writes the same "on"/"off" strings that getStateBoolean reads back.
     */
    fun setStateBoolean(s: Boolean) {
        state = if (s) "on" else "off"
    }
}
