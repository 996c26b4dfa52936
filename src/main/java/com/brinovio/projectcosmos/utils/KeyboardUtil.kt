/*
 * Hides the soft keyboard, either through the focused view's window token or through the window's
 * root view when nothing may have focus, so callers pick the form that fits the moment.
 */
package com.brinovio.projectcosmos.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    /**
     * Hides the keyboard from the focused view; does nothing when no view has focus.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val focusedView = activity.currentFocus ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard however it was shown, not only when it was shown implicitly.
        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    /**
     * Hides the keyboard using the window's root view, so it works when no view has focus, such
     * as after a dialog closed.
     */
    fun hideSoftKeyboardWithoutToken(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(activity.window.decorView.rootView.windowToken, 0)
    }
}
