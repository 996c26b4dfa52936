/*
 * Async callback that stores timer as the device's sb3 timer, then hands off to
 * SetSb3TimerUiAction on the UI thread.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import life.mux.app.repository.network.parse.model.DeviceTimer
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SetSb3TimerAndNotify(val fragment:AddTimerFragment,val timer:DeviceTimer):Function1<AnkoAsyncContext<AddTimerFragment>, Unit> {

    override fun invoke(p1: AnkoAsyncContext<AddTimerFragment>) {
        // Set before the UI hand-off, so the value is already in place when restartTimer runs.
        fragment.device.sb3Timer=timer
        p1.uiThread(SetSb3TimerUiAction(this))
    }

}
