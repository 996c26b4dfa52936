/*
 * Supplies an AppIntro view by calling AppIntroModule.providesAppIntroView on each get and
 * throwing a NullPointerException with the fixed message if the module returns null. Because
 * Factory is a Provider, an instance can serve as the view provider that the AppIntro presenter
 * factory reads.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.appintro.AppIntroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppIntroModule_ProvidesAppIntroViewFactory implements Factory<AppIntroContract.AppIntroView> {
  private final AppIntroModule module;

  public AppIntroModule_ProvidesAppIntroViewFactory(AppIntroModule module) {
    this.module = module;
  }

  @Override
  public AppIntroContract.AppIntroView get() {
    return Preconditions.checkNotNull(
        module.providesAppIntroView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppIntroModule_ProvidesAppIntroViewFactory create(AppIntroModule module) {
    return new AppIntroModule_ProvidesAppIntroViewFactory(module);
  }

  public static AppIntroContract.AppIntroView proxyProvidesAppIntroView(
      AppIntroModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppIntroView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
