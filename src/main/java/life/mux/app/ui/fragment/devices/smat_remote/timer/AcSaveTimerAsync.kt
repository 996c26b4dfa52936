/*
 * Background step for the AC timer screen that does no work of its own and only schedules
 * AcSaveTimerDone to run on the UI thread.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class AcSaveTimerAsync (val fragment: AddAcRemoteTimerFragment): ((AnkoAsyncContext<AddAcRemoteTimerFragment>) -> Unit){
    override fun invoke(context: AnkoAsyncContext<AddAcRemoteTimerFragment>) {
        context.uiThread(
                AcSaveTimerDone(
                        this)
        )
    }
}
