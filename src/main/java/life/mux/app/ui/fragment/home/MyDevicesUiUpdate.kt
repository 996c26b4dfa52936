/*
 * Runs on the UI thread after a failed device load to finish the pager setup and re-enable the
 * refresher when present.
 */
package life.mux.app.ui.fragment.home

internal class MyDevicesUiUpdate(private val loader: MyDevicesLoader) : (HomeFragment) -> Unit {

    override fun invoke(p1: HomeFragment) {
        loader.fragment.finalizeSetupPagerAdapter()
        loader.fragment.binding.mainLayout?.refresher?.isEnabled = true
    }
}
