/*
 * Checks connectivity at three strengths: an active network marked connected, an active network
 * with a Wi-Fi, cellular or Ethernet transport, and a real HTTP request. The first two only read
 * ConnectivityManager state, while isOnline does blocking network I/O.
 */
package com.brinovio.projectcosmos.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object InternetConnectivityUtil {

    fun isInternetConnected(context: Context): Boolean {
        val conn = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = conn.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * From API 23 the active network's capabilities decide the result. Older devices use the
     * legacy type, which counts only Wi-Fi and mobile, so an Ethernet link gives true on new
     * devices and false on old ones.
     */
    fun isInternetAvailable(context: Context): Boolean {
        var result = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cm == null) return false
            val actNw =cm.activeNetwork
            return cm.getNetworkCapabilities(actNw)?.let {
                return@let it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }?: false
        }
        else {
            if (cm == null) return false
            cm.activeNetworkInfo?.run {
                if (type == ConnectivityManager.TYPE_WIFI) {
                    result = true
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    result = true
                }
            }
        }
        return result
    }

    @Throws(IOException::class)
    fun isOnline(): Boolean {
        val url = URL("http://api.connectivity-check.example")
        val conn = url.openConnection() as HttpURLConnection
        try {
            // Connect and read each time out after 2000 ms. A timeout, an HTTP error status or a
            // call from the main thread throws into the catch, and the method returns false.
            conn.connectTimeout = 2000
            conn.readTimeout = 2000
            conn.inputStream
            return true
        } catch (e: Exception) {
            conn.disconnect()
        }
        return false
    }
}
