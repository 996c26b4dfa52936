/*
 * Dagger members injector for VerifyPhoneActivity: it keeps a Provider of the phone-verification
 * presenter. injectMembers pulls one presenter from it and writes it into the activity's
 * verifyPhonePresenter field through the static injectVerifyPhonePresenter. Callers that already
 * hold a presenter can call that static method directly.
 */
package com.brinovio.projectcosmos.ui.verifyphone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {
  private final Provider<VerifyPhoneContract.VerifyPhonePresenter<VerifyPhoneContract.VerifyPhoneView>>
      verifyPhonePresenterProvider;

  public VerifyPhoneActivity_MembersInjector(
      Provider<VerifyPhoneContract.VerifyPhonePresenter<VerifyPhoneContract.VerifyPhoneView>> verifyPhonePresenterProvider) {
    this.verifyPhonePresenterProvider = verifyPhonePresenterProvider;
  }

  public static MembersInjector<VerifyPhoneActivity> create(
      Provider<VerifyPhoneContract.VerifyPhonePresenter<VerifyPhoneContract.VerifyPhoneView>> verifyPhonePresenterProvider) {
    return new VerifyPhoneActivity_MembersInjector(verifyPhonePresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneActivity instance) {
    // get() is called again on each injection, so whether the same presenter comes back depends on
    // how the provider is bound.
    injectVerifyPhonePresenter(instance, verifyPhonePresenterProvider.get());
  }

  public static void injectVerifyPhonePresenter(
      VerifyPhoneActivity instance,
      VerifyPhoneContract.VerifyPhonePresenter<VerifyPhoneContract.VerifyPhoneView> verifyPhonePresenter) {
    instance.verifyPhonePresenter = verifyPhonePresenter;
  }
}
