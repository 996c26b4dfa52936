/*
 * Builds the object graph that hands a PreferencesFragment its presenter. A caller goes through
 * builder(), supplies a PreferencesModule, calls build(), then passes the fragment to inject().
 * inject() asks the module for a view, then for a presenter wired to that view, and sets the
 * presenter on the fragment. The module held from build time is the only state, and nothing
 * produced from it is cached.
 */
package com.brinovio.projectcosmos.di.component.ui.fragment;

import com.brinovio.projectcosmos.di.module.ui.fragment.PreferencesModule;
import com.brinovio.projectcosmos.di.module.ui.fragment.PreferencesModule_ProvidesPreferencesPresenterFactory;
import com.brinovio.projectcosmos.di.module.ui.fragment.PreferencesModule_ProvidesPreferencesViewFactory;
import com.brinovio.projectcosmos.ui.preferences.PreferencesContract;
import com.brinovio.projectcosmos.ui.preferences.PreferencesFragment;
import com.brinovio.projectcosmos.ui.preferences.PreferencesFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPreferencesComponent implements PreferencesComponent {
  /**
   * Copied from the builder once in the constructor; build() guarantees it is non-null.
   */
  private PreferencesModule preferencesModule;

  private DaggerPreferencesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PreferencesContract.PreferencesPresenter<PreferencesContract.PreferencesView>
      getPreferencesPresenterOfPreferencesView() {
    // The view is fetched first because Java evaluates the argument before the outer call runs.
    // Every call repeats both module lookups, so two inject() calls make two separate requests to
    // the module.
    return PreferencesModule_ProvidesPreferencesPresenterFactory
        .proxyProvidesPreferencesPresenter(
            preferencesModule,
            PreferencesModule_ProvidesPreferencesViewFactory.proxyProvidesPreferencesView(
                preferencesModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.preferencesModule = builder.preferencesModule;
  }

  @Override
  public void inject(PreferencesFragment preferencesFragment) {
    injectPreferencesFragment(preferencesFragment);
  }

  private PreferencesFragment injectPreferencesFragment(PreferencesFragment preferencesFragment) {
    PreferencesFragment_MembersInjector.injectPreferencesPresenter(
        preferencesFragment, getPreferencesPresenterOfPreferencesView());
    return preferencesFragment;
  }

  public static final class Builder {
    private PreferencesModule preferencesModule;

    private Builder() {}

    public PreferencesComponent build() {
      if (preferencesModule == null) {
        throw new IllegalStateException(
            PreferencesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreferencesComponent(this);
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }
  }
}
