/*
 * Dagger module for the forgot-password screen. The view given to the constructor is returned by
 * providesForgotPasswordView, and Dagger passes it into providesForgotPasswordPresenter, so the
 * presenter and the screen share one view instance.
 */
package com.brinovio.projectcosmos.di.module.ui.activity

import com.brinovio.projectcosmos.ui.forgotpassword.ForgotPasswordContract
import com.brinovio.projectcosmos.ui.forgotpassword.ForgotPasswordPresenterImpl
import dagger.Module
import dagger.Provides

/**
 * Provides the view it is built with, and a new presenter for that view on each request.
 */
@Module
class ForgotPasswordModule(private val forgotPasswordView: ForgotPasswordContract.ForgotPasswordView) {

    @Provides
    fun providesForgotPasswordView(): ForgotPasswordContract.ForgotPasswordView = forgotPasswordView

    @Provides
    fun providesForgotPasswordPresenter(forgotPasswordView: ForgotPasswordContract.ForgotPasswordView): ForgotPasswordContract.ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView> = ForgotPasswordPresenterImpl(forgotPasswordView)
}
