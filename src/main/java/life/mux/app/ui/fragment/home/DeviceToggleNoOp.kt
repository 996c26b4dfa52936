/*
 * Device toggle callback that ignores both the device and the boolean flag.
 */
package life.mux.app.ui.fragment.home

import life.mux.app.repository.network.parse.model.Device

internal object DeviceToggleNoOp : (Device, Boolean) -> Unit {
    override fun invoke(p1: Device, p2: Boolean) {
        // no op
    }
}
