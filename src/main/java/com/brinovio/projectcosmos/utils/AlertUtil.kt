/*
 * Builds and shows the app's alert and progress dialogs, using a Kitkat-specific style on API 19
 * and below and the default theme above it. The showYesNoAlert overloads and showAlertColored each
 * create a two-button dialog that cannot be cancelled, show it, and then restyle its buttons. The
 * restyling has to come after show(), because the buttons are looked up on the shown dialog. The
 * getBasicDialog overloads return a builder that the caller shows. showAlertColored uses isTablet
 * and getScreenResolution to set a different button text size on one exact screen size.
 */
package com.brinovio.projectcosmos.utils

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import com.brinovio.projectcosmos.R

import timber.log.Timber

object AlertUtil {
    /**
     * Returns a builder that has not been shown, so the caller adds the content and shows it; on
     * API 19 or lower the AlertDialogKitkat style is applied.
     */
    fun getAlertBuilder(context: Context): AlertDialog.Builder {
        var builder: AlertDialog.Builder? = null
        when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT -> builder = AlertDialog.Builder(context, R.style.AlertDialogKitkat)
            Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT -> builder = AlertDialog.Builder(context)
        }
        return builder ?: throw NullPointerException()
    }

    /**
     * The title and the "Yes" and "No" labels are fixed, and only the message varies; yesListener
     * is wired to the positive button and noListener to the negative one.
     */
    fun showYesNoAlert(context: Context,
                       message: String,
                       yesListener: (DialogInterface, Int) -> Unit,
                       noListener: (DialogInterface, Int) -> Unit) {
        val dialog = (when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT -> AlertDialog.Builder(context, R.style.AlertDialogKitkat)
            Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT -> AlertDialog.Builder(context)
            else -> null
        }
            ?.setTitle("Set as current site")
            ?.setMessage(message)
            ?.setPositiveButton("Yes", DialogInterface.OnClickListener(yesListener))
            ?.setNegativeButton("No", DialogInterface.OnClickListener(noListener))
            ?.create()) ?: throw NullPointerException()
        dialog.apply {
            // Both cancel paths are turned off, so neither Back nor a tap outside closes the
            // dialog; the user has to press a button, which means one of the two listeners runs.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
            // The buttons are fetched after show(), and turning off all-caps keeps their labels
            // exactly as passed.
            this.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
            this.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        }
    }
    /**
     * Works like the message-only form, but takes a caller-supplied title and uses "Set" and
     * "Cancel" as the button labels.
     */
    fun showYesNoAlert(context: Context,
                      title: String,
                      message: String,
                       yesListener: (DialogInterface, Int) -> Unit,
                       noListener: (DialogInterface, Int) -> Unit) {
        val dialog = (when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT -> AlertDialog.Builder(context, R.style.AlertDialogKitkat)
            Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT -> AlertDialog.Builder(context)
            else -> null
        }
            ?.setTitle(title)
            ?.setMessage(message)
            ?.setPositiveButton("Set", DialogInterface.OnClickListener(yesListener))
            ?.setNegativeButton("Cancel", DialogInterface.OnClickListener(noListener))
            ?.create()) ?: throw NullPointerException()
        dialog.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
            this.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
            this.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        }
    }
    /**
     * Here the title and both button labels come from the caller; cancelling and button styling
     * are the same as in the other overloads.
     */
    fun showYesNoAlert(context: Context,
                       title: String,
                       message: String,
                       yesButton : String,
                       noButton : String,
                       yesListener: (DialogInterface, Int) -> Unit,
                       noListener: (DialogInterface, Int) -> Unit) {
        val dialog = (when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT -> AlertDialog.Builder(context, R.style.AlertDialogKitkat)
            Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT -> AlertDialog.Builder(context)
            else -> null
        }
            ?.setTitle(title)
            ?.setMessage(message)
            ?.setPositiveButton(yesButton, DialogInterface.OnClickListener(yesListener))
            ?.setNegativeButton(noButton, DialogInterface.OnClickListener(noListener))
            ?.create()) ?: throw NullPointerException()
        dialog.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
            this.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
            this.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        }
    }

    /**
     * Unlike the showYesNoAlert overloads, this one applies no Kitkat style on any API level.
     */
    fun showAlertColored(context: Context,
                         title: String,
                         message: String,
                         yesButton : String,
                         noButton : String,
                         yesListener: (DialogInterface, Int) -> Unit,
                         noListener: (DialogInterface, Int) -> Unit) {
        val dialog = AlertDialog.Builder(context)
            ?.setTitle(title)
            ?.setMessage(message)
            ?.setPositiveButton(yesButton, DialogInterface.OnClickListener(yesListener))
            ?.setNegativeButton(noButton, DialogInterface.OnClickListener(noListener))
            ?.create()
        dialog!!.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()

            // The text size changes only when the device counts as a tablet and reports exactly
            // 800 pixels wide by 1280 high; a 1280x800 report does not match, and neither does the
            // (0, 0) fallback.
            if(isTablet(context)) {
                getScreenResolution(context)?.run {
                    if (first == 800 && second == 1280) {
                        // Both buttons take the _9sdp dimension as their text size.
                        this@apply.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(context.resources.getDimension(R.dimen._9sdp))
                        this@apply.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(context.resources.getDimension(R.dimen._9sdp))
                    }
                }
            }

            this.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
            this.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
            // The blue_A900 and red_600 resources are read with getString and passed to
            // Color.parseColor. Each must resolve to a string that parseColor accepts, or it
            // throws IllegalArgumentException.
            this.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(context.resources.getString(R.color.blue_A900)))
            this.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(context.resources.getString(R.color.red_600)))
        }
    }

    /**
     * The given style is used on every API level, with no version check. The negative button's
     * listener is empty, so a click only dismisses the dialog.
     */
    fun getBasicDialog(
            context: Context, customeStyleId: Int,
            title: String,
            message: String,
            buttonTitle: String
    ): AlertDialog.Builder {
        val builder: AlertDialog.Builder

        builder = AlertDialog.Builder(context, customeStyleId)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(buttonTitle) { dialog, which -> }

        return builder
    }

    /**
     * Reads the default display's metrics into a (width, height) pair in pixels; any exception is
     * logged and replaced with (0, 0).
     */
    fun getScreenResolution(context: Context): Pair<Int,Int>? {
        try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            val width = metrics.widthPixels
            val height = metrics.heightPixels
            return Pair(width, height)
        } catch (e: Exception) {
            Timber.e("Error : autoCreateTable()" + e)
            return Pair(0, 0)
        }
    }

    /**
     * Returns a builder with a single negative button whose clicks are forwarded to
     * buttonListener; the Kitkat style is used on API 19 and below.
     */
    fun getBasicDialog(
            context: Context,
            title: String,
            message: String,
            buttonTitle: String,
            buttonListener: (DialogInterface, Int) -> Unit

    ): AlertDialog.Builder? {
        var builder: AlertDialog.Builder? = null
        when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT -> builder = AlertDialog.Builder(context, R.style.AlertDialogKitkat)
                    .setTitle(title)
                    .setMessage(message)
                    .setNegativeButton(buttonTitle) { dialog, which -> buttonListener(dialog, which) }
            Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT -> builder = AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setNegativeButton(buttonTitle) { dialog, which -> buttonListener(dialog, which) }
        }

        return builder
    }

    /**
     * Gives the same builder as the callback overload, except that clicking the button only
     * dismisses the dialog.
     */
    fun getBasicDialog(
            context: Context,
            title: String,
            message: String,
            buttonTitle: String

    ): AlertDialog.Builder? {
        var builder: AlertDialog.Builder? = null
        when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT -> builder = AlertDialog.Builder(context, R.style.AlertDialogKitkat)
                    .setTitle(title)
                    .setMessage(message)
                    .setNegativeButton(buttonTitle) { dialog, which -> }
            Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT -> builder = AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setNegativeButton(buttonTitle) { dialog, which -> }
        }

        return builder
    }

    fun isTablet(context: Context): Boolean {
        // Masks screenLayout down to its size class and compares that with 4 and with
        // SCREENLAYOUT_SIZE_LARGE. Either match counts as a tablet, so every other size class
        // returns false.
        val xlarge = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 4
        val large = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
        return xlarge || large
    }

    /*
    getProgressDialog with style
     */
    fun getProgressDialog(context: Context): ProgressDialog {
        // On API 19 and lower the ProgressDialogKitkat style is used; above that the platform
        // default applies.
        val dialog: ProgressDialog?  = when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT -> ProgressDialog(context, R.style.ProgressDialogKitkat)
            Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT -> ProgressDialog(context)
            else -> null
        }
        return dialog ?: throw NullPointerException()
    }
    /*
    getProgressDialog with custom style
     */
    fun getProgressDialog(context: Context, customeStyleId :Int): ProgressDialog {
        // customeStyleId takes effect only above API 19; at 19 or below, the Kitkat style is used
        // in its place.
        val dialog: ProgressDialog?  = when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT -> ProgressDialog(context, R.style.ProgressDialogKitkat)
            Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT -> ProgressDialog(context, customeStyleId)
            else -> null
        }
        return dialog ?: throw NullPointerException()

    }

}
