/*
 * Produces a forgot-password view by calling ForgotPasswordModule.providesForgotPasswordView each
 * time get runs, with no caching, and turns a null return into a NullPointerException. create only
 * wraps the constructor, while proxyProvidesForgotPasswordView runs the same checked call against
 * a module instance passed in rather than the stored one.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.forgotpassword.ForgotPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvidesForgotPasswordViewFactory implements Factory<ForgotPasswordContract.ForgotPasswordView> {
  private final ForgotPasswordModule module;

  public ForgotPasswordModule_ProvidesForgotPasswordViewFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordContract.ForgotPasswordView get() {
    return Preconditions.checkNotNull(
        module.providesForgotPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgotPasswordModule_ProvidesForgotPasswordViewFactory create(
      ForgotPasswordModule module) {
    return new ForgotPasswordModule_ProvidesForgotPasswordViewFactory(module);
  }

  public static ForgotPasswordContract.ForgotPasswordView proxyProvidesForgotPasswordView(
      ForgotPasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.providesForgotPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
