/*
 * Off the UI thread, stores the given timer in the device's sb1Timer rather than deviceTimer, then
 * schedules the dialog-closing callback.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import life.mux.app.repository.network.parse.model.DeviceTimer
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SaveDeviceTimerTask4(val fragment: AddTimerFragment, private val deviceTimer: DeviceTimer?) : (AnkoAsyncContext<AddTimerFragment>) -> Unit {
    override fun invoke(receiver: AnkoAsyncContext<AddTimerFragment>) {
        // A null argument clears sb1Timer, while deviceTimer is left as it was.
        fragment.device.sb1Timer = deviceTimer
        receiver.uiThread(SaveDeviceTimerTask4Done(this))
    }
}
