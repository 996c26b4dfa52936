/*
 * Saves the association list in one batch in the background and then dismisses the progress
 * dialog. On success, adding pops two back stack entries, while editing clears the edit flag and
 * pops one. On failure it shows the error message and stays on the screen.
 */
package life.mux.app.ui.fragment.automations

import com.parse.ParseException
import com.parse.ParseObject
import com.parse.SaveCallback
import java.util.ArrayList

internal class AddAutomationUiCallback(val fragment: AddAutomationFragment, val assocAutoDevicesParseObjs: ArrayList<ParseObject>) : (AddAutomationFragment) -> Unit {
    override fun invoke(target: AddAutomationFragment) {
        ParseObject.saveAllInBackground(assocAutoDevicesParseObjs, SaveCallback { e ->
            fragment.progressDialog?.dismiss()
            if (e == null) {
                if (!AddAutomationFragment.isAutomationEdit) {
                    fragment.fragmentManager?.popBackStack()
                    fragment.fragmentManager?.popBackStack()
                } else {
                    AddAutomationFragment.isAutomationEdit = false
                    fragment.fragmentManager?.popBackStack()
                }
            } else {
                fragment.showToast(e.localizedMessage)
                e.printStackTrace()
            }
        })
    }
}
