/*
 * Completes a VerifyPhoneActivity's dependencies from a VerifyPhoneModule. Control runs from
 * builder() through verifyPhoneModule(...) to build(), which creates the component only when the
 * module is present. inject(...) then requests a VerifyPhoneView from the module, feeds it to the
 * presenter provision and passes the resulting presenter to the activity's members injector. The
 * module reference, copied from the builder in initialize, is the only state kept between calls.
 */
package com.brinovio.projectcosmos.di.component.ui.activity;

import com.brinovio.projectcosmos.di.module.ui.activity.VerifyPhoneModule;
import com.brinovio.projectcosmos.di.module.ui.activity.VerifyPhoneModule_ProvidesVerifyPhonePresenterFactory;
import com.brinovio.projectcosmos.di.module.ui.activity.VerifyPhoneModule_ProvidesVerifyPhoneViewFactory;
import com.brinovio.projectcosmos.ui.verifyphone.VerifyPhoneActivity;
import com.brinovio.projectcosmos.ui.verifyphone.VerifyPhoneActivity_MembersInjector;
import com.brinovio.projectcosmos.ui.verifyphone.VerifyPhoneContract;

import dagger.internal.Preconditions;

public final class DaggerVerifyPhoneComponent implements VerifyPhoneComponent {
  private VerifyPhoneModule verifyPhoneModule;

  private DaggerVerifyPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private VerifyPhoneContract.VerifyPhonePresenter<VerifyPhoneContract.VerifyPhoneView>
  getVerifyPhonePresenterOfVerifyPhoneView() {
    // Each call requests the view and then the presenter from the module again, and the component
    // keeps no reference to either.
    return VerifyPhoneModule_ProvidesVerifyPhonePresenterFactory.proxyProvidesVerifyPhonePresenter(verifyPhoneModule, VerifyPhoneModule_ProvidesVerifyPhoneViewFactory.proxyProvidesVerifyPhoneView(verifyPhoneModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.verifyPhoneModule = builder.verifyPhoneModule;
  }

  @Override
  public void inject(VerifyPhoneActivity verifyPhoneActivity) {
    injectVerifyPhoneActivity(verifyPhoneActivity);
  }

  private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
    VerifyPhoneActivity_MembersInjector.injectVerifyPhonePresenter(instance, getVerifyPhonePresenterOfVerifyPhoneView());
    return instance;
  }

  public static final class Builder {
    private VerifyPhoneModule verifyPhoneModule;

    private Builder() {
    }

    public VerifyPhoneComponent build() {
      // A builder without a module cannot produce a component, so inject never runs with the
      // module field unset.
      if (verifyPhoneModule == null) {
        throw new IllegalStateException(VerifyPhoneModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyPhoneComponent(this);
    }

    public Builder verifyPhoneModule(VerifyPhoneModule verifyPhoneModule) {
      this.verifyPhoneModule = Preconditions.checkNotNull(verifyPhoneModule);
      return this;
    }
  }
}
