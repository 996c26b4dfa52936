/*
 * Dagger members injector that assigns the presenter field of an existing AppIntroActivity.
 * injectMembers pulls a presenter from the stored provider and passes it to the static setter,
 * which writes the field directly.
 */
package com.brinovio.projectcosmos.ui.appintro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppIntroActivity_MembersInjector implements MembersInjector<AppIntroActivity> {
    /**
     * This provider is consulted on every injectMembers call, so each call may receive a fresh or
     * a shared presenter, depending on the provider.
     */
    private final Provider<AppIntroContract.AppIntroPresenter<AppIntroContract.AppIntroView>> appIntroPresenterProvider;

    public AppIntroActivity_MembersInjector(Provider<AppIntroContract.AppIntroPresenter<AppIntroContract.AppIntroView>> appIntroPresenterProvider) {
        this.appIntroPresenterProvider = appIntroPresenterProvider;
    }

    public static MembersInjector<AppIntroActivity> create(Provider<AppIntroContract.AppIntroPresenter<AppIntroContract.AppIntroView>> appIntroPresenterProvider) {
        return new AppIntroActivity_MembersInjector(appIntroPresenterProvider);
    }

    @Override
    public void injectMembers(AppIntroActivity instance) {
        injectAppIntroPresenter(instance, appIntroPresenterProvider.get());
    }

    public static void injectAppIntroPresenter(AppIntroActivity instance, AppIntroContract.AppIntroPresenter<AppIntroContract.AppIntroView> appIntroPresenter) {
        instance.appIntroPresenter = appIntroPresenter;
    }
}
