package life.mux.app.network.mqtt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The state key holds a State object for a single-channel board; the field is private so callers
 * go through the Boolean getter and setter.
 */
class SB1Payload : BasePayload() {
    @SerializedName("state")
    @Expose
    private var stateData: State? = null

    /**
     * A missing state gives false.
     */
    fun getState(): Boolean {
        return stateData?.getC1Boolean() ?: false
    }

    /**
     * Replaces the whole State object, so any other channels already set in it are dropped.
     */
    fun setState(state: Boolean) {
        stateData = State().apply {
            c1 = if (state == true) VALUE_DEVICE_STATE_ON else VALUE_DEVICE_STATE_OFF
        }
    }

    companion object {
        const val KEY_C1 = "c1"
        const val KEY_CONTROL_1 = "1";
    }
}
