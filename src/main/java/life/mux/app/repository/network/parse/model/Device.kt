/*
 * Models one smart-home device as a Parse record that can also travel in an Android Parcel and be
 * refreshed from device payload objects. initWithParseObject reads values stored under the
 * companion's key strings into nullable fields, and toParseObject writes them back, storing linked
 * records as pointer objects that carry only a class name and an objectId. The Parcel constructor
 * and writeToParcel copy a fixed set of fields in one shared order. The companion maps primary
 * device type ids and values to PrimaryDeviceTypeEnum entries and icon resources. The two update
 * methods branch on primaryDeviceTypeId, so that id should be set, from Parse or a parcel, before
 * any payload is applied.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseGeoPoint
import com.parse.ParseObject
import java.util.Date
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.BlindsPayload
import life.mux.app.network.mqtt.model.DimmerPayload
import life.mux.app.network.mqtt.model.SB1Payload
import life.mux.app.network.mqtt.model.SB2Payload
import life.mux.app.network.mqtt.model.SB3Payload
import life.mux.app.network.mqtt.model.SmartLightPayload
import life.mux.app.network.mqtt.model.SmartRemotePayload
import life.mux.app.network.mqtt.model.SocketPayload
import life.mux.app.repository.network.parse.enums.DeviceTypeEnum
import life.mux.app.repository.network.parse.enums.DimmerStateTypeEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.enums.SmartBlindsStateTypeEnum
import life.mux.app.repository.network.parse.enums.SupportedPlatformsTypeEnum

/**
 * Holds one device's Parse-backed state. It is Parcelable so it can be passed between Android
 * components, and Cloneable so a copy can be made before editing. Linked records (user, timers,
 * setting, place, primary type) are held either as full model objects or as bare objectId strings,
 * depending on the field.
 */
class Device : BaseParseModel, Parcelable, Cloneable
{
    // Holds the Parse column names, the Parcel creator, and static lookups from type ids to enum
    // entries, state pointers and icons. None of these use instance state, so other classes call
    // them without a Device.
    companion object
    {
        // Each key is lateinit and is filled by the companion init block below. Because that block
        // runs when the companion is initialized, every key is set before any instance method or
        // getter can read it. Reading one from inside the init block before its assignment would
        // throw UninitializedPropertyAccessException.
        internal lateinit var KEY_PARSE_CLASS_NAME:String
        internal lateinit var KEY_MAC_ADDRESS:String
        internal lateinit var KEY_STATE:String
        internal lateinit var KEY_STATUS:String
        internal lateinit var KEY_NAME:String
        internal lateinit var KEY_REGISTERED_USER:String
        internal lateinit var KEY_GLOBAL_IP:String
        internal lateinit var KEY_LOCAL_IP:String
        internal lateinit var KEY_WIFI_SSID:String
        internal lateinit var KEY_WIFI_PASSWORD:String
        internal lateinit var KEY_DEVICE_TYPE:String
        internal lateinit var KEY_PRIMARY_DEVICE_TYPE:String
        internal lateinit var KEY_FIRMWARE_NAME:String
        internal lateinit var KEY_LAST_ACTION_PLATFORM:String
        internal lateinit var KEY_LAST_ACTION_TIME:String
        internal lateinit var KEY_LAST_ACTION_TIME_STRING:String
        internal lateinit var KEY_DEVICE_TIMER:String
        internal lateinit var KEY_DEVICE_SB1_TIMER:String
        internal lateinit var KEY_DEVICE_SB2_TIMER:String
        internal lateinit var KEY_DEVICE_SB3_TIMER:String
        internal lateinit var KEY_DEVICE_SETTING:String
        internal lateinit var KEY_LOCATION:String
        internal lateinit var KEY_RGBW_COLOR_CODES:String
        internal lateinit var KEY_STATE_IR_STRING:String
        internal lateinit var KEY_PLACE:String
        internal lateinit var KEY_DEFAULT_STATE:String
        internal lateinit var KEY_ROOM:String
        internal lateinit var KEY_DEVICE:String
        internal lateinit var KEY_GROUP_ID:String
        internal lateinit var KEY_GROUP_TYPE:String
        internal lateinit var KEY_GROUP_DEVICES:String

        // Android looks up this static CREATOR field to rebuild Device objects. @JvmField exposes
        // it as a plain static field, which is what the Parcelable contract requires.
        @JvmField
        val CREATOR:Parcelable.Creator<Device> = object : Parcelable
        .Creator<Device>
        {
            // Delegates to the Parcel constructor, which must read values in the same order
            // writeToParcel wrote them.
            override fun createFromParcel(`in`:Parcel):Device
            {
                return Device(`in`)
            }

            // Unlike a plain arrayOfNulls, every slot in the returned array holds a new empty
            // Device. For size 3 the result has three distinct blank Device objects and no null
            // entries.
            override fun newArray(size:Int):Array<Device?>
            {
                val devices =
                    arrayOfNulls<Device>(size)
                for (i in 0 until size)
                    devices[i] = Device()
                return devices
            }
        }

        // Assigns the Parse column name for every key. The values must match the column names on
        // the backend class "Device", because both initWithParseObject and toParseObject look up
        // and store values by these strings.
        init
        {
            KEY_PARSE_CLASS_NAME = "Device"
            KEY_MAC_ADDRESS = "macAddress"
            KEY_STATE = "state"
            KEY_STATUS = "status"
            KEY_NAME = "name"
            KEY_REGISTERED_USER = "registeredUser"
            KEY_GLOBAL_IP = "globalIp"
            KEY_LOCAL_IP = "localIp"
            KEY_WIFI_SSID = "wifiSSID"
            KEY_WIFI_PASSWORD = "wifiPassword"
            KEY_DEVICE_TYPE = "deviceType"
            KEY_PRIMARY_DEVICE_TYPE = "primaryDeviceType"
            KEY_FIRMWARE_NAME = "firmwareVersion"
            KEY_LAST_ACTION_PLATFORM = "lastActionPlatform"
            KEY_LAST_ACTION_TIME = "lastActionTime"
            KEY_LAST_ACTION_TIME_STRING = "lastActionTimeString"
            KEY_DEVICE_TIMER = "deviceTimer"
            KEY_DEVICE_SB1_TIMER = "sb1Timer"
            KEY_DEVICE_SB2_TIMER = "sb2Timer"
            KEY_DEVICE_SB3_TIMER = "sb3Timer"
            KEY_DEVICE_SETTING = "deviceSetting"
            KEY_LOCATION = "location"
            KEY_RGBW_COLOR_CODES = "rgbwColorCodes"
            KEY_STATE_IR_STRING = "stateIrString"
            KEY_PLACE = "place"
            KEY_DEFAULT_STATE = "defaultState"
            KEY_ROOM = "room"
            KEY_DEVICE = "device"
            KEY_GROUP_ID = "groupId"
            KEY_GROUP_TYPE = "groupType"
            KEY_GROUP_DEVICES = "groupDevices"
        }

        // These getters return the key strings above. The vars are internal, so these public
        // functions are what code outside the module uses to build Parse queries on the same
        // columns.
        fun getKEY_PARSE_CLASS_NAME():String
        {
            return KEY_PARSE_CLASS_NAME
        }

        fun getKEY_MAC_ADDRESS():String
        {
            return KEY_MAC_ADDRESS
        }

        fun getKEY_STATE():String
        {
            return KEY_STATE
        }

        fun getKEY_STATUS():String
        {
            return KEY_STATUS
        }

        fun getKEY_NAME():String
        {
            return KEY_NAME
        }

        fun getKEY_REGISTERED_USER():String
        {
            return KEY_REGISTERED_USER
        }

        fun getKEY_GLOBAL_IP():String
        {
            return KEY_GLOBAL_IP
        }

        fun getKEY_LOCAL_IP():String
        {
            return KEY_LOCAL_IP
        }

        fun getKEY_WIFI_SSID():String
        {
            return KEY_WIFI_SSID
        }

        fun getKEY_WIFI_PASSWORD():String
        {
            return KEY_WIFI_PASSWORD
        }

        fun getKEY_DEVICE_TYPE():String
        {
            return KEY_DEVICE_TYPE
        }

        fun getKEY_PRIMARY_DEVICE_TYPE():String
        {
            return KEY_PRIMARY_DEVICE_TYPE
        }

        fun getKEY_FIRMWARE_NAME():String
        {
            return KEY_FIRMWARE_NAME
        }

        fun getKEY_LAST_ACTION_PLATFORM():String
        {
            return KEY_LAST_ACTION_PLATFORM
        }

        fun getKEY_LAST_ACTION_TIME():String
        {
            return KEY_LAST_ACTION_TIME
        }

        fun getKEY_LAST_ACTION_TIME_STRING():String
        {
            return KEY_LAST_ACTION_TIME_STRING
        }

        fun getKEY_DEVICE_TIMER():String
        {
            return KEY_DEVICE_TIMER
        }

        fun getKEY_DEVICE_SB1_TIMER():String
        {
            return KEY_DEVICE_SB1_TIMER
        }

        fun getKEY_DEVICE_SB2_TIMER():String
        {
            return KEY_DEVICE_SB2_TIMER
        }

        fun getKEY_DEVICE_SB3_TIMER():String
        {
            return KEY_DEVICE_SB3_TIMER
        }

        fun getKEY_DEVICE_SETTING():String
        {
            return KEY_DEVICE_SETTING
        }

        fun getKEY_LOCATION():String
        {
            return KEY_LOCATION
        }

        fun getKEY_RGBW_COLOR_CODES():String
        {
            return KEY_RGBW_COLOR_CODES
        }

        fun getKEY_STATE_IR_STRING():String
        {
            return KEY_STATE_IR_STRING
        }

        fun getKEY_PLACE():String
        {
            return KEY_PLACE
        }

        fun getKEY_DEFAULT_STATE():String
        {
            return KEY_DEFAULT_STATE
        }

        fun getKEY_ROOM():String
        {
            return KEY_ROOM
        }

        fun getKEY_DEVICE():String
        {
            return KEY_DEVICE
        }

        fun getKEY_GROUP_ID():String
        {
            return KEY_GROUP_ID
        }

        fun getKEY_GROUP_TYPE():String
        {
            return KEY_GROUP_TYPE
        }

        fun getKEY_GROUP_DEVICES():String
        {
            return KEY_GROUP_DEVICES
        }

        // Converts a type value string to its enum entry, ignoring letter case on both sides. For
        // example, the dimmer's value in upper case still matches Primary_Device_Type_Dimmer.
        fun getPrimaryDeviceTypeEnumFromValue(deviceTypeValue:String):PrimaryDeviceTypeEnum
        {
            // This is the fallback when no branch matches. An unknown or misspelled value is
            // treated as a socket rather than failing.
            var deviceTypeEnum:PrimaryDeviceTypeEnum = PrimaryDeviceTypeEnum.Primary_Device_Type_Socket
            if (deviceTypeValue.toLowerCase() == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.getValue().toLowerCase())
                deviceTypeEnum = PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer
            else if (deviceTypeValue.toLowerCase() == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.getValue().toLowerCase())
                deviceTypeEnum = PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Socket
            else if (deviceTypeValue.toLowerCase() == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.getValue().toLowerCase())
                deviceTypeEnum = PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Switch_Board
            else if (deviceTypeValue.toLowerCase() == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.getValue().toLowerCase())
                deviceTypeEnum = PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Blinds
            else if (deviceTypeValue.toLowerCase() == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.getValue()
                    .toLowerCase()) deviceTypeEnum = PrimaryDeviceTypeEnum
                .Primary_Device_Type_Smart_Wall_Socket
            else if (deviceTypeValue.toLowerCase() == PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Smart_Remote.getValue().toLowerCase()) deviceTypeEnum = PrimaryDeviceTypeEnum
                .Primary_Device_Type_Smart_Remote
            else if (deviceTypeValue.toLowerCase() == PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Smart_Light.getValue().toLowerCase()) deviceTypeEnum = PrimaryDeviceTypeEnum
                .Primary_Device_Type_Smart_Light
            else if (deviceTypeValue.toLowerCase() == PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Switch_Board_1.getValue().toLowerCase()) deviceTypeEnum = PrimaryDeviceTypeEnum
                .Primary_Device_Type_Switch_Board_1
            else if (deviceTypeValue.toLowerCase() == PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Switch_Board_2.getValue().toLowerCase()) deviceTypeEnum = PrimaryDeviceTypeEnum
                .Primary_Device_Type_Switch_Board_2
            return deviceTypeEnum
        }

        // Works like getPrimaryDeviceTypeEnumFromValue but compares against each entry's objectId.
        // The comparison is exact and case-sensitive, and an unmatched id also falls back to
        // Primary_Device_Type_Socket.
        fun getPrimaryDeviceTypeEnumFromId(deviceTypeId:String):PrimaryDeviceTypeEnum
        {
            var deviceTypeEnum:PrimaryDeviceTypeEnum = PrimaryDeviceTypeEnum
                .Primary_Device_Type_Socket
            if (deviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.getObjectId())
                deviceTypeEnum = PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Dimmer
            else if (deviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.getObjectId())
                deviceTypeEnum = PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Socket
            else if (deviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board
                    .getObjectId()
            ) deviceTypeEnum = PrimaryDeviceTypeEnum
                .Primary_Device_Type_Switch_Board
            else if (deviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.getObjectId())
                deviceTypeEnum = PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Blinds
            else if (deviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket
                    .getObjectId()
            ) deviceTypeEnum = PrimaryDeviceTypeEnum
                .Primary_Device_Type_Smart_Wall_Socket
            else if (deviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote
                    .getObjectId()
            ) deviceTypeEnum = PrimaryDeviceTypeEnum
                .Primary_Device_Type_Smart_Remote
            else if (deviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light
                    .getObjectId()
            ) deviceTypeEnum = PrimaryDeviceTypeEnum
                .Primary_Device_Type_Smart_Light
            else if (deviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1
                    .getObjectId()
            ) deviceTypeEnum = PrimaryDeviceTypeEnum
                .Primary_Device_Type_Switch_Board_1
            else if (deviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2
                    .getObjectId()
            ) deviceTypeEnum = PrimaryDeviceTypeEnum
                .Primary_Device_Type_Switch_Board_2
            return deviceTypeEnum
        }

        // Builds a pointer-only ParseObject for a blinds state type. The object has the
        // SmartBlindsStateTypeEnum class name and the entry's objectId, so it can be stored in a
        // DeviceSetting without fetching the state row.
        fun getBlindsStateTypeObj(stateType:SmartBlindsStateTypeEnum):ParseObject
        {
            val blindsStateTypeObj:ParseObject

            if (stateType == SmartBlindsStateTypeEnum.Smart_Blinds_StateType_ON)
            {
                blindsStateTypeObj = ParseObject.createWithoutData(
                    SmartBlindsStateTypeEnum
                        .getKEY_PARSE_CLASS_NAME(), SmartBlindsStateTypeEnum
                        .Smart_Blinds_StateType_ON.getObjectId()
                )
            }
            else if (stateType == SmartBlindsStateTypeEnum.Smart_Blinds_StateType_PAUSE)
            {
                blindsStateTypeObj = ParseObject
                    .createWithoutData(
                        SmartBlindsStateTypeEnum
                            .getKEY_PARSE_CLASS_NAME(), SmartBlindsStateTypeEnum
                            .Smart_Blinds_StateType_PAUSE
                            .getObjectId()
                    )
            }
            else
            {
                // Any state other than ON or PAUSE maps to the OFF pointer, including enum entries
                // added later.
                blindsStateTypeObj = ParseObject
                    .createWithoutData(
                        SmartBlindsStateTypeEnum
                            .getKEY_PARSE_CLASS_NAME(), SmartBlindsStateTypeEnum
                            .Smart_Blinds_StateType_OFF
                            .getObjectId()
                    )
            }
            return blindsStateTypeObj
        }

        // Dimmer counterpart of getBlindsStateTypeObj. ON and DIM get their own pointers, and
        // every other DimmerStateTypeEnum value maps to the OFF pointer.
        fun getDimmerStateTypeObj(stateType:DimmerStateTypeEnum):ParseObject
        {
            val dimmerStateTypeObj:ParseObject

            if (stateType == DimmerStateTypeEnum.Dimmer_StateType_ON)
            {
                dimmerStateTypeObj = ParseObject.createWithoutData(
                    DimmerStateTypeEnum
                        .getKEY_PARSE_CLASS_NAME(), DimmerStateTypeEnum
                        .Dimmer_StateType_ON.getObjectId()
                )
            }
            else if (stateType == DimmerStateTypeEnum.Dimmer_StateType_DIM)
            {
                dimmerStateTypeObj = ParseObject
                    .createWithoutData(
                        DimmerStateTypeEnum
                            .getKEY_PARSE_CLASS_NAME(), DimmerStateTypeEnum
                            .Dimmer_StateType_DIM
                            .getObjectId()
                    )
            }
            else
            {
                dimmerStateTypeObj = ParseObject
                    .createWithoutData(
                        DimmerStateTypeEnum
                            .getKEY_PARSE_CLASS_NAME(), DimmerStateTypeEnum
                            .Dimmer_StateType_OFF
                            .getObjectId()
                    )
            }
            return dimmerStateTypeObj
        }

        // Chooses the list icon for a device. It compares primaryDeviceTypeId with each
        // PrimaryDeviceTypeEnum objectId and takes the enabled icon when deviceStatus is true, or
        // the disabled icon otherwise. The !! means a device whose primaryDeviceTypeId is null
        // throws NullPointerException here.
        fun getDeviceIcon(device:Device, deviceStatus:Boolean):Int
        {
            // This is the default when no primary type id matches, in either the enabled or the
            // disabled branch. An unrecognized device therefore shows the fan's disabled icon even
            // when deviceStatus is true.
            var deviceIcon:Int = DeviceTypeEnum.Device_Type_Fan.getDisabledIconRes()
            if (deviceStatus)
            {
                if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Switch_Board.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.getEnabledIconRes() else if (device
                        .primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Socket.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Socket
                    .getEnabledIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Dimmer.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer
                    .getEnabledIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Blinds.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds
                    .getEnabledIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Smart_Wall_Socket.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket
                    .getEnabledIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Smart_Remote.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote
                    .getEnabledIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Smart_Light.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light
                    .getEnabledIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Switch_Board_1.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.getEnabledIconRes() else if (device
                        .primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Switch_Board_2.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2
                    .getEnabledIconRes()
            }
            else
            {
                // Mirrors the enabled branch above entry for entry. The two chains must list the
                // same primary types, or a type would get its icon only in one state.
                if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Switch_Board.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.getDisabledIconRes() else if (device
                        .primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Socket.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Socket
                    .getDisabledIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Dimmer.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer
                    .getDisabledIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Blinds.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds
                    .getDisabledIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Smart_Wall_Socket.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket
                    .getDisabledIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Smart_Remote.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote
                    .getDisabledIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Smart_Light.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light
                    .getDisabledIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Switch_Board_1.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.getDisabledIconRes() else if (device
                        .primaryDeviceTypeId!! == PrimaryDeviceTypeEnum
                        .Primary_Device_Type_Switch_Board_2.getObjectId()
                ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2
                    .getDisabledIconRes()
            }
            return deviceIcon
        }

        // Returns the popup icon for the device's primary type, using the same id comparison as
        // getDeviceIcon. Unmatched ids fall back to the fan's disabled icon, and a null
        // primaryDeviceTypeId throws at the first !!.
        fun getDevicePopupIcon(device:Device):Int
        {
            var deviceIcon:Int = DeviceTypeEnum.Device_Type_Fan.getDisabledIconRes()
            if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board
                    .getObjectId()
            ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board
                .getPopupIconRes() else if (device.primaryDeviceTypeId!!
                            == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.getObjectId()
            )
                deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Socket
                    .getPopupIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer
                        .getObjectId()
            ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer
                .getPopupIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds
                        .getObjectId()
            ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds
                .getPopupIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket
                        .getObjectId()
            ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket
                .getPopupIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote
                        .getObjectId()
            ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote
                .getPopupIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light
                        .getObjectId()
            ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light
                .getPopupIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1
                        .getObjectId()
            ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1
                .getPopupIconRes() else if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2
                        .getObjectId()
            ) deviceIcon = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2
                .getPopupIconRes()
            return deviceIcon
        }
    }

    // MAC address as stored in the "macAddress" column. It is copied through Parse and the parcel
    // unchanged.
    var macAddress:String? = null
    // On/off state. It is nullable, but it starts false and writeToParcel stores null as 0, so
    // after a parcel round trip a null state becomes false.
    var state:Boolean? = false
    // Online flag. Both update methods overwrite it from every payload before any other change,
    // and statusString turns it into "Online" or "Offline".
    var status:Boolean? = false
    // Exposed both as a public JVM field and through getName, so Java code can use either.
    @JvmField var name:String? = null
    fun getName() = name
    var registeredUser:UserProfile? = null
    var globalIp:String? = null
    var localIp:String? = null
    var wifiSSID:String? = null
    var wifiPassword:String? = null
    // Plain objectIds of the linked type rows. toParseObject turns each one back into a pointer,
    // and initWithParseObject fills each from the pointer's getObjectId.
    var deviceTypeId:String? = null
    // Drives every branch in getDeviceIcon, getDevicePopupIcon and both update methods. When it is
    // null, the update methods change only status, and the icon helpers throw.
    var primaryDeviceTypeId:String? = null
    var lastActionPlatformId:String? = null
    var firmwareVersion:String? = null
    // isAddedToScene is the backing JVM field, and addedToScene is a Kotlin property that reads
    // and writes that same field, so the two never disagree.
    @JvmField var isAddedToScene:Boolean = false
    var addedToScene:Boolean
        get() = isAddedToScene
        set(value) { isAddedToScene = value }
    var isAddedToAutomation:Boolean = false
    // Full model for the primary type, filled from the same Parse key as primaryDeviceTypeId. When
    // present, its objectId takes over the key in toParseObject and replaces primaryDeviceTypeId
    // after unparcelling.
    var primaryDeviceType:PrimaryDeviceType? = null
    // deviceTimer serves single-output devices and the aggregate for smart remotes. sb1Timer to
    // sb3Timer serve the switch-board outputs with control numbers "1" to "3".
    var deviceTimer:DeviceTimer? = null
    var sb1Timer:DeviceTimer? = null
    var sb2Timer:DeviceTimer? = null
    var sb3Timer:DeviceTimer? = null
    // Per-device settings that the update methods edit in place: switch states, blinds and dimmer
    // state pointers, and dim percentage. Several update branches dereference it with !!, so those
    // branches need it to be non-null.
    @JvmField var deviceSetting:DeviceSetting? = null
    // Explicit setter paired with the @JvmField, so Java callers can assign the setting either
    // directly or through a method.
    fun setDeviceSetting(value: DeviceSetting?) { deviceSetting = value }
    var lastActionTime:Date? = null
    var lastActionTimeString:String? = null
    var location:ParseGeoPoint? = null
    var rgbwColorCodes:String? = null
    var stateIrString:String? = null
    var place:Place? = null
    var defaultStateId:String? = null
    var groupId:String? = null
    var groupType:String? = null
    // Comma-separated device ids, read by groupDeviceList. It travels through the parcel but is
    // not one of the Parse columns, whereas groupDevices is read from and written to Parse.
    var groupDevicesString:String? = null
    // Remotes linked to a smart-remote device. It is not filled from Parse or the parcel in this
    // class, and updateDeviceTimerUsingDevicePayload reads and updates its timers.
    var smartRemoteDevices:ArrayList<AssociatedRemoteDevices> = ArrayList<AssociatedRemoteDevices>()
    // UI selection flag with the same field-plus-property pairing as isAddedToScene. It is not
    // stored in Parse or the parcel.
    @JvmField var isChecked:Boolean = false
    var checked:Boolean
        get() = isChecked
        set(value) { isChecked = value }
    var groupDevices:ArrayList<String>? = null

    // Returns Any, so callers must cast the result back to Device. Nested objects such as
    // deviceSetting and the timers are not cloned here, so the copy refers to the same instances
    // as the original.
    @Throws(CloneNotSupportedException::class)
    public override fun clone():Any
    {
        return super.clone()
    }

    // Starts from an empty remote list and leaves every other field at its declared default, so a
    // blank Device has false state and status and null ids.
    constructor() : super()
    {
        this.smartRemoteDevices = ArrayList<AssociatedRemoteDevices>()
    }

    // Reads values in exactly the order writeToParcel wrote them. Adding, removing or reordering a
    // field on one side without the other would shift every later value and corrupt the rebuilt
    // object.
    constructor(`in`:Parcel) : super()
    {
        this.smartRemoteDevices = ArrayList<AssociatedRemoteDevices>()
        objectId = `in`.readString()
        macAddress = `in`.readString()
        // Each boolean was written as one byte, so any nonzero byte reads back as true. For
        // example, 1 gives true and 0 gives false.
        state = `in`.readByte().toInt() != 0
        status = `in`.readByte().toInt() != 0
        name = `in`.readString()
        registeredUser = `in`.readParcelable(UserProfile::class.java.classLoader)
        globalIp = `in`.readString()
        localIp = `in`.readString()
        wifiSSID = `in`.readString()
        wifiPassword = `in`.readString()
        deviceTypeId = `in`.readString()
        primaryDeviceTypeId = `in`.readString()
        firmwareVersion = `in`.readString()
        lastActionPlatformId = `in`.readString()
        lastActionTimeString = `in`.readString()
        // Each nested parcelable is read with its own class's loader. A null written by
        // writeParcelable reads back as null.
        primaryDeviceType = `in`.readParcelable(
            PrimaryDeviceType::class.java
                .getClassLoader()
        )
        deviceTimer = `in`.readParcelable(
            DeviceTimer::class.java
                .getClassLoader()
        )
        sb1Timer = `in`.readParcelable(
            DeviceTimer::class.java
                .getClassLoader()
        )
        sb2Timer = `in`.readParcelable(
            DeviceTimer::class.java
                .getClassLoader()
        )
        sb3Timer = `in`.readParcelable(
            DeviceTimer::class.java
                .getClassLoader()
        )
        deviceSetting = `in`.readParcelable(
            DeviceSetting::class.java
                .getClassLoader()
        )
        isAddedToScene = `in`.readByte().toInt() != 0
        isAddedToAutomation = `in`.readByte().toInt() != 0
        location = `in`.readParcelable(
            ParseGeoPoint::class.java
                .getClassLoader()
        )
        rgbwColorCodes = `in`.readString()
        stateIrString = `in`.readString()
        place = `in`.readParcelable(
            Place::class.java
                .getClassLoader()
        )
        defaultStateId = `in`.readString()
        groupId = `in`.readString()
        groupType = `in`.readString()
        groupDevicesString = `in`.readString()
        // primaryDeviceTypeId is read from the parcel earlier but is replaced here by the id of
        // primaryDeviceType; when primaryDeviceType was written as null, the id read earlier is
        // kept.
        primaryDeviceTypeId = primaryDeviceType?.objectId ?: primaryDeviceTypeId
    }

    // Builds a Device straight from a fetched Parse row. The remote list is set up before
    // initWithParseObject, so it is never left uninitialized.
    constructor(parseObject:ParseObject) : super()
    {
        this.smartRemoteDevices = ArrayList<AssociatedRemoteDevices>()
        initWithParseObject(parseObject)
    }

    // Writes fields in the order the Parcel constructor reads them. lastActionTime, groupDevices,
    // smartRemoteDevices and isChecked are not written, so a device rebuilt from the parcel has
    // their defaults.
    override fun writeToParcel(
        parcel:Parcel, i:Int
    )
    {
        parcel.writeString(objectId)
        parcel.writeString(this.macAddress)
        // A null or false state writes 0, so only true survives the round trip as true.
        parcel.writeByte((if (state == true) 1 else 0).toByte())
        parcel.writeByte((if (status == true) 1 else 0).toByte())
        parcel.writeString(this.name)
        parcel.writeParcelable(
            this.registeredUser, 0
        )
        parcel.writeString(this.globalIp)
        parcel.writeString(this.localIp)
        parcel.writeString(this.wifiSSID)
        parcel.writeString(this.wifiPassword)
        parcel.writeString(this.deviceTypeId)
        parcel.writeString(this.primaryDeviceTypeId)
        parcel.writeString(this.firmwareVersion)
        parcel.writeString(this.lastActionPlatformId)
        parcel.writeString(this.lastActionTimeString)
        parcel.writeParcelable(
            this.primaryDeviceType, 0
        )
        parcel.writeParcelable(
            this.deviceTimer, 0
        )
        parcel.writeParcelable(
            this.sb1Timer, 0
        )
        parcel.writeParcelable(
            this.sb2Timer, 0
        )
        parcel.writeParcelable(
            this.sb3Timer, 0
        )
        parcel.writeParcelable(
            this.deviceSetting, 0
        )
        // These two flags are written as bytes, in the same position the reader expects, after
        // deviceSetting.
        parcel.writeByte((if (isAddedToScene) 1 else 0).toByte())
        parcel.writeByte((if (isAddedToAutomation) 1 else 0).toByte())
        parcel.writeParcelable(this.location, 0)
        parcel.writeString(this.rgbwColorCodes)
        parcel.writeString(this.stateIrString)
        parcel.writeParcelable(this.place, 0)
        parcel.writeString(this.defaultStateId)
        parcel.writeString(this.groupId)
        parcel.writeString(this.groupType)
        parcel.writeString(this.groupDevicesString)
    }

    // Builds a new Parse object of class "Device" and puts only the fields that are non-null, so
    // columns for null fields are absent rather than cleared. Linked records are stored as
    // pointers built with createWithoutData from their objectIds.
    override fun toParseObject():ParseObject
    {
        val parseObject = ParseObject(
            KEY_PARSE_CLASS_NAME
        )
        // Setting the objectId makes Parse treat a save of this object as an update of the
        // existing row, not as a new row.
        if (objectId != null) parseObject.setObjectId(objectId)
        if (macAddress != null) parseObject.put(
            KEY_MAC_ADDRESS, if (macAddress != null) macAddress!! else ""
        )
        if (state != null) parseObject.put(KEY_STATE, if (state != null) state!! else false)
        if (status != null) parseObject.put(KEY_STATUS, if (status != null) status!! else false)
        if (name != null) parseObject.put(KEY_NAME, if (name != null) name!! else "")
        // The user pointer uses the Parse built-in "_User" class and only the profile's objectId.
        if (registeredUser != null) parseObject.put(
            KEY_REGISTERED_USER,
            ParseObject.createWithoutData(
                "_User",
                registeredUser!!.objectId
            )
        )
        if (globalIp != null) parseObject.put(KEY_GLOBAL_IP, if (globalIp != null) globalIp!! else "")
        if (localIp != null) parseObject.put(KEY_LOCAL_IP, if (localIp != null) localIp!! else "")
        if (wifiSSID != null) parseObject.put(
            KEY_WIFI_SSID,
            if (wifiSSID != null) wifiSSID!! else ""
        )
        if (wifiPassword != null) parseObject.put(
            KEY_WIFI_PASSWORD,
            if (wifiPassword != null) wifiPassword!! else ""
        )
        // Pointer to the device type row whose class name comes from DeviceTypeEnum.
        // initWithParseObject reads it back as deviceTypeId.
        if (deviceTypeId != null) parseObject.put(
            KEY_DEVICE_TYPE,
            ParseObject.createWithoutData(DeviceTypeEnum.getKEY_CLASS_NAME(), deviceTypeId)
        )
        // Stored under KEY_PRIMARY_DEVICE_TYPE as a pointer; initWithParseObject reads this
        // key back as a ParseObject.
        if (primaryDeviceTypeId != null) parseObject.put(
            KEY_PRIMARY_DEVICE_TYPE,
            ParseObject.createWithoutData(PrimaryDeviceType.KEY_PARSE_CLASS_NAME, primaryDeviceTypeId)
        )
        if (firmwareVersion != null) parseObject.put(
            KEY_FIRMWARE_NAME,
            if (firmwareVersion != null) firmwareVersion!! else ""
        )
        // An empty platform id is skipped as well as a null one, so no pointer with a blank
        // objectId is put.
        if (lastActionPlatformId != null && lastActionPlatformId != "") parseObject.put(
            KEY_LAST_ACTION_PLATFORM,
            ParseObject.createWithoutData(
                SupportedPlatformsTypeEnum
                    .getKEY_CLASS_NAME(), lastActionPlatformId
            )
        )
        // This write comes after the primaryDeviceTypeId write and uses the same key, so when
        // primaryDeviceType is set, its pointer replaces the id pointer put just above.
        if (primaryDeviceType != null) parseObject.put(
            KEY_PRIMARY_DEVICE_TYPE,
            ParseObject.createWithoutData(
                PrimaryDeviceType.KEY_PARSE_CLASS_NAME, primaryDeviceType!!
                    .objectId
            )
        )
        // Stored as a Parse date; initWithParseObject reads the same key back with a Date cast.
        if (lastActionTime != null) parseObject.put(
            KEY_LAST_ACTION_TIME,
            if (lastActionTime != null) lastActionTime!! else ""
        )
        if (lastActionTimeString != null) parseObject.put(
            KEY_LAST_ACTION_TIME_STRING,
            if (lastActionTimeString != null) lastActionTimeString!! else ""
        )
        if (deviceTimer != null) parseObject.put(
            KEY_DEVICE_TIMER,
            ParseObject.createWithoutData(
                DeviceTimer.KEY_PARSE_CLASS_NAME, deviceTimer!!.objectId
            )
        )
        if (sb1Timer != null) parseObject.put(
            KEY_DEVICE_SB1_TIMER,
            ParseObject.createWithoutData(
                DeviceTimer.KEY_PARSE_CLASS_NAME, sb1Timer!!.objectId
            )
        )
        if (sb2Timer != null) parseObject.put(
            KEY_DEVICE_SB2_TIMER,
            ParseObject.createWithoutData(
                DeviceTimer.KEY_PARSE_CLASS_NAME, sb2Timer!!.objectId
            )
        )
        if (sb3Timer != null) parseObject.put(
            KEY_DEVICE_SB3_TIMER,
            ParseObject.createWithoutData(
                DeviceTimer.KEY_PARSE_CLASS_NAME, sb3Timer!!.objectId
            )
        )
        if (deviceSetting != null) parseObject.put(
            KEY_DEVICE_SETTING,
            ParseObject.createWithoutData(
                DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSetting!!.objectId
            )
        )
        // Stored as a ParseGeoPoint, matching the ParseGeoPoint cast in initWithParseObject.
        if (location != null) parseObject.put(KEY_LOCATION, if (location != null) location!! else "")
        if (rgbwColorCodes != null) parseObject.put(
            KEY_RGBW_COLOR_CODES,
            if (rgbwColorCodes != null) rgbwColorCodes!! else ""
        )
        if (stateIrString != null) parseObject.put(
            KEY_STATE_IR_STRING,
            if (stateIrString != null) stateIrString!! else ""
        )
        if (place != null) parseObject.put(
            KEY_PLACE,
            ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, place!!.objectId)
        )
        if (defaultStateId != null) parseObject.put(
            KEY_DEFAULT_STATE,
            ParseObject.createWithoutData(
                DeviceDefaultStateType
                    .KEY_PARSE_CLASS_NAME, defaultStateId
            )
        )
        if (groupId != null) parseObject.put(KEY_GROUP_ID, if (groupId != null) groupId!! else "")
        if (groupType != null) parseObject.put(
            KEY_GROUP_TYPE,
            if (groupType != null) groupType!! else ""
        )
        // Stores the id list itself under KEY_GROUP_DEVICES. groupDevicesString is not written to
        // Parse.
        if (groupDevices != null) parseObject.put(
            KEY_GROUP_DEVICES,
            if (groupDevices != null) groupDevices!! else ""
        )
        return parseObject
    }

    // Assigns a field only when its key is present with a non-null value, so missing columns leave
    // whatever the field already held. Each value is cast to the type the field expects, and a
    // column holding a different type throws ClassCastException out of this method.
    override fun initWithParseObject(parseObject:ParseObject)
    {
        // Lets the base model read its own values from the row before this class reads the device
        // columns.
        super.initWithParseObject(parseObject)
        if (parseObject.has(KEY_MAC_ADDRESS) && parseObject.get(KEY_MAC_ADDRESS) != null) this
            .macAddress = parseObject.get(
            KEY_MAC_ADDRESS
        ) as String
        if (parseObject.has(KEY_STATE) && parseObject.get(KEY_STATE) != null) this
            .state = parseObject.get(
            KEY_STATE
        ) as Boolean
        if (parseObject.has(KEY_STATUS) && parseObject.get(KEY_STATUS) != null) this
            .status = parseObject.get(
            KEY_STATUS
        ) as Boolean
        if (parseObject.has(KEY_NAME) && parseObject.get(KEY_NAME) != null) this
            .name = parseObject.get(KEY_NAME) as String
        if (parseObject.has(KEY_REGISTERED_USER) && parseObject.get(KEY_REGISTERED_USER) != null) this
            .registeredUser = UserProfile(parseObject.get(KEY_REGISTERED_USER) as ParseObject)
        // Reads this key twice: here into a full PrimaryDeviceType model, and again below for
        // primaryDeviceTypeId. This keeps both representations in step with the same pointer.
        if (parseObject.has(KEY_PRIMARY_DEVICE_TYPE) && parseObject.get(KEY_PRIMARY_DEVICE_TYPE) != null) this
            .primaryDeviceType =
            PrimaryDeviceType(parseObject.get(KEY_PRIMARY_DEVICE_TYPE) as ParseObject)
        if (parseObject.has(KEY_GLOBAL_IP) && parseObject.get(KEY_GLOBAL_IP) != null) this
            .globalIp = parseObject
            .get(KEY_GLOBAL_IP) as String
        if (parseObject.has(KEY_LOCAL_IP) && parseObject.get(KEY_LOCAL_IP) != null) this
            .localIp = parseObject
            .get(KEY_LOCAL_IP) as String
        if (parseObject.has(KEY_WIFI_SSID) && parseObject.get(KEY_WIFI_SSID) != null) this
            .wifiSSID = parseObject.get(
            KEY_WIFI_SSID
        ) as String
        if (parseObject.has(KEY_WIFI_PASSWORD) && parseObject.get(KEY_WIFI_PASSWORD) != null) this
            .wifiPassword = parseObject.get(
            KEY_WIFI_PASSWORD
        ) as String
        if (parseObject.has(KEY_DEVICE_TYPE) && parseObject.get(KEY_DEVICE_TYPE) != null) this
            .deviceTypeId =
            (parseObject.get(KEY_DEVICE_TYPE) as ParseObject).getObjectId()
        // Takes only the objectId from the pointer. Because only the id is needed, this works
        // whether or not the pointed row was fetched.
        if (parseObject.has(KEY_PRIMARY_DEVICE_TYPE) && parseObject.get(KEY_PRIMARY_DEVICE_TYPE) != null) this
            .primaryDeviceTypeId =
            (parseObject.get(KEY_PRIMARY_DEVICE_TYPE) as ParseObject).getObjectId()
        if (parseObject.has(KEY_FIRMWARE_NAME) && parseObject.get(KEY_FIRMWARE_NAME) != null) this
            .firmwareVersion = parseObject.get(
            KEY_FIRMWARE_NAME
        ) as String
        if (parseObject.has(KEY_LAST_ACTION_PLATFORM) && parseObject.get(KEY_LAST_ACTION_PLATFORM) != null) this
            .lastActionPlatformId =
            (parseObject.get(KEY_LAST_ACTION_PLATFORM) as ParseObject).getObjectId()
        if (parseObject.has(KEY_LAST_ACTION_TIME) && parseObject.get(KEY_LAST_ACTION_TIME) != null) this
            .lastActionTime = parseObject.get(KEY_LAST_ACTION_TIME) as Date
        if (parseObject.has(KEY_LAST_ACTION_TIME_STRING) && parseObject.get(KEY_LAST_ACTION_TIME_STRING) != null) this
            .lastActionTimeString =
            parseObject.get(KEY_LAST_ACTION_TIME_STRING) as String
        if (parseObject.has(KEY_DEVICE_TIMER) && parseObject.get(KEY_DEVICE_TIMER) != null) this
            .deviceTimer =
            DeviceTimer(parseObject.get(KEY_DEVICE_TIMER) as ParseObject)
        if (parseObject.has(KEY_DEVICE_SB1_TIMER) && parseObject.get(KEY_DEVICE_SB1_TIMER) != null) this
            .sb1Timer =
            DeviceTimer(parseObject.get(KEY_DEVICE_SB1_TIMER) as ParseObject)
        if (parseObject.has(KEY_DEVICE_SB2_TIMER) && parseObject.get(KEY_DEVICE_SB2_TIMER) != null) this
            .sb2Timer =
            DeviceTimer(parseObject.get(KEY_DEVICE_SB2_TIMER) as ParseObject)
        if (parseObject.has(KEY_DEVICE_SB3_TIMER) && parseObject.get(KEY_DEVICE_SB3_TIMER) != null) this
            .sb3Timer =
            DeviceTimer(parseObject.get(KEY_DEVICE_SB3_TIMER) as ParseObject)
        if (parseObject.has(KEY_DEVICE_SETTING) && parseObject.get(KEY_DEVICE_SETTING) != null) this
            .deviceSetting =
            DeviceSetting(parseObject.get(KEY_DEVICE_SETTING) as ParseObject)
        if (parseObject.has(KEY_LOCATION) && parseObject.get(KEY_LOCATION) != null) this
            .location = parseObject
            .get(KEY_LOCATION) as ParseGeoPoint
        if (parseObject.has(KEY_RGBW_COLOR_CODES) && parseObject.get(
                KEY_RGBW_COLOR_CODES
            ) != null
        ) this.rgbwColorCodes = parseObject.get(
            KEY_RGBW_COLOR_CODES
        ) as String
        if (parseObject.has(KEY_STATE_IR_STRING) && parseObject.get(KEY_STATE_IR_STRING) != null) this
            .stateIrString = parseObject
            .get(KEY_STATE_IR_STRING) as String
        if (parseObject.has(KEY_PLACE) && parseObject.get(KEY_PLACE) != null) this
            .place = Place(parseObject.get(KEY_PLACE) as ParseObject)
        if (parseObject.has(KEY_DEFAULT_STATE) && parseObject.get(KEY_DEFAULT_STATE) != null) this
            .defaultStateId =
            (parseObject.get(KEY_DEFAULT_STATE) as ParseObject).getObjectId()
        if (parseObject.has(KEY_GROUP_ID) && parseObject.get(KEY_GROUP_ID) != null) this
            .groupId = parseObject
            .get(KEY_GROUP_ID) as String
        if (parseObject.has(KEY_GROUP_TYPE) && parseObject.get(KEY_GROUP_TYPE) != null) this
            .groupType = parseObject
            .get(KEY_GROUP_TYPE) as String
        // Expects the column to come back as an ArrayList of strings. It fills groupDevices, not
        // groupDevicesString.
        if (parseObject.has(KEY_GROUP_DEVICES) && parseObject.get(KEY_GROUP_DEVICES) != null) this
            .groupDevices = parseObject
            .get(KEY_GROUP_DEVICES) as ArrayList<String>
    }

    // Returns "on" only when state is exactly true. Both null and false give "off".
    fun getStateString():String
    {
        var stateStr = "off"
        if (state != null && state == true) stateStr = "on"
        return stateStr
    }

    // Computed on every read from status: true gives "Online", and false or null give "Offline".
    val statusString:String
        get()
    {
        var statusStr = "Offline"
        if (status != null && status == true) statusStr = "Online"
        return statusStr
    }

    // Builds a new list on each read, so changing the returned list does not touch
    // groupDevicesString. A null or empty string gives an empty list.
    val groupDeviceList:ArrayList<String>
        get()
        {
            var groupDeviceIdList:ArrayList<String> = ArrayList()
            // TextUtils.isEmpty already returns true for null, so this test passes only for a
            // non-empty string.
            if (groupDevicesString != null && !TextUtils.isEmpty(groupDevicesString))
            {
                // Splits the comma-separated id string; for example "a,b,c" gives ["a", "b", "c"].
                // split returns a List, which is copied into a new ArrayList.
                groupDeviceIdList = ArrayList(groupDevicesString.orEmpty().split(","))
            }
            return groupDeviceIdList
        }

    // Applies a live payload to this device and returns the same instance for chaining. The
    // payload subtype that is acted on depends on primaryDeviceTypeId, and a payload of another
    // subtype changes only status. Any exception, such as a null deviceSetting hit by !!, is
    // caught and printed, and changes made before it stay applied.
    fun updateDeviceUsingDevicePayload(payload:BasePayload):Device
    {
        try
        {
            // Done before the type branches, so status is updated even when no branch matches or a
            // later step throws.
            status = payload.getStatusBoolean()
            if (primaryDeviceTypeId == PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Switch_Board.getObjectId()
            )
            {
                // A switch board accepts either a per-switch SocketPayload or an SB3Payload
                // carrying all three switch states.
                if (payload is SocketPayload)
                {
                    val socketPayload = payload
                    // A null control number becomes an empty string, which matches none of "1",
                    // "2" or "3", so no switch changes. For example, "2" sets only switch 2 from
                    // the payload's state.
                    val controlNumber = socketPayload.getControlNumber() ?: ""
                    if (controlNumber == "1") deviceSetting!!
                        .setSwitch1State(socketPayload.getStateBoolean()) else if (controlNumber == "2") deviceSetting!!
                        .setSwitch2State(
                            socketPayload.getStateBoolean()
                        ) else if (controlNumber == "3") deviceSetting!!
                        .setSwitch3State(socketPayload.getStateBoolean())
                }
                else if (payload is SB3Payload)
                {
                    // Copies all three states at once. When getState() returns null, each setter
                    // receives null.
                    val sb3Payload = payload
                    deviceSetting!!.setSwitch1State(sb3Payload.getState()?.getC1Boolean())
                    deviceSetting!!.setSwitch2State(sb3Payload.getState()?.getC2Boolean())
                    deviceSetting!!.setSwitch3State(sb3Payload.getState()?.getC3Boolean())
                }
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Socket.getObjectId()
                || primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket
                    .getObjectId()
            )
            {
                // Plain and wall sockets share this branch. Only a SocketPayload changes state,
                // and it sets state directly, not deviceSetting.
                if (payload is SocketPayload) state = payload.getStateBoolean()
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds
                    .getObjectId()
            )
            {
                if (payload is BlindsPayload)
                {
                    // The payload state string is matched exactly. Any other value, such as "Off"
                    // in a different case, leaves the blinds state type unchanged.
                    when (payload.getState())
                    {
                        "off" ->
                        {
                            if (deviceSetting != null) deviceSetting!!.setSmartBlindsStateType(
                                getBlindsStateTypeObj(
                                    SmartBlindsStateTypeEnum.Smart_Blinds_StateType_OFF
                                )
                            )
                        }
                        "on" ->
                        {
                            if (deviceSetting != null) deviceSetting!!.setSmartBlindsStateType(
                                getBlindsStateTypeObj(
                                    SmartBlindsStateTypeEnum.Smart_Blinds_StateType_ON
                                )
                            )
                        }
                        "pause" ->
                        {
                            if (deviceSetting != null) deviceSetting!!.setSmartBlindsStateType(
                                getBlindsStateTypeObj(
                                    SmartBlindsStateTypeEnum.Smart_Blinds_StateType_PAUSE
                                )
                            )
                        }
                    }
                }
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer
                    .getObjectId()
            )
            {
                if (payload is DimmerPayload)
                {
                    when (payload.getState())
                    {
                        "off" ->
                        {
                            if (deviceSetting != null) deviceSetting!!.setDimmerStateType(
                                getDimmerStateTypeObj(
                                    DimmerStateTypeEnum
                                        .Dimmer_StateType_OFF
                                )
                            )
                        }
                        "on" ->
                        {
                            if (deviceSetting != null) deviceSetting!!.setDimmerStateType(
                                getDimmerStateTypeObj(
                                    DimmerStateTypeEnum
                                        .Dimmer_StateType_ON
                                )
                            )
                        }
                        "dim" ->
                        {
                            if (deviceSetting != null) deviceSetting!!.setDimmerStateType(
                                getDimmerStateTypeObj(
                                    DimmerStateTypeEnum.Dimmer_StateType_DIM
                                )
                            )
                        }
                    }
                    // Applied after the state match, whatever the state string was, so a
                    // DimmerPayload always refreshes dimPercentage when deviceSetting exists.
                    if (deviceSetting != null) deviceSetting!!
                        .dimPercentage = payload.getDimPercentage()?.toInt()
                }
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote
                    .getObjectId()
            )
            {
                if (payload is SmartRemotePayload) stateIrString = payload.getStateIrString()
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light
                    .getObjectId()
            )
            {
                if (payload is SmartLightPayload)
                {
                    // An empty RGBW string is ignored as a whole: neither the color codes nor the
                    // dim percentage change.
                    if (payload.getRGBWColorCodes().isNotEmpty())
                    {
                        rgbwColorCodes = payload.getRGBWColorCodes()
                        if (deviceSetting != null) deviceSetting!!
                            .dimPercentage =
                                payload.getDimPercentage()
                                    .toInt()
                    }
                }
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Switch_Board_1.getObjectId()
            )
            {
                if (payload is SocketPayload)
                {
                    val socketPayload = payload
                    val controlNumber = socketPayload.getControlNumber() ?: ""
                    // A single-switch board reacts only to control number "1". Other numbers are
                    // ignored.
                    if (controlNumber == "1") deviceSetting!!
                        .setSwitch1State(socketPayload.getStateBoolean())
                }
                else if (payload is SB1Payload)
                {
                    val sb1Payload = payload
                    // SB1Payload carries a single state, which is passed straight to switch 1.
                    deviceSetting!!.setSwitch1State(sb1Payload.getState())
                }
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Switch_Board_2.getObjectId()
            )
            {
                if (payload is SocketPayload)
                {
                    val socketPayload = payload
                    val controlNumber = socketPayload.getControlNumber() ?: ""
                    if (controlNumber == "1") deviceSetting!!
                        .setSwitch1State(socketPayload.getStateBoolean()) else if (controlNumber == "2") deviceSetting!!
                        .setSwitch2State(
                            socketPayload.getStateBoolean()
                        )
                }
                else if (payload is SB2Payload)
                {
                    val sb2Payload = payload
                    // Sets switch 1 from c1 and switch 2 from c2. A null state object passes null
                    // to both setters.
                    deviceSetting!!.setSwitch1State(sb2Payload.getState()?.getC1Boolean())
                    deviceSetting!!.setSwitch2State(sb2Payload.getState()?.getC2Boolean())
                }
            }
        }
        catch (e:Exception)
        {
            // The failure is printed and the method still returns this, so callers cannot tell a
            // failed update from a successful one.
            e.printStackTrace()
        }

        return this
    }

    // Marks timers active or inactive from a payload, with timerStatus giving the new flag, and
    // returns this. It follows the same primary-type branching as updateDeviceUsingDevicePayload,
    // but here wall sockets have their own branch. Exceptions are caught and printed.
    fun updateDeviceTimerUsingDevicePayload(payload:BasePayload, timerStatus:Boolean):Device
    {
        try
        {
            // Status is updated first, as in updateDeviceUsingDevicePayload, whether or not any
            // timer changes.
            status = payload.getStatusBoolean()
            if (primaryDeviceTypeId == PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Switch_Board.getObjectId()
            )
            {
                if (payload is SocketPayload)
                {
                    val socketPayload = payload
                    val controlNumber = socketPayload.getControlNumber() ?: ""
                    // Control numbers "1", "2" and "3" select sb1Timer, sb2Timer and sb3Timer. A
                    // missing timer or any other number changes nothing. For example, "3" with
                    // timerStatus false deactivates only sb3Timer.
                    if (controlNumber == "1") { if (sb1Timer != null) (sb1Timer!!.setActive(timerStatus)) } else if (controlNumber == "2") { if (sb2Timer != null) (sb2Timer!!
                        .setActive(timerStatus)) } else if (controlNumber == "3") { if (sb3Timer != null) (sb3Timer!!
                        .setActive(timerStatus)) }
                }
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Socket.getObjectId()
            )
            {
                // For single-output types, the payload subtype must match the device type before
                // deviceTimer is touched.
                if (payload is SocketPayload) if (deviceTimer != null) (deviceTimer!!
                    .setActive(timerStatus))
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds
                    .getObjectId()
            )
            {
                if (payload is BlindsPayload) if (deviceTimer != null) (deviceTimer!!
                    .setActive(timerStatus))
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer
                    .getObjectId()
            )
            {
                if (payload is DimmerPayload) if (deviceTimer != null) (deviceTimer!!
                    .setActive(timerStatus))
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket
                    .getObjectId()
            )
            {
                if (payload is SocketPayload) if (deviceTimer != null) (deviceTimer!!
                    .setActive(timerStatus))
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote
                    .getObjectId()
            )
            {
                // A smart remote's own timer reflects its linked remotes. The payload updates the
                // matching remote's timer, and then deviceTimer is set from all of them.
                if (payload is SmartRemotePayload)
                {
                    // A null remote id becomes an empty string, which the loop below never treats
                    // as a match, so no remote's timer changes in that case.
                    val remoteId = payload.getRemoteId() ?: ""
                    if (smartRemoteDevices.size > 0)
                    {
                        var index = 0
                        for (remoteObj in smartRemoteDevices)
                        {
                            // Remote ids are compared exactly, and a remote with a null id is
                            // compared as an empty string, so it never matches.
                            if (remoteId != "" && remoteId == (remoteObj.remoteId ?: ""))
                            {
                                if (remoteObj.getDeviceTimer() != null) (remoteObj
                                    .getDeviceTimer()!!.setActive(timerStatus))
                            }
                            // Writes each element back at its own index. set on an existing index
                            // does not change the list size, so the for-each iterator continues
                            // without a concurrent-modification error.
                            smartRemoteDevices
                                .set(index, remoteObj)

                            index++
                        }
                    }
                    // The device timer is active while any associated remote has an active timer
                    var isATimerIsActive = false
                    // For example, remotes A with an inactive timer and B with an active timer
                    // give true, so deviceTimer is active even if A's update just set false. With
                    // no remotes, the result is false.
                    for (remoteObj in smartRemoteDevices)
                    {
                        if (remoteObj.getDeviceTimer() != null &&
                            remoteObj
                                .getDeviceTimer()!!.isActive() == true
                        )
                        {
                            isATimerIsActive = true
                            break
                        }
                    }
                    // A smart remote with no stored timer gets a new DeviceTimer here, so the
                    // aggregate flag always has a place to live.
                    if (deviceTimer == null) deviceTimer = DeviceTimer()
                    if (deviceTimer != null) (deviceTimer!!.setActive(isATimerIsActive))
                }
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light
                    .getObjectId()
            )
            {
                // Unlike the other branches, this one does not check the payload subtype. Any
                // payload sets the smart light's timer.
                if (deviceTimer != null) (deviceTimer!!.setActive(timerStatus))
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Switch_Board_1.getObjectId()
            )
            {
                if (payload is SocketPayload)
                {
                    val socketPayload = payload
                    val controlNumber = socketPayload.getControlNumber() ?: ""
                    // Only control number "1" and sb1Timer apply to a single-switch board.
                    if (controlNumber == "1") if (sb1Timer != null) (sb1Timer!!.setActive(timerStatus))
                }
            }
            else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum
                    .Primary_Device_Type_Switch_Board_2.getObjectId()
            )
            {
                if (payload is SocketPayload)
                {
                    val socketPayload = payload
                    val controlNumber = socketPayload.getControlNumber() ?: ""
                    // A two-switch board maps "1" to sb1Timer and "2" to sb2Timer. A "3" is
                    // ignored, even if sb3Timer is set.
                    if (controlNumber == "1") { if (sb1Timer != null) (sb1Timer!!.setActive(timerStatus)) } else if (controlNumber == "2") { if (sb2Timer != null) (sb2Timer!!
                        .setActive(timerStatus)) }
                }
            }
        }
        catch (e:Exception)
        {
            // As in updateDeviceUsingDevicePayload, timer changes made before the exception
            // remain, and this is still returned.
            e.printStackTrace()
        }

        return this
    }

    // Returns 0 because the parcel holds no file descriptors or other special objects that would
    // need a flag.
    override fun describeContents():Int
    {
        return 0
    }
}
