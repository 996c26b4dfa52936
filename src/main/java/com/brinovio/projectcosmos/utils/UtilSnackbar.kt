/*
 * Shows Material snackbars anchored to a given view. Two variants show a long-lived message only.
 * The other two stay on screen indefinitely, and their TryAgain action restarts the calling
 * activity. That restart reads the activity's current intent, finishes the activity and starts the
 * same intent again, so the new instance receives the original extras.
 */
package com.brinovio.projectcosmos.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

object UtilSnackbar {
    /**
     * With a null click listener, Material's setAction keeps the action button hidden, so the Ok
     * label does not appear; the same holds for Action in the next method.
     */
    fun showSimpleSnackbar(rootView: View, mMessage: String) {
        Snackbar.make(rootView, mMessage, Snackbar.LENGTH_LONG).setAction("Ok", null).show()

    }

    fun showSnackbarTypeTwo(rootView: View, mMessage: String) {
        Snackbar.make(rootView, mMessage, Snackbar.LENGTH_LONG).setAction("Action", null).show()
    }


    /**
     * Differs from showSnackbarTypeFour only in its fixed message text; both stay up until the
     * action is tapped or the snackbar is dismissed.
     */
    fun showSnackbarTypeThree(rootView: View, activity: Activity) {
        val snackbar = Snackbar.make(rootView, "NoInternetConnectivity", Snackbar.LENGTH_INDEFINITE)
                .setAction("TryAgain", object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The intent is captured before finish so the same launch data is reused
                        // for the replacement instance.
                        val intent = activity.intent
                        activity.finish()
                        activity.startActivity(intent)
                    }
                })

        snackbar.setActionTextColor(Color.CYAN)
        // Both overrides only call super, so this callback adds no behaviour beyond the default.
        snackbar.setCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                super.onDismissed(snackbar, event)
            }

            override fun onShown(snackbar: Snackbar) {
                super.onShown(snackbar)
            }
        })
        snackbar.show()
    }

    fun showSnackbarTypeFour(rootView: View, activity: Activity, mMessage: String) {
        val snackbar = Snackbar.make(rootView, mMessage, Snackbar.LENGTH_INDEFINITE)
                .setAction("TryAgain", object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = activity.intent
                        activity.finish()
                        activity.startActivity(intent)
                    }
                })

        snackbar.setActionTextColor(Color.CYAN)
        snackbar.setCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                super.onDismissed(snackbar, event)
            }

            override fun onShown(snackbar: Snackbar) {
                super.onShown(snackbar)
            }
        })
        snackbar.show()
    }
}
