/*
 * Builds a forgot-password presenter by asking the stored view provider for a view and handing it
 * to ForgotPasswordModule.providesForgotPasswordPresenter. The view is requested only when get
 * runs, so the provider can be supplied before any view exists. Each get repeats both calls and
 * keeps nothing, and a null presenter ends in a NullPointerException carrying the message shown.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.forgotpassword.ForgotPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvidesForgotPasswordPresenterFactory implements Factory<ForgotPasswordContract.ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordContract.ForgotPasswordView> forgotPasswordViewProvider;

  public ForgotPasswordModule_ProvidesForgotPasswordPresenterFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordContract.ForgotPasswordView> forgotPasswordViewProvider) {
    this.module = module;
    this.forgotPasswordViewProvider = forgotPasswordViewProvider;
  }

  @Override
  public ForgotPasswordContract.ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView> get() {
    return Preconditions.checkNotNull(
        module.providesForgotPasswordPresenter(forgotPasswordViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgotPasswordModule_ProvidesForgotPasswordPresenterFactory create(
      ForgotPasswordModule module,
      Provider<ForgotPasswordContract.ForgotPasswordView> forgotPasswordViewProvider) {
    return new ForgotPasswordModule_ProvidesForgotPasswordPresenterFactory(module, forgotPasswordViewProvider);
  }

  /**
   * Same module call and null check as get, but with a view the caller supplies, so no provider is
   * needed or read.
   */
  public static ForgotPasswordContract.ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView> proxyProvidesForgotPasswordPresenter(
      ForgotPasswordModule instance, ForgotPasswordContract.ForgotPasswordView forgotPasswordView) {
    return Preconditions.checkNotNull(
        instance.providesForgotPasswordPresenter(forgotPasswordView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
