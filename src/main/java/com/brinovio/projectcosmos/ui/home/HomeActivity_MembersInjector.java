/*
 * Dagger members injector that places a HomeContract presenter into HomeActivity. injectMembers
 * fetches the presenter from the provider, and the static method assigns the field.
 */
package com.brinovio.projectcosmos.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    /**
     * Held unresolved; no presenter is obtained until injectMembers runs.
     */
    private final Provider<HomeContract.HomePresenter<HomeContract.HomeView>> homePresenterProvider;

    public HomeActivity_MembersInjector(Provider<HomeContract.HomePresenter<HomeContract.HomeView>> homePresenterProvider) {
        this.homePresenterProvider = homePresenterProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<HomeContract.HomePresenter<HomeContract.HomeView>> homePresenterProvider) {
        return new HomeActivity_MembersInjector(homePresenterProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        injectHomePresenter(instance, homePresenterProvider.get());
    }

    /**
     * This is a plain assignment, so a null presenter is stored as is.
     */
    public static void injectHomePresenter(HomeActivity instance, HomeContract.HomePresenter<HomeContract.HomeView> homePresenter) {
        instance.homePresenter = homePresenter;
    }
}
