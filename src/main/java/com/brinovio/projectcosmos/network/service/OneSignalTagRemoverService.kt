/*
 * Runs a started service that, on a matching intent extra, moves itself into the foreground with
 * an ongoing notification and then deletes a OneSignal tag. The steps chain asynchronously:
 * onStartCommand builds the channel and notification and calls startForeground,
 * removeOneSignalTags fetches the tags and deletes one key, and the delete callbacks leave the
 * foreground and stop the service. Nothing binds to it; callers start it with INTENT_NAME set to
 * REMOVE_ONE_SIGNAL_ACTIVE_TAGS.
 */
package com.brinovio.projectcosmos.network.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.brinovio.projectcosmos.R
import com.onesignal.OneSignal
import org.json.JSONObject
import timber.log.Timber

//The class is used for removing the user's OneSignal "UserID" tag in the background while logging the user out
class OneSignalTagRemoverService : Service() {
    companion object{
        /**
         * Only this value of the INTENT_NAME extra starts the removal; any other value, or no
         * extra, leaves the service started but idle.
         */
        const val REMOVE_ONE_SIGNAL_ACTIVE_TAGS : String = "removeOneSignalActiveTags"
        const val INTENT_NAME = "intentName"
    }
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The toast shows on every start, including starts that do not request removal.
        Toast.makeText(this,"Logging out user...",Toast.LENGTH_LONG).show()
        // After a sticky restart the intent can be null, so intentName is null and the removal
        // branch is skipped.
        val intentName = intent?.getStringExtra(INTENT_NAME)
        Timber.d("onHandleIntent triggered of OneSignalTagRemoverIntentService")
        Timber.d("intentName = $intentName")
        if(intentName == REMOVE_ONE_SIGNAL_ACTIVE_TAGS){
            Timber.d("Starting foreground service")
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Below Android O there are no channels, so the empty id given to the builder is
            // ignored there.
            val channelId =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createNotificationChannel("MuxLife", "OneSignalTagRemoverIntentService")
                } else {
                    ""
                }
            val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
            val notification: Notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_app_notification)
                .setTicker("Logging out user")
                .setContentTitle("Logging out user")
                .setContentText("Please wait...")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build()
            // Called before the removal starts, so the notification stays up while the OneSignal
            // callbacks are pending.
            startForeground(6666, notification)
            removeOneSignalTags()
        }

        // START_STICKY is returned for every intent, whether or not the removal branch ran.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun removeOneSignalTags() {
        // The fetched tags are only logged; the deletion below runs whatever they contain.
        OneSignal.getTags(object: OneSignal.GetTagsHandler {
            override fun tagsAvailable(tags: JSONObject) {
                Timber.d("Current Tags on User: $tags")
                Timber.d("Removing Tags")
                OneSignal.deleteTag("UserID",object : OneSignal.ChangeTagsUpdateHandler{
                    override fun onSuccess(tags: JSONObject?) {
                        Timber.d("Successfully removed tags : $tags for User.")
                        // Both outcomes remove the notification, leave foreground state and stop
                        // the service.
                        stopForeground(true)
                        stopSelf()
                    }

                    override fun onFailure(error: OneSignal.SendTagsError?) {
                        Timber.d("Error occurred while removing tags : $error for User.")
                        stopForeground(true)
                        stopSelf()
                    }
                })

            }
        })
    }
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(
        channelId: String,
        channelName: String
    ): String {
        // Creating a channel whose id already exists does not change its importance, so repeated
        // starts keep the first settings.
        val chan = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_NONE
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service =
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.createNotificationChannel(chan)
        // Returning the id lets the caller pass it straight to NotificationCompat.Builder.
        return channelId
    }
}
