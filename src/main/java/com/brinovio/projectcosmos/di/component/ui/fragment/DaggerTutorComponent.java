/*
 * Gives a TutorFragment its presenter. After builder() and tutorModule(...), a call to build()
 * yields the component. Its inject() obtains a tutorial view from the module, feeds it to the
 * module's app-intro presenter provider, and sets the resulting TutorPresenter on the fragment.
 * The module stored at build time is the only state, and no presenter is cached across injections.
 */
package com.brinovio.projectcosmos.di.component.ui.fragment;

import com.brinovio.projectcosmos.di.module.ui.fragment.TutorModule;
import com.brinovio.projectcosmos.di.module.ui.fragment.TutorModule_ProvidesAppIntroPresenterFactory;
import com.brinovio.projectcosmos.di.module.ui.fragment.TutorModule_ProvidesTutorialViewFactory;
import com.brinovio.projectcosmos.ui.appintro.fragment.TutorContract;
import com.brinovio.projectcosmos.ui.appintro.fragment.TutorFragment;
import com.brinovio.projectcosmos.ui.appintro.fragment.TutorFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTutorComponent implements TutorComponent {
  private TutorModule tutorModule;

  private DaggerTutorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TutorContract.TutorPresenter<TutorContract.TutorialView>
      getTutorPresenterOfTutorialView() {
    // The presenter is typed to TutorialView, and the view argument is resolved before the
    // presenter provider runs; each call performs both lookups afresh.
    return TutorModule_ProvidesAppIntroPresenterFactory.proxyProvidesAppIntroPresenter(
        tutorModule,
        TutorModule_ProvidesTutorialViewFactory.proxyProvidesTutorialView(tutorModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.tutorModule = builder.tutorModule;
  }

  @Override
  public void inject(TutorFragment tutorFragment) {
    injectTutorFragment(tutorFragment);
  }

  private TutorFragment injectTutorFragment(TutorFragment instance) {
    TutorFragment_MembersInjector.injectTutorPresenter(
        instance, getTutorPresenterOfTutorialView());
    return instance;
  }

  public static final class Builder {
    private TutorModule tutorModule;

    private Builder() {}

    public TutorComponent build() {
      if (tutorModule == null) {
        // Thrown when build() runs before tutorModule(...) has been called; the message names the
        // module class.
        throw new IllegalStateException(TutorModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTutorComponent(this);
    }

    public Builder tutorModule(TutorModule tutorModule) {
      this.tutorModule = Preconditions.checkNotNull(tutorModule);
      return this;
    }
  }
}
