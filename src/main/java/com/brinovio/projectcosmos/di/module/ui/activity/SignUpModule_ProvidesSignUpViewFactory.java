/*
 * Supplies the sign-up view by calling SignUpModule.providesSignUpView on every get, with no
 * caching, and throws a NullPointerException carrying the shown message if that returns null.
 * Being a Factory, and thus a Provider, an instance fits wherever a Provider of SignUpView is
 * asked for.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.signup.SignUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpModule_ProvidesSignUpViewFactory implements Factory<SignUpContract.SignUpView> {
  private final SignUpModule module;

  public SignUpModule_ProvidesSignUpViewFactory(SignUpModule module) {
    this.module = module;
  }

  @Override
  public SignUpContract.SignUpView get() {
    return Preconditions.checkNotNull(
        module.providesSignUpView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignUpModule_ProvidesSignUpViewFactory create(SignUpModule module) {
    return new SignUpModule_ProvidesSignUpViewFactory(module);
  }

  public static SignUpContract.SignUpView proxyProvidesSignUpView(SignUpModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSignUpView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
