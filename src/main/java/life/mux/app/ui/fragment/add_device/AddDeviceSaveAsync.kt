/*
 * Runs AddDeviceFragment.saveDevice() as an Anko background task. On any exception it prints the
 * trace and, back on the UI thread, dismisses the BaseActivity progress dialog so the user is not
 * left waiting. Nothing is done here on success.
 */
package life.mux.app.ui.fragment.add_device

import life.mux.app.ui.activity.BaseActivity
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Save device async task 1
 */
internal class AddDeviceSaveAsync (private val fragment: AddDeviceFragment)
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
