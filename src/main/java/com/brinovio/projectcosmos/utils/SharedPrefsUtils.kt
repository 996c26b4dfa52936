/*
 * Provides typed get and set helpers over the app's default SharedPreferences. Every setter writes
 * through commit and returns its success, or returns false if no preferences object is obtained.
 * Every getter except the string one falls back to the caller's default in that case.
 */
package com.brinovio.projectcosmos.utils

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils

object SharedPrefsUtils {
    const val KEY_IS_APP_RUNNING_FIRST_TIME = "isAppRunningForTheFirstTime"

    /**
     * Returns null when the key is absent, since no default is passed in.
     */
    fun getStringPreference(context: Context, key: String) =
            PreferenceManager.getDefaultSharedPreferences(context)?.getString(key, null)

    fun setStringPreference(context: Context, key: String, value: String): Boolean {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        // Only the string setter also refuses an empty key, returning false without writing.
        return if (pref != null && !TextUtils.isEmpty(key)) {
            val editor = pref.edit()
            editor.putString(key, value)
            // commit runs on the calling thread, so a call from the main thread blocks it for the
            // disk write.
            editor.commit()
        } else {
            false
        }
    }

    /**
     * A key stored under another type makes the typed getters throw ClassCastException instead of
     * returning the default.
     */
    fun getFloatPreference(context: Context, key: String, defaultValue: Float): Float =
            PreferenceManager.getDefaultSharedPreferences(context)?.getFloat(key, defaultValue) ?: defaultValue

    fun setFloatPreference(context: Context, key: String, value: Float): Boolean {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        return if (pref != null) {
            val editor = pref.edit()
            editor.putFloat(key, value)
            editor.commit()
        } else {
            false
        }
    }

    fun getLongPreference(context: Context, key: String, defaultValue: Long): Long =
            PreferenceManager.getDefaultSharedPreferences(context)?.getLong(key, defaultValue) ?: defaultValue

    fun setLongPreference(context: Context, key: String, value: Long): Boolean {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        return if (pref != null) {
            val editor = pref.edit()
            editor.putLong(key, value)
            editor.commit()
        } else {
            false
        }
    }

    fun getIntegerPreference(context: Context, key: String, defaultValue: Int): Int =
            PreferenceManager.getDefaultSharedPreferences(context)?.getInt(key, defaultValue) ?: defaultValue

    fun setIntegerPreference(context: Context, key: String, value: Int): Boolean {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        return if (pref != null) {
            val editor = pref.edit()
            editor.putInt(key, value)
            editor.commit()
        } else {
            false
        }
    }

    /**
     * For example, getBooleanPreference(context, KEY_IS_APP_RUNNING_FIRST_TIME, true) returns true
     * until some call stores false under that key.
     */
    fun getBooleanPreference(context: Context, key: String, defaultValue: Boolean): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context)?.getBoolean(key, defaultValue) ?: defaultValue

    fun setBooleanPreference(context: Context, key: String, value: Boolean): Boolean {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        return if (pref != null) {
            val editor = pref.edit()
            editor.putBoolean(key, value)
            editor.commit()
        } else {
            false
        }
    }
}
