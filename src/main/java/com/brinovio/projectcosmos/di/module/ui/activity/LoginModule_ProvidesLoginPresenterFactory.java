/*
 * Creates a login presenter from a login view: get pulls the view from loginViewProvider at call
 * time and forwards it to LoginModule.providesLoginPresenter. A null presenter is never returned,
 * because the check throws a NullPointerException instead. Both values come afresh from the module
 * and provider on every call, since this class stores only those two references.
 */
package com.brinovio.projectcosmos.di.module.ui.activity;

import com.brinovio.projectcosmos.ui.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidesLoginPresenterFactory implements Factory<LoginContract.LoginPresenter<LoginContract.LoginView>> {
  private final LoginModule module;

  /**
   * Kept as a provider rather than a view so the view is not resolved until a presenter is asked
   * for.
   */
  private final Provider<LoginContract.LoginView> loginViewProvider;

  public LoginModule_ProvidesLoginPresenterFactory(LoginModule module,
      Provider<LoginContract.LoginView> loginViewProvider) {
    this.module = module;
    this.loginViewProvider = loginViewProvider;
  }

  @Override
  public LoginContract.LoginPresenter<LoginContract.LoginView> get() {
    return Preconditions.checkNotNull(
        module.providesLoginPresenter(loginViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvidesLoginPresenterFactory create(LoginModule module,
      Provider<LoginContract.LoginView> loginViewProvider) {
    return new LoginModule_ProvidesLoginPresenterFactory(module, loginViewProvider);
  }

  public static LoginContract.LoginPresenter<LoginContract.LoginView> proxyProvidesLoginPresenter(
      LoginModule instance, LoginContract.LoginView loginView) {
    return Preconditions.checkNotNull(
        instance.providesLoginPresenter(loginView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
