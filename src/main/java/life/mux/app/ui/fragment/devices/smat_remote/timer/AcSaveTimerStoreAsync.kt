/*
 * Background step for the AC timer screen that stores the given timer on the fragment's associated
 * remote device, logs it, and then schedules AcSaveTimerStoredDone on the UI thread.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import android.util.Log
import com.google.gson.Gson
import life.mux.app.repository.network.parse.model.DeviceTimer
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal  class AcSaveTimerStoreAsync (val fragment: AddAcRemoteTimerFragment, private val deviceTimer: DeviceTimer?): ((AnkoAsyncContext<AddAcRemoteTimerFragment>) -> Unit) {
    override fun invoke(context: AnkoAsyncContext<AddAcRemoteTimerFragment>) {
        fragment.assocRemoteDevice.deviceTimer = deviceTimer
        // Gson writes a null timer as the text null.
        Log.d("#AC", " else saved deviceTimer : "+ Gson().toJson(deviceTimer))
        context.uiThread(
                AcSaveTimerStoredDone(
                        this)
        )
    }
}
