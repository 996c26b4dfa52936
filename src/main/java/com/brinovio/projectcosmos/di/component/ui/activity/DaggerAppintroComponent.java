/*
 * Wires an AppIntroActivity to its presenter through the AppIntroModule held by the component. A
 * caller gets a Builder, supplies the module and calls build. inject then asks the module for the
 * view, hands that view to the module's presenter provision, and stores the resulting presenter on
 * the activity. The module reference is the only state and is fixed at construction.
 */
package com.brinovio.projectcosmos.di.component.ui.activity;

import com.brinovio.projectcosmos.di.module.ui.activity.AppIntroModule;
import com.brinovio.projectcosmos.di.module.ui.activity.AppIntroModule_ProvidesAppIntroPresenterFactory;
import com.brinovio.projectcosmos.di.module.ui.activity.AppIntroModule_ProvidesAppIntroViewFactory;
import com.brinovio.projectcosmos.ui.appintro.AppIntroActivity;
import com.brinovio.projectcosmos.ui.appintro.AppIntroActivity_MembersInjector;
import com.brinovio.projectcosmos.ui.appintro.AppIntroContract;

import dagger.internal.Preconditions;

public final class DaggerAppintroComponent implements AppintroComponent {
  private AppIntroModule appIntroModule;

  private DaggerAppintroComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AppIntroContract.AppIntroPresenter<AppIntroContract.AppIntroView>
  getAppIntroPresenterOfAppIntroView() {
    // The view provision runs first because its result is the presenter provision's argument.
    // Nothing is cached, so each call asks the module again.
    return AppIntroModule_ProvidesAppIntroPresenterFactory.proxyProvidesAppIntroPresenter(appIntroModule, AppIntroModule_ProvidesAppIntroViewFactory.proxyProvidesAppIntroView(appIntroModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appIntroModule = builder.appIntroModule;
  }

  @Override
  public void inject(AppIntroActivity appIntroActivity) {
    injectAppIntroActivity(appIntroActivity);
  }

  private AppIntroActivity injectAppIntroActivity(AppIntroActivity instance) {
    AppIntroActivity_MembersInjector.injectAppIntroPresenter(instance, getAppIntroPresenterOfAppIntroView());
    return instance;
  }

  public static final class Builder {
    private AppIntroModule appIntroModule;

    private Builder() {
    }

    public AppintroComponent build() {
      // Fails at build time if appIntroModule(...) was never called, with a message naming the
      // module's class.
      if (appIntroModule == null) {
        throw new IllegalStateException(AppIntroModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppintroComponent(this);
    }

    public Builder appIntroModule(AppIntroModule appIntroModule) {
      this.appIntroModule = Preconditions.checkNotNull(appIntroModule);
      return this;
    }
  }
}
