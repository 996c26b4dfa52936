/*
 * Single callback taking a device and a boolean checked flag.
 */
package life.mux.app.ui.listener

import life.mux.app.repository.network.parse.model.Device

interface DeleteDeviceListener {
    fun deleteDeviceListernercallback(device: Device, isChecked: Boolean)
}
