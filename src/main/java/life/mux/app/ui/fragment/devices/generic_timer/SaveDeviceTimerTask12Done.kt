/*
 * Runs on the UI thread after its task. It closes the host activity's progress dialog, if any,
 * then restarts the fragment's timer.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import kotlin.TypeCastException
import life.mux.app.ui.activity.BaseActivity

internal class SaveDeviceTimerTask12Done(private val owner: SaveDeviceTimerTask12) : (AddTimerFragment) -> Unit {
    override fun invoke(it: AddTimerFragment) {
        // Uses the owner's fragment, not the argument. Without an attached activity this throws
        // before the dialog or timer is touched.
        val activity = owner.fragment.activity ?: throw TypeCastException("null cannot be cast to non-null type life.mux.app.ui.activity.BaseActivity")
        (activity as BaseActivity).progressDialog?.dismiss()

        owner.fragment.restartTimer()
    }
}
