/*
 * Runs on the UI thread after the TV timer is stored; it closes the host's progress dialog and
 * calls restartTimer on the fragment, or does nothing without an activity.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import life.mux.app.ui.activity.BaseActivity

internal class TvSaveTimerStoredDone(private val async: TvSaveTimerStoreAsync):((AddTvRemoteTimerFragment) -> Unit) {
    override fun invoke(it: AddTvRemoteTimerFragment) {
        val activity = async.fragment.activity ?: return
        (activity as BaseActivity).progressDialog?.dismiss()

        async.fragment.restartTimer()
    }
}
