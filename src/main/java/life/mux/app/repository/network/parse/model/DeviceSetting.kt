/*
 * Holds one device setting and moves it between three forms: a Parse row, this Kotlin object and
 * an Android Parcel. toParseObject writes each non-null field under its column key and turns the
 * two state-type references into pointers. initWithParseObject copies back only keys that are
 * present and non-null, so missing columns keep the defaults set at declaration. The Parcel
 * constructor and writeToParcel must handle the fields in the same order, and CREATOR sends
 * unparcelling through that constructor. The KEY_ constants in the companion supply the column
 * names for both directions.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject
import life.mux.app.repository.network.parse.enums.DimmerStateTypeEnum
import life.mux.app.repository.network.parse.enums.SmartBlindsStateTypeEnum

/**
 * Extends BaseParseModel by overriding toParseObject and initWithParseObject, and implements
 * Parcelable so instances can be written to and rebuilt from a Parcel.
 */
class DeviceSetting : BaseParseModel, Parcelable {

    constructor() : super()

    @JvmField var switch1State: Boolean? = false
    fun setSwitch1State(value: Boolean?) { switch1State = value }

    @JvmField var switch2State: Boolean? = false
    fun setSwitch2State(value: Boolean?) { switch2State = value }

    @JvmField var switch3State: Boolean? = false
    fun setSwitch3State(value: Boolean?) { switch3State = value }

    /**
     * Typed as Number so it can hold whatever numeric type the stored value has; after a Parcel
     * round trip it becomes a Float, so 45.5 comes back as 45.5f.
     */
    var dimPercentage: Number? = 0.toDouble()

    @JvmField var deviceState: Boolean? = false
    fun getDeviceState() = deviceState
    fun setDeviceState(value: Boolean?) { deviceState = value }

    /**
     * Holds the related state-type row as loaded from Parse; when saving, only its objectId is
     * used.
     */
    @JvmField var smartBlindsStateType: ParseObject? = null
    fun setSmartBlindsStateType(value: ParseObject?) { smartBlindsStateType = value }

    @JvmField var dimmerStateType: ParseObject? = null
    fun setDimmerStateType(value: ParseObject?) { dimmerStateType = value }

    /**
     * The string fields are copied unchanged in all three forms; null means not set and is left
     * out of the Parse object, while writeString and readString carry the null through a Parcel.
     */
    var smartRemoteSignal: String? = null

    var smartRemoteArraySize: String? = null

    var rgbwColorCodes: String? = null

    var arraySize: String? = null

    var signal: String? = null

    var stateIrString: String? = null

    var acTemperatureSetting: String? = null

    //constructor for initializing object from parse object
    constructor(parseObject: ParseObject) : this() {
        // Runs after this(), so any key missing from parseObject leaves the declared default in
        // place.
        initWithParseObject(parseObject)
    }

    //constructor for initializing object from parcel
    constructor(parcel: Parcel) : this() {
        // Reads must follow writeToParcel exactly because a Parcel holds no field names; one extra
        // or missing read shifts every later value.
        objectId = parcel.readString()
        // Each boolean travels as one byte and any non-zero byte reads back as true, so a null
        // state, which is written as 0, arrives as false.
        switch1State = parcel.readByte() != 0.toByte()
        switch2State = parcel.readByte() != 0.toByte()
        switch3State = parcel.readByte() != 0.toByte()
        dimPercentage = parcel.readFloat()
        deviceState = parcel.readByte() != 0.toByte()
        smartBlindsStateType = parcel.readParcelable(ParseObject::class.java.classLoader)
        dimmerStateType = parcel.readParcelable(ParseObject::class.java.classLoader)
        smartRemoteSignal = parcel.readString()
        smartRemoteArraySize = parcel.readString()
        rgbwColorCodes = parcel.readString()
        arraySize = parcel.readString()
        signal = parcel.readString()
        stateIrString = parcel.readString()
        acTemperatureSetting = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeByte(if (switch1State == true) 1 else 0)
        parcel.writeByte(if (switch2State == true) 1 else 0)
        parcel.writeByte(if (switch3State == true) 1 else 0)
        // A null dimPercentage is written as 0, and any Number is narrowed to float, so precision
        // beyond float is lost.
        parcel.writeFloat((dimPercentage ?: 0.toDouble()).toFloat())
        parcel.writeByte(if (deviceState == true) 1 else 0)
        parcel.writeParcelable(smartBlindsStateType, 0)
        parcel.writeParcelable(dimmerStateType, 0)
        parcel.writeString(smartRemoteSignal)
        parcel.writeString(smartRemoteArraySize)
        parcel.writeString(rgbwColorCodes)
        parcel.writeString(arraySize)
        parcel.writeString(signal)
        parcel.writeString(stateIrString)
        parcel.writeString(acTemperatureSetting)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Parse class name given to every object built by toParseObject.
         */
        val KEY_PARSE_CLASS_NAME = "DeviceSetting"

        val KEY_SWITCH_1_STATE = "switch1State"

        val KEY_SWITCH_2_STATE = "switch2State"

        val KEY_SWITCH_3_STATE = "switch3State"

        val KEY_DIMMER_PERCENTAGE = "dimPercentage"

        val KEY_DEVICE_STATE = "deviceState"

        val KEY_SMART_BLINDS_STATE_TYPE = "smartBlindsStateType"

        val KEY_DIMMER_STATE_TYPE = "dimmerStateType"

        val KEY_SMART_REMOTE_SIGNAL = "smartRemoteSignal"

        /**
         * The stored column is named smartArraySize rather than after the field, so queries must
         * use this constant and not the field name.
         */
        val KEY_SMART_REMOTE_ARRAY_SIZE = "smartArraySize"

        val KEY_RGB_COLOR_CODE = "rgbwColorCodes"

        val KEY_ARRAY_SIZE = "arraySize"

        val KEY_SIGNAL = "signal"

        val KEY_STATE_IR_STRING = "stateIrString"

        val KEY_AC_TEMPERATURE_STRING = "acTemperatureSetting"

        @JvmField
        val CREATOR: Parcelable.Creator<DeviceSetting> = object : Parcelable.Creator<DeviceSetting> {

            override fun createFromParcel(parcel: android.os.Parcel): DeviceSetting {
                return DeviceSetting(parcel)
            }

            override fun newArray(size: Int): Array<DeviceSetting?> {
                // Fills each slot with a new empty DeviceSetting rather than leaving the slots
                // null.
                val settings = arrayOfNulls<DeviceSetting>(size)
                for (i in 0 until size) {
                    settings[i] = DeviceSetting()
                }
                return settings
            }
        }
    }

    override fun toParseObject(): ParseObject {
        // Builds a fresh object on each call; copying objectId makes a save refer to the existing
        // row.
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) {
            parseObject.objectId = objectId
        }
        // Each field is put only when non-null, so a null field leaves its column out of the
        // object rather than storing null.
        if (switch1State != null) {
            parseObject.put(KEY_SWITCH_1_STATE, switch1State!!)
        }
        if (switch2State != null) {
            parseObject.put(KEY_SWITCH_2_STATE, switch2State!!)
        }
        if (switch3State != null) {
            parseObject.put(KEY_SWITCH_3_STATE, switch3State!!)
        }
        if (dimPercentage != null) {
            parseObject.put(KEY_DIMMER_PERCENTAGE, dimPercentage!!)
        }
        if (deviceState != null) {
            parseObject.put(KEY_DEVICE_STATE, deviceState!!)
        }

        if (smartBlindsStateType != null) {
            // Saves a pointer to the SmartBlindsStateTypeEnum class using only the held object's
            // objectId; if that object has no objectId, the !! throws a NullPointerException.
            parseObject.put(KEY_SMART_BLINDS_STATE_TYPE, ParseObject.createWithoutData(SmartBlindsStateTypeEnum.KEY_PARSE_CLASS_NAME, smartBlindsStateType!!.objectId!!))
        }

        if (dimmerStateType != null) {
            parseObject.put(KEY_DIMMER_STATE_TYPE, ParseObject.createWithoutData(DimmerStateTypeEnum.KEY_PARSE_CLASS_NAME, dimmerStateType!!.objectId!!))
        }
        if (smartRemoteSignal != null) {
            parseObject.put(KEY_SMART_REMOTE_SIGNAL, smartRemoteSignal!!)
        }
        if (smartRemoteArraySize != null) {
            parseObject.put(KEY_SMART_REMOTE_ARRAY_SIZE, smartRemoteArraySize!!)
        }
        if (rgbwColorCodes != null) {
            parseObject.put(KEY_RGB_COLOR_CODE, rgbwColorCodes!!)
        }
        if (arraySize != null) {
            parseObject.put(KEY_ARRAY_SIZE, arraySize!!)
        }
        if (signal != null) {
            parseObject.put(KEY_SIGNAL, signal!!)
        }
        if (stateIrString != null) {
            parseObject.put(KEY_STATE_IR_STRING, stateIrString!!)
        }
        if (acTemperatureSetting != null) {
            parseObject.put(KEY_AC_TEMPERATURE_STRING, acTemperatureSetting?:"")
        }
        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        // Parent initialisation runs first, before any field of this class is read.
        super.initWithParseObject(parseObject)
        // Each key is copied only when it is present and non-null, and otherwise the field keeps
        // its current value. The cast throws ClassCastException if the column holds another type,
        // such as a string where a boolean is expected.
        if (parseObject.has(KEY_SWITCH_1_STATE) && parseObject.get(KEY_SWITCH_1_STATE) != null) {
            switch1State = parseObject.get(KEY_SWITCH_1_STATE) as Boolean
        }

        if (parseObject.has(KEY_SWITCH_2_STATE) && parseObject.get(KEY_SWITCH_2_STATE) != null) {
            switch2State = parseObject.get(KEY_SWITCH_2_STATE) as Boolean
        }

        if (parseObject.has(KEY_SWITCH_3_STATE) && parseObject.get(KEY_SWITCH_3_STATE) != null) {
            switch3State = parseObject.get(KEY_SWITCH_3_STATE) as Boolean
        }

        if (parseObject.has(KEY_DIMMER_PERCENTAGE) && parseObject.get(KEY_DIMMER_PERCENTAGE) != null) {
            // Casting to Number rather than to a specific type accepts both a whole value such as
            // 50 and a decimal such as 50.5.
            dimPercentage = parseObject.get(KEY_DIMMER_PERCENTAGE) as Number
        }

        if (parseObject.has(KEY_DEVICE_STATE) && parseObject.get(KEY_DEVICE_STATE) != null) {
            deviceState = parseObject.get(KEY_DEVICE_STATE) as Boolean
        }

        if (parseObject.has(KEY_SMART_BLINDS_STATE_TYPE) && parseObject.get(KEY_SMART_BLINDS_STATE_TYPE) != null) {
            // Stores the related ParseObject itself, because toParseObject later needs its
            // objectId.
            smartBlindsStateType = parseObject.get(KEY_SMART_BLINDS_STATE_TYPE) as ParseObject
        }

        if (parseObject.has(KEY_DIMMER_STATE_TYPE) && parseObject.get(KEY_DIMMER_STATE_TYPE) != null) {
            dimmerStateType = parseObject.get(KEY_DIMMER_STATE_TYPE) as ParseObject
        }
        if (parseObject.has(KEY_SMART_REMOTE_SIGNAL) && parseObject.get(KEY_SMART_REMOTE_SIGNAL) != null) {
            smartRemoteSignal = parseObject.get(KEY_SMART_REMOTE_SIGNAL) as String
        }
        // KEY_SMART_REMOTE_ARRAY_SIZE is read here, so smartRemoteArraySize takes the stored
        // value after loading from a ParseObject.
        if (parseObject.has(KEY_SMART_REMOTE_ARRAY_SIZE) && parseObject.get(KEY_SMART_REMOTE_ARRAY_SIZE) != null) {
            smartRemoteArraySize = parseObject.get(KEY_SMART_REMOTE_ARRAY_SIZE) as String
        }
        if (parseObject.has(KEY_RGB_COLOR_CODE) && parseObject.get(KEY_RGB_COLOR_CODE) != null) {
            rgbwColorCodes = parseObject.get(KEY_RGB_COLOR_CODE) as String
        }
        if (parseObject.has(KEY_ARRAY_SIZE) && parseObject.get(KEY_ARRAY_SIZE) != null) {
            arraySize = parseObject.get(KEY_ARRAY_SIZE) as String
        }
        if (parseObject.has(KEY_SIGNAL) && parseObject.get(KEY_SIGNAL) != null) {
            signal = parseObject.get(KEY_SIGNAL) as String
        }
        if (parseObject.has(KEY_STATE_IR_STRING) && parseObject.get(KEY_STATE_IR_STRING) != null) {
            stateIrString = parseObject.get(KEY_STATE_IR_STRING) as String
        }
        if (parseObject.has(KEY_AC_TEMPERATURE_STRING) && parseObject.get(KEY_AC_TEMPERATURE_STRING) != null) {
            acTemperatureSetting = parseObject.get(KEY_AC_TEMPERATURE_STRING) as String
        }
    }


}
