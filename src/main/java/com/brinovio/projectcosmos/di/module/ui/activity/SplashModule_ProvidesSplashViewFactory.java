/*
 * Returns a splash view from SplashModule.providesSplashView each time get runs, turning a null
 * return into a NullPointerException with the shown message. create wraps the constructor, and
 * proxyProvidesSplashView applies the same checked call to whatever module instance is passed. The
 * module reference is the only state.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.splash.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvidesSplashViewFactory implements Factory<SplashContract.SplashView> {
  private final SplashModule module;

  public SplashModule_ProvidesSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.SplashView get() {
    return Preconditions.checkNotNull(
        module.providesSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvidesSplashViewFactory create(SplashModule module) {
    return new SplashModule_ProvidesSplashViewFactory(module);
  }

  public static SplashContract.SplashView proxyProvidesSplashView(SplashModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
