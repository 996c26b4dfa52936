/*
 * Gathers stateless helpers that work independently of one another. They hide and show the soft
 * keyboard through InputMethodManager, read the app's version name and share text through a system
 * chooser. They also format dates and time-zone offsets and check email syntax. No state is
 * shared, so the helpers can be called in any order.
 */
package com.brinovio.projectcosmos.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Utils {


    /**
     * Needs the activity's currently focused view for a window token; with no focused view it does
     * nothing, and any exception is only printed.
     */
    fun hideSoftKeyBoard(activity: Activity) {
        try {
            val inputMethodManager = activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (inputMethodManager != null && activity.currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Throws if the package lookup fails or if versionName is null, because of the non-null
     * assertion; nothing is caught here.
     */
    fun getAppVersionName(context: Context): String {
        return context
                .packageManager
                .getPackageInfo(context.packageName, 0)
                .versionName!!
    }

    /**
     * Uses the given view's window token, so it works even when the activity has no focused view.
     */
    fun hideSoftKeyBoard(context: Context, view: View) {
        try {
            val inputMethodManager =
                    context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(
                    view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing for a null activity or an empty url; otherwise the user picks the receiving app
     * from a chooser titled chooserTitle.
     */
    fun shareItem(activity: Activity?, url: String, chooserTitle: String) {
        if (!TextUtils.isEmpty(url) && activity != null) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, url)
            sendIntent.type = "text/plain"
            activity.startActivity(Intent.createChooser(sendIntent, chooserTitle))
        }
    }

    fun getFormattedDate(date: Date, dateFormatString: String): String {
        // A malformed pattern makes SimpleDateFormat throw IllegalArgumentException.
        return SimpleDateFormat(dateFormatString, Locale.getDefault()).format(date)
    }

    fun isValidEmailAddress(email: String): Boolean {
        if (email.trim().isNotEmpty())
            return email.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
        return false

    }

    //shows the soft keyboard for an editText
    fun openSoftKeyboard(activity: Activity, editText: EditText) {
        val inputMethodManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Returns the zone's offset from GMT in Z-pattern form, for example "+0530" for a zone five
     * and a half hours ahead. The current instant is used, so daylight saving in effect now is
     * included.
     */
    fun getGMTValue(tz: TimeZone): String {
        val cal = Calendar.getInstance(tz)
        val sdf = SimpleDateFormat("Z")
        sdf.timeZone = tz
        return sdf.format(cal.time)
    }

}
