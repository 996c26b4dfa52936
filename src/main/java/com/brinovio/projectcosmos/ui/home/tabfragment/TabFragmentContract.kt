/*
 * Declares what a tab screen's view must expose to its presenter: a fragment manager, TabLayout,
 * ViewPager, gravity, and the tab data model with its binding variable id. The presenter side adds
 * nothing to the form presenter base.
 */
package com.brinovio.projectcosmos.ui.home.tabfragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.brinovio.projectcosmos.mvp.base.presenter.BaseFormPresenter
import com.brinovio.projectcosmos.mvp.base.view.BaseBindingView
import com.brinovio.projectcosmos.mvp.data.TabMainModel
import com.google.android.material.tabs.TabLayout

class TabFragmentContract<out T> {
    interface TabFragmentView : BaseBindingView<ViewDataBinding> {
        /**
         * Nullable here, but the presenter force-unwraps it when setting the pager adapter, so it
         * must be non-null by then.
         */
        val relevantFragmentManager: FragmentManager?
        val tabLayout: TabLayout
        val viewpager: ViewPager
        val tabLayoutGravity: Int
        val tabMainDataSource: TabMainModel
        val tabMainVariableId: Int
    }

    interface TabFragmentPresenter<T : TabFragmentView> : BaseFormPresenter<T>
}
