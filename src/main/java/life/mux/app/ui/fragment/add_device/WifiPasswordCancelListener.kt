/*
 * Dialog button listener that only cancels the dialog. Because it is an object, one shared
 * instance serves every dialog that uses it.
 */
package life.mux.app.ui.fragment.add_device

import android.content.DialogInterface

/**
 * Wifi password cancel listener
 */
internal object WifiPasswordCancelListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.cancel()
    }
}
