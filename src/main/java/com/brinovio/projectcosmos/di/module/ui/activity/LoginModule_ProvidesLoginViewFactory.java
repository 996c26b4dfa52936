/*
 * Hands out the login view returned by LoginModule.providesLoginView, calling the module again on
 * every get and refusing a null result with a NullPointerException. proxyProvidesLoginView does
 * the same against a module passed in, for callers that do not hold a factory.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidesLoginViewFactory implements Factory<LoginContract.LoginView> {
  private final LoginModule module;

  public LoginModule_ProvidesLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.LoginView get() {
    return Preconditions.checkNotNull(
        module.providesLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvidesLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvidesLoginViewFactory(module);
  }

  public static LoginContract.LoginView proxyProvidesLoginView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.providesLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
