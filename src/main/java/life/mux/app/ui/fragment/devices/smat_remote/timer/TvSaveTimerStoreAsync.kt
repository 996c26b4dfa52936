/*
 * Background step for the TV timer screen that sets the given timer, which may be null, on the
 * fragment's associated remote device and then schedules TvSaveTimerStoredDone on the UI thread.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import life.mux.app.repository.network.parse.model.DeviceTimer
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class TvSaveTimerStoreAsync  (val fragment: AddTvRemoteTimerFragment, private val deviceTimer: DeviceTimer?):((AnkoAsyncContext<AddTvRemoteTimerFragment>) -> Unit)    {
    override fun invoke(context: AnkoAsyncContext<AddTvRemoteTimerFragment>) {
        fragment.assocRemoteDevice.deviceTimer = deviceTimer
        context.uiThread(
                TvSaveTimerStoredDone(
                        this)
        )
    }
}
