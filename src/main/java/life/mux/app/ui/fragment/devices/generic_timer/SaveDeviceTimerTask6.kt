/*
 * Async block for the add timer screen: it keeps the fragment and passes itself to the done step,
 * which runs on the UI thread.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SaveDeviceTimerTask6(val fragment: AddTimerFragment) : (AnkoAsyncContext<AddTimerFragment>) -> Unit {
    override fun invoke(receiver: AnkoAsyncContext<AddTimerFragment>) {
        // No background work; only hands off to the done step on the UI thread.
        receiver.uiThread(SaveDeviceTimerTask6Done(this))
    }
}
