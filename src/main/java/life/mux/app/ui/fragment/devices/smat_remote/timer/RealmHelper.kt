/*
 * Saves a device timer to the server as a Parse object, copies the new objectId back onto the
 * timer, then posts the callback to the main looper.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import android.os.Handler
import android.os.Looper
import life.mux.app.repository.network.parse.model.DeviceTimer
import timber.log.Timber

/**
 * There is no local Realm store: the timer is saved on Parse (call it off the main thread), then
 * the callback runs on the main thread.
 */
object RealmHelper {

    fun copyOrUpdateObjectInRealm(deviceTimer: DeviceTimer?, callback: () -> Unit) {
        try {
            // A null timer saves nothing, but the callback is still posted.
            if (deviceTimer != null) {
                val parseObject = deviceTimer.toParseObject()
                // This is a blocking save, which is why the call has to run off the main thread.
                parseObject.save()
                deviceTimer.objectId = parseObject.objectId
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while copyOrUpdateObjectInRealm(...), Error = $e")
            // On any failure the callback is never posted, so the caller gets no notice.
            return
        }
        Handler(Looper.getMainLooper()).post(callback)
    }
}
