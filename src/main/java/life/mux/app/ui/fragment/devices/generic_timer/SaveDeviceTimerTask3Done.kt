/*
 * Runs on the UI thread after its task. It dismisses the host activity's progress dialog, if any,
 * then restarts the fragment's timer.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import kotlin.TypeCastException
import life.mux.app.ui.activity.BaseActivity

internal class SaveDeviceTimerTask3Done(private val owner: SaveDeviceTimerTask3) : (AddTimerFragment) -> Unit {
    override fun invoke(it: AddTimerFragment) {
        // Throws when the fragment has no activity, and the cast below fails for any host that is
        // not a BaseActivity.
        val activity = owner.fragment.activity ?: throw TypeCastException("null cannot be cast to non-null type life.mux.app.ui.activity.BaseActivity")
        (activity as BaseActivity).progressDialog?.dismiss()

        owner.fragment.restartTimer()
    }
}
