/*
 * Callback passing a device and a boolean checked state to implementers.
 */
package life.mux.app.ui.listener

import life.mux.app.repository.network.parse.model.Device

interface RemoveDeviceFromSceneListener {
    fun RemoveDeviceFromSceneCallback(device: Device, isChecked: Boolean)
}
