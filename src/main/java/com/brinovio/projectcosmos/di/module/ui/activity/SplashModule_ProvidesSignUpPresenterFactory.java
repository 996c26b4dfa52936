/*
 * Produces a splash presenter: get takes a view from splashViewProvider and gives it to
 * SplashModule.providesSignUpPresenter, then throws a NullPointerException if that returns null.
 * The provider is read only at get time and the result is not kept, so each call repeats the whole
 * chain.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.splash.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesSignUpPresenterFactory implements Factory<SplashContract.SplashPresenter<SplashContract.SplashView>> {
  private final SplashModule module;

  private final Provider<SplashContract.SplashView> splashViewProvider;

  public SplashModule_ProvidesSignUpPresenterFactory(SplashModule module,
      Provider<SplashContract.SplashView> splashViewProvider) {
    this.module = module;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public SplashContract.SplashPresenter<SplashContract.SplashView> get() {
    return Preconditions.checkNotNull(
        module.providesSignUpPresenter(splashViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvidesSignUpPresenterFactory create(SplashModule module,
      Provider<SplashContract.SplashView> splashViewProvider) {
    return new SplashModule_ProvidesSignUpPresenterFactory(module, splashViewProvider);
  }

  /**
   * Same checked module call as get, but with a splash view and module the caller already holds.
   */
  public static SplashContract.SplashPresenter<SplashContract.SplashView> proxyProvidesSignUpPresenter(
      SplashModule instance, SplashContract.SplashView splashView) {
    return Preconditions.checkNotNull(
        instance.providesSignUpPresenter(splashView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
