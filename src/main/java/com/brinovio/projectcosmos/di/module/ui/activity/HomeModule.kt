/*
 * Dagger module for the home screen. Dagger feeds the view from providesHomeView into
 * providesHomePresenter, which builds a HomePresenterImpl around it.
 */
package com.brinovio.projectcosmos.di.module.ui.activity

import com.brinovio.projectcosmos.ui.home.HomeContract
import com.brinovio.projectcosmos.ui.home.HomePresenterImpl
import dagger.Module
import dagger.Provides

/**
 * Provides the view it is built with, and a new presenter for that view on each request.
 */
@Module
class HomeModule(private val homeView: HomeContract.HomeView) {

    @Provides
    fun providesHomeView(): HomeContract.HomeView = homeView

    @Provides
    fun providesHomePresenter(homeView: HomeContract.HomeView): HomeContract.HomePresenter<HomeContract.HomeView> = HomePresenterImpl(homeView)
}
