/*
 * Supplies a preferences view from the module's no-argument provider method. get() and the static
 * proxy both call that method and throw a NullPointerException with the shown message if it
 * returns null, so a caller never receives a null view.
 */
package com.brinovio.projectcosmos.di.module.ui.fragment;

import com.brinovio.projectcosmos.ui.preferences.PreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvidesPreferencesViewFactory implements Factory<PreferencesContract.PreferencesView> {
  private final PreferencesModule module;

  public PreferencesModule_ProvidesPreferencesViewFactory(PreferencesModule module) {  
    this.module = module;
  }

  /**
   * Nothing is cached here: each call invokes the module again, so any reuse of one view must come
   * from the module or from a provider wrapped around this one.
   */
  @Override public PreferencesContract.PreferencesView get() {  
    return Preconditions.checkNotNull(
        module.providesPreferencesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferencesModule_ProvidesPreferencesViewFactory create(PreferencesModule module) {  
    return new PreferencesModule_ProvidesPreferencesViewFactory(module);
  }

  /** Proxies {@link PreferencesModule#providesPreferencesView()}. */
  public static PreferencesContract.PreferencesView proxyProvidesPreferencesView(PreferencesModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPreferencesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
