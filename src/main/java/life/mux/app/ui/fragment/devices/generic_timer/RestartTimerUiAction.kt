/*
 * UI-thread step that closes the BaseActivity's progress dialog, if present, then restarts the
 * timer on the RestartTimerAction's fragment, ignoring p1.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import life.mux.app.ui.activity.BaseActivity

internal class RestartTimerUiAction(val action:RestartTimerAction):Function1<AddTimerFragment, Unit> {

    override fun invoke(p1: AddTimerFragment) {
        (action.fragment.activity as BaseActivity).progressDialog?.dismiss()
        action.fragment.restartTimer()
    }
}
