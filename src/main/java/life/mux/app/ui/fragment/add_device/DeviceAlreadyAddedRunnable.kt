/*
 * Handles a device that is already registered. It dismisses the progress dialog and shows a
 * non-cancelable error dialog whose button pops the back stack, logging any navigation error. It
 * then resets the add flow to step 0.
 */
package life.mux.app.ui.fragment.add_device

import android.content.Context
import com.brinovio.projectcosmos.utils.AlertUtil
import life.mux.app.R
import life.mux.app.repository.network.parse.enums.DeviceAddStatusEnum
import life.mux.app.ui.activity.BaseActivity
import timber.log.Timber

/**
 * Runnable to perform when device is already added
 */
internal class DeviceAlreadyAddedRunnable (private val fragment: AddDeviceFragment)
    : Runnable {

    override fun run() {
        (fragment.activity as BaseActivity).progressDialog?.dismiss()

        AlertUtil.getBasicDialog(fragment.activity as Context,
                fragment.getString(R.string.error_title),
                "Device already added",
                fragment.getString(R.string.generic_go_back)
        ) { _, _ ->
            try {
                (fragment.activity as BaseActivity).fragmentTransactionHelper
                        .popBackStack()
            } catch (navigationException: Exception) {
                Timber.e("Error occurred while saveDevice(...), Error = " + navigationException.toString())
            }
        }!!.setCancelable(false).show()
        // This runs right after show() and not from the button, so the fragment is already back at
        // step 0 while the dialog is still open.
        fragment.moveToStep(DeviceAddStatusEnum.Device_Add_Status_Step_0)
    }
}
