/*
 * Holds the app's shared, mutable session state in one process-wide object reached through the
 * companion's instance. The state covers the selected place and the user's roles, the device,
 * group and room lists, remote-control configs, Wi-Fi scan results, and the scene and automation
 * being edited. UI code fills these fields, then calls the helper methods, which search and edit
 * those lists mostly by MAC address or objectId. clearData resets the per-place part of this state
 * and leaves the rest as it was.
 */
package life.mux.app.core.infrastructure.business.`object`

import android.net.wifi.ScanResult

import com.brinovio.projectcosmos.repository.network.parse.model.AppUpdateStatus
import com.brinovio.projectcosmos.ui.splash.SplashActivity

import life.mux.app.repository.network.parse.enums.DeviceTypeEnum
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssignedPlaceRolePermission
import life.mux.app.repository.network.parse.model.AssociatedAutomationDevices
import life.mux.app.repository.network.parse.model.AssociatedAutomationSmartRemoteDevices
import life.mux.app.repository.network.parse.model.AssociatedPlaceRoles
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.AssociatedSceneDevices
import life.mux.app.repository.network.parse.model.AssociatedSceneSmartRemoteDevices
import life.mux.app.repository.network.parse.model.AssociatedSlaveRoles
import life.mux.app.repository.network.parse.model.Automation
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.FirmwareMeta
import life.mux.app.repository.network.parse.model.RemoteAc
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.repository.network.parse.model.RemoteMultimedia
import life.mux.app.repository.network.parse.model.RemoteTv
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.repository.network.parse.model.Scene
import life.mux.app.repository.network.parse.model.UserSelectedPlace

import timber.log.Timber

/**
 * Other instances can be created, but getDeviceFromAllDevicesList and getRoomName read the role
 * and rooms through the companion's instance. Their results are consistent only when they are
 * called on that singleton.
 */
class AppInstance {
    var appUpdateStatus: AppUpdateStatus? = null
    /**
     * A plain counter that callers set. No method here changes it, and clearData leaves it as it
     * is.
     */
    var connectedDevices = 0

    @JvmField var primaryDeviceSDFFirmwareMeta: FirmwareMeta? = null
    fun getPrimaryDeviceSDFFirmwareMeta() = primaryDeviceSDFFirmwareMeta
    fun setPrimaryDeviceSDFFirmwareMeta(value: FirmwareMeta?) { primaryDeviceSDFFirmwareMeta = value }
    @JvmField var primaryDeviceSB1FirmwareMeta: FirmwareMeta? = null
    fun getPrimaryDeviceSB1FirmwareMeta() = primaryDeviceSB1FirmwareMeta
    fun setPrimaryDeviceSB1FirmwareMeta(value: FirmwareMeta?) { primaryDeviceSB1FirmwareMeta = value }
    @JvmField var primaryDeviceSB2FirmwareMeta: FirmwareMeta? = null
    fun getPrimaryDeviceSB2FirmwareMeta() = primaryDeviceSB2FirmwareMeta
    fun setPrimaryDeviceSB2FirmwareMeta(value: FirmwareMeta?) { primaryDeviceSB2FirmwareMeta = value }
    @JvmField var primaryDeviceSB3FirmwareMeta: FirmwareMeta? = null
    fun getPrimaryDeviceSB3FirmwareMeta() = primaryDeviceSB3FirmwareMeta
    fun setPrimaryDeviceSB3FirmwareMeta(value: FirmwareMeta?) { primaryDeviceSB3FirmwareMeta = value }
    @JvmField var primaryDeviceSBSFirmwareMeta: FirmwareMeta? = null
    fun getPrimaryDeviceSBSFirmwareMeta() = primaryDeviceSBSFirmwareMeta
    fun setPrimaryDeviceSBSFirmwareMeta(value: FirmwareMeta?) { primaryDeviceSBSFirmwareMeta = value }
    @JvmField var primaryDeviceMSLFirmwareMeta: FirmwareMeta? = null
    fun getPrimaryDeviceMSLFirmwareMeta() = primaryDeviceMSLFirmwareMeta
    @JvmField var primaryDeviceSWSFirmwareMeta: FirmwareMeta? = null
    fun getPrimaryDeviceSWSFirmwareMeta() = primaryDeviceSWSFirmwareMeta
    fun setPrimaryDeviceSWSFirmwareMeta(value: FirmwareMeta?) { primaryDeviceSWSFirmwareMeta = value }
    @JvmField var primaryDeviceSTXFirmwareMeta: FirmwareMeta? = null
    fun getPrimaryDeviceSTXFirmwareMeta() = primaryDeviceSTXFirmwareMeta
    fun setPrimaryDeviceSTXFirmwareMeta(value: FirmwareMeta?) { primaryDeviceSTXFirmwareMeta = value }
    @JvmField var primaryDeviceSOLFirmwareMeta: FirmwareMeta? = null
    fun getPrimaryDeviceSOLFirmwareMeta() = primaryDeviceSOLFirmwareMeta
    fun setPrimaryDeviceSOLFirmwareMeta(value: FirmwareMeta?) { primaryDeviceSOLFirmwareMeta = value }

    /**
     * Its place objectId decides which entry of userAssociatedPlaceRoles userSelectedPlaceRole
     * returns. When it is null, the role comes from the first associated entry instead.
     */
    @JvmField var userSelectedPlace: UserSelectedPlace? = null
    fun getUserSelectedPlace() = userSelectedPlace
    fun setUserSelectedPlace(value: UserSelectedPlace?) { userSelectedPlace = value }
    var selectedDeviceTypeEnum: DeviceTypeEnum? = null
    /**
     * getRoomName reads this list through the singleton to find which room holds a device.
     */
    var myRooms: ArrayList<Room> = ArrayList()
    /**
     * Wi-Fi scan results; entries may be null. clearData replaces the list with a new empty one.
     */
    var results: ArrayList<ScanResult?> = ArrayList()
    var muxlifeWifiSSID: String = ""
    /**
     * deviceAdded and deviceDeleted maintain this list keyed by MAC address. getAllDevices returns
     * this same list object, so a caller that changes it changes this state.
     */
    @JvmField var allDevices: ArrayList<Device> = ArrayList()
    fun getAllDevices() = allDevices
    /**
     * groupDeleted removes groups from this list by objectId. clearData does not reset it.
     */
    var allGroups: ArrayList<Device> = ArrayList()
    var addDeviceMacAddress = ""
    var enteredDeviceName = ""
    /**
     * The scene being edited. All the scene helpers below read and change its assocDeviceSettings
     * and assocSceneSmartRemoteDeviceSettings lists.
     */
    var selectedScene: Scene = Scene()
    /**
     * The automation being edited, used by the automation helpers in the same way that
     * selectedScene is used by the scene helpers.
     */
    var selectedAutomation: Automation =
        Automation()
    /**
     * Starts as the splash activity class, and clearData does not reset it.
     */
    var prevActivityClass: Class<*> = SplashActivity::class.java
    /**
     * Searched by getRemoteAcConfig by model objectId. The TV and multimedia lists below work the
     * same way with their own lookups.
     */
    @JvmField var remoteAcConfig: ArrayList<RemoteAc> = ArrayList()
    fun setRemoteAcConfig(value: ArrayList<RemoteAc>) { remoteAcConfig = value }
    @JvmField var remoteTvConfig: ArrayList<RemoteTv> = ArrayList()
    fun setRemoteTvConfig(value: ArrayList<RemoteTv>) { remoteTvConfig = value }
    @JvmField var remoteMultimediaConfig: ArrayList<RemoteMultimedia> = ArrayList()
    fun setRemoteMultimediaConfig(value: ArrayList<RemoteMultimedia>) { remoteMultimediaConfig = value }
    var selectedPlaceRoleString: String? = null
    /**
     * Starts true, so the first read reports a change. clearData sets it to false, not back to
     * true.
     */
    @JvmField var placeChanged: Boolean =
        true
    /**
     * Reads and writes the placeChanged field, so both names always see the same value.
     */
    var isPlaceChanged: Boolean
        get() = placeChanged
        set(value) { placeChanged = value }
    /**
     * The four permission lists are not used by any method in this class, and clearData keeps
     * their contents.
     */
    var assignedPlaceRolePermissionOwner: ArrayList<AssignedPlaceRolePermission> =
        ArrayList()
    var assignedPlaceRolePermissionSuperUser: ArrayList<AssignedPlaceRolePermission> =
        ArrayList()
    var assignedPlaceRolePermissionManager: ArrayList<AssignedPlaceRolePermission> =
        ArrayList()
    var assignedPlaceRolePermissionEmployees: ArrayList<AssignedPlaceRolePermission> =
        ArrayList()

    /**
     * Order matters to userSelectedPlaceRole: with a place selected, the last matching entry wins;
     * with none selected, only index 0 is read.
     */
    @JvmField var userAssociatedPlaceRoles: ArrayList<AssociatedPlaceRoles> =
        ArrayList()
    fun getUserAssociatedPlaceRoles() = userAssociatedPlaceRoles
    fun setUserAssociatedPlaceRoles(value: ArrayList<AssociatedPlaceRoles>) { userAssociatedPlaceRoles = value }
    /**
     * getPlaceSlaveRolesForMasterRole filters this list by master role objectId.
     */
    @JvmField var associatedSlaveRoles: ArrayList<AssociatedSlaveRoles> =
        ArrayList()
    fun setAssociatedSlaveRoles(value: ArrayList<AssociatedSlaveRoles>) { associatedSlaveRoles = value }

    /**
     * Returns the counter as a boxed nullable Int. The value returned here is never null.
     */
    fun getConnectedDevices_2(): Int? {
        return connectedDevices
    }

    /**
     * Two passes decide the result. Owner: the first pass picks the first entry whose non-empty
     * MAC equals the argument's, else null. Other roles start from the argument itself. The second
     * pass then overrides with the last entry whose MAC equals the argument's. Example: a
     * non-owner asking for a device whose MAC is absent gets the argument back. An owner in the
     * same case gets null.
     */
    fun getDeviceFromAllDevicesList(device: Device): Device? {
        var retVal: Device? = null

        //Now match retrieved device here from allDevices list..
        if (instance.userSelectedPlaceRole == PlaceRoleEnum.Owner) {
            for (listDevice in this.allDevices) {
                val macAddress = listDevice.macAddress ?: ""
                val macAddress2 = device.macAddress ?: ""
                if (!macAddress2.isEmpty() && macAddress2 == macAddress) {
                    retVal = listDevice
                    break
                }
            }
        } else {
            retVal = device
        }

        // This pass has no break and compares the raw nullable MACs. A later equal entry replaces
        // an earlier one, and two null MACs also count as equal.
        for (listDevice in this.allDevices) {
            if (listDevice.macAddress == device.macAddress) {
                retVal = listDevice
            }
        }
        return retVal
    }

    fun getUserSelectedPlaceRole() = userSelectedPlaceRole

    /**
     * Resolves the role for the selected place. With no selected place, the first associated role
     * is used. first() throws NoSuchElementException if a role objectId matches no PlaceRoleEnum
     * entry; with no selected place, an empty or null role id leaves the result null.
     */
    val userSelectedPlaceRole: PlaceRoleEnum?
        @JvmName("userSelectedPlaceRoleValue") get() {
            var retVal: PlaceRoleEnum? = null

            // A missing place or place objectId becomes "", which sends the lookup to the else
            // branch.
            val placeObjId = this.userSelectedPlace?.place?.objectId ?: ""

            if (placeObjId.isNotEmpty()) {
                // The last matching place role wins
                for (role in this.userAssociatedPlaceRoles) {
                    val roleObjId = role.role?.objectId ?: ""
                    val selectedPlaceObjId = role.place?.objectId ?: ""

                    if (roleObjId.isNotEmpty() && placeObjId.isNotEmpty() && selectedPlaceObjId == placeObjId) {
                        // first() throws when the matched role objectId has no PlaceRoleEnum
                        // entry. This is unlike the firstOrNull used in the else branch.
                        retVal =
                            PlaceRoleEnum.values().first { placeRole -> placeRole.objectId == roleObjId }
                    }
                }
            } else {
                // With no place selected, only the first entry is used and its place is not
                // compared.
                if (this.userAssociatedPlaceRoles.size > 0) {
                    val roleObjectId =
                        this.userAssociatedPlaceRoles.get(0).role?.objectId ?: ""

                    retVal =
                        PlaceRoleEnum.values().firstOrNull { placeRole -> placeRole.objectId == roleObjectId }
                }
            }

            return retVal
        }

    //Adds device to scene selected devices list.
    fun addDeviceToScene(device: Device, deviceSetting: DeviceSetting) {
        // Duplicates are judged by MAC address. A second add with the same MAC is ignored, and its
        // deviceSetting is dropped. To change a setting, remove the device and add it again, or
        // edit the object returned by getDeviceSettingForDeviceInScene.
        if (!this.isDeviceAlreadyAddedInScene(device)) {
            val assDeviceSettings =
                AssociatedSceneDevices()
            assDeviceSettings.device = device
            assDeviceSettings.deviceSetting = deviceSetting

            this.selectedScene.assocDeviceSettings.add(assDeviceSettings)
        }
    }

    //Removes device from scene selected devices list.
    fun removeDeviceFromScene(device: Device) {
        // getDeviceFromScene gives the first matching index, so each call removes at most one
        // entry.
        val pos: Int = this.getDeviceFromScene(device)
        if (pos != -1) {
            this.selectedScene.assocDeviceSettings.removeAt(pos)
        }
    }

    //Checks if device is already added to scene.
    fun isDeviceAlreadyAddedInScene(device: Device): Boolean {
        for (assocDeviceSetting in this.selectedScene.assocDeviceSettings) {
            // The !! throws if any entry has a null device. The nullable MAC comparison treats two
            // null MACs as equal.
            if (assocDeviceSetting.device!!.macAddress == device.macAddress) {
                return true
            }
        }
        return false
    }


    /**
     * Returns the stored DeviceSetting object itself, so edits to it change the scene entry. With
     * no match, it builds a new setting and does not add it to the scene.
     */
    fun getDeviceSettingForDeviceInScene(device: Device): DeviceSetting {
        for (i in this.selectedScene.assocDeviceSettings.indices) {
            val d: Device = this.selectedScene.assocDeviceSettings.get(i).device!!
            if (d.macAddress == device.macAddress) {
                return this.selectedScene.assocDeviceSettings.get(i).deviceSetting!!
            }
        }

        val deviceSetting =
            DeviceSetting()
        // Only smart-light devices get their current rgbw colour codes copied into the new
        // setting. Other types get a blank DeviceSetting.
        if (device.primaryDeviceTypeId != null && device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId) {
            deviceSetting.rgbwColorCodes = device.rgbwColorCodes
        }

        return deviceSetting
    }

    //Adds assoc remote device to scene selected remote devices list.
    fun addAssocRemoteDeviceToScene(
        assocRemoteDevice: AssociatedRemoteDevices,
        deviceSetting: DeviceSetting
    ) {
        // Duplicates are judged by the associated remote device's objectId. Each new entry keeps
        // that association, its inner device and the given setting.
        if (!this.isAssocRemoteDeviceAlreadyAddedInScene(assocRemoteDevice)) {
            val assDeviceSetting =
                AssociatedSceneSmartRemoteDevices()
            assDeviceSetting.associatedRemoteDevice = assocRemoteDevice
            assDeviceSetting.remoteDevice = assocRemoteDevice.device
            assDeviceSetting.deviceSetting =
                deviceSetting

            this.selectedScene.assocSceneSmartRemoteDeviceSettings.add(assDeviceSetting)
        }
    }

    //Removes associated remote device from scene.
    fun removeAssocRemoteDeviceFromScene(assocRemoteDevice: AssociatedRemoteDevices) {
        val pos: Int = this.getAssocRemoteDeviceFromScene(assocRemoteDevice)
        if (pos != -1) {
            this.selectedScene.assocSceneSmartRemoteDeviceSettings.removeAt(pos)
        }
    }

    //Checks if assoc remote device is already added to scene.
    private fun isAssocRemoteDeviceAlreadyAddedInScene(assocRemoteDevice: AssociatedRemoteDevices): Boolean {
        for (assocSceneSmartRemoteDeviceSettings in this.selectedScene.assocSceneSmartRemoteDeviceSettings) {
            val objectId = assocSceneSmartRemoteDeviceSettings.associatedRemoteDevice?.objectId
            // An entry with a null objectId never counts as a match. So an argument with a null
            // objectId is always added again.
            if (objectId != null &&
                objectId == assocRemoteDevice.objectId
            ) {
                return true
            }
        }
        return false
    }

    //Check if assoc remote device is already added then get device setting from that assoc remote device for scene.
    fun getDeviceSettingForAssocSceneSmartRemoteDeviceInScene(assocRemoteDevice: AssociatedRemoteDevices): DeviceSetting {
        for (i in this.selectedScene.assocSceneSmartRemoteDeviceSettings.indices) {
            val d: AssociatedRemoteDevices? =
                this.selectedScene.assocSceneSmartRemoteDeviceSettings.get(i).associatedRemoteDevice
            // Unlike the duplicate check, this comparison matches when both ids are null. The
            // fallback here is a blank DeviceSetting with no colour seeding.
            if (d?.objectId ==
                assocRemoteDevice.objectId
            ) {
                return this.selectedScene.assocSceneSmartRemoteDeviceSettings.get(i).deviceSetting!!
            }
        }

        return DeviceSetting()
    }


    //Adds device to automation selected devices list.
    fun addDeviceToAutomation(
        device: Device,
        deviceSetting: DeviceSetting
    ) {
        // Same rules as addDeviceToScene, applied to selectedAutomation's device list and keyed by
        // MAC address.
        if (!this.isDeviceAlreadyAddedInAutomation(device)) {
            val assDeviceSettings =
                AssociatedAutomationDevices()
            assDeviceSettings.device = device
            assDeviceSettings.deviceSetting = deviceSetting

            this.selectedAutomation.assocDeviceSettings.add(assDeviceSettings)
        }
    }

    //Removes device from automation selected devices list.
    fun removeDeviceFromAutomation(device: Device) {
        // getDeviceFromAutomation gives the first matching index, so each call removes at most one
        // entry.
        val pos: Int = this.getDeviceFromAutomation(device)
        if (pos != -1) {
            this.selectedAutomation.assocDeviceSettings.removeAt(pos)
        }
    }

    //Checks if device is already added to automation.
    fun isDeviceAlreadyAddedInAutomation(device: Device): Boolean {
        for (assocDeviceSetting in this.selectedAutomation.assocDeviceSettings) {
            // The !! throws if an entry has a null device. Two null MACs compare as equal.
            if (assocDeviceSetting.device!!.macAddress == device.macAddress) {
                return true
            }
        }
        return false
    }

    //Check if device is already added then get device setting from that device for automation.
    fun getDeviceSettingForDeviceInAutomation(device: Device): DeviceSetting {
        // The first entry with a matching MAC returns its stored setting object, so edits to it
        // change the automation entry.
        for (i in this.selectedAutomation.assocDeviceSettings.indices) {
            val d: Device = this.selectedAutomation.assocDeviceSettings.get(i).device!!
            if (d.macAddress == device.macAddress) {
                return this.selectedAutomation.assocDeviceSettings.get(i).deviceSetting!!

            }
        }

        val deviceSetting =
            DeviceSetting()
        // As in the scene version, only smart lights get their rgbw codes seeded into the fallback
        // setting, which is not added to the automation.
        if (device.primaryDeviceTypeId != null && device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId) {
            deviceSetting.rgbwColorCodes = device.rgbwColorCodes
        }

        return deviceSetting
    }

    //Adds assoc remote device to automation selected devices list.
    fun addAssocRemoteDeviceToAutomation(
        assocRemoteDevice: AssociatedRemoteDevices,
        deviceSetting: DeviceSetting
    ) {
        // Duplicates are judged by objectId, as in the scene version. An argument with a null
        // objectId is always added.
        if (!this.isAssocRemoteDeviceAlreadyAddedInAutomation(assocRemoteDevice)) {
            // Logs at error priority every time a new entry is added.
            Timber.e("qq -addAssocRemoteDeviceToAutomation:: If")

            val assDeviceSettings =
                AssociatedAutomationSmartRemoteDevices()
            assDeviceSettings.associatedRemoteDevice = assocRemoteDevice
            assDeviceSettings.remoteDevice = assocRemoteDevice.device
            assDeviceSettings.deviceSetting = deviceSetting

            this.selectedAutomation.assocAutomationSmartRemoteDeviceSettings.add(assDeviceSettings)
        }
    }

    /**
     * Finds the first entry for the same objectId and writes the setting onto that entry's
     * associatedRemoteDevice.device. It does not write the entry's own deviceSetting, so
     * getDeviceSettingForAssocSceneSmartRemoteDeviceInAutomation will not return it. If no entry
     * matches, it does nothing.
     */
    private fun addAssocRemoteDeviceSetting(
        assocRemoteDevice: AssociatedRemoteDevices,
        deviceSetting: DeviceSetting
    ) {
        for (assDeviceSettings in this.selectedAutomation.assocAutomationSmartRemoteDeviceSettings) {
            val objectId = assDeviceSettings.associatedRemoteDevice?.objectId
            if (objectId != null &&
                objectId == assocRemoteDevice.objectId
            ) {
                Timber.e("qq -addAssocRemoteDeviceSetting:: " + deviceSetting.stateIrString)

                // If the association or its device is null, nothing is written, but the loop still
                // stops at this first match.
                assDeviceSettings.associatedRemoteDevice?.device?.deviceSetting =
                    deviceSetting
                break
            }
        }
    }

    //Checks if assoc remote device is already added to automation.
    private fun isAssocRemoteDeviceAlreadyAddedInAutomation(assocRemoteDevice: AssociatedRemoteDevices): Boolean {
        for (assocAutomationSmartRemoteDeviceSettings in this.selectedAutomation.assocAutomationSmartRemoteDeviceSettings) {
            // An entry with a null objectId is never treated as already present.
            val objectId = assocAutomationSmartRemoteDeviceSettings.associatedRemoteDevice?.objectId
            if (objectId != null &&
                objectId == assocRemoteDevice.objectId
            ) {
                return true
            }
        }
        return false
    }

    //Check if assoc remote device is already added then get device setting from that assoc remote device for automation.
    fun getDeviceSettingForAssocSceneSmartRemoteDeviceInAutomation(assocRemoteDevice: AssociatedRemoteDevices): DeviceSetting {
        // Despite its name, this searches selectedAutomation's remote list. Both-null ids match,
        // and the fallback is a blank DeviceSetting.
        for (i in this.selectedAutomation.assocAutomationSmartRemoteDeviceSettings.indices) {
            val d: AssociatedRemoteDevices? =
                this.selectedAutomation.assocAutomationSmartRemoteDeviceSettings.get(i).associatedRemoteDevice
            if (d?.objectId ==
                assocRemoteDevice.objectId
            ) {
                return this.selectedAutomation.assocAutomationSmartRemoteDeviceSettings.get(i).deviceSetting!!
            }
        }

        return DeviceSetting()
    }

    //remove deleted device from app instance.
    fun deviceDeleted(deviceMacAddress: String) {
        // Walks from the end and removes only the highest-index entry with an equal MAC, then
        // stops. If a MAC appears twice, the earlier copy stays.
        if (this.allDevices.size > 0) {
            for (i in (this.allDevices.size - 1) downTo 0) {
                val d = this.allDevices.get(i)
                if (d.macAddress == deviceMacAddress) {
                    this.allDevices.removeAt(i)
                    break
                }
            }
        }
    }

    //remove deleted group from app instance.
    fun groupDeleted(groupId: String) {
        // Same end-first search as deviceDeleted, matching by objectId. At most one group is
        // removed per call.
        if (this.allGroups.size > 0) {
            for (i in (this.allGroups.size - 1) downTo 0) {
                val g = this.allGroups.get(i)
                if (g.objectId == groupId) {
                    this.allGroups.removeAt(i)
                    break
                }
            }
        }
    }

    //update or add device in app instance.
    fun deviceAdded(device: Device) {
        // The !! throws on a null MAC before the list changes. Delete-then-append moves the device
        // to the end. Example: in list [A, B, C], re-adding B with new data gives [A, C, B].
        val macAddress: String = device.macAddress!!
        this.deviceDeleted(macAddress)

        this.allDevices.add(device)
    }

    /**
     * Returns "-" when no room holds the device, and "" when the matching room has a null name.
     * The break exits only the inner loop, so if several rooms hold the device, the last one wins.
     * Two null objectIds also count as a match.
     */
    fun getRoomName(device: Device): String {
        var roomName: String = "-"

        for (room in instance.myRooms) {     //Loop for rooms
            for (deviceInRoom in room.devices) {    //Loop for devices in current room

                if (deviceInRoom.objectId == device.objectId) {
                    roomName = room.name ?: ""
                    break
                }
            }
        }

        return roomName
    }

    /**
     * Returns the index of the first entry with an equal MAC, or -1 when there is none. The !!
     * throws on an entry with a null device.
     */
    private fun getDeviceFromScene(device: Device): Int {
        var pos: Int = 0
        for (deviceSettings in this.selectedScene.assocDeviceSettings) {
            val lightDevice: Device = deviceSettings.device!!
            if (lightDevice.macAddress == device.macAddress) {
                return pos
            }
            pos++
        }
        return -1
    }

    /**
     * Returns the first index whose associated objectId equals the argument's, or -1. Two null ids
     * match here.
     */
    private fun getAssocRemoteDeviceFromScene(assocRemoteDevice: AssociatedRemoteDevices): Int {
        var pos: Int = 0
        for (assDeviceSettings in this.selectedScene.assocSceneSmartRemoteDeviceSettings) {
            if (assDeviceSettings.associatedRemoteDevice?.objectId == assocRemoteDevice.objectId) {
                return pos
            }
            pos++
        }
        return -1
    }

    /**
     * Returns the first index in the automation device list with an equal MAC, or -1. The !!
     * throws on a null device.
     */
    private fun getDeviceFromAutomation(device: Device): Int {
        var pos: Int = 0
        for (deviceSettings in this.selectedAutomation.assocDeviceSettings) {

            val lightDevice: Device = deviceSettings.device!!
            if (lightDevice.macAddress == device.macAddress) {
                return pos
            }
            pos++
        }
        return -1
    }

    /**
     * Returns the first config whose model objectId equals the given model's, or null. A config
     * with no model matches a model whose objectId is null.
     */
    fun getRemoteAcConfig(remoteDeviceModel: RemoteDeviceModel): RemoteAc? {
        for (remoteAc in remoteAcConfig) {
            val remoteAcModel = remoteAc.remoteModel
            if (remoteAcModel?.objectId == remoteDeviceModel.objectId) {
                return remoteAc
            }
        }

        return null
    }

    /**
     * Same first-match rule as getRemoteAcConfig, over the TV configs.
     */
    fun getRemoteTvConfig(remoteDeviceModel: RemoteDeviceModel): RemoteTv? {
        for (remoteAc in remoteTvConfig) {
            val tvModel = remoteAc.remoteModel
            if (tvModel?.objectId == remoteDeviceModel.objectId) {
                return remoteAc
            }
        }

        return null
    }

    /**
     * Same first-match rule as getRemoteAcConfig, over the multimedia configs.
     */
    fun getRemoteMultimediaConfig(remoteDeviceModel: RemoteDeviceModel): RemoteMultimedia? {
        for (remoteAc in remoteMultimediaConfig) {
            val remoteMediaModel = remoteAc.remoteModel
            if (remoteMediaModel?.objectId == remoteDeviceModel.objectId) {
                return remoteAc
            }
        }

        return null
    }

    /**
     * Builds a new list on each call, in the stored order. It is empty when no slave role names
     * this master.
     */
    fun getPlaceSlaveRolesForMasterRole(masterRole: PlaceRoleEnum): ArrayList<AssociatedSlaveRoles> {
        val slaveRoles =
            ArrayList<AssociatedSlaveRoles>()

        for (role in this.associatedSlaveRoles) {
            if (role.masterRole?.objectId == masterRole.objectId) {
                slaveRoles.add(role)
            }
        }

        return slaveRoles
    }

    /**
     * Replaces the lists with new objects instead of clearing them in place, so any list a caller
     * obtained earlier, for example from getAllDevices, keeps its old contents. It leaves the
     * firmware slots, allGroups, permission lists, appUpdateStatus, connectedDevices and
     * prevActivityClass as they are.
     */
    fun clearData() {
        this.placeChanged = false
        this.myRooms = ArrayList()
        this.results = ArrayList()
        this.muxlifeWifiSSID = ""
        this.allDevices = ArrayList()
        this.addDeviceMacAddress = ""
        this.selectedDeviceTypeEnum = null
        this.enteredDeviceName = ""
        this.selectedScene =
            Scene()
        this.selectedAutomation =
            Automation()
        this.remoteAcConfig = ArrayList()
        this.remoteTvConfig = ArrayList()
        this.remoteMultimediaConfig = ArrayList()
        this.selectedPlaceRoleString = null
        this.userAssociatedPlaceRoles = ArrayList()
        this.userSelectedPlace = null
        this.associatedSlaveRoles = ArrayList()
    }

    companion object {
        @JvmField val instance: AppInstance = AppInstance()
        fun getInstance() = instance
    }
}
