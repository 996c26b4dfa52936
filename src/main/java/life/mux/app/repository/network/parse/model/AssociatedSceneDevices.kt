/*
 * Represents one device, with an optional device setting, assigned to a scene, and converts it
 * between a Parse record, an Android Parcel and this in-memory model. The Parcel path carries the
 * nested scene, device and setting as full Parcelables. toParseObject reduces them to id-only
 * pointers. Reading a ParseObject builds full nested models through their own ParseObject
 * constructors.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class AssociatedSceneDevices() : BaseParseModel(), Parcelable {

    companion object {
        val KEY_PARSE_CLASS_NAME = "AssociatedSceneDevices"
        val KEY_SCENE = "scene"
        val KEY_DEVICE = "device"
        val KEY_DEVICE_SETTING = "deviceSetting"

        /**
         * Android finds this field by name to rebuild instances from a Parcel; newArray fills the
         * array with empty instances rather than nulls.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<AssociatedSceneDevices> {
            override fun createFromParcel(source: Parcel): AssociatedSceneDevices {
                return AssociatedSceneDevices(source)
            }

            override fun newArray(size: Int): Array<AssociatedSceneDevices> {
                return Array(size) { AssociatedSceneDevices() }
            }
        }
    }

    var scene: Scene?= null
    var device: Device? = null
    var deviceSetting: DeviceSetting? = null

    /**
     * Fields must be read in the exact order writeToParcel writes them: objectId, scene, device,
     * then deviceSetting. Changing one side without the other misaligns every later read.
     */
    constructor(parcel: Parcel) : this() {
        objectId = parcel.readString()
        // The class loader passed in lets readParcelable find each nested type's CREATOR when it
        // rebuilds that object.
        scene = parcel.readParcelable<Scene>(Scene::class.java.classLoader)
        device = parcel.readParcelable<Device>(Device::class.java!!.getClassLoader())
        deviceSetting = parcel.readParcelable<DeviceSetting>(DeviceSetting::class.java!!.getClassLoader())
    }

    constructor(parseObject: ParseObject) : this() {
        initWithParseObject(parseObject)
    }

    /**
     * Zero declares that the parcel contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null scene, device or deviceSetting values are written as null and read back as null, so an
     * unset reference survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // objectId goes first as a string; a null id is written as null and read back as null.
        parcel.writeString(objectId)
        parcel.writeParcelable(scene, 0)
        parcel.writeParcelable(device, 0)
        parcel.writeParcelable(deviceSetting, 0)
    }

    override fun toParseObject(): ParseObject {
        var parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        // Unlike AssociatedRoomDevices, no id is generated here. A null objectId leaves the
        // returned object without one, while an empty string is still copied as is.
        if (objectId != null) {
            parseObject.objectId = objectId
        }
        scene?.let {
            // Example: a scene whose objectId is "s1" is stored under "scene" as a pointer of
            // class Scene.KEY_PARSE_CLASS_NAME with id "s1", and none of the scene's other fields
            // are included.
            parseObject.put(KEY_SCENE, ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, scene!!.objectId))
        }
        device?.let {
            parseObject.put(KEY_DEVICE, ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, device!!.objectId))
        }
        deviceSetting?.let {
            parseObject.put(KEY_DEVICE_SETTING, ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSetting!!.objectId))
        }

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        // Absent or null keys leave the field unchanged; a present value that isn't a ParseObject
        // throws ClassCastException at the cast.
        if (parseObject.has(KEY_SCENE) && parseObject.get(KEY_SCENE) != null) {
            var obj = parseObject.get(KEY_SCENE) as ParseObject
            scene = Scene(obj)
        }
        if (parseObject.has(KEY_DEVICE) && parseObject.get(KEY_DEVICE) != null) {
            var obj = parseObject.get(KEY_DEVICE) as ParseObject
            device = Device(obj)
        }
        if (parseObject.has(KEY_DEVICE_SETTING) && parseObject.get(KEY_DEVICE_SETTING) != null) {
            var obj = parseObject.get(KEY_DEVICE_SETTING) as ParseObject
            deviceSetting = DeviceSetting(obj)
        }
    }
}
