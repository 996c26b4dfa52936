/*
 * Runs one device-info exchange on an AsyncTask worker thread. After a pause it builds a TcpClient
 * for the configured host and port, calls run on it, pauses again and sends COMMAND. Text that the
 * client passes to its callback goes through publishProgress, so onProgressUpdate forwards it on
 * the main thread to mHandler as a Message with what 1116.
 */
package life.mux.app.network.tcp

import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import com.brinovio.projectcosmos.network.tcp.TcpClient
import timber.log.Timber

class TCPDeviceInfoTask(var mHandler: Handler) : AsyncTask<String, String, TcpClient>() {

    var tcpClient: TcpClient? = null

    override fun doInBackground(vararg params: String): TcpClient {
        Timber.d("In do in background")

        try {
            Thread.sleep(1000)

            tcpClient = TcpClient(
                mHandler,
                COMMAND,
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

        tcpClient?.sendMessage(COMMAND)
        return tcpClient!!
    }

    override fun onProgressUpdate(vararg values: String?) {
        super.onProgressUpdate(*values)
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
        const val COMMAND = "PG-A" + "\\n"
        /**
         * Host and port can be overridden through JVM system properties; Integer.getInteger also
         * falls back to 9998 when the property does not parse as an integer.
         */
        val SERVER_IP: String = System.getProperty("mux.device.host", "192.168.4.1")
        val SERVER_PORT: Int = Integer.getInteger("mux.device.port", 9998)
    }
}
