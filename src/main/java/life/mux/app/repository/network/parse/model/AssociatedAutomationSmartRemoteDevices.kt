/*
 * Holds the link between an automation, an associated remote device, the device it controls and
 * the device setting to apply, stored as a row of the AssociatedAutomationSmartRemoteDevices Parse
 * class. Data enters from a ParseObject through initWithParseObject, which wraps each non-null
 * pointer field in its model class, or from a Parcel through the secondary constructor.
 * toParseObject turns the model back into a ParseObject whose four references are objectId-only
 * pointers. writeToParcel flattens all five values, objectId first, in the order the Parcel
 * constructor reads them.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class AssociatedAutomationSmartRemoteDevices() : BaseParseModel(), Parcelable {

    var automation:Automation? = null
    /** The remote device associated to the smart remote device */
    var associatedRemoteDevice: AssociatedRemoteDevices? = null

    /** The device to be controlled */
    var remoteDevice: Device? = null

    /** An individual device setting that is associated with an automation (i.e. turn on device). */
    var deviceSetting: DeviceSetting? = null

    /**
     * Order must match writeToParcel: objectId, automation, associatedRemoteDevice, remoteDevice,
     * deviceSetting. Each nested value is read with its own class's loader so that class's
     * Parcelable CREATOR can be found.
     */
    constructor(parcel: Parcel) : this() {
        objectId = parcel.readString()
        automation = parcel.readParcelable(Automation::class.java.classLoader)
        associatedRemoteDevice = parcel.readParcelable(AssociatedRemoteDevices::class.java.classLoader)
        remoteDevice = parcel.readParcelable(Device::class.java.classLoader)
        deviceSetting = parcel.readParcelable(DeviceSetting::class.java.classLoader)
    }

    /**
     * Delegates to initWithParseObject, which runs the base class setup before any pointer field
     * is read.
     */
    constructor(parseObject: ParseObject) : this() {
        initWithParseObject(parseObject)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeParcelable(automation, 0)
        parcel.writeParcelable(associatedRemoteDevice, 0)
        parcel.writeParcelable(remoteDevice, 0)
        parcel.writeParcelable(deviceSetting, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each missing reference is skipped instead of being put as null, so the returned object
     * carries a key only for the references that are set. The pointers hold nothing but objectIds;
     * nested field values are not included.
     */
    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null)
            parseObject.objectId = objectId

        automation?.let { parseObject.put(KEY_AUTOMATION, ParseObject.createWithoutData(Automation.KEY_PARSE_CLASS_NAME, automation!!.objectId)) }

        associatedRemoteDevice?.let { parseObject.put(KEY_ASSOCIATED_REMOTE_DEVICE, ParseObject.createWithoutData(AssociatedRemoteDevices.KEY_PARSE_CLASS_NAME, associatedRemoteDevice!!.objectId)) }

        remoteDevice?.let { parseObject.put(KEY_REMOTE_DEVICE, ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, remoteDevice!!.objectId)) }

        deviceSetting?.let { parseObject.put(KEY_DEVICE_SETTING, ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSetting!!.objectId)) }


        return parseObject
    }

    /**
     * A field is set only when its key exists and holds a non-null value, so a partial row yields
     * a model whose remaining references stay null. A stored value that is not a ParseObject
     * pointer makes the cast throw.
     */
    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if (parseObject.has(KEY_AUTOMATION) && parseObject.get(KEY_AUTOMATION) != null) {
            val parseObj = parseObject.get(KEY_AUTOMATION) as ParseObject
            automation = Automation(parseObj)
        }

        if (parseObject.has(KEY_ASSOCIATED_REMOTE_DEVICE) && parseObject.get(KEY_ASSOCIATED_REMOTE_DEVICE) != null) {
            val parseObj = parseObject.get(KEY_ASSOCIATED_REMOTE_DEVICE) as ParseObject
            associatedRemoteDevice = AssociatedRemoteDevices(parseObj)
        }

        if (parseObject.has(KEY_REMOTE_DEVICE) && parseObject.get(KEY_REMOTE_DEVICE) != null) {
            val parseObj = parseObject.get(KEY_REMOTE_DEVICE) as ParseObject
            remoteDevice = Device(parseObj)
        }

        if (parseObject.has(KEY_DEVICE_SETTING) && parseObject.get(KEY_DEVICE_SETTING) != null) {
            val parseObj = parseObject.get(KEY_DEVICE_SETTING) as ParseObject
            deviceSetting = DeviceSetting(parseObj)
        }
    }

    companion object {

        val KEY_PARSE_CLASS_NAME = "AssociatedAutomationSmartRemoteDevices"

        /** The associated automation. */
        val KEY_AUTOMATION = "automation"

        /** The remote device associated to the smart remote */
        val KEY_ASSOCIATED_REMOTE_DEVICE = "associatedRemoteDevice"

        /** The device to be controlled. */
        val KEY_REMOTE_DEVICE = "remoteDevice"

        /** An individual device setting that is associated with the remote device. */
        val KEY_DEVICE_SETTING = "deviceSetting"

        /**
         * newArray returns an array of empty instances, not nulls.
         */
        @JvmField val CREATOR: Parcelable.Creator<AssociatedAutomationSmartRemoteDevices> = object : Parcelable.Creator<AssociatedAutomationSmartRemoteDevices> {
            override fun createFromParcel(parcel: Parcel): AssociatedAutomationSmartRemoteDevices {
                return AssociatedAutomationSmartRemoteDevices(parcel)
            }

            override fun newArray(size: Int): Array<AssociatedAutomationSmartRemoteDevices?> {
                return Array(size) { AssociatedAutomationSmartRemoteDevices()}
            }
        }
    }
}
