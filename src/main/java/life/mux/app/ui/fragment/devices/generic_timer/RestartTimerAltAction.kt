/*
 * Same hand-off as RestartTimerAction, but routed through RestartTimerAltUiAction, which dismisses
 * the progress dialog and restarts the fragment's timer on the UI thread.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class RestartTimerAltAction(val fragment:AddTimerFragment):Function1<AnkoAsyncContext<AddTimerFragment>, Unit> {

    override fun invoke(p1: AnkoAsyncContext<AddTimerFragment>) {
        p1.uiThread(RestartTimerAltUiAction(this))
    }

}
