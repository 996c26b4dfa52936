/*
 * Runs on the UI thread after its task. It closes the host activity's progress dialog, if one
 * exists, then restarts the fragment's timer.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import kotlin.TypeCastException
import life.mux.app.ui.activity.BaseActivity

internal class SaveDeviceTimerTask4Done(private val owner: SaveDeviceTimerTask4) : (AddTimerFragment) -> Unit {
    override fun invoke(it: AddTimerFragment) {
        // Uses the owner's fragment, not the argument. A detached fragment throws here before the
        // dialog or timer is touched.
        val activity = owner.fragment.activity ?: throw TypeCastException("null cannot be cast to non-null type life.mux.app.ui.activity.BaseActivity")
        (activity as BaseActivity).progressDialog?.dismiss()

        owner.fragment.restartTimer()
    }
}
