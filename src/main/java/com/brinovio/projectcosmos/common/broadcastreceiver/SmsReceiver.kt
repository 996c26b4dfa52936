/*
 * Every receiver instance the system creates reads the one listener kept in the companion object,
 * so bindListener must run before a broadcast arrives for its messages to be delivered.
 */
package com.brinovio.projectcosmos.common.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony

import com.brinovio.projectcosmos.common.listener.SmsListener

/**
 * Hands the text of each received SMS to the bound listener; with no listener bound, messages are
 * dropped.
 */
class SmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // One broadcast may hold several message parts, and each part's body is passed on by
        // itself.
        for (message in Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            listener?.messageReceived(message.messageBody)
        }
    }

    companion object {
        private var listener: SmsListener? = null

        /**
         * Replaces the listener bound before, if any.
         */
        fun bindListener(listener: SmsListener) {
            this.listener = listener
        }
    }
}
