/*
 * Builds the scenes adapter on the UI thread, but only while the fragment is still attached to an
 * activity.
 */
package life.mux.app.ui.fragment.automations

internal class FetchMyScenesUiCallback(val fragment: AddAutomationFragment) : (AddAutomationFragment) -> Unit {
    override fun invoke(target: AddAutomationFragment) {
        if (fragment.activity != null) fragment.setupScenesAdapter()
    }
}
