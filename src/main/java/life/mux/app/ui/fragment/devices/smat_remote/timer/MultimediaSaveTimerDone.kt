package life.mux.app.ui.fragment.devices.smat_remote.timer

import life.mux.app.ui.activity.BaseActivity

/**
 * Runs on the UI thread after MultimediaSaveTimerAsync; it closes the host's progress dialog and
 * calls restartTimer on the fragment.
 */
internal class MultimediaSaveTimerDone(private val async: MultimediaSaveTimerAsync):((AddMultimediaRemoteTimerFragment) -> Unit) {
    override fun invoke(it: AddMultimediaRemoteTimerFragment) {
        // Uses the fragment held by the async step rather than the passed one, and returns early
        // if it has no activity.
        val activity = async.fragment.activity ?: return
        (activity as BaseActivity).progressDialog?.dismiss()

        async.fragment.restartTimer()
    }
}
