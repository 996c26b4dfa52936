package life.mux.app.network.mqtt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocketPayload : BasePayload() {

    @SerializedName("controlNumber")
    @Expose
    private var controlNumber: String? = null

    @SerializedName("state")
    @Expose
    private var state: String? = null

    fun getControlNumber(): String? {
        return controlNumber
    }

    fun setControlNumber(controlNumber: String) {
        this.controlNumber = controlNumber
    }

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
