/*
 * Dagger module for a home tab fragment. Each module instance holds one tab view.
 * providesTabFragmentView returns it and Dagger passes it to providesTabFragmentPresenter, so
 * every presenter built from this module drives that tab.
 */
package com.brinovio.projectcosmos.di.module.ui.fragment

import com.brinovio.projectcosmos.ui.home.tabfragment.TabFragmentContract
import com.brinovio.projectcosmos.ui.home.tabfragment.TabFragmentPresenterImpl
import dagger.Module
import dagger.Provides

/**
 * Provides the view it is built with, and a new presenter for that view on each request.
 */
@Module
class TabFragmentModule(private val tabFragmentView: TabFragmentContract.TabFragmentView) {

    @Provides
    fun providesTabFragmentView(): TabFragmentContract.TabFragmentView = tabFragmentView

    @Provides
    fun providesTabFragmentPresenter(tabFragmentView: TabFragmentContract.TabFragmentView): TabFragmentContract.TabFragmentPresenter<TabFragmentContract.TabFragmentView> = TabFragmentPresenterImpl(tabFragmentView)
}
