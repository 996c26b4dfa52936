/*
 * On the UI thread, hides the progress dialog and pops the back stack through the activity's
 * helper. The cast throws if the activity is not a BaseActivity.
 */
package life.mux.app.ui.fragment.automations

import life.mux.app.ui.activity.BaseActivity

internal class DeleteAutomationUiCallback(val fragment: AddAutomationFragment) : (AddAutomationFragment) -> Unit {
    override fun invoke(target: AddAutomationFragment) {
        fragment.progressDialog?.hide()
        (fragment.activity as BaseActivity).fragmentTransactionHelper.popBackStack()
    }
}
