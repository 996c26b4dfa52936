/*
 * Supplies a preferences presenter by calling the module's provider method with a view taken from
 * another provider. get() resolves the view first, then calls the module, and throws a
 * NullPointerException with the shown message if the module returns null. The static proxy makes
 * the same call and check with a view passed in directly, bypassing the provider.
 */
package com.brinovio.projectcosmos.di.module.ui.fragment;

import com.brinovio.projectcosmos.ui.preferences.PreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesPreferencesPresenterFactory implements Factory<PreferencesContract.PreferencesPresenter<PreferencesContract.PreferencesView>> {
  private final PreferencesModule module;

  /**
   * This provider is asked again on every get() call, so each presenter is built around whatever
   * view it returns at that moment.
   */
  private final Provider<PreferencesContract.PreferencesView> preferencesViewProvider;

  public PreferencesModule_ProvidesPreferencesPresenterFactory(PreferencesModule module, Provider<PreferencesContract.PreferencesView> preferencesViewProvider) {  
    this.module = module;
    this.preferencesViewProvider = preferencesViewProvider;
  }

  /**
   * The view is resolved before the module runs, so an exception from the view provider stops
   * presenter creation.
   */
  @Override public PreferencesContract.PreferencesPresenter<PreferencesContract.PreferencesView> get() {  
    return Preconditions.checkNotNull(
        module.providesPreferencesPresenter(preferencesViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferencesModule_ProvidesPreferencesPresenterFactory create(PreferencesModule module, Provider<PreferencesContract.PreferencesView> preferencesViewProvider) {  
    return new PreferencesModule_ProvidesPreferencesPresenterFactory(module, preferencesViewProvider);
  }

  /** Proxies {@link PreferencesModule#providesPreferencesPresenter}. */
  public static PreferencesContract.PreferencesPresenter<PreferencesContract.PreferencesView> proxyProvidesPreferencesPresenter(PreferencesModule instance, PreferencesContract.PreferencesView preferencesView) {
    return Preconditions.checkNotNull(
        instance.providesPreferencesPresenter(preferencesView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
