/*
 * Links one automation, one device and one device setting as a row of the
 * AssociatedAutomationDevices Parse class, and converts that row to and from a ParseObject and an
 * Android Parcel. initWithParseObject builds nested Automation, Device and DeviceSetting models
 * from pointer fields. toParseObject writes each present reference back as a pointer that holds
 * only its objectId. The Parcel path carries objectId, device and deviceSetting in a fixed order,
 * which the Parcel constructor must read back in that same order.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class AssociatedAutomationDevices() : BaseParseModel(), Parcelable {

    var automation:Automation? = null

    /** The device to be controlled */
    var device: Device? = null

    /** An individual device setting that is associated with an automation (i.e. turn on device). */
    var deviceSetting: DeviceSetting? = null

    /**
     * Reads values in exactly the order writeToParcel wrote them, objectId then device then
     * deviceSetting; reordering either side would make one reader consume the bytes meant for
     * another.
     */
    constructor(parcel: Parcel) : this() {
        objectId = parcel.readString()
        device = parcel.readParcelable(Device::class.java.classLoader)
        deviceSetting = parcel.readParcelable(DeviceSetting::class.java.classLoader)
    }

    constructor(parseObject: ParseObject) : this() {
        initWithParseObject(parseObject)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeParcelable(device, 0)
        parcel.writeParcelable(deviceSetting, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only references are sent: each nested model becomes a data-less pointer built from its
     * objectId, so edits to the nested objects' own fields are not part of this object. A null
     * reference is left out rather than written as null, and a null objectId leaves the
     * ParseObject without an id of its own.
     */
    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null)
            parseObject.objectId = objectId

        automation?.let { parseObject.put(KEY_AUTOMATION, ParseObject.createWithoutData(Automation.KEY_PARSE_CLASS_NAME, automation!!.objectId)) }

        device?.let { parseObject.put(KEY_DEVICE, ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, device!!.objectId)) }

        deviceSetting?.let { parseObject.put(KEY_DEVICE_SETTING, ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSetting!!.objectId)) }


        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        // A key that is absent or holds null leaves the field unchanged, which is null on a
        // freshly constructed instance. Any value that is not a ParseObject makes the cast throw
        // ClassCastException.
        if (parseObject.has(KEY_AUTOMATION) && parseObject.get(KEY_AUTOMATION) != null) {
            val deviceParseObj = parseObject.get(KEY_AUTOMATION) as ParseObject
            automation = Automation(deviceParseObj)
        }

        if (parseObject.has(KEY_DEVICE) && parseObject.get(KEY_DEVICE) != null) {
            val deviceParseObj = parseObject.get(KEY_DEVICE) as ParseObject
            device = Device(deviceParseObj)
        }

        if (parseObject.has(KEY_DEVICE_SETTING) && parseObject.get(KEY_DEVICE_SETTING) != null) {
            val deviceSettingParseObj = parseObject.get(KEY_DEVICE_SETTING) as ParseObject
            deviceSetting = DeviceSetting(deviceSettingParseObj)
        }
    }

    companion object {

        val KEY_PARSE_CLASS_NAME = "AssociatedAutomationDevices"

        /** The associated automation. */
        val KEY_AUTOMATION = "automation"

        /** The device to be controlled. */
        val KEY_DEVICE = "device"

        /** An individual device setting that is associated with an automation. */
        val KEY_DEVICE_SETTING = "deviceSetting"

        /**
         * newArray fills every slot with an empty instance rather than leaving it null.
         */
        @JvmField val CREATOR: Parcelable.Creator<AssociatedAutomationDevices> = object : Parcelable.Creator<AssociatedAutomationDevices> {
            override fun createFromParcel(parcel: Parcel): AssociatedAutomationDevices {
                return AssociatedAutomationDevices(parcel)
            }

            override fun newArray(size: Int): Array<AssociatedAutomationDevices?> {
                return Array(size) { AssociatedAutomationDevices()}
            }
        }
    }
}
