/*
 * Dagger members injector for SignUpActivity: it keeps a Provider of the sign-up presenter.
 * injectMembers asks that provider for a presenter and stores it in the activity's signUpPresenter
 * field through the static injectSignUpPresenter, which callers can also use directly with a
 * presenter they already hold.
 */
package com.brinovio.projectcosmos.ui.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpContract.SignUpPresenter<SignUpContract.SignUpView>>
      signUpPresenterProvider;

  public SignUpActivity_MembersInjector(
      Provider<SignUpContract.SignUpPresenter<SignUpContract.SignUpView>> signUpPresenterProvider) {
    this.signUpPresenterProvider = signUpPresenterProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<SignUpContract.SignUpPresenter<SignUpContract.SignUpView>> signUpPresenterProvider) {
    return new SignUpActivity_MembersInjector(signUpPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // A fresh get() runs on every injection, so whether activities share one presenter depends on
    // how the provider is bound.
    injectSignUpPresenter(instance, signUpPresenterProvider.get());
  }

  public static void injectSignUpPresenter(
      SignUpActivity instance,
      SignUpContract.SignUpPresenter<SignUpContract.SignUpView> signUpPresenter) {
    instance.signUpPresenter = signUpPresenter;
  }
}
