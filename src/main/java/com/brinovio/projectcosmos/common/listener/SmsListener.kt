/*
 * SmsReceiver calls this once per message part in a broadcast.
 */
package com.brinovio.projectcosmos.common.listener

/**
 * Receives the text of each incoming SMS.
 */
interface SmsListener {
    fun messageReceived(messageText: String?)
}
