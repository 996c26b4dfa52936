// Stand-in for the WifiUtils library: joins a WPA network through Android's WifiManager and reports
// success once the connection info shows that SSID, or failure when the timeout passes first.
package com.thanosfisherman.wifiutils

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener

class WifiUtils private constructor(context: Context) {

    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private var ssid = ""
    private var password = ""
    private var timeoutMillis = 30000L
    private var listener: ConnectionSuccessListener? = null

    fun connectWith(ssid: String, password: String): WifiUtils {
        this.ssid = ssid
        this.password = password
        return this
    }

    fun setTimeout(timeoutMillis: Long): WifiUtils {
        this.timeoutMillis = timeoutMillis
        return this
    }

    fun onConnectionResult(listener: ConnectionSuccessListener): WifiUtils {
        this.listener = listener
        return this
    }

    @Suppress("DEPRECATION")
    fun start() {
        // Unlike the library, this stub does not scan for the network or look up its security
        // type: it always adds a WPA pre-shared-key network through the deprecated
        // WifiConfiguration route.
        val config = WifiConfiguration()
        config.SSID = "\"" + ssid + "\""
        config.preSharedKey = "\"" + password + "\""
        val networkId = wifiManager.addNetwork(config)
        log("addNetwork($ssid) = $networkId")
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            listener?.failed(ConnectionErrorCode.COULD_NOT_CONNECT)
            return
        }
        wifiManager.reconnect()
        val handler = Handler(Looper.getMainLooper())
        val deadline = SystemClock.uptimeMillis() + timeoutMillis
        handler.post(object : Runnable {
            override fun run() {
                when {
                    wifiManager.connectionInfo?.ssid == config.SSID -> listener?.success()
                    SystemClock.uptimeMillis() >= deadline -> listener?.failed(ConnectionErrorCode.TIMEOUT_OCCURRED)
                    else -> handler.postDelayed(this, CHECK_INTERVAL_MILLIS)
                }
            }
        })
    }

    companion object {
        private const val CHECK_INTERVAL_MILLIS = 500L
        private var logEnabled = false

        @JvmStatic
        fun enableLog(enabled: Boolean) {
            logEnabled = enabled
        }

        @JvmStatic
        fun withContext(context: Context): WifiUtils = WifiUtils(context)

        private fun log(message: String) {
            if (logEnabled) Log.d("WifiUtils", message)
        }
    }
}
