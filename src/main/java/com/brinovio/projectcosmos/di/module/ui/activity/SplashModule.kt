/*
 * Dagger module for the splash screen. providesSignUpPresenter receives the view from
 * providesSplashView and wraps it in a SplashPresenterImpl, so presenter and screen share one
 * view.
 */
package com.brinovio.projectcosmos.di.module.ui.activity

import com.brinovio.projectcosmos.ui.splash.SplashContract
import com.brinovio.projectcosmos.ui.splash.SplashPresenterImpl
import dagger.Module
import dagger.Provides

/**
 * Provides the view it is built with, and a new presenter for that view on each request.
 */
@Module
class SplashModule(private val splashView: SplashContract.SplashView) {

    @Provides
    fun providesSplashView(): SplashContract.SplashView = splashView

    @Provides
    fun providesSignUpPresenter(splashView: SplashContract.SplashView): SplashContract.SplashPresenter<SplashContract.SplashView> = SplashPresenterImpl(splashView)
}
