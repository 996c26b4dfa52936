package com.brinovio.projectcosmos.network.tcp

import android.os.Handler
import android.util.Log
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.InetAddress
import java.net.Socket
import timber.log.Timber

//Utility class which creates a Socket client that sends a command to the server and passes the response to the listener
class TcpClient constructor(
    private val mHandler: Handler,
    command: String,
    private val ipNumber: String,
    private val portNumber: Int,
    listener: MessageCallback
) {
    val command: String
    val listener:MessageCallback

    private val TAG = "TcpClient"
    var mRun = false
    var out: PrintWriter? = null
    var `in`: BufferedReader? = null
    var socket: Socket? = null
    var incomingMessage: String? = null


    /**
     * This method sends the message to TCP server
     *
     * @param message The message which has to be sent to server
     */
    fun sendMessage(message: String) {
        // checkError also flushes and reports whether any earlier write failed; nothing is sent
        // once the writer has failed or before run() creates it.
        if (out != null && !out!!.checkError()) {
            out!!.println(message)
            out!!.flush()
            // Each send posts SENDING to the handler one second later.
            mHandler.sendEmptyMessageDelayed(SENDING, 1000)
            Log.d(TAG, "Sent Message: $message")
        }
    }

    /**
     * Closes the connection with the server.
     *
     * @throws IOException
     */
    @Throws(IOException::class)
    fun stopClient() {
        Log.e(TAG, "Client stopped!")
        mRun = false
        // Assumes run() already opened the streams; calling this first throws NullPointerException
        // on out.
        out!!.flush()
        out!!.close()
        `in`!!.close()
        socket?.close()
        Log.e(TAG, "Socket Closed-" + socket?.port)
    }

    interface MessageCallback {
        /**
         * This method is called whenever the server sends a message
         *
         * @param message The message which was sent from the server
         */
        fun callbackMessageReceiver(message: String)
    }

    /**
     * This method creates a TCP connection with the server and send the command
     * After command is sent, the socket client waits for a response and
     * send it to the listener
     *
     */
    fun run() {
        Log.d(TAG, "run() called...")
        // Set before connecting so the read loop runs; stopClient clears it after the first reply.
        mRun = true
        try {
            val serverAddress = InetAddress.getByName(ipNumber)
            Log.d(TAG, "ipNumber = $ipNumber")
            Log.d(TAG, "serverAddress = $serverAddress")
            Log.d(TAG, "Connecting...")
            // Handler messages are posted with delays, so CONNECTING, SENDING, SENT and ERROR
            // arrive one to three seconds after the step that posted them.
            mHandler.sendEmptyMessageDelayed(CONNECTING, 1000)
            socket = Socket(serverAddress, portNumber)
            try {
                // The second argument enables autoflush on println.
                out = PrintWriter(BufferedWriter(OutputStreamWriter(socket?.getOutputStream())), true)
                `in` = BufferedReader(InputStreamReader(socket?.getInputStream()))
                Log.d(TAG, "In/Out created")
                Log.d(TAG, "Sending message. Command = $command")
                sendMessage(command)
                mHandler.sendEmptyMessageDelayed(SENDING, 2000)
                // The loop ends after one reply, because the callback is followed by stopClient,
                // which sets mRun to false.
                while (mRun) {
                    Log.d(TAG, "Fetching response.")
                    if(`in` != null){
                        // End of stream is reported as an empty response
                        incomingMessage = `in`?.readLine() ?: ""
                    }
                    // readLine returning null is turned into an empty string above, so the
                    // listener receives a reply even when the server closes without sending one.
                    if (incomingMessage != null) { //There is the null check here too so it is safe
                        listener.callbackMessageReceiver(incomingMessage!!)
                        stopClient()
                    }
                    // Cleared so the log line after the loop always prints null.
                    incomingMessage = null
                }
                Log.e(TAG, "Received Message: $incomingMessage")
            } catch (e: Exception) {
                Timber.e("qq - Error00000-$e--$command")
                e.printStackTrace()
                mHandler.sendEmptyMessageDelayed(ERROR, 2000)
            } finally {
                //the socket must be closed. It is not possible to reconnect to this socket
                // after it is closed, which means a new socket instance has to be created.
                out!!.flush()
                out!!.close()
                `in`!!.close()
                socket?.close()
                mHandler.sendEmptyMessageDelayed(SENT, 3000)
            }
        } catch (e: Exception) {
            Log.e(TAG, "qq- Error11111", e)
            mHandler.sendEmptyMessageDelayed(ERROR, 2000)
        }
    }

    companion object {
        const val ERROR = 1111
        const val SENT = 1112
        const val SENDING = 1113
        const val CONNECTING = 1114
        const val SHUTDOWN = 1115
        const val RESPONSE = 1116
    }

    /**
     * Stores the listener for messages received from the server and the command to send
     */
    init {
        this.listener = listener
        this.command = command
    }
}
