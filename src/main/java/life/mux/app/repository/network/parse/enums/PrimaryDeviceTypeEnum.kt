package life.mux.app.repository.network.parse.enums

import life.mux.app.R

/**
 * Each constant pairs the objectId of its PrimaryDeviceType row with the type code the device
 * reports in its payloads, and the icons shown for it.
 */
enum class PrimaryDeviceTypeEnum(var objectId: String, var value: String, var enabledIconRes: Int, var disabledIconRes: Int, var popupIconRes: Int) {

    Primary_Device_Type_Socket("PDTypeSOL1", "SOL", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device),
    Primary_Device_Type_Switch_Board("PDTypeSB31", "SB3", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device),
    Primary_Device_Type_Dimmer("PDTypeSDF1", "SDF", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device),
    Primary_Device_Type_Blinds("PDTypeSBS1", "SBS", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device),
    Primary_Device_Type_Smart_Wall_Socket("PDTypeSWS1", "SWS", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device),
    Primary_Device_Type_Smart_Remote("PDTypeSTX1", "STX", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device),
    Primary_Device_Type_Switch_Board_1("PDTypeSB11", "SB1", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device),
    Primary_Device_Type_Switch_Board_2("PDTypeSB21", "SB2", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device),
    Primary_Device_Type_Smart_Light("PDTypeMSL1", "MSL", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device);

    companion object {
        const val KEY_CLASS_NAME = "PrimaryDeviceType"
    }
}
