/*
 * Gives a SplashActivity its presenter using a SplashModule passed through the builder, and
 * build() throws unless that module was set. inject then gets a SplashView from the module and
 * passes it to the presenter provision exposed as ProvidesSignUpPresenter on the SplashModule
 * factory. The returned SplashPresenter is stored on the activity.
 */
package com.brinovio.projectcosmos.di.component.ui.activity;

import com.brinovio.projectcosmos.di.module.ui.activity.SplashModule;
import com.brinovio.projectcosmos.di.module.ui.activity.SplashModule_ProvidesSignUpPresenterFactory;
import com.brinovio.projectcosmos.di.module.ui.activity.SplashModule_ProvidesSplashViewFactory;
import com.brinovio.projectcosmos.ui.splash.SplashActivity;
import com.brinovio.projectcosmos.ui.splash.SplashActivity_MembersInjector;
import com.brinovio.projectcosmos.ui.splash.SplashContract;

import dagger.internal.Preconditions;

public final class DaggerSplashComponent implements SplashComponent {
  private SplashModule splashModule;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SplashContract.SplashPresenter<SplashContract.SplashView>
  getSplashPresenterOfSplashView() {
    // Whatever that provision returns is declared here as a SplashPresenter over SplashView. It is
    // recomputed on each call with no caching.
    return SplashModule_ProvidesSignUpPresenterFactory.proxyProvidesSignUpPresenter(splashModule, SplashModule_ProvidesSplashViewFactory.proxyProvidesSplashView(splashModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.splashModule = builder.splashModule;
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Each inject call requests another presenter and passes it to the members injector again.
    SplashActivity_MembersInjector.injectSplashPresenter(instance, getSplashPresenterOfSplashView());
    return instance;
  }

  public static final class Builder {
    private SplashModule splashModule;

    private Builder() {
    }

    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      // Null is rejected immediately, and repeated calls overwrite, so only the last module
      // reaches the component.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }
  }
}
