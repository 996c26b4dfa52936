/*
 * Wires a SettingsFragment to its presenter. builder() returns a Builder that must receive a
 * SettingsModule before build(). The resulting component's inject() obtains a settings view from
 * the module, passes it to the module's presenter provider, and assigns the result to the fragment
 * through SettingsFragment_MembersInjector. Only the module is kept; no view or presenter is
 * cached between calls.
 */
package com.brinovio.projectcosmos.di.component.ui.fragment;

import com.brinovio.projectcosmos.di.module.ui.fragment.SettingsModule;
import com.brinovio.projectcosmos.di.module.ui.fragment.SettingsModule_ProvidesSettingsPresenterFactory;
import com.brinovio.projectcosmos.di.module.ui.fragment.SettingsModule_ProvidesSettingsViewFactory;
import com.brinovio.projectcosmos.ui.settings.SettingsContract;
import com.brinovio.projectcosmos.ui.settings.SettingsFragment;
import com.brinovio.projectcosmos.ui.settings.SettingsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSettingsComponent implements SettingsComponent {
  private SettingsModule settingsModule;

  private DaggerSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SettingsContract.SettingsPresenter<SettingsContract.SettingsView>
      getSettingsPresenterOfSettingsView() {
    return SettingsModule_ProvidesSettingsPresenterFactory.proxyProvidesSettingsPresenter(
        settingsModule,
        SettingsModule_ProvidesSettingsViewFactory.proxyProvidesSettingsView(settingsModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.settingsModule = builder.settingsModule;
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectSettingsPresenter(
        instance, getSettingsPresenterOfSettingsView());
    return instance;
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private Builder() {}

    public SettingsComponent build() {
      if (settingsModule == null) {
        // Fails fast at build time rather than at the first inject(), so a missing module never
        // yields a component whose lookups would run against a null module.
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // Rejects null immediately with a NullPointerException, so build() can only see null when
      // this setter was never called.
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }
  }
}
