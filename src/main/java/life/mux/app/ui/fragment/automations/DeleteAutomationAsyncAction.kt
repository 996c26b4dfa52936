/*
 * Deletes the automation held in the fragment's static field on a background thread, then runs
 * DeleteAutomationUiCallback on the UI thread. The `!!` throws if no automation is loaded.
 */
package life.mux.app.ui.fragment.automations

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class DeleteAutomationAsyncAction(val fragment: AddAutomationFragment) : (AnkoAsyncContext<AddAutomationFragment>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<AddAutomationFragment>) {
        fragment.automationManager.deleteAutomation(AddAutomationFragment.automation!!)
        asyncContext.uiThread(DeleteAutomationUiCallback(fragment))
    }
}
