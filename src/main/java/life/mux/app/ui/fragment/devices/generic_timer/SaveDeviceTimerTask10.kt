/*
 * Off the UI thread, stores the given timer as the device's timer, then schedules
 * SaveDeviceTimerTask10Done to close the dialog and restart the timer.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import life.mux.app.repository.network.parse.model.DeviceTimer
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SaveDeviceTimerTask10(val fragment: AddTimerFragment, private val deviceTimer: DeviceTimer?) : (AnkoAsyncContext<AddTimerFragment>) -> Unit {
    override fun invoke(receiver: AnkoAsyncContext<AddTimerFragment>) {
        // A null argument clears the timer, and the assignment happens before the UI callback is
        // queued.
        fragment.device.deviceTimer = deviceTimer
        receiver.uiThread(SaveDeviceTimerTask10Done(this))
    }
}
