/*
 * Supplies a settings presenter by calling the module's provider method with a view resolved from
 * the injected view provider. get() resolves the view, calls the module, and throws a
 * NullPointerException with the shown message on a null result. create() builds the factory, and
 * the static proxy applies the same check to a caller-supplied view.
 */
package com.brinovio.projectcosmos.di.module.ui.fragment;

import com.brinovio.projectcosmos.ui.settings.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidesSettingsPresenterFactory implements Factory<SettingsContract.SettingsPresenter<SettingsContract.SettingsView>> {
  private final SettingsModule module;

  private final Provider<SettingsContract.SettingsView> settingsViewProvider;

  public SettingsModule_ProvidesSettingsPresenterFactory(SettingsModule module, Provider<SettingsContract.SettingsView> settingsViewProvider) {  
    this.module = module;
    this.settingsViewProvider = settingsViewProvider;
  }

  /**
   * The view is fetched first, so the module always receives an already built view.
   */
  @Override public SettingsContract.SettingsPresenter<SettingsContract.SettingsView> get() {  
    return Preconditions.checkNotNull(
        module.providesSettingsPresenter(settingsViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsModule_ProvidesSettingsPresenterFactory create(SettingsModule module, Provider<SettingsContract.SettingsView> settingsViewProvider) {  
    return new SettingsModule_ProvidesSettingsPresenterFactory(module, settingsViewProvider);
  }

  /** Proxies {@link SettingsModule#providesSettingsPresenter}. */
  public static SettingsContract.SettingsPresenter<SettingsContract.SettingsView> proxyProvidesSettingsPresenter(SettingsModule instance, SettingsContract.SettingsView settingsView) {
    return Preconditions.checkNotNull(
        instance.providesSettingsPresenter(settingsView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
