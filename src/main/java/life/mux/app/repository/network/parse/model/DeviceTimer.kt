/*
 * Converts a device timer record between three forms: plain fields, a ParseObject for the backend,
 * and a Parcel for passing between Android components. initWithParseObject copies in every key
 * that is present and non-null, and toParseObject writes back only the fields that are non-null,
 * using the shared key constants in the companion object. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, because a Parcel is read back strictly in
 * sequence.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject
import java.util.Date

class DeviceTimer : BaseParseModel, Parcelable {

    @JvmField var creationTIme: Date? = null
    fun setCreationTIme(value: Date?) { creationTIme = value }
    @JvmField var executionTime: Date? = null
    fun setExecutionTime(value: Date?) { executionTime = value }
    /**
     * Null means the value was never set. A Parcel round trip turns null into false.
     */
    @JvmField var isActive: Boolean? = null
    fun isActive() = isActive
    fun setActive(value: Boolean?) { isActive = value }
    @JvmField var deviceState: Boolean? = null
    fun getDeviceState() = deviceState
    fun setDeviceState(value: Boolean?) { deviceState = value }
    var deviceTimerState: String? = null
    var rgbwColorCodes: String? = null
    var arraySize: String? = null
    var signal: String? = null
    var dimPercentage: String? = null
    @JvmField var remoteId: String? = null
    fun setRemoteId(value: String?) { remoteId = value }
    var deviceSetting: DeviceSetting? = null

    constructor() : super()

    /**
     * Starts from empty fields and then fills them from the given record, so keys missing from
     * that record stay null.
     */
    constructor(parseObject: ParseObject): super() {
        initWithParseObject(parseObject)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        // A null date is written as 0, so after a round trip it comes back as Date(0), the epoch,
        // not null. The same holds for executionTime.
        parcel.writeLong(creationTIme?.time ?: 0)
        parcel.writeLong(executionTime?.time ?: 0)
        // Null and false are both written as byte 0 and read back as false, so the difference
        // between them is lost.
        parcel.writeByte(if (isActive == true) 1.toByte() else 0.toByte())
        parcel.writeByte(if (deviceState == true) 1.toByte() else 0.toByte())
        parcel.writeString(deviceTimerState)
        parcel.writeString(rgbwColorCodes)
        parcel.writeString(arraySize)
        parcel.writeString(signal)
        parcel.writeString(dimPercentage)
        parcel.writeString(remoteId)
        // With a null deviceSetting, readParcelable on the other side returns null.
        parcel.writeParcelable(deviceSetting, 0)
    }

    override fun describeContents() = 0

    /**
     * Builds a fresh ParseObject rather than changing an existing one. Null fields are left out,
     * so saving this object does not clear those columns in the backend.
     */
    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) {
            parseObject.objectId = objectId
        }

        deviceTimerState?.let {
            parseObject.put(KEY_DEVICE_TIMER_STATE, it)
        }
        rgbwColorCodes?.let {
            parseObject.put(KEY_RGB_COLOR_CODE, it)
        }
        arraySize?.let {
            parseObject.put(KEY_ARRAY_SIZE, it)
        }
        signal?.let {
            parseObject.put(KEY_SIGNAL, it)
        }
        dimPercentage?.let {
            parseObject.put(KEY_DIM_PERCENTAGE, it)
        }
        creationTIme?.let {
            parseObject.put(KEY_CREATION_TIME, it)
        }
        executionTime?.let {
            parseObject.put(KEY_EXECUTION_TIME, it)
        }
        deviceState?.let {
            parseObject.put(KEY_DEVICE_STATE, it)
        }
        isActive?.let {
            parseObject.put(KEY_IS_ACTIVE, it)
        }
        remoteId?.let {
            parseObject.put(KEY_REMOTE_ID, it)
        }

        // Only a reference built from the setting's objectId is stored, so none of the setting's
        // other fields are saved through this object.
        if (deviceSetting != null) {
            parseObject.put(KEY_DEVICE_SETTING, ParseObject
                    .createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSetting?.objectId ?: ""))
        }

        return parseObject
    }

    /**
     * Assigns a field only when its key exists and holds a non-null value, so fields set earlier
     * survive when a key is missing. Each cast throws ClassCastException if the stored value has a
     * different type, for example a String in "isActive".
     */
    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if (parseObject.has(KEY_CREATION_TIME) &&
                parseObject.get(KEY_CREATION_TIME) != null) {
            creationTIme = parseObject.get(KEY_CREATION_TIME) as Date
        }

        if (parseObject.has(KEY_EXECUTION_TIME) &&
                parseObject.get(KEY_EXECUTION_TIME) != null) {
            executionTime = parseObject.get(KEY_EXECUTION_TIME) as Date
        }

        if(parseObject.has(KEY_DEVICE_STATE) &&
                parseObject.get(KEY_DEVICE_STATE) != null) {
            deviceState = parseObject.get(KEY_DEVICE_STATE) as Boolean
        }

        if(parseObject.has(KEY_IS_ACTIVE) &&
                parseObject.get(KEY_IS_ACTIVE) != null) {
            isActive = parseObject.get(KEY_IS_ACTIVE) as Boolean
        }
        if(parseObject.has(KEY_REMOTE_ID) &&
                parseObject.get(KEY_REMOTE_ID) != null) {
            remoteId = parseObject.get(KEY_REMOTE_ID) as String
        }

        if (parseObject.has(KEY_DEVICE_TIMER_STATE) &&
                parseObject.get(KEY_DEVICE_TIMER_STATE) != null) {
            deviceTimerState = parseObject.get(KEY_DEVICE_TIMER_STATE) as String
        }
        if(parseObject.has(KEY_RGB_COLOR_CODE) &&
                parseObject.get(KEY_RGB_COLOR_CODE) != null) {
            rgbwColorCodes = parseObject.get(KEY_RGB_COLOR_CODE) as String
        }
        if(parseObject.has(KEY_ARRAY_SIZE) &&
                parseObject.get(KEY_ARRAY_SIZE) != null) {
            arraySize = parseObject.get(KEY_ARRAY_SIZE) as String
        }
        if(parseObject.has(KEY_SIGNAL) &&
                parseObject.get(KEY_SIGNAL) != null) {
            signal = parseObject.get(KEY_SIGNAL) as String
        }
        if(parseObject.has(KEY_DIM_PERCENTAGE) &&
                parseObject.get(KEY_DIM_PERCENTAGE) != null) {
            dimPercentage = parseObject.get(KEY_DIM_PERCENTAGE) as String
        }
        if (parseObject.has(KEY_DEVICE_SETTING) &&
                parseObject.get(KEY_DEVICE_SETTING) != null) {
            // The nested ParseObject is wrapped through DeviceSetting's own ParseObject
            // constructor.
            deviceSetting = DeviceSetting(parseObject.get(KEY_DEVICE_SETTING) as ParseObject)
        }

    }

    /**
     * Reads in exactly the order writeToParcel writes: objectId, two dates as longs, two boolean
     * bytes, six strings and the parcelable setting. Adding a field means changing both methods at
     * the same position.
     */
    constructor(parcel: Parcel) {
        objectId = parcel.readString()
        creationTIme = Date(parcel.readLong())
        executionTime = Date(parcel.readLong())
        isActive = parcel.readByte() != 0.toByte()
        deviceState = parcel.readByte() != 0.toByte()
        deviceTimerState = parcel.readString()
        rgbwColorCodes = parcel.readString()
        arraySize = parcel.readString()
        signal = parcel.readString()
        dimPercentage = parcel.readString()
        remoteId = parcel.readString()
        deviceSetting = parcel.readParcelable(DeviceSetting.javaClass.classLoader)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceTimer> = object : Parcelable.Creator<DeviceTimer> {
            override fun createFromParcel(parcel: Parcel) = DeviceTimer(parcel)

            // Each slot is filled with an empty DeviceTimer instead of being left null; for size 3
            // the loop covers indices 0 to 2.
            override fun newArray(size: Int): Array<DeviceTimer?> {
                val scenes = arrayOfNulls<DeviceTimer>(size)
                for (i in 0..size - 1) {
                    scenes[i] = DeviceTimer()
                }
                return scenes
            }
        }

        /**
         * These strings are the backend class and column names, used both when reading and when
         * writing. Changing one changes which column is accessed.
         */
        val KEY_PARSE_CLASS_NAME = "DeviceTimer"
        val KEY_CREATION_TIME = "creationTIme"
        val KEY_EXECUTION_TIME = "executionTime"
        val KEY_DEVICE_STATE = "deviceState"
        val KEY_IS_ACTIVE = "isActive"
        val KEY_REMOTE_ID = "remoteId"
        val KEY_RGB_COLOR_CODE = "rgbwColorCodes"
        val KEY_ARRAY_SIZE = "arraySize"
        val KEY_SIGNAL = "signal"
        val KEY_DIM_PERCENTAGE = "dimPercentage"
        val KEY_DEVICE_TIMER_STATE = "deviceTimerState"
        val KEY_DEVICE_SETTING = "deviceSetting"
    }
}
