/*
 * Maps a link between a room, a device and a device setting to and from a Parse record.
 * initWithParseObject builds a full nested model from each linked record. toParseObject writes
 * each set reference back only as a pointer that holds the nested object's id, so nested fields
 * are never sent.
 */
package life.mux.app.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class AssociatedRoomDevices() : BaseParseModel() {

    companion object {
        val KEY_PARSE_CLASS_NAME = "AssociatedRoomDevices"
        val KEY_ROOM = "room"
        val KEY_DEVICE = "device"
        val KEY_DEVICE_SETTING = "deviceSetting"
    }

    @JvmField var room: Room? = null
    fun setRoom(value: Room?) { room = value }
    @JvmField var device: Device? = null
    fun setDevice(value: Device?) { device = value }
    var deviceSetting: DeviceSetting? = null

    constructor(parseObject: ParseObject) : this() {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        var parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        // Take the object id of a freshly created ParseObject when none is set yet
        if (objectId == null || objectId!!.isEmpty()) {
            var parseObj = ParseObject.create(KEY_PARSE_CLASS_NAME)
            objectId = parseObj.objectId
        }
        // This line runs whether or not the branch above ran, so the returned object always
        // carries this model's current objectId.
        parseObject.objectId = objectId
        room?.let {
            parseObject.put(KEY_ROOM, ParseObject.createWithoutData(Room.KEY_PARSE_CLASS_NAME, room!!.objectId))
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
        // Both checks skip keys that are absent or hold null, and a skipped key leaves the field
        // with whatever value it already had. A present value that is not a ParseObject throws
        // ClassCastException at the cast.
        if (parseObject.has(KEY_ROOM) && parseObject.get(KEY_ROOM) != null) {
            var obj = parseObject.get(KEY_ROOM) as ParseObject
            room = Room(obj)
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
