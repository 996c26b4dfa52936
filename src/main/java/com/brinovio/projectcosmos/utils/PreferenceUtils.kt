/*
 * Stores strings and booleans in a private preferences file named Pref, separate from the default
 * store used by SharedPrefsUtils. Writes use apply, so they return at once and reach disk in the
 * background.
 */
package com.brinovio.projectcosmos.utils

import android.content.Context
import android.content.SharedPreferences

object PreferenceUtils {

    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
    }

    fun setData(key: String, value: String, context: Context) {
        getPreferences(context).edit().putString(key, value).apply()
    }

    /**
     * Returns defaultValue for a missing key, and an empty string only if the lookup still yields
     * null.
     */
    fun getData(key: String, defaultValue: String, context: Context): String {
        val data =   getPreferences(context).getString(key, defaultValue)
        if(data != null) {
            return  data
        }
        return ""
    }

    fun setBoolean(key: String, value: Boolean, context: Context) {
        getPreferences(context).edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, context: Context): Boolean {
        return getPreferences(context).getBoolean(key, false)
    }

    fun clearAllPreferenceData(context: Context) {
        getPreferences(context).edit().clear().apply()
    }
}
