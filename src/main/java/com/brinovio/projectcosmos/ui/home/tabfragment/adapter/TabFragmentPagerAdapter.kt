/*
 * Feeds a ViewPager with the fragments of a TabMainModel and keeps each tab's built title beside
 * its fragment. Both lists are filled once, at construction, so the page count is fixed when the
 * adapter is created.
 */
package com.brinovio.projectcosmos.ui.home.tabfragment.adapter

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.brinovio.projectcosmos.mvp.data.TabMainModel

class TabFragmentPagerAdapter(
    private var context: Context,
    manager: FragmentManager,
    tabMainModel: TabMainModel
) : FragmentStatePagerAdapter(manager) {
    var tabTitles: ArrayList<SpannableStringBuilder> = ArrayList()
    private var frags: ArrayList<Fragment> = ArrayList()

    /**
     * Titles and fragments are added in the same loop, so tabTitles[i] labels frags[i]. An empty
     * model gives zero pages.
     */
    init {
        for (tabFragmentModel in tabMainModel.tabFragmentModels) {
            tabTitles.add(tabFragmentModel.tabLayoutText.build())
            frags.add(tabFragmentModel.fragmentToTransact)
        }
    }

    override fun getCount(): Int {
        return frags.size
    }

    override fun getItem(position: Int): Fragment {
        return frags[position]
    }
}
