/*
 * Runs on the UI thread after its task. It closes the host activity's progress dialog, if any,
 * then restarts the fragment's timer.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import kotlin.TypeCastException
import life.mux.app.ui.activity.BaseActivity

internal class SaveDeviceTimerTask6Done(private val owner: SaveDeviceTimerTask6) : (AddTimerFragment) -> Unit {
    override fun invoke(it: AddTimerFragment) {
        // Reads the fragment through the owner task. With no attached activity this throws, so
        // restartTimer never runs.
        val activity = owner.fragment.activity ?: throw TypeCastException("null cannot be cast to non-null type life.mux.app.ui.activity.BaseActivity")
        (activity as BaseActivity).progressDialog?.dismiss()

        owner.fragment.restartTimer()
    }
}
