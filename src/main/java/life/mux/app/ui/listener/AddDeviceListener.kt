/*
 * Callback passing a device together with its checked or unchecked state.
 */
package life.mux.app.ui.listener

import life.mux.app.repository.network.parse.model.Device

interface AddDeviceListener {

    fun addDeviceListernercallback(device: Device, isChecked: Boolean)

}
