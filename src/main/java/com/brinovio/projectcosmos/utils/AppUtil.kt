/*
 * Restarts the app by starting its package's launch intent, with FLAG_ACTIVITY_CLEAR_TOP added,
 * from the given activity.
 */
package com.brinovio.projectcosmos.utils

import android.app.Activity
import android.content.Intent

object AppUtil {

    fun restartApplication(activity: Activity) {

        val mStartActivity = activity.baseContext?.let {
            activity.baseContext?.packageManager?.getLaunchIntentForPackage(activity.baseContext?.packageName ?: "")
        }

        mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        activity.startActivity(mStartActivity)
    }
}
