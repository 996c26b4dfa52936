/*
 * Runs on the UI thread after the AC timer is stored; it closes the progress dialog, calls
 * restartTimer on the fragment and logs the save.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import android.util.Log
import life.mux.app.ui.activity.BaseActivity

internal class AcSaveTimerStoredDone(private val async: AcSaveTimerStoreAsync):  ((AddAcRemoteTimerFragment) -> Unit) {

    override fun invoke(it: AddAcRemoteTimerFragment) {
        // If the fragment has no activity, nothing below runs, including the log.
        val activity = async.fragment.activity ?: return
        (activity as BaseActivity).progressDialog?.dismiss()
        async.fragment.restartTimer()
        Log.d("#AC",  "saveDeviceTimer  ")

    }
}
