/*
 * Represents a scene entry for a smart remote. It ties a scene to an associated-remote record, the
 * remote's device and that device's setting. Like the other association models, it converts to and
 * from Parse records and Android Parcels. Parcels carry the four nested models whole,
 * toParseObject sends them as id-only pointers, and initWithParseObject rebuilds full nested
 * models from the record's values.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class AssociatedSceneSmartRemoteDevices() : BaseParseModel(), Parcelable {

    companion object {
        val KEY_PARSE_CLASS_NAME = "AssociatedSceneSmartRemoteDevices"
        val KEY_SCENE = "scene"
        val KEY_ASSOCIATED_REMOTE_DEVICE = "associatedRemoteDevice"
        val KEY_REMOTE_DEVICE = "remoteDevice"
        val KEY_DEVICE_SETTING = "deviceSetting"

        /**
         * Android looks up this field by name when unparcelling; newArray returns empty instances
         * instead of nulls.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<AssociatedSceneSmartRemoteDevices> {
            override fun createFromParcel(source: Parcel): AssociatedSceneSmartRemoteDevices {
                return AssociatedSceneSmartRemoteDevices(source)
            }

            override fun newArray(size: Int): Array<AssociatedSceneSmartRemoteDevices> {
                return Array(size) { AssociatedSceneSmartRemoteDevices() }
            }
        }
    }

    var scene: Scene?= null
    /**
     * This is stored in Parse under "associatedRemoteDevice" as an AssociatedRemoteDevices
     * pointer, while remoteDevice below is a plain Device kept under "remoteDevice".
     */
    var associatedRemoteDevice: AssociatedRemoteDevices? = null
    var remoteDevice: Device? = null
    var deviceSetting: DeviceSetting? = null

    /**
     * This constructor reads objectId, scene, associatedRemoteDevice, remoteDevice and
     * deviceSetting in that order, which must match writeToParcel exactly; reordering either side
     * shifts every following read.
     */
    constructor(parcel: Parcel) : this() {
        objectId = parcel.readString()
        scene = parcel.readParcelable<Scene>(Scene::class.java!!.getClassLoader())
        associatedRemoteDevice = parcel.readParcelable<AssociatedRemoteDevices>(AssociatedRemoteDevices::class.java!!.getClassLoader())
        remoteDevice = parcel.readParcelable<Device>(Device::class.java!!.getClassLoader())
        deviceSetting = parcel.readParcelable<DeviceSetting>(DeviceSetting::class.java!!.getClassLoader())
    }

    constructor(parseObject: ParseObject) : this() {
        initWithParseObject(parseObject)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null references are written as null and come back as null when read, so unset links survive
     * the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeParcelable(scene, 0)
        parcel.writeParcelable(associatedRemoteDevice, 0)
        parcel.writeParcelable(remoteDevice, 0)
        parcel.writeParcelable(deviceSetting, 0)
    }

    override fun toParseObject(): ParseObject {
        var parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        // A null objectId leaves the returned object without an id; an empty string is copied
        // unchanged.
        if (objectId != null) {
            parseObject.objectId = objectId
        }
        scene?.let {
            parseObject.put(KEY_SCENE, ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, scene!!.objectId))
        }
        associatedRemoteDevice?.let {
            parseObject.put(KEY_ASSOCIATED_REMOTE_DEVICE, ParseObject.createWithoutData(AssociatedRemoteDevices.KEY_PARSE_CLASS_NAME, associatedRemoteDevice!!.objectId))
        }
        // The remote device pointer uses Device's class name because remoteDevice is typed as an
        // ordinary Device.
        remoteDevice?.let {
            parseObject.put(KEY_REMOTE_DEVICE, ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, remoteDevice!!.objectId))
        }
        deviceSetting?.let {
            parseObject.put(KEY_DEVICE_SETTING, ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSetting!!.objectId))
        }

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        // Each key is read only when it is present and non-null. Missing keys keep the field's
        // current value, and a value that isn't a ParseObject throws ClassCastException.
        if (parseObject.has(KEY_SCENE) && parseObject.get(KEY_SCENE) != null) {
            var obj = parseObject.get(KEY_SCENE) as ParseObject
            scene = Scene(obj)
        }
        if (parseObject.has(KEY_ASSOCIATED_REMOTE_DEVICE) && parseObject.get(KEY_ASSOCIATED_REMOTE_DEVICE) != null) {
            var obj = parseObject.get(KEY_ASSOCIATED_REMOTE_DEVICE) as ParseObject
            associatedRemoteDevice = AssociatedRemoteDevices(obj)
        }
        if (parseObject.has(KEY_REMOTE_DEVICE) && parseObject.get(KEY_REMOTE_DEVICE) != null) {
            var obj = parseObject.get(KEY_REMOTE_DEVICE) as ParseObject
            remoteDevice = Device(obj)
        }
        if (parseObject.has(KEY_DEVICE_SETTING) && parseObject.get(KEY_DEVICE_SETTING) != null) {
            var obj = parseObject.get(KEY_DEVICE_SETTING) as ParseObject
            deviceSetting = DeviceSetting(obj)
        }
    }
}
