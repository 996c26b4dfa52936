/*
 * Closes the clicked dialog whatever button index was passed, and logs any exception from dismiss
 * instead of letting it propagate.
 */
package life.mux.app.ui.fragment.home

import android.content.DialogInterface

import timber.log.Timber

internal object AdvancedLocationPermAlertDismiss : DialogInterface.OnClickListener  {
    override fun onClick(di: DialogInterface, i: Int) {
        try {
            di.dismiss()
        } catch (e: Exception) {
            Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = " + e.toString())
        }
    }
}
