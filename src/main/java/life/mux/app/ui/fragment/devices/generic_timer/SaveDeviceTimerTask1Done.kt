/*
 * Runs on the UI thread after its task. It dismisses the host activity's progress dialog, if one
 * exists, then restarts the fragment's timer.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import kotlin.TypeCastException
import life.mux.app.ui.activity.BaseActivity

internal class SaveDeviceTimerTask1Done(private val owner: SaveDeviceTimerTask1) : (AddTimerFragment) -> Unit {
    override fun invoke(it: AddTimerFragment) {
        // A detached fragment has no activity and throws here, and a non-BaseActivity host fails
        // the cast below.
        val activity = owner.fragment.activity ?: throw TypeCastException("null cannot be cast to non-null type life.mux.app.ui.activity.BaseActivity")
        (activity as BaseActivity).progressDialog?.dismiss()

        owner.fragment.restartTimer()
    }
}
