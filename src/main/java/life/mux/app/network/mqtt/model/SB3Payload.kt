package life.mux.app.network.mqtt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A nullable state is left out of the JSON while null; keys c1 to c3 pair with controls 1 to 3.
 */
class SB3Payload : BasePayload() {
    @SerializedName("state")
    @Expose
    var state: State? = null

    companion object {
        const val KEY_C1 = "c1"
        const val KEY_C2 = "c2"
        const val KEY_C3 = "c3"
        const val KEY_CONTROL_1 = "1";
        const val KEY_CONTROL_2 = "2";
        const val KEY_CONTROL_3 = "3";
    }
}
