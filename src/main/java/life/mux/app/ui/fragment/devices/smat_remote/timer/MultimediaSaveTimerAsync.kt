/*
 * Background step for the multimedia timer screen that does no work of its own and only schedules
 * MultimediaSaveTimerDone to run on the UI thread.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class MultimediaSaveTimerAsync(val fragment: AddMultimediaRemoteTimerFragment) : ((AnkoAsyncContext<AddMultimediaRemoteTimerFragment>) -> Unit) {
    override fun invoke(context: AnkoAsyncContext<AddMultimediaRemoteTimerFragment>) {
        context.uiThread (
                MultimediaSaveTimerDone(
                        this)
        )
    }
}
