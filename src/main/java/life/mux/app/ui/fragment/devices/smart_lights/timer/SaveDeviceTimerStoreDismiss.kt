package life.mux.app.ui.fragment.devices.smart_lights.timer

import life.mux.app.ui.activity.BaseActivity

/**
 * UI thread step; skipped entirely when the fragment has no BaseActivity host, e.g. once detached.
 */
internal class SaveDeviceTimerStoreDismiss(private val fragment: AddSmartLightsTimerFragment) :
    (AddSmartLightsTimerFragment) -> Unit {
    override fun invoke(it: AddSmartLightsTimerFragment) {
        val activity = fragment.activity as? BaseActivity ?: return
        activity.progressDialog?.dismiss()
        // Restart happens after the dialog dismissal.
        fragment.restartTimer()
    }
}
