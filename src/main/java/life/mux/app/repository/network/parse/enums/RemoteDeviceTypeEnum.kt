package life.mux.app.repository.network.parse.enums

import life.mux.app.R

/**
 * Kinds of IR remote a smart remote can drive; objectId is the RemoteDeviceType row.
 */
enum class RemoteDeviceTypeEnum(var objectId: String, var enabledIconRes: Int, var disabledIconRes: Int) {

    Remote_Device_Type_AC("RDTypeAC01", R.drawable.ic_ac, R.drawable.device_offline),
    Remote_Device_Type_TV("RDTypeTV01", R.drawable.ic_tv, R.drawable.device_offline),
    Remote_Device_Type_MULTIMEDIA("RDTypeMM01", R.drawable.ic_multimedia, R.drawable.device_offline)
}
