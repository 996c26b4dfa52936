/*
 * Runs on the UI thread to finish the pager setup, then re-enables the refresher when the
 * binding's main layout exists.
 */
package life.mux.app.ui.fragment.home

internal class AssignedRoomsUiUpdate1(private val loader: AssignedRoomsLoader) : (HomeFragment) -> Unit {

    override fun invoke(p1: HomeFragment) {
        loader.fragment.finalizeSetupPagerAdapter()
        loader.fragment.binding.mainLayout?.refresher?.isEnabled = true
    }
}
