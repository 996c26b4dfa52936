/*
 * Background step for the TV timer screen that does no work of its own and only schedules
 * TvSaveTimerDone on the UI thread, where Anko passes the fragment to it.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class TvSaveTimerAsync(val fragment: life.mux.app.ui.fragment.devices.smat_remote.timer.AddTvRemoteTimerFragment):((AnkoAsyncContext<AddTvRemoteTimerFragment>) -> Unit) {
    override fun invoke(context: AnkoAsyncContext<AddTvRemoteTimerFragment>) {
        context.uiThread(
                life.mux.app.ui.fragment.devices.smat_remote.timer.TvSaveTimerDone(
                        this)
        )
    }
}
