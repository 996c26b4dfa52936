/*
 * Off the UI thread, gives the device's current timer the fragment's setting only if it has none,
 * then schedules the dialog-closing callback.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SaveDeviceTimerTask11(val fragment: AddTimerFragment) : (AnkoAsyncContext<AddTimerFragment>) -> Unit {
    override fun invoke(receiver: AnkoAsyncContext<AddTimerFragment>) {
        // When there is no timer nothing changes, and an existing setting is kept rather than
        // overwritten.
        if (fragment.device.deviceTimer?.deviceSetting == null) fragment.device.deviceTimer?.deviceSetting = fragment.deviceSetting

        receiver.uiThread(SaveDeviceTimerTask11Done(this))
    }
}
