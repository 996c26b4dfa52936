package life.mux.app.network.mqtt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DimmerPayload : BasePayload() {
    @SerializedName("dimPercentage")
    @Expose
    lateinit var dimPercentage: String

    @SerializedName("state")
    @Expose
    lateinit var state: String

    /**
     * Only the exact value on gives true, so dim reads false here, unlike getDeviceState.
     */
    fun getStateBoolean(): Boolean?{
        return state.equals(VALUE_DEVICE_STATE_ON)
    }

    fun setStateBoolean(state: Boolean){
        this.state= if(state) VALUE_DEVICE_STATE_ON else VALUE_DEVICE_STATE_OFF
    }
}
