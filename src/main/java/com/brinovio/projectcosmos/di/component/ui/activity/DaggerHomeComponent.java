/*
 * Connects a HomeActivity to a HomePresenter built from a HomeModule, which the builder must
 * receive before build() succeeds. inject resolves the HomeView from the module, passes it into
 * the presenter provision and assigns the presenter to the activity. The module reference captured
 * at construction is the sole shared state.
 */
package com.brinovio.projectcosmos.di.component.ui.activity;

import com.brinovio.projectcosmos.di.module.ui.activity.HomeModule;
import com.brinovio.projectcosmos.di.module.ui.activity.HomeModule_ProvidesHomePresenterFactory;
import com.brinovio.projectcosmos.di.module.ui.activity.HomeModule_ProvidesHomeViewFactory;
import com.brinovio.projectcosmos.ui.home.HomeActivity;
import com.brinovio.projectcosmos.ui.home.HomeActivity_MembersInjector;
import com.brinovio.projectcosmos.ui.home.HomeContract;

import dagger.internal.Preconditions;

public final class DaggerHomeComponent implements HomeComponent {
  private HomeModule homeModule;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HomeContract.HomePresenter<HomeContract.HomeView> getHomePresenterOfHomeView() {
    // The view provision runs first because its result is the presenter provision's argument. No
    // result is kept, so each injection asks the module again.
    return HomeModule_ProvidesHomePresenterFactory.proxyProvidesHomePresenter(homeModule, HomeModule_ProvidesHomeViewFactory.proxyProvidesHomeView(homeModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.homeModule = builder.homeModule;
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectHomePresenter(instance, getHomePresenterOfHomeView());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private Builder() {
    }

    public HomeComponent build() {
      // Throws IllegalStateException naming the module's class when homeModule(...) was skipped.
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }
  }
}
