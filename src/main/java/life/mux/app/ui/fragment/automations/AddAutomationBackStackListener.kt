/*
 * Resets the shared edit flag on every back stack change, so edit mode does not carry over to the
 * next visit.
 */
package life.mux.app.ui.fragment.automations

import androidx.fragment.app.FragmentManager

internal object AddAutomationBackStackListener : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        AddAutomationFragment.isAutomationEdit = false
    }
}
