/*
 * Checks runtime permissions held by the calling process or the app itself, and logs each result.
 */
package com.brinovio.projectcosmos.utils

import android.content.Context
import android.content.pm.PackageManager

import timber.log.Timber

object PermissionUtils {

    fun hasPermission(context: Context, permission: String): Boolean {
        val permissionCheck = context.checkCallingOrSelfPermission(permission)
        Timber.v("permission: " + permission + " = \t\t" + if(permissionCheck == PackageManager.PERMISSION_GRANTED) "GRANTED" else "DENIED")
        return permissionCheck == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Every permission is checked and logged before the results are combined. An empty list yields
     * true, and a null entry throws at the !!.
     */
    fun hasPermissions(context: Context, vararg permissions: String?): Boolean {
        val hasPermission = permissions.map {
            hasPermission(context, it!!)
        }.all { truth -> truth == true }
        return hasPermission
    }
}
