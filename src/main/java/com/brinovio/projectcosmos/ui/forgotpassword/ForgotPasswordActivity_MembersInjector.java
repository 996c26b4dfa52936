/*
 * Dagger members injector that sets ForgotPasswordActivity's presenter. create and the public
 * constructor are equivalent ways to build it. injectMembers resolves the presenter from the
 * provider, then delegates to the static setter, which can also be called directly with a
 * presenter to bypass the provider.
 */
package com.brinovio.projectcosmos.ui.forgotpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
    private final Provider<ForgotPasswordContract.ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>> forgotPasswordPresenterProvider;

    public ForgotPasswordActivity_MembersInjector(Provider<ForgotPasswordContract.ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>> forgotPasswordPresenterProvider) {
        this.forgotPasswordPresenterProvider = forgotPasswordPresenterProvider;
    }

    public static MembersInjector<ForgotPasswordActivity> create(Provider<ForgotPasswordContract.ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>> forgotPasswordPresenterProvider) {
        return new ForgotPasswordActivity_MembersInjector(forgotPasswordPresenterProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordActivity instance) {
        // get() is called once per injection, so injecting the same activity twice replaces its
        // presenter with whatever the provider yields at that time.
        injectForgotPasswordPresenter(instance, forgotPasswordPresenterProvider.get());
    }

    public static void injectForgotPasswordPresenter(ForgotPasswordActivity instance, ForgotPasswordContract.ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView> forgotPasswordPresenter) {
        instance.forgotPasswordPresenter = forgotPasswordPresenter;
    }
}
