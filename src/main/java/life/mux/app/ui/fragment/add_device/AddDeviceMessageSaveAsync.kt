/*
 * Background task body for Anko's doAsync that saves the fragment's device through saveDevice().
 * Any exception is printed, and the activity's progress dialog is then dismissed on the UI thread.
 * Nothing further is done here on success.
 */
package life.mux.app.ui.fragment.add_device

import life.mux.app.ui.activity.BaseActivity
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Save device async task with message
 */
internal class AddDeviceMessageSaveAsync (private val fragment: AddDeviceFragment)
    : (AnkoAsyncContext<AddDeviceFragment>) -> Unit {
    override fun invoke(ctx: AnkoAsyncContext<AddDeviceFragment>) {
        try {
            fragment.saveDevice()
        } catch (e: Exception) {
            e.printStackTrace()
            ctx.uiThread {
                (fragment.activity as BaseActivity).progressDialog?.dismiss()
            }
        }
    }
}
