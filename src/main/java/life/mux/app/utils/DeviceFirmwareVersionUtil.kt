/*
 * Maps a device to the firmware data cached for its primary device type on the AppInstance
 * singleton, and compares version strings as semantic versions. Both lookup methods first resolve
 * the passed device against AppInstance's list of all devices, then test its primaryDeviceTypeId
 * against a fixed set of PrimaryDeviceTypeEnum ids in an if/else chain, so a type added to one
 * method needs a matching branch in the other. Every AppInstance access uses !!, so these methods
 * require AppInstance.instance to be set and otherwise throw NullPointerException.
 */
package life.mux.app.utils

import com.vdurmont.semver4j.Semver

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.FirmwareMeta

import timber.log.Timber

object DeviceFirmwareVersionUtil {

    //Returns true when the device firmware version is lower than the latest firmware version
    fun isDeviceFirmwareVersionLatest(
        deviceFirmwareVersion: String,
        latestFirmwareVersion: String
    ): Boolean {
        // Both strings are parsed by semver4j's Semver, and text it cannot parse as a version
        // makes it throw rather than return false. For example, device 1.2.0 against latest 1.3.0
        // gives true, and 1.3.0 against 1.3.0 gives false.
        val currentSemanticVersion = Semver(deviceFirmwareVersion)
        return currentSemanticVersion.isLowerThan(latestFirmwareVersion)
    }

    /**
     * Builds a label of the form "<type code> Version <latest version>", for example "SB2 Version
     * 2.1.0" for a Switch_Board_2 device whose cached SB2 metadata lists 2.1.0. When the device is
     * not in the list, its type is none of the nine handled ids, or the metadata for its type has
     * not been loaded, the missing parts become empty strings, so the emptiest result is " Version
     * " with a space on each side.
     */
    fun getCompleteFirmwareDeviceVersionName(deviceObj: Device): String {
        val latestFirmwareVersion: String
        val deviceType: String
        // The looked-up device, not deviceObj itself, supplies the type id, so a device absent
        // from the list is handled like an unknown type.
        val device = AppInstance.instance!!.getDeviceFromAllDevicesList(deviceObj)
        if (device != null) {
            // Type ids are compared case-sensitively and map as Switch_Board to SB3,
            // Switch_Board_1 to SB1, Switch_Board_2 to SB2, Dimmer to SDF, Socket to SOL, Blinds
            // to SBS, Smart_Wall_Socket to SWS, Smart_Remote to STX and Smart_Light to MSL, each
            // using the metadata field of the same code.
            if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId,
                    false
                )
            ) {
                val primaryDeviceSB3Data = AppInstance.instance!!.primaryDeviceSB3FirmwareMeta
                // A null metadata object and a null latestFirmwareVersion both yield an empty
                // version string.
                latestFirmwareVersion = primaryDeviceSB3Data?.latestFirmwareVersion ?: ""
                deviceType = "SB3"
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId,
                    false
                )
            ) {
                val primaryDeviceSB1Data = AppInstance.instance!!.primaryDeviceSB1FirmwareMeta
                latestFirmwareVersion = primaryDeviceSB1Data?.latestFirmwareVersion ?: ""
                deviceType = "SB1"
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId,
                    false
                )
            ) {
                val primaryDeviceSB2Data = AppInstance.instance!!.primaryDeviceSB2FirmwareMeta
                latestFirmwareVersion = primaryDeviceSB2Data?.latestFirmwareVersion ?: ""
                deviceType = "SB2"
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId,
                    false
                )
            ) {
                val primaryDeviceSDFData = AppInstance.instance!!.primaryDeviceSDFFirmwareMeta
                latestFirmwareVersion = primaryDeviceSDFData?.latestFirmwareVersion ?: ""
                deviceType = "SDF"
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId,
                    false
                )
            ) {
                val primaryDeviceSOLData = AppInstance.instance!!.primaryDeviceSOLFirmwareMeta
                latestFirmwareVersion = primaryDeviceSOLData?.latestFirmwareVersion ?: ""
                deviceType = "SOL"
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId,
                    false
                )
            ) {
                val primaryDeviceSBSData = AppInstance.instance!!.primaryDeviceSBSFirmwareMeta
                latestFirmwareVersion = primaryDeviceSBSData?.latestFirmwareVersion ?: ""
                deviceType = "SBS"
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId,
                    false
                )
            ) {
                val primaryDeviceSWSData = AppInstance.instance!!.primaryDeviceSWSFirmwareMeta
                latestFirmwareVersion = primaryDeviceSWSData?.latestFirmwareVersion ?: ""
                deviceType = "SWS"
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId,
                    false
                )
            ) {
                val primaryDeviceSTXData = AppInstance.instance!!.primaryDeviceSTXFirmwareMeta
                latestFirmwareVersion = primaryDeviceSTXData?.latestFirmwareVersion ?: ""
                deviceType = "STX"
            } else if(device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId,
                    false
                )) {
                val primaryDeviceMSLData = AppInstance.instance!!.primaryDeviceMSLFirmwareMeta
                latestFirmwareVersion = primaryDeviceMSLData?.latestFirmwareVersion ?: ""
                deviceType = "MSL"
            }else {
                // Unrecognised type ids leave both parts empty.
                latestFirmwareVersion = ""
                deviceType = ""
            }
        } else {
            latestFirmwareVersion = ""
            deviceType = ""
        }
        val completeFirmwareVersionString = ""

        Timber.d("completeFirmwareVersionString = $completeFirmwareVersionString")
        return "$deviceType Version $latestFirmwareVersion"
    }

    // Returns the latest FirmwareMeta for the device's primary type, or null if unknown
    fun getLatestFirmwareForDevice(deviceObj: Device): FirmwareMeta? {
        // Stays null when the device is not found, its type id matches no branch, or the matching
        // metadata has not been cached.
        var firmwareMeta: FirmwareMeta? = null
        val device = AppInstance.instance!!.getDeviceFromAllDevicesList(deviceObj)
        if (device != null) {
            // The branch order differs from getCompleteFirmwareDeviceVersionName, but each id maps
            // to the same metadata field, so the two methods agree for every handled type.
            if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId,
                    false
                )
            ) {
                firmwareMeta = AppInstance.instance!!.primaryDeviceSB3FirmwareMeta
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId,
                    false
                )
            ) {
                firmwareMeta = AppInstance.instance!!.primaryDeviceSDFFirmwareMeta
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId,
                    false
                )
            ) {
                firmwareMeta = AppInstance.instance!!.primaryDeviceSB1FirmwareMeta
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId,
                    false
                )
            ) {
                firmwareMeta = AppInstance.instance!!.primaryDeviceSB2FirmwareMeta
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId,
                    false
                )
            ) {
                firmwareMeta = AppInstance.instance!!.primaryDeviceSOLFirmwareMeta
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId,
                    false
                )
            ) {
                firmwareMeta = AppInstance.instance!!.primaryDeviceSBSFirmwareMeta
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId,
                    false
                )
            ) {
                firmwareMeta = AppInstance.instance!!.primaryDeviceSWSFirmwareMeta
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId,
                    false
                )
            ) {
                firmwareMeta = AppInstance.instance!!.primaryDeviceSTXFirmwareMeta
            } else if (device.primaryDeviceTypeId.equals(
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId,
                    false
                )
            ) {
                firmwareMeta = AppInstance.instance!!.primaryDeviceMSLFirmwareMeta
            }
        }
        // Callers must handle null, since no default FirmwareMeta is supplied.
        return firmwareMeta
    }
}
