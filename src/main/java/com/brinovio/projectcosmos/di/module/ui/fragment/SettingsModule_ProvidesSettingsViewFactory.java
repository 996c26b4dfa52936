/*
 * Supplies a settings view from the module's no-argument provider method. get() and the static
 * proxy each reject a null result by throwing a NullPointerException with the shown message.
 */
package com.brinovio.projectcosmos.di.module.ui.fragment;

import com.brinovio.projectcosmos.ui.settings.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvidesSettingsViewFactory implements Factory<SettingsContract.SettingsView> {
  private final SettingsModule module;

  public SettingsModule_ProvidesSettingsViewFactory(SettingsModule module) {  
    this.module = module;
  }

  /**
   * Each call reaches the module again and keeps nothing, so repeated calls yield whatever the
   * module returns each time.
   */
  @Override public SettingsContract.SettingsView get() {  
    return Preconditions.checkNotNull(
        module.providesSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsModule_ProvidesSettingsViewFactory create(SettingsModule module) {  
    return new SettingsModule_ProvidesSettingsViewFactory(module);
  }

  /** Proxies {@link SettingsModule#providesSettingsView()}. */
  public static SettingsContract.SettingsView proxyProvidesSettingsView(SettingsModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
