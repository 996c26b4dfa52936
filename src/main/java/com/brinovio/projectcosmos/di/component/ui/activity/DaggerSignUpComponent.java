/*
 * Builds the dependency wiring for SignUpActivity from one SignUpModule. The builder refuses to
 * build without that module, and the component copies its reference in initialize. Each inject
 * call obtains a SignUpView from the module, passes it to the module's presenter provision and
 * hands the presenter to the activity's members injector.
 */
package com.brinovio.projectcosmos.di.component.ui.activity;

import com.brinovio.projectcosmos.di.module.ui.activity.SignUpModule;
import com.brinovio.projectcosmos.di.module.ui.activity.SignUpModule_ProvidesSignUpPresenterFactory;
import com.brinovio.projectcosmos.di.module.ui.activity.SignUpModule_ProvidesSignUpViewFactory;
import com.brinovio.projectcosmos.ui.signup.SignUpActivity;
import com.brinovio.projectcosmos.ui.signup.SignUpActivity_MembersInjector;
import com.brinovio.projectcosmos.ui.signup.SignUpContract;

import dagger.internal.Preconditions;

public final class DaggerSignUpComponent implements SignUpComponent {
  private SignUpModule signUpModule;

  private DaggerSignUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SignUpContract.SignUpPresenter<SignUpContract.SignUpView>
  getSignUpPresenterOfSignUpView() {
    // Composes the two module provisions. The view result is evaluated first and is the presenter
    // call's only argument besides the module, and nothing is retained between calls.
    return SignUpModule_ProvidesSignUpPresenterFactory.proxyProvidesSignUpPresenter(signUpModule, SignUpModule_ProvidesSignUpViewFactory.proxyProvidesSignUpView(signUpModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.signUpModule = builder.signUpModule;
  }

  @Override
  public void inject(SignUpActivity signUpActivity) {
    injectSignUpActivity(signUpActivity);
  }

  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    // Each inject call runs this again, requesting another presenter and passing it to the members
    // injector.
    SignUpActivity_MembersInjector.injectSignUpPresenter(instance, getSignUpPresenterOfSignUpView());
    return instance;
  }

  public static final class Builder {
    private SignUpModule signUpModule;

    private Builder() {
    }

    public SignUpComponent build() {
      // Guards the sole required input; the message names SignUpModule's canonical class name.
      if (signUpModule == null) {
        throw new IllegalStateException(SignUpModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpComponent(this);
    }

    public Builder signUpModule(SignUpModule signUpModule) {
      this.signUpModule = Preconditions.checkNotNull(signUpModule);
      return this;
    }
  }
}
