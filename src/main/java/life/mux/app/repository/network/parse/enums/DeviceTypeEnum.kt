package life.mux.app.repository.network.parse.enums

import life.mux.app.R

/**
 * Appliance types a user can pick for a device; the first one is the spinner's placeholder.
 */
enum class DeviceTypeEnum(var objectId: String, var value: String, var enabledIconRes: Int, var disabledIconRes: Int) {

    Device_Type_Select_Device_Dummy("DvTypeSel0", "Select Device", R.drawable.ic_device, R.drawable.device_offline),
    Device_Type_Water_Motor("DvTypeWMtr", "Water Motor", R.drawable.ic_device, R.drawable.device_offline),
    Device_Type_Fan("DvTypeFan1", "Fan", R.drawable.ic_device, R.drawable.device_offline),
    Device_Type_Light("DvTypeLght", "Light", R.drawable.ic_device, R.drawable.device_offline),
    Device_Type_Plug("DvTypePlug", "Plug", R.drawable.ic_device, R.drawable.device_offline),
    Device_Type_Switch_Board_SB("DvTypeSwBd", "Switch Board", R.drawable.ic_device, R.drawable.device_offline);

    companion object {
        const val KEY_CLASS_NAME = "DeviceType"
    }
}
