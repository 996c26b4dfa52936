/*
 * Changes no device state and only schedules SaveDeviceTimerTask1Done on the UI thread, which
 * closes the dialog and restarts the fragment's timer.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SaveDeviceTimerTask1(val fragment: AddTimerFragment) : (AnkoAsyncContext<AddTimerFragment>) -> Unit {
    override fun invoke(receiver: AnkoAsyncContext<AddTimerFragment>) {
        // Anko skips this callback if the fragment has already been garbage-collected.
        receiver.uiThread(SaveDeviceTimerTask1Done(this))
    }
}
