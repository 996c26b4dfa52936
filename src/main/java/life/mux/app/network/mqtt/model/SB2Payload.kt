package life.mux.app.network.mqtt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reading state before it is set or received throws UninitializedPropertyAccessException.
 */
class SB2Payload : BasePayload() {
    @SerializedName("state")
    @Expose
    lateinit var state: State

    /**
     * Each c key names a channel inside State, paired with its control number 1 or 2.
     */
    companion object {
        const val KEY_C1 = "c1"
        const val KEY_C2 = "c2"
        const val KEY_CONTROL_1 = "1";
        const val KEY_CONTROL_2 = "2";
    }
}
