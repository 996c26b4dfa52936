/*
 * Dialog button handler whose only action is dismissing the clicked dialog.
 */
package life.mux.app.ui.activity

import android.content.DialogInterface

object MainActivityLogoutUser2 : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
