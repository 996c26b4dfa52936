// Stand-in for the OneSignal push SDK: no push service here. Init is accepted and does nothing; tags
// are kept in memory for this process so getTags/deleteTag answer from what sendTag stored.
package com.onesignal

import android.content.Context
import org.json.JSONObject

object OneSignal {

    private val tags = JSONObject()

    @JvmStatic
    fun startInit(context: Context): Builder = Builder()

    @JvmStatic
    fun enableSound(enable: Boolean) {}

    @JvmStatic
    fun enableVibrate(enable: Boolean) {}

    @JvmStatic
    fun sendTag(key: String, value: String?) {
        synchronized(tags) { tags.put(key, value) }
    }

    @JvmStatic
    fun getTags(handler: GetTagsHandler) {
        // The handler is called at once, on the calling thread, before getTags returns; the real
        // SDK calls it later, on a background thread.
        handler.tagsAvailable(synchronized(tags) { JSONObject(tags.toString()) })
    }

    @JvmStatic
    fun deleteTag(key: String, handler: ChangeTagsUpdateHandler) {
        // onFailure is never called here, and removing a key that was never sent still reports
        // success; the real SDK reports server errors through onFailure.
        handler.onSuccess(synchronized(tags) { tags.remove(key); JSONObject(tags.toString()) })
    }

    class Builder {
        fun inFocusDisplaying(displayOption: OSInFocusDisplayOption): Builder = this
        fun unsubscribeWhenNotificationsAreDisabled(set: Boolean): Builder = this
        fun setNotificationOpenedHandler(handler: NotificationOpenedHandler): Builder = this
        fun setNotificationReceivedHandler(handler: NotificationReceivedHandler): Builder = this
        fun init() {}
    }

    enum class OSInFocusDisplayOption { Notification }

    /** No notification ever arrives here, so the handlers have nothing to be called with. */
    interface NotificationReceivedHandler {
        fun notificationReceived(notification: OSNotification?)
    }

    interface NotificationOpenedHandler {
        fun notificationOpened(result: OSNotificationOpenResult?)
    }

    interface GetTagsHandler {
        fun tagsAvailable(tags: JSONObject)
    }

    interface ChangeTagsUpdateHandler {
        fun onSuccess(tags: JSONObject?)
        fun onFailure(error: SendTagsError?)
    }

    class SendTagsError
}

class OSNotification

class OSNotificationOpenResult
