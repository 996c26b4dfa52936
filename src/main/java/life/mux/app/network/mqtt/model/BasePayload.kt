package life.mux.app.network.mqtt.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.enums.SupportedPlatformsTypeEnum

import org.json.JSONObject

import timber.log.Timber

open class BasePayload {

    @SerializedName("mobileId")
    @Expose
    lateinit var mobileId: String

    @SerializedName("cmd")
    @Expose
    lateinit var cmd: String

    @SerializedName("deviceType")
    @Expose
    open lateinit var deviceType: String

    @SerializedName("status")
    @Expose
    lateinit var status: String

    @SerializedName("firmVer")
    @Expose
    lateinit var firmVer: String

    @SerializedName("mac")
    @Expose
    lateinit var mac: String

    @SerializedName("appVersion")
    @Expose
    open lateinit var appVersion: String

    @SerializedName("wifiSsid")
    @Expose
    lateinit var wifiSsid: String

    @SerializedName("wifiPassword")
    @Expose
    lateinit var wifiPassword: String

    @SerializedName("host")
    @Expose
    lateinit var host: String

    @SerializedName("path")
    @Expose
    lateinit var path: String

    @SerializedName("localIp")
    @Expose
    lateinit var localIp: String

    @SerializedName("globalIp")
    @Expose
    lateinit var globalIp: String

    @SerializedName("setTime")
    @Expose
    lateinit var setTime: String

    @SerializedName("lastActionTime")
    @Expose
    lateinit var lastActionTime: String

    @SerializedName("lastActionPlatform")
    @Expose
    lateinit var lastActionPlatform: String

    @SerializedName("user")
    @Expose
    open lateinit var user: String

    @SerializedName("email")
    @Expose
    open lateinit var email: String

    /**
     * A lateinit String cannot hold null in Kotlin, so the fallback to online never applies;
     * reading status before it is set throws UninitializedPropertyAccessException.
     */
    fun getStatusBoolean(): Boolean? {
        val tempStatus = status ?: VALUE_DEVICE_STATUS_ONLINE
        return tempStatus.equals(VALUE_DEVICE_STATUS_ONLINE)
    }

    /**
     * Maps the platform name sent on the wire to the matching enum objectId. An unknown platform
     * gives an empty string, and an unset lastActionPlatform throws.
     */
    fun getLastActionPlatformId(): String {
        return if (lastActionPlatform.equals(SupportedPlatformsTypeEnum.Supported_Platforms_Device.value)) SupportedPlatformsTypeEnum.Supported_Platforms_Device.objectId
        else if (lastActionPlatform.equals(SupportedPlatformsTypeEnum.Supported_Platforms_Android.value)) SupportedPlatformsTypeEnum.Supported_Platforms_Android.objectId
        else if (lastActionPlatform.equals(SupportedPlatformsTypeEnum.Supported_Platforms_iOS.value)) SupportedPlatformsTypeEnum.Supported_Platforms_iOS.objectId
        else ""
    }

    /**
     * Any serialization failure gives an empty string, so callers must treat an empty result as a
     * failed encode rather than an empty object.
     */
    val jsonString: String get() {
        return try {
            GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
                    .toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * JSONObject.get throws JSONException when the key is absent, so the fallback to an empty
     * string is never reached; a missing rgbwColorCodes key throws.
     */
    fun getRGBWColorCodes(payloadString: String): String {
        val jsonObject = JSONObject(payloadString)
        return (jsonObject.get("rgbwColorCodes") ?: "").toString()
    }

    /**
     * Throws JSONException if payloadString is not valid JSON or has no dimPercentage key.
     */
    fun getDimPercentage(payloadString: String): String {
        val jsonObject = JSONObject(payloadString)
        return jsonObject.get("dimPercentage").toString()
    }

    /**
     * Both on and dim count as switched on, so a dimmed device reads true. A missing state key
     * throws.
     */
    fun getDeviceState(payloadString: String): Boolean {
        val jsonObject = JSONObject(payloadString)
        val deviceState = jsonObject.get("state")
        Timber.e("qq - getDeviceState" + Gson().toJson(deviceState) + ", " + deviceState.toString())

        return (deviceState.toString() == VALUE_DEVICE_STATE_ON || deviceState.toString() == VALUE_DEVICE_STATE_DIM)
    }

    /**
     * The match ignores case, so PLAY, Next and previous all give true; pause and any other value
     * give false.
     */
    fun getState(payloadString: String): Boolean {
        val jsonObject = JSONObject(payloadString)
        val state = jsonObject.get("state")
        
        return (state.toString().toLowerCase() == "play" || state.toString().toLowerCase() == "next" || state.toString().toLowerCase() == "previous")
    }

    /**
     * Any state other than the exact lowercase off counts as active, including OFF in upper case
     * and a nested state object.
     */
    fun getActate(payloadString: String): Boolean {
        val jsonObject = JSONObject(payloadString)
        val acState = jsonObject.get("state")
        Timber.e("qq - getAcState" + Gson().toJson(acState) + ", " + acState.toString())

        return (acState.toString() != VALUE_DEVICE_STATE_OFF)
    }
    
    /**
     * Values of the cmd field and the status/state strings carried in payloads.
     */
    companion object {
        const val DEVICE_GET_STATUS = "getStatus"
        const val DEVICE_STATUS = "deviceStatus"
        const val DEVICE_ADDED = "deviceAdded"
        const val DEVICE_ACTION = "action"
        const val DEVICE_ACK = "actionAck"
        const val DEVICE_STATE = "deviceState"
        const val DEVICE_SETTING = "getSettings"
        const val DEVICE_DEFAULT_STATE = "setSettings"
        const val DEVICE_TIMER = "timer"
        const val DEVICE_TIMER_DONE = "timerDone"
        const val DEVICE_TIMER_ACK = "timerAck"
        const val DEVICE_TIMER_STOP = "timerStop"
        const val DEVICE_TIMER_STOP_ACK = "timerStopAck"
        const val DEVICE_DEFAULT_STATE_ACK = "setSettingsAck"
        const val VALUE_DEVICE_STATUS_ONLINE = "online"
        const val VALUE_DEVICE_STATUS_OFFLINE = "offline"
        const val VALUE_DEVICE_STATE_OFF = "off"
        const val VALUE_DEVICE_STATE_ON = "on"
        const val VALUE_DEVICE_STATE_DIM = "dim"
        const val VALUE_DEVICE_STATE_PAUSE = "pause"

        // OTA UPDATE
        const val DEVICE_OTA_START = "otaStart"
        const val DEVICE_OTA_DO = "otaDo"
        const val DEVICE_OTA_DONE = "otaDone"

        /**
         * The match ignores case on both sides. It returns null when deviceType is absent or
         * matches no known type; the first match in the chain wins.
         */
        fun getPrimaryDeviceType(payloadString: String): PrimaryDeviceTypeEnum? {
            var primaryDeviceTypeEnum: PrimaryDeviceTypeEnum? = null
            val jsonObject = JSONObject(payloadString)
            if (jsonObject.has("deviceType")) {
                val deviceType: String = jsonObject.get("deviceType").toString().toLowerCase()
                primaryDeviceTypeEnum =
                        if (deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.value.toLowerCase())) PrimaryDeviceTypeEnum.Primary_Device_Type_Socket
                        else if (deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.value.toLowerCase())) PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board
                        else if (deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.value.toLowerCase())) PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer
                        else if (deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.value.toLowerCase())) PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds
                        else if (deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.value.toLowerCase())) PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket
                        else if (deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.value.toLowerCase())) PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote
                        else if (deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.value.toLowerCase())) PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1
                        else if (deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.value.toLowerCase())) PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2
                        else if (deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.value.toLowerCase())) PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light
                        else null
            }
            return primaryDeviceTypeEnum
        }

        fun doesHaveControlNumber(payloadString: String): Boolean {
            val jsonObject = JSONObject(payloadString)
            return if (jsonObject.has("controlNumber")) true else false
        }

        fun doesHaveDimState(payloadString: String): Boolean {
            val jsonObject = JSONObject(payloadString)
            return if (jsonObject.has("dimState")) true else false
        }

        /**
         * Only a state given as a JSON object can hold c1; a string state, a missing state key or
         * invalid JSON all give false.
         */
        fun doesHaveC1(payloadString: String): Boolean {
            val jsonObject = JSONObject(payloadString)
            return try {
                jsonObject.getJSONObject("state").has("c1")
            } catch (e: Exception) {
                false
            }
        }
    }
}
