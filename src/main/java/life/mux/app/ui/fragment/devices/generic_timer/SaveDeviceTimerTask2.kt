/*
 * Off the UI thread, replaces the device's timer with the given one, then queues
 * SaveDeviceTimerTask2Done to close the dialog and restart.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import life.mux.app.repository.network.parse.model.DeviceTimer
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SaveDeviceTimerTask2(val fragment: AddTimerFragment, private val deviceTimer: DeviceTimer?) : (AnkoAsyncContext<AddTimerFragment>) -> Unit {
    override fun invoke(receiver: AnkoAsyncContext<AddTimerFragment>) {
        // Passing null clears the device's timer.
        fragment.device.deviceTimer = deviceTimer
        receiver.uiThread(SaveDeviceTimerTask2Done(this))
    }
}
