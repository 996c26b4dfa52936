/*
 * Dagger module for the login screen. The constructor's view is the one Dagger resolves for
 * providesLoginPresenter, so LoginPresenterImpl is built around that view.
 */
package com.brinovio.projectcosmos.di.module.ui.activity

import com.brinovio.projectcosmos.ui.login.LoginContract
import com.brinovio.projectcosmos.ui.login.LoginPresenterImpl
import dagger.Module
import dagger.Provides

/**
 * Provides the view it is built with, and a new presenter for that view on each request.
 */
@Module
class LoginModule(private val loginView: LoginContract.LoginView) {

    @Provides
    fun providesLoginView(): LoginContract.LoginView = loginView

    @Provides
    fun providesLoginPresenter(loginView: LoginContract.LoginView): LoginContract.LoginPresenter<LoginContract.LoginView> = LoginPresenterImpl(loginView)
}
