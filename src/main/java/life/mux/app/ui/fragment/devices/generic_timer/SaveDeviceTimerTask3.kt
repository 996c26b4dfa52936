/*
 * Leaves device state unchanged and only schedules SaveDeviceTimerTask3Done on the UI thread,
 * which closes the dialog and restarts the timer.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SaveDeviceTimerTask3(val fragment: AddTimerFragment) : (AnkoAsyncContext<AddTimerFragment>) -> Unit {
    override fun invoke(receiver: AnkoAsyncContext<AddTimerFragment>) {
        receiver.uiThread(SaveDeviceTimerTask3Done(this))
    }
}
