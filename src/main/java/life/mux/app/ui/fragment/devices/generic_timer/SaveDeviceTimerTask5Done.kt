/*
 * Runs on the UI thread after its task. It dismisses the host activity's progress dialog, if
 * present, then restarts the fragment's timer.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import kotlin.TypeCastException
import life.mux.app.ui.activity.BaseActivity

internal class SaveDeviceTimerTask5Done(private val owner: SaveDeviceTimerTask5) : (AddTimerFragment) -> Unit {
    override fun invoke(it: AddTimerFragment) {
        // Throws if the fragment has no activity, and the cast below fails for a host that is not
        // a BaseActivity.
        val activity = owner.fragment.activity ?: throw TypeCastException("null cannot be cast to non-null type life.mux.app.ui.activity.BaseActivity")
        (activity as BaseActivity).progressDialog?.dismiss()

        owner.fragment.restartTimer()
    }
}
