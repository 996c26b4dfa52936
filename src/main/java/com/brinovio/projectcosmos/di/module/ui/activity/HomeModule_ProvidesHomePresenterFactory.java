/*
 * Yields a home presenter per get call: a view is taken from homeViewProvider, passed to
 * HomeModule.providesHomePresenter, and the result is null-checked. Nothing is stored between
 * calls, so any reuse of a presenter or view depends on the module and the provider.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.home.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomePresenterFactory implements Factory<HomeContract.HomePresenter<HomeContract.HomeView>> {
  private final HomeModule module;

  private final Provider<HomeContract.HomeView> homeViewProvider;

  public HomeModule_ProvidesHomePresenterFactory(HomeModule module,
      Provider<HomeContract.HomeView> homeViewProvider) {
    this.module = module;
    this.homeViewProvider = homeViewProvider;
  }

  @Override
  public HomeContract.HomePresenter<HomeContract.HomeView> get() {
    return Preconditions.checkNotNull(
        module.providesHomePresenter(homeViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvidesHomePresenterFactory create(HomeModule module,
      Provider<HomeContract.HomeView> homeViewProvider) {
    return new HomeModule_ProvidesHomePresenterFactory(module, homeViewProvider);
  }

  /**
   * Lets a caller that already has a view and a module build the presenter directly, under the
   * same null rule as get.
   */
  public static HomeContract.HomePresenter<HomeContract.HomeView> proxyProvidesHomePresenter(
      HomeModule instance, HomeContract.HomeView homeView) {
    return Preconditions.checkNotNull(
        instance.providesHomePresenter(homeView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
