package life.mux.app.ui.fragment.devices.generic_timer

import life.mux.app.repository.network.parse.model.DeviceTimer
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SaveDeviceTimerTask12(val fragment: AddTimerFragment, private val deviceTimer: DeviceTimer?) : (AnkoAsyncContext<AddTimerFragment>) -> Unit {
    override fun invoke(receiver: AnkoAsyncContext<AddTimerFragment>) {
        // Writes the setting onto the new timer that replaces the current one on the next line.
        deviceTimer?.deviceSetting = fragment.deviceSetting
        // A null argument clears the timer.
        fragment.device.deviceTimer = deviceTimer
        receiver.uiThread(SaveDeviceTimerTask12Done(this))
    }
}
