/*
 * Dialog click listener that dismisses the dialog; a null dialog or a failed dismiss is caught and
 * logged instead of crashing.
 */
package life.mux.app.ui.activity

import android.content.DialogInterface
import timber.log.Timber

object MainActivityShowAdvancedLocationPermAlert2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            dialog!!.dismiss()
        } catch (e: Exception) {
            Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = $e")
        }
    }
}
