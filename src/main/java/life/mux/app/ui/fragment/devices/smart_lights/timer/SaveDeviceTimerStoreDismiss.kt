package life.mux.app.ui.fragment.devices.smart_lights.timer

import life.mux.app.ui.activity.BaseActivity

/**
 * UI thread step; the cast fails if the host activity is not a BaseActivity.
 */
internal class SaveDeviceTimerStoreDismiss(private val fragment: AddSmartLightsTimerFragment) :
    (AddSmartLightsTimerFragment) -> Unit {
    override fun invoke(it: AddSmartLightsTimerFragment) {
        (fragment.activity as BaseActivity).progressDialog?.dismiss()
        // Restart happens after the dialog dismissal.
        fragment.restartTimer()
    }
}
