/*
 * Background step that loads every device of the selected place into the shared AppInstance lists.
 * Smart-remote devices get their associated remote devices attached, and a timer flag reflecting
 * whether any of them is active. Each device is then appended to allGroups or allDevices; these
 * lists are not cleared here. On success it hands the same async context to fragment.fetchRooms.
 * If any step throws, it instead posts MyDevicesUiUpdate so the pager and refresher are restored.
 */
package life.mux.app.ui.fragment.home

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceTimer

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class MyDevicesLoader(internal val fragment: HomeFragment) : (AnkoAsyncContext<HomeFragment>) -> Unit {

    override fun invoke(receiver: AnkoAsyncContext<HomeFragment>) {
        try {
            //get all the devices
            val devices = this.fragment.deviceManager.fetchDevicesByPlaceId(
                AppInstance.instance.userSelectedPlace?.place?.objectId ?: "") as ArrayList<*>?

            val devices1 = ArrayList<Device>()
            if(devices != null) {
                if (devices.size > 0) {

                    for (d in devices) {
                        val device = d as Device
                        // Only devices whose primary type id equals the smart-remote type id get
                        // the remote lookup and timer handling.
                        if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId)) {
                            val tempAssociatedRemoteDevices = this.fragment.associatedRemoteDevicesManager.fetchAssociatedRemoteDevices(
                                device.objectId ?: "")
                            var isDeviceTimerEnable = false
                            // The scan stops at the first active timer. For example, with three
                            // associated remotes where the second is active, the flag becomes true
                            // and the third is never checked.
                            for (associatedRemoteDevices in tempAssociatedRemoteDevices) {
                                if (associatedRemoteDevices.deviceTimer?.isActive ?: false) {
                                    isDeviceTimerEnable = true
                                    break
                                }
                            }
                            device.smartRemoteDevices = tempAssociatedRemoteDevices
                            // A missing timer is created so the flag can be stored, and the
                            // assignment overwrites any earlier isActive value, including with
                            // false.
                            if (device.deviceTimer == null) {
                                device.deviceTimer = DeviceTimer()
                            }
                            device.deviceTimer?.isActive = isDeviceTimerEnable
                        }
                        // Devices whose type value is "GRP" are treated as groups; a null type
                        // value compares false and goes to allDevices.
                        if (device.primaryDeviceType?.typeValue.equals("GRP")) {
                            AppInstance.instance.allGroups.add(device)
                        } else {
                            AppInstance.instance.allDevices.add(device)
                        }
                    }


                }
            }
            // The UI update is only posted in the catch block, so on success restoring the pager
            // depends on fetchRooms.
            this.fragment.fetchRooms(receiver)
        } catch (ex: Exception) {
            ex.printStackTrace()

            receiver.uiThread(MyDevicesUiUpdate(this))
        }
    }
}
