/*
 * Reads location state from LocationManager without requesting updates: whether the GPS provider
 * is on, and the fresher of the last cached GPS and network fixes. Failures, such as a
 * SecurityException when location permission is missing, are logged and become false or the
 * fallback result.
 */
package com.brinovio.projectcosmos.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager

import timber.log.Timber

object LocationUtil {

    fun isGPSEnabled(mContext: Context): Boolean {
        var isGPSEnabled: Boolean = false
        try {
            val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            isGPSEnabled = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            Timber.e("Error occurred while isGPSEnabled(...), Error = " + e.toString())
        }

        return isGPSEnabled
    }

    fun getLastBestLocation(mContext: Context): Location? {
        var locationGPS: Location? = null
        var locationNet: Location? = null
        var GPSLocationTime = 0L
        var NetLocationTime: Long? = 0L
        var result: Location?
        try {
            val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationGPS = locationManager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER)
            locationNet = locationManager.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER)
            // A missing fix counts as time 0, so it never wins against a present one.
            GPSLocationTime = locationGPS?.time ?:0L
            NetLocationTime = locationNet?.time ?: 0L
        } catch (e: Exception) {
            Timber.e("Error occurred while getLastBestLocation(...), Error = " + e.toString())
        }
        // Prefer the GPS fix only when it is newer than the network one
        result = GPSLocationTime?.let { NetLocationTime?.let { it1 -> it.minus(it1) } }?.let { diff ->
            if (0 < diff) {
                // For example, GPS at 5000 ms and network at 3000 ms gives a difference of 2000,
                // so GPS wins. Equal times pick the network value, including both being 0 when
                // neither provider has a fix, and that value may be null.
                locationGPS
            } else {
                locationNet
            }
        }
        return result
    }

}
