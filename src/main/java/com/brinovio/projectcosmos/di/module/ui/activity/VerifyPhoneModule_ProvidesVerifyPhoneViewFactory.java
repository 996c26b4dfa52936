/*
 * Supplies the phone-verification view by calling VerifyPhoneModule.providesVerifyPhoneView on
 * each get and throwing a NullPointerException, with the fixed message, when it returns null.
 * Since Factory extends Provider, an instance can stand wherever a Provider of VerifyPhoneView is
 * needed, and proxyProvidesVerifyPhoneView performs the same checked call on a module passed in.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.verifyphone.VerifyPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyPhoneModule_ProvidesVerifyPhoneViewFactory implements Factory<VerifyPhoneContract.VerifyPhoneView> {
  private final VerifyPhoneModule module;

  public VerifyPhoneModule_ProvidesVerifyPhoneViewFactory(VerifyPhoneModule module) {
    this.module = module;
  }

  @Override
  public VerifyPhoneContract.VerifyPhoneView get() {
    return Preconditions.checkNotNull(
        module.providesVerifyPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VerifyPhoneModule_ProvidesVerifyPhoneViewFactory create(VerifyPhoneModule module) {
    return new VerifyPhoneModule_ProvidesVerifyPhoneViewFactory(module);
  }

  public static VerifyPhoneContract.VerifyPhoneView proxyProvidesVerifyPhoneView(
      VerifyPhoneModule instance) {
    return Preconditions.checkNotNull(
        instance.providesVerifyPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
