/*
 * Assembles a sign-up presenter: get first resolves a view through signUpViewProvider, then passes
 * it to SignUpModule.providesSignUpPresenter and null-checks the outcome. The view has to come
 * from the provider before the module call, since the module method takes it as its sole argument.
 * Nothing is cached, so two get calls make two provider calls and two module calls.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.signup.SignUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvidesSignUpPresenterFactory implements Factory<SignUpContract.SignUpPresenter<SignUpContract.SignUpView>> {
  private final SignUpModule module;

  private final Provider<SignUpContract.SignUpView> signUpViewProvider;

  public SignUpModule_ProvidesSignUpPresenterFactory(SignUpModule module,
      Provider<SignUpContract.SignUpView> signUpViewProvider) {
    this.module = module;
    this.signUpViewProvider = signUpViewProvider;
  }

  @Override
  public SignUpContract.SignUpPresenter<SignUpContract.SignUpView> get() {
    return Preconditions.checkNotNull(
        module.providesSignUpPresenter(signUpViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignUpModule_ProvidesSignUpPresenterFactory create(SignUpModule module,
      Provider<SignUpContract.SignUpView> signUpViewProvider) {
    return new SignUpModule_ProvidesSignUpPresenterFactory(module, signUpViewProvider);
  }

  /**
   * Runs the module call with a view given directly, bypassing any provider, under the same null
   * rule.
   */
  public static SignUpContract.SignUpPresenter<SignUpContract.SignUpView> proxyProvidesSignUpPresenter(
      SignUpModule instance, SignUpContract.SignUpView signUpView) {
    return Preconditions.checkNotNull(
        instance.providesSignUpPresenter(signUpView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
