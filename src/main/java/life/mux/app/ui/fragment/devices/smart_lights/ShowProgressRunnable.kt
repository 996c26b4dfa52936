/*
 * Shows the fragment's progress dialog; CommandSenderRunnable posts it through runOnUiThread.
 */
package life.mux.app.ui.fragment.devices.smart_lights

internal class ShowProgressRunnable(val sender: CommandSenderRunnable) : Runnable{

    override fun run() {
        sender.fragment.showProgressDialog()
    }
}
