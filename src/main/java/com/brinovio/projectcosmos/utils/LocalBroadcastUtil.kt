/*
 * Sends and listens for in-process broadcasts through LocalBroadcastManager, so these intents stay
 * inside the app. Each broadcast carries its message string again in the MESSAGE extra. Receivers
 * registered with a matching IntentFilter get it, and they must later be unregistered with the
 * same receiver instance. The delayed variant posts a runnable on the caller's Handler, which runs
 * it on that Handler's thread.
 */
package com.brinovio.projectcosmos.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.util.Date

import timber.log.Timber

object LocalBroadcastUtil {

    val PAYLOAD = "payload"
    val MESSAGE = "message"
    val DEFAULT_DELAY_SEC = 2

    @Throws(NullPointerException::class)
    fun broadcastIntentWithMessage(context: Context, intentAction: String?, payload: String?) {
        // A null action is rejected up front with an explicit exception. The payload may be null
        // and is then stored as a null extra.
        if (intentAction == null) throw NullPointerException("intentAction should never be null !")
        val intent = Intent(intentAction)
        intent.action = intentAction
        intent.putExtra(MESSAGE, intentAction)
        intent.putExtra(PAYLOAD, payload)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    @Throws(NullPointerException::class)
    fun broadcastIntentWithMessage(context: Context, intentMessage: String?) {
        if (intentMessage == null) throw NullPointerException("intentMessage should never be null !")
        val intent = Intent(intentMessage)
        intent.putExtra(MESSAGE, intentMessage)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Waits DEFAULT_DELAY_SEC seconds (2 × 1000 = 2000 ms) and then broadcasts. The logged
     * difference shows how late the Handler actually ran the runnable. Errors inside the runnable
     * are logged and swallowed, so the caller never sees a failed broadcast.
     */
    fun broadcastIntentMessageWithDelay(context: Context, intentMessage: String, handler: Handler) {
        Timber.v("Broadcasting " + intentMessage + " message with delay of " + DEFAULT_DELAY_SEC + " second(s)")
        val beforeExecutionTime = Date().time
        val runnable = object: Runnable {
            override fun run() {
                try {
                    synchronized(this) {
                        val afterExecutionTime = Date().time
                        val diff = afterExecutionTime - beforeExecutionTime
                        Timber.v("beforeExecutionTime = " + beforeExecutionTime)
                        Timber.v("afterExecutionTime = " + afterExecutionTime)
                        Timber.v("difference = " + diff)
                        broadcastIntentWithMessage(context, intentMessage)
                    }
                } catch (e: Exception) {
                    Timber.v("Error occurred while delayed execution!! Error = = " + e.toString())
                    e.printStackTrace()
                }
            }
        }
        handler.postDelayed(runnable, (DEFAULT_DELAY_SEC * 1000).toLong())
    }

    fun registerBroadcastForIntent(context: Context, mMessageReceiver: BroadcastReceiver, filter: IntentFilter) {
        val lbm = LocalBroadcastManager.getInstance(context)
        lbm.registerReceiver(mMessageReceiver, filter)
    }

    fun unRegisterBroadcastForIntent(context: Context, mMessageReceiver: BroadcastReceiver) {
        val lbm = LocalBroadcastManager.getInstance(context)
        lbm.unregisterReceiver(mMessageReceiver)
    }
}
