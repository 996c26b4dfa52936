/*
 * Joins a Wi-Fi network from an SSID and password, and rewrites the device hotspot's name and
 * password. connectToAWifi builds one WifiConfiguration that carries the password both as WEP key
 * 0 and as a WPA pre-shared key. It allows open and WPA-PSK key management, RSN and WPA protocols,
 * and TKIP, CCMP and WEP group ciphers, then adds the network and switches to it.
 * setSsidAndPassword reads the current hotspot configuration, replaces only the SSID and key, and
 * writes it back.
 */
package com.brinovio.projectcosmos.utils

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

object WifiUtil {
    fun connectToAWifi(
            networkSSID: String, networkPass: String,
            wifiManager: WifiManager
    ) {
        val conf =
                WifiConfiguration()
        // The quotes mark the values as plain text, so an SSID Home is stored as "Home" with the
        // quote characters included.
        conf.SSID = String.format("\"%s\"", networkSSID)
        conf.wepKeys[0] = "\"" + networkPass + "\""
        conf.wepTxKeyIndex = 0
        conf.status =
                WifiConfiguration.Status.ENABLED
        conf.priority = 40
        conf.allowedKeyManagement
                .set(WifiConfiguration.KeyMgmt.NONE)
        conf.allowedProtocols
                .set(WifiConfiguration.Protocol.RSN)
        conf.allowedProtocols
                .set(WifiConfiguration.Protocol.WPA)
        conf.allowedKeyManagement
                .set(WifiConfiguration.KeyMgmt.WPA_PSK)
        conf.allowedPairwiseCiphers
                .set(WifiConfiguration.PairwiseCipher.TKIP)
        conf.allowedPairwiseCiphers
                .set(WifiConfiguration.PairwiseCipher.CCMP)
        conf.allowedGroupCiphers
                .set(WifiConfiguration.GroupCipher.TKIP)
        conf.allowedGroupCiphers
                .set(WifiConfiguration.GroupCipher.CCMP)
        conf.allowedGroupCiphers
                .set(WifiConfiguration.GroupCipher.WEP104)
        conf.allowedGroupCiphers
                .set(WifiConfiguration.GroupCipher.WEP40)
        conf.preSharedKey =
                String.format("\"%s\"", networkPass)

        try {
            val netId = wifiManager.addNetwork(conf)
            // addNetwork returns -1 when the config is rejected, and then the current network is
            // kept and nothing is enabled.
            if (netId != -1) {
                // The current network is disabled first, and enableNetwork with true also disables
                // all other networks, so the device tries only the new netId.
                wifiManager.disableNetwork(wifiManager.connectionInfo.networkId)
                wifiManager.enableNetwork(netId, true)
            }
        } catch (e: Exception) {
            // Failures are only printed; the caller gets no result or error from this method.
            e.printStackTrace()
        }
    }


    // hotspot configuration methods are hidden, so they are reached by reflection
    fun setSsidAndPassword(ssid: String, ssidPassword: String,
                           wifiManager: WifiManager): Boolean {
        // Stays false unless both reflective calls complete without throwing; the value returned
        // by setWifiApConfiguration itself is not checked.
        var success = false
        try {
            val getConfigMethod = wifiManager.javaClass.getMethod("getWifiApConfiguration")
            val wifiConfig = getConfigMethod.invoke(wifiManager) as WifiConfiguration
            // Unlike connectToAWifi, the SSID and key are stored here without surrounding quotes.
            wifiConfig.SSID = ssid
            wifiConfig.preSharedKey = ssidPassword
            val setConfigMethod = wifiManager.javaClass.getMethod("setWifiApConfiguration", WifiConfiguration::class.java)

            setConfigMethod.invoke(wifiManager, wifiConfig)
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return success
    }

}
