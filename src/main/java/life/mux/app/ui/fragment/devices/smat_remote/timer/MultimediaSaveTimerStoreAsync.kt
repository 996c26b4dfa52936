/*
 * Background step for the multimedia timer screen that sets the given timer, which may be null, on
 * the fragment's associated remote device and then schedules MultimediaSaveTimerStoredDone on the
 * UI thread.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import life.mux.app.repository.network.parse.model.DeviceTimer
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class MultimediaSaveTimerStoreAsync(val fragment: AddMultimediaRemoteTimerFragment, private val deviceTimer: DeviceTimer?) : ((AnkoAsyncContext<AddMultimediaRemoteTimerFragment>) -> Unit) {
    override fun invoke(context: AnkoAsyncContext<AddMultimediaRemoteTimerFragment>) {
        fragment.assocRemoteDevice.deviceTimer = deviceTimer
        context.uiThread(
                MultimediaSaveTimerStoredDone(
                        this)
        )
    }
}
