package life.mux.app.ui.fragment.devices.smart_lights.timer

import life.mux.app.ui.activity.BaseActivity

/**
 * Runs on the UI thread; the cast assumes the fragment's host activity is a BaseActivity,
 * otherwise ClassCastException. Once the fragment is detached nothing is done.
 */
internal class SaveDeviceTimerDismiss(private val fragment: AddSmartLightsTimerFragment) :
    (AddSmartLightsTimerFragment) -> Unit {
    override fun invoke(it: AddSmartLightsTimerFragment) {
        val activity = fragment.activity as BaseActivity? ?: return
        activity.progressDialog?.dismiss()
        // Dismiss first so the progress dialog closes before the timer restarts.
        fragment.restartTimer()
    }

}
