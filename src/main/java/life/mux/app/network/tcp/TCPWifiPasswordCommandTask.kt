/*
 * Sends Wi-Fi credentials to the device over TCP from an AsyncTask worker thread, using the
 * device-info task's sequence: pause, construct a TcpClient, run it, pause, then send. The command
 * is built once and used for both construction and sendMessage. Replies go through publishProgress
 * to onProgressUpdate, which posts them to mHandler with what 1116.
 */
package life.mux.app.network.tcp

import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import com.brinovio.projectcosmos.network.tcp.TcpClient
import timber.log.Timber

class TCPWifiPasswordCommandTask(
    var mHandler: Handler,
    val wifiSSID: String,
    val wifiPassword: String,
) : AsyncTask<String, String, TcpClient>() {

    var tcpClient: TcpClient? = null

    override fun doInBackground(vararg params: String): TcpClient {
        Timber.d("In do in background")

        // For SSID "home" and password "pw1" this gives SW-home,pw1,\n, ending in the two
        // characters backslash and n; commas inside either value are passed through unchanged.
        val command = COMMAND_PREFIX + wifiSSID + "," + wifiPassword + "," + COMMAND_POST_FIX
        // The password is masked so it never reaches the log
        Timber.d("command = " + COMMAND_PREFIX + wifiSSID + ",***," + COMMAND_POST_FIX)

        try {
            Thread.sleep(1000)
            tcpClient = TcpClient(
                mHandler,
                command,
                SERVER_IP,
                SERVER_PORT,
                object : TcpClient.MessageCallback {
                    override fun callbackMessageReceiver(message: String) {
                        publishProgress(message)
                    }
                })
        } catch (e: NullPointerException) {
            Timber.d("Caught null pointer exception")
            e.printStackTrace()
        }

        tcpClient?.run()

        Thread.sleep(500)

        tcpClient?.sendMessage(command)
        return tcpClient!!
    }

    override fun onProgressUpdate(vararg values: String?) {
        super.onProgressUpdate(*values)
        // Only the first value is forwarded, and the callback always publishes exactly one message
        // per call.
        if (values.isNotEmpty()) {
            val message = values[0]
            val msg = Message()
            msg.what = 1116
            msg.obj = message
            mHandler.sendMessage(msg)
        }
    }

    companion object {
        const val TAG = "TCPDeviceInfoTask"
        const val COMMAND_POST_FIX = "\\n"
        const val COMMAND_PREFIX = "SW-"
        val SERVER_IP: String = System.getProperty("mux.device.host", "192.168.4.1")
        val SERVER_PORT: Int = Integer.getInteger("mux.device.port", 9998)
    }
}
