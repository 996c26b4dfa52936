/*
 * Supplies an AppIntro presenter on demand by pulling a view from the held provider and passing it
 * to AppIntroModule.providesAppIntroPresenter, then rejecting a null result with a
 * NullPointerException. The view is fetched inside each get call, not at construction, so building
 * this factory never touches the view provider. create and the constructor do the same thing,
 * while proxyProvidesAppIntroPresenter skips the provider for callers that already hold a view.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.appintro.AppIntroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppIntroModule_ProvidesAppIntroPresenterFactory implements Factory<AppIntroContract.AppIntroPresenter<AppIntroContract.AppIntroView>> {
  private final AppIntroModule module;

  /**
   * Read on every get call, and nothing here caches the view or the presenter it helps build.
   */
  private final Provider<AppIntroContract.AppIntroView> appIntroViewProvider;

  public AppIntroModule_ProvidesAppIntroPresenterFactory(AppIntroModule module,
      Provider<AppIntroContract.AppIntroView> appIntroViewProvider) {
    this.module = module;
    this.appIntroViewProvider = appIntroViewProvider;
  }

  @Override
  public AppIntroContract.AppIntroPresenter<AppIntroContract.AppIntroView> get() {
    return Preconditions.checkNotNull(
        module.providesAppIntroPresenter(appIntroViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppIntroModule_ProvidesAppIntroPresenterFactory create(AppIntroModule module,
      Provider<AppIntroContract.AppIntroView> appIntroViewProvider) {
    return new AppIntroModule_ProvidesAppIntroPresenterFactory(module, appIntroViewProvider);
  }

  public static AppIntroContract.AppIntroPresenter<AppIntroContract.AppIntroView> proxyProvidesAppIntroPresenter(
      AppIntroModule instance, AppIntroContract.AppIntroView appIntroView) {
    return Preconditions.checkNotNull(
        instance.providesAppIntroPresenter(appIntroView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
