/*
 * Wires a ViewPager and TabLayout for a tab screen from a TabMainModel. It sets the tab strip's
 * visibility, installs a TabFragmentPagerAdapter and binds the tabs to the pager. It then replaces
 * each generated tab's view with the view held by the matching model entry.
 */
package com.brinovio.projectcosmos.mvp.impl

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.brinovio.projectcosmos.mvp.data.TabFragmentModel
import com.brinovio.projectcosmos.mvp.data.TabMainModel
import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor
import com.brinovio.projectcosmos.ui.home.tabfragment.adapter.TabFragmentPagerAdapter
import com.google.android.material.tabs.TabLayout

class TabFragmentInteractor(context: Context) : BaseParseInteractor(context) {

    fun setTabFragmentPagerAdapter(context: Context, fragmentManager: FragmentManager, tabMainModel: TabMainModel, viewPager: ViewPager, tabLayout: TabLayout, tabLayoutGravity: Int) {
        if (tabMainModel.shouldDisplayTabLayout) {
            tabLayout.visibility = View.VISIBLE
        } else {
            tabLayout.visibility = View.GONE
        }

        viewPager.adapter = TabFragmentPagerAdapter(context, fragmentManager, tabMainModel)
        // setupWithViewPager builds the tabs from the adapter just assigned, so it must come after
        // that assignment and before the custom views are set.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.tabGravity = tabLayoutGravity
        for (i in 0 until tabLayout.tabCount) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
            // Tab i is matched to model entry i by index. So tabFragmentModels needs at least
            // tabCount entries, each a TabFragmentModel, or the lookup or the cast throws.
            val tabModel: TabFragmentModel = tabMainModel.tabFragmentModels[i] as TabFragmentModel
            tab?.customView = tabModel.tabView
        }
    }
}
