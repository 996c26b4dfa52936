package life.mux.app.repository.network.parse.enums

/**
 * State a device takes when power returns; objectId is the DeviceDefaultStateType row.
 */
enum class DeviceDefaultStateTypeEnum(var objectId: String) {

    Device_Default_State_RETAIN("DefStRetan"),
    Device_Default_State_ON("DefStateOn"),
    Device_Default_State_OFF("DefStatOff")
}
