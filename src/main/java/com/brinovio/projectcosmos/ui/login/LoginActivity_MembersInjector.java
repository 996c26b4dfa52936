/*
 * Dagger members injector that supplies LoginActivity with its presenter. create wraps a provider,
 * and injectMembers resolves it and assigns the result to loginPresenter.
 */
package com.brinovio.projectcosmos.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginContract.LoginPresenter<LoginContract.LoginView>> loginPresenterProvider;

    public LoginActivity_MembersInjector(Provider<LoginContract.LoginPresenter<LoginContract.LoginView>> loginPresenterProvider) {
        this.loginPresenterProvider = loginPresenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginContract.LoginPresenter<LoginContract.LoginView>> loginPresenterProvider) {
        return new LoginActivity_MembersInjector(loginPresenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // This must run before the activity relies on loginPresenter; until then, this injector
        // leaves the field untouched.
        injectLoginPresenter(instance, loginPresenterProvider.get());
    }

    /**
     * Assigns the field directly and replaces any presenter set earlier.
     */
    public static void injectLoginPresenter(LoginActivity instance, LoginContract.LoginPresenter<LoginContract.LoginView> loginPresenter) {
        instance.loginPresenter = loginPresenter;
    }
}
