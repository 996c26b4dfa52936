/*
 * Supplies a ForgotPasswordActivity with its presenter, drawing both the view and the presenter
 * from a single ForgotPasswordModule. Callers go through builder(), forgotPasswordModule(...) and
 * build(), then call inject; skipping the module step makes build throw. During inject the view is
 * provided first and fed into the presenter provision. The result is then written into the
 * activity through its members injector.
 */
package com.brinovio.projectcosmos.di.component.ui.activity;

import com.brinovio.projectcosmos.di.module.ui.activity.ForgotPasswordModule;
import com.brinovio.projectcosmos.di.module.ui.activity.ForgotPasswordModule_ProvidesForgotPasswordPresenterFactory;
import com.brinovio.projectcosmos.di.module.ui.activity.ForgotPasswordModule_ProvidesForgotPasswordViewFactory;
import com.brinovio.projectcosmos.ui.forgotpassword.ForgotPasswordActivity;
import com.brinovio.projectcosmos.ui.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.brinovio.projectcosmos.ui.forgotpassword.ForgotPasswordContract;

import dagger.internal.Preconditions;

public final class DaggerForgotPasswordComponent implements ForgotPasswordComponent {
  private ForgotPasswordModule forgotPasswordModule;

  private DaggerForgotPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ForgotPasswordContract.ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>
  getForgotPasswordPresenterOfForgotPasswordView() {
    // Asks the module on every call rather than caching, so two inject calls each request their
    // own view and presenter from the module.
    return ForgotPasswordModule_ProvidesForgotPasswordPresenterFactory.proxyProvidesForgotPasswordPresenter(forgotPasswordModule, ForgotPasswordModule_ProvidesForgotPasswordViewFactory.proxyProvidesForgotPasswordView(forgotPasswordModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This is the only state copied from the builder. The builder has already refused a missing or
    // null module, so this field is set whenever construction succeeds.
    this.forgotPasswordModule = builder.forgotPasswordModule;
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectForgotPasswordPresenter(instance, getForgotPasswordPresenterOfForgotPasswordView());
    return instance;
  }

  public static final class Builder {
    private ForgotPasswordModule forgotPasswordModule;

    private Builder() {
    }

    public ForgotPasswordComponent build() {
      if (forgotPasswordModule == null) {
        throw new IllegalStateException(ForgotPasswordModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPasswordComponent(this);
    }

    public Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      // Rejects null immediately; calling this twice keeps the last module given.
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }
  }
}
