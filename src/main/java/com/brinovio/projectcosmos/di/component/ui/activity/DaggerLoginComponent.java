/*
 * Injects a LoginActivity with a LoginPresenter created from the LoginModule the builder was
 * given. The required sequence is builder(), loginModule(...), build(), then inject(...). The
 * module is captured once at construction and reused for every later injection, while the view and
 * presenter are requested from it again on each injection.
 */
package com.brinovio.projectcosmos.di.component.ui.activity;

import com.brinovio.projectcosmos.di.module.ui.activity.LoginModule;
import com.brinovio.projectcosmos.di.module.ui.activity.LoginModule_ProvidesLoginPresenterFactory;
import com.brinovio.projectcosmos.di.module.ui.activity.LoginModule_ProvidesLoginViewFactory;
import com.brinovio.projectcosmos.ui.login.LoginActivity;
import com.brinovio.projectcosmos.ui.login.LoginActivity_MembersInjector;
import com.brinovio.projectcosmos.ui.login.LoginContract;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
  private LoginModule loginModule;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LoginContract.LoginPresenter<LoginContract.LoginView>
  getLoginPresenterOfLoginView() {
    // The view from the module is passed straight into the presenter provision along with the same
    // module.
    return LoginModule_ProvidesLoginPresenterFactory.proxyProvidesLoginPresenter(loginModule, LoginModule_ProvidesLoginViewFactory.proxyProvidesLoginView(loginModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.loginModule = builder.loginModule;
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Returns the same instance it was given after writing the presenter into it; the public
    // inject ignores that return value.
    LoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenterOfLoginView());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private Builder() {
    }

    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null module throws here rather than at build time, and a later call replaces an earlier
      // one.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }
}
