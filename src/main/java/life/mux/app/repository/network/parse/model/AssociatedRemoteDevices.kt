/*
 * Converts a record that links a device to a remote device's type, make, model, timer, name,
 * remote id and state string between Parse and Android Parcels. initWithParseObject turns each
 * present pointer into its nested model. toParseObject writes only the non-null fields back, with
 * each nested model reduced to a pointer. writeToParcel and the Parcel constructor exchange the
 * same nine values in one fixed order. Nested models travel through the Parcel as Parcelables, so
 * their own parcel code runs inside this class's read and write.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class AssociatedRemoteDevices : BaseParseModel, Parcelable {

    var device: Device? = null

    var remoteDeviceModel: RemoteDeviceModel? = null

    var remoteDeviceMake: RemoteDeviceMake? = null

    var remoteDeviceType: RemoteDeviceType? = null

    var name: String? = null

    @JvmField var deviceTimer: DeviceTimer? = null
    fun getDeviceTimer() = deviceTimer

    var remoteId: String? = null

    var stateString: String? = null

    /**
     * Builds a fresh ParseObject on every call. Nested models become pointers carrying only their
     * objectId, so changes to their own fields are not sent. Null fields are left out rather than
     * cleared on the server.
     */
    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(AssociatedRemoteDevices.KEY_PARSE_CLASS_NAME)

        if (objectId == null || objectId!!.length == 0) {
            val parseObj = ParseObject.create(AssociatedRemoteDevices.KEY_PARSE_CLASS_NAME)
            objectId = parseObj.objectId
        }
        parseObject.objectId = objectId

        if (name != null) {
            parseObject.put(KEY_NAME, name ?: "")
        }

        device?.let {
            parseObject.put(KEY_DEVICE, ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, it.objectId))
        }

        remoteDeviceType?.let {
            parseObject.put(KEY_REMOTE_DEVICE_TYPE, ParseObject.createWithoutData(RemoteDeviceType.KEY_PARSE_CLASS_NAME, it.objectId))
        }

        remoteDeviceMake?.let {
            parseObject.put(KEY_REMOTE_DEVICE_MAKE, ParseObject.createWithoutData(RemoteDeviceMake.KEY_PARSE_CLASS_NAME, it.objectId))
        }

        remoteDeviceModel?.let {
            parseObject.put(KEY_REMOTE_DEVICE_MODEL, ParseObject.createWithoutData(RemoteDeviceModel.KEY_PARSE_CLASS_NAME, it.objectId))
        }

        if (deviceTimer != null) {
            parseObject.put(KEY_DEVICE_TIMER, ParseObject.createWithoutData(DeviceTimer.KEY_PARSE_CLASS_NAME, deviceTimer?.objectId ?: ""))
        }

        if (remoteId != null) {
            parseObject.put(KEY_REMOTE_ID, remoteId ?: "")
        }

        if (stateString != null) {
            parseObject.put(KEY_STATE_STRING, stateString ?: "")
        }

        return parseObject
    }

    /**
     * Only keys that are present with a non-null value overwrite fields; the rest keep their
     * current values. Pointer values are cast straight to ParseObject and text values to String,
     * so a value of another type throws ClassCastException.
     */
    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if (parseObject.has(KEY_NAME) && parseObject.get(KEY_NAME) != null) {
            name = parseObject.get(KEY_NAME) as String
        }

        if (parseObject.has(KEY_DEVICE) && parseObject.get(KEY_DEVICE) != null) {
            device = Device(parseObject.get(KEY_DEVICE) as ParseObject)
        }

        if (parseObject.has(KEY_REMOTE_DEVICE_TYPE) && parseObject.get(KEY_REMOTE_DEVICE_TYPE) != null) {
            remoteDeviceType = RemoteDeviceType(parseObject.get(KEY_REMOTE_DEVICE_TYPE) as ParseObject)
        }

        if (parseObject.has(KEY_REMOTE_DEVICE_MAKE) && parseObject.get(KEY_REMOTE_DEVICE_MAKE) != null) {
            remoteDeviceMake = RemoteDeviceMake(parseObject.get(KEY_REMOTE_DEVICE_MAKE) as ParseObject)
        }

        if (parseObject.has(KEY_REMOTE_DEVICE_MODEL) && parseObject.get(KEY_REMOTE_DEVICE_MODEL) != null) {
            remoteDeviceModel = RemoteDeviceModel(parseObject.get(KEY_REMOTE_DEVICE_MODEL) as ParseObject)
        }

        if (parseObject.has(KEY_DEVICE_TIMER) && parseObject.get(KEY_DEVICE_TIMER) != null) {
            deviceTimer = DeviceTimer(parseObject.get(KEY_DEVICE_TIMER) as ParseObject)
        }

        if (parseObject.has(KEY_REMOTE_ID) && parseObject.get(KEY_REMOTE_ID) != null) {
            remoteId = parseObject.get(KEY_REMOTE_ID) as String
        }

        if (parseObject.has(KEY_STATE_STRING) && parseObject.get(KEY_STATE_STRING) != null) {
            stateString = parseObject.get(KEY_STATE_STRING) as String
        }
    }

    constructor()

    // Parcelable methods
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes objectId, device, model, make, type, name, timer, remoteId and stateString, in that
     * order. The Parcel constructor reads them in the same order, so the two must change together.
     * Null strings and null Parcelables are written as nulls and read back as null, so null fields
     * survive a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeParcelable(device, 0)
        parcel.writeParcelable(remoteDeviceModel, 0)
        parcel.writeParcelable(remoteDeviceMake, 0)
        parcel.writeParcelable(remoteDeviceType, 0)
        parcel.writeString(name)
        parcel.writeParcelable(deviceTimer, 0)
        parcel.writeString(remoteId)
        parcel.writeString(stateString)
    }

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    /**
     * Mirrors writeToParcel step by step. Each nested read passes that model's class loader so its
     * CREATOR can be found.
     */
    constructor(`in`: Parcel) : super() {
        objectId = `in`.readString()
        device = `in`.readParcelable(Device::class.java.classLoader)
        remoteDeviceModel = `in`.readParcelable(RemoteDeviceModel::class.java.classLoader)
        remoteDeviceMake = `in`.readParcelable(RemoteDeviceMake::class.java.classLoader)
        remoteDeviceType = `in`.readParcelable(RemoteDeviceType::class.java.classLoader)
        name = `in`.readString()
        deviceTimer = `in`.readParcelable(DeviceTimer::class.java.classLoader)
        remoteId = `in`.readString()
        stateString = `in`.readString()
    }

    companion object {

        /**
         * Rebuilds instances from a Parcel for Android. newArray returns empty instances, not
         * nulls.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AssociatedRemoteDevices> = object : Parcelable.Creator<AssociatedRemoteDevices> {
            override fun createFromParcel(`in`: Parcel): AssociatedRemoteDevices {
                return AssociatedRemoteDevices(`in`)
            }

            override fun newArray(size: Int): Array<AssociatedRemoteDevices> {
                return Array(size) { AssociatedRemoteDevices() }
            }
        }

        /**
         * Parse class name used to build the object in toParseObject. The KEY_ constants below are
         * the column names that both mapping methods read and write.
         */
        val KEY_PARSE_CLASS_NAME = "AssociatedRemoteDevices"

        const val KEY_NAME = "name"

        const val KEY_DEVICE = "device"

        const val KEY_REMOTE_DEVICE_TYPE = "remoteDeviceType"

        const val KEY_REMOTE_DEVICE_MAKE = "remoteDeviceMake"

        const val KEY_REMOTE_DEVICE_MODEL = "remoteDeviceModel"

        const val KEY_DEVICE_TIMER = "deviceTimer"

        const val KEY_REMOTE_ID = "remoteId"

        const val KEY_STATE_STRING = "stateString"
    }
}
