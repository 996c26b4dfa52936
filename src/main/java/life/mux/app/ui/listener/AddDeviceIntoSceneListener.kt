/*
 * Callback reporting a device and whether it was checked or unchecked.
 */
package life.mux.app.ui.listener

import life.mux.app.repository.network.parse.model.Device

interface AddDeviceIntoSceneListener {

    fun addDeviceIntoSceneListernercallback(device: Device, isChecked: Boolean)

}
