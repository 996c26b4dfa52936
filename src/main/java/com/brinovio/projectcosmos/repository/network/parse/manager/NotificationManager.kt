/*
 * Stores and reads "Notification" objects in a Parse backend for a given user. Adding comes in two
 * forms: one reports through NotificationAddListener, the other saves and reports nothing.
 * Fetching returns pages of a user's notifications, newest first, through
 * NotificationFetchlistener. Counting unseen notifications is a blocking call that returns a plain
 * number.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context
import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.model.Notification
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import timber.log.Timber

class NotificationManager(context: Context) : BaseManager(context) {

    /**
     * The listener gets a fixed failure message rather than the backend error, which is only
     * written to the log.
     */
    fun addNewNotification(notification: Notification, listener: NotificationAddListener) {
        try {
            val notificationParseObject = ParseObject.create("Notification")
            val parseNotification = notification.toParseObject()
            parseNotification.objectId = notificationParseObject.objectId
            parseNotification.saveInBackground { e ->
                if (e == null) {
                    listener.onSuccess()
                } else {
                    listener.onFailure("Error adding User Activity.")
                    Timber.e("Error occurred while addNewNotification.saveInBackground(), Error = $e")
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewNotification(...), Error = $e")
        }
    }

    /**
     * Fire-and-forget variant: the save outcome is never reported or logged.
     */
    fun addNewNotificationInBackground(notification: Notification) {
        try {
            val notificationParseObject = ParseObject.create("Notification")
            val parseNotification = notification.toParseObject()
            parseNotification.objectId = notificationParseObject.objectId
            parseNotification.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewNotification(...), Error = $e")
        }
    }

    /**
     * Saves the model's current fields without waiting; there is no callback, so failures go
     * unnoticed by the caller.
     */
    fun updateNotificationInBackground(notification: Notification) {
        try {
            val parseNotification = notification.toParseObject()
            parseNotification.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while updateNotificationInBackground(...), Error = $e")
        }
    }

    /**
     * Pages through the user's notifications. For example, limit 20 and skip 40 return the third
     * page of 20, because results are ordered by createdAt descending.
     */
    fun fetchNotification(user: ParseUser, limit: Int, skip: Int, listener: NotificationFetchlistener) {
        try {
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery("Notification")
            // The include calls make the response carry the pointed-to user, activityLog and the
            // activityLog's user, so Notification(obj) can read those fields without another
            // fetch.
            query.include("user")
            query.include("activityLog")
            query.include("activityLog.user")
            // The filter compares against a _User pointer built from the objectId alone, so the
            // full user is not needed.
            query.whereEqualTo("user", ParseObject.createWithoutData("_User", user.objectId))
            query.orderByDescending("createdAt")
            query.limit = limit
            query.skip = skip
            query.findInBackground { objects, e ->
                if (e == null) {
                    val list: ArrayList<Notification> = ArrayList()
                    // A null result list is treated as empty, so onSuccess still fires with an
                    // empty list.
                    if (objects != null) {
                        for (obj in objects) {
                            list.add(Notification(obj))
                        }
                    }
                    listener.onSuccess(list)
                } else {
                    listener.onFailure("Error fetching User Activity.")
                    Timber.e("Error occurred while fetchMyNotification.findInBackground(), Error = $e")
                }
            }
        } catch (e: Exception) {
            // Unlike the add methods, a failure while setting up the query is also reported to the
            // listener.
            listener.onFailure("Error fetching User Activity.")
            Timber.e("Error occurred while fetchMyNotification(...), Error = $e")
        }
    }

    /**
     * Blocks while the server counts this user's notifications that have isSeen set to false.
     */
    fun getNotificationCount(user: UserProfile): Int {
        try {
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery("Notification")
            query.whereEqualTo("isSeen", false)
            query.whereEqualTo("user", ParseObject.createWithoutData("_User", user.objectId))
            return query.count()
        } catch (e: Exception) {
            Timber.e("Error occurred while getNotificationCount(...), Error = $e")
            // A failure returns 0, which callers cannot tell apart from having no unseen
            // notifications.
            return 0
        }
    }


    interface NotificationAddListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    interface NotificationFetchlistener {
        fun onSuccess(userActivities: ArrayList<Notification>)
        fun onFailure(message: String)
    }
}
