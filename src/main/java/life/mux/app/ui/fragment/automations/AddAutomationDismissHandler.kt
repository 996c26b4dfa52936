/*
 * Dialog button handler that closes the dialog, whichever button index is passed.
 */
package life.mux.app.ui.fragment.automations

import android.content.DialogInterface

internal object AddAutomationDismissHandler : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
