/*
 * Dagger members injector for SplashActivity: it keeps a Provider of the splash presenter.
 * injectMembers asks that provider for a presenter and stores it in the activity's splashPresenter
 * field through the static injectSplashPresenter, which callers can also use directly with a
 * presenter they already hold.
 */
package com.brinovio.projectcosmos.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashContract.SplashPresenter<SplashContract.SplashView>>
      splashPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashContract.SplashPresenter<SplashContract.SplashView>> splashPresenterProvider) {
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashContract.SplashPresenter<SplashContract.SplashView>> splashPresenterProvider) {
    return new SplashActivity_MembersInjector(splashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A fresh get() runs on every injection, so whether activities share one presenter depends on
    // how the provider is bound.
    injectSplashPresenter(instance, splashPresenterProvider.get());
  }

  public static void injectSplashPresenter(
      SplashActivity instance,
      SplashContract.SplashPresenter<SplashContract.SplashView> splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }
}
