/*
 * Returns the home view from HomeModule.providesHomeView on each get, throwing a
 * NullPointerException with the shown message when the module yields null. create builds the
 * factory, and proxyProvidesHomeView performs the same checked call on any module instance given
 * to it.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.home.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvidesHomeViewFactory implements Factory<HomeContract.HomeView> {
  private final HomeModule module;

  public HomeModule_ProvidesHomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.HomeView get() {
    return Preconditions.checkNotNull(
        module.providesHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvidesHomeViewFactory create(HomeModule module) {
    return new HomeModule_ProvidesHomeViewFactory(module);
  }

  public static HomeContract.HomeView proxyProvidesHomeView(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.providesHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
