/*
 * Runs on the UI thread after AcSaveTimerAsync finishes; it closes the progress dialog and calls
 * restartTimer on the fragment.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import life.mux.app.ui.activity.BaseActivity

internal  class AcSaveTimerDone (private val async: AcSaveTimerAsync): ((AddAcRemoteTimerFragment) -> Unit){
    override fun invoke(it: AddAcRemoteTimerFragment) {
        // Stops here if the fragment has no activity or its host is not a BaseActivity.
        val activity = async.fragment.activity as? BaseActivity ?: return
        activity.progressDialog?.dismiss()
        async.fragment.restartTimer()
    }
}
