/*
 * Builds a phone-verification presenter on request: get asks verifyPhoneViewProvider for a view
 * and passes it to VerifyPhoneModule.providesVerifyPhonePresenter, then null-checks the result.
 * Deferring the view lookup to get means constructing or creating this factory has no effect on
 * the provider. The class keeps only the module and provider references, so every get returns
 * whatever those two produce at that moment.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.verifyphone.VerifyPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyPhoneModule_ProvidesVerifyPhonePresenterFactory implements Factory<VerifyPhoneContract.VerifyPhonePresenter<VerifyPhoneContract.VerifyPhoneView>> {
  private final VerifyPhoneModule module;

  private final Provider<VerifyPhoneContract.VerifyPhoneView> verifyPhoneViewProvider;

  public VerifyPhoneModule_ProvidesVerifyPhonePresenterFactory(VerifyPhoneModule module,
      Provider<VerifyPhoneContract.VerifyPhoneView> verifyPhoneViewProvider) {
    this.module = module;
    this.verifyPhoneViewProvider = verifyPhoneViewProvider;
  }

  @Override
  public VerifyPhoneContract.VerifyPhonePresenter<VerifyPhoneContract.VerifyPhoneView> get() {
    // The view is resolved first, and a null presenter then stops here with a NullPointerException
    // rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.providesVerifyPhonePresenter(verifyPhoneViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VerifyPhoneModule_ProvidesVerifyPhonePresenterFactory create(VerifyPhoneModule module,
      Provider<VerifyPhoneContract.VerifyPhoneView> verifyPhoneViewProvider) {
    return new VerifyPhoneModule_ProvidesVerifyPhonePresenterFactory(module, verifyPhoneViewProvider);
  }

  public static VerifyPhoneContract.VerifyPhonePresenter<VerifyPhoneContract.VerifyPhoneView> proxyProvidesVerifyPhonePresenter(
      VerifyPhoneModule instance, VerifyPhoneContract.VerifyPhoneView verifyPhoneView) {
    return Preconditions.checkNotNull(
        instance.providesVerifyPhonePresenter(verifyPhoneView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
