/*
 * Dagger module for the sign-up screen. providesSignUpView returns the constructor's view, and
 * Dagger passes it to providesSignUpPresenter to build a SignUpPresenterImpl for it.
 */
package com.brinovio.projectcosmos.di.module.ui.activity

import com.brinovio.projectcosmos.ui.signup.SignUpContract
import com.brinovio.projectcosmos.ui.signup.SignUpPresenterImpl
import dagger.Module
import dagger.Provides

/**
 * Provides the view it is built with, and a new presenter for that view on each request.
 */
@Module
class SignUpModule(private val signUpView: SignUpContract.SignUpView) {

    @Provides
    fun providesSignUpView(): SignUpContract.SignUpView = signUpView

    @Provides
    fun providesSignUpPresenter(signUpView: SignUpContract.SignUpView): SignUpContract.SignUpPresenter<SignUpContract.SignUpView> = SignUpPresenterImpl(signUpView)
}
