/*
 * UI-thread end of the sb3 path: dismisses the BaseActivity's progress dialog, if any, then
 * restarts the fragment's timer; p1 is unused.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import life.mux.app.ui.activity.BaseActivity

internal class SetSb3TimerUiAction(val action: SetSb3TimerAndNotify):Function1<AddTimerFragment, Unit> {

    override fun invoke(p1: AddTimerFragment) {
        (action.fragment.activity as BaseActivity).progressDialog?.dismiss()
        action.fragment.restartTimer()
    }
}
