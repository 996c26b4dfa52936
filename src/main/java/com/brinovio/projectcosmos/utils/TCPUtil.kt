/*
 * Opens a TCP connection, writes the message once with writeUTF (a two-byte length followed by
 * modified UTF-8), and closes the connection.
 */
package com.brinovio.projectcosmos.utils

import java.io.DataOutputStream
import java.io.IOException
import java.net.Socket

object TCPUtil {

    @Throws(IOException::class)
    fun sendTCPMessage(ip: String, port: Int, message: String) {
        val socket = Socket(ip, port)
        DataOutputStream(socket.getOutputStream()).writeUTF(message)
        socket.close()
    }
}
