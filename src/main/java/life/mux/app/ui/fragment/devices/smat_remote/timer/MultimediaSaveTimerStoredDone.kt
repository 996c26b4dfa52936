/*
 * Runs on the UI thread after the multimedia timer is stored; it closes the host's progress dialog
 * and calls restartTimer on the fragment, or does nothing when no activity is attached.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import life.mux.app.ui.activity.BaseActivity

internal class MultimediaSaveTimerStoredDone (private val async: MultimediaSaveTimerStoreAsync): ((AddMultimediaRemoteTimerFragment) -> Unit) {
    override fun invoke(it: AddMultimediaRemoteTimerFragment) {
        val activity = async.fragment.activity ?: return
        (activity as BaseActivity).progressDialog?.dismiss()

        async.fragment.restartTimer()
    }
}
