/*
 * Dagger module for the intro screen. It hands out the view it was constructed with, and the
 * presenter provider takes that same view as its dependency, so each presenter is built around it.
 */
package com.brinovio.projectcosmos.di.module.ui.activity

import com.brinovio.projectcosmos.ui.appintro.AppIntroContract
import com.brinovio.projectcosmos.ui.appintro.AppIntroPresenterImpl
import dagger.Module
import dagger.Provides

/**
 * Provides the view it is built with, and a new presenter for that view on each request.
 */
@Module
class AppIntroModule(private val appIntroView: AppIntroContract.AppIntroView) {

    @Provides
    fun providesAppIntroView(): AppIntroContract.AppIntroView = appIntroView

    @Provides
    fun providesAppIntroPresenter(appIntroView: AppIntroContract.AppIntroView): AppIntroContract.AppIntroPresenter<AppIntroContract.AppIntroView> = AppIntroPresenterImpl(appIntroView)
}
