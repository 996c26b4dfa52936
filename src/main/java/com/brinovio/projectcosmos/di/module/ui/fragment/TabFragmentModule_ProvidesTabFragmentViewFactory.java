/*
 * Supplies a tab fragment view from the module's no-argument provider method. get() and the static
 * proxy both call it and throw a NullPointerException with the shown message when it returns null,
 * so callers can rely on a non-null view.
 */
package com.brinovio.projectcosmos.di.module.ui.fragment;

import com.brinovio.projectcosmos.ui.home.tabfragment.TabFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabFragmentModule_ProvidesTabFragmentViewFactory implements Factory<TabFragmentContract.TabFragmentView> {
  private final TabFragmentModule module;

  public TabFragmentModule_ProvidesTabFragmentViewFactory(TabFragmentModule module) {  
    this.module = module;
  }

  /**
   * No instance is cached; every call asks the module for a view again.
   */
  @Override public TabFragmentContract.TabFragmentView get() {  
    return Preconditions.checkNotNull(
        module.providesTabFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabFragmentModule_ProvidesTabFragmentViewFactory create(TabFragmentModule module) {  
    return new TabFragmentModule_ProvidesTabFragmentViewFactory(module);
  }

  /** Proxies {@link TabFragmentModule#providesTabFragmentView()}. */
  public static TabFragmentContract.TabFragmentView proxyProvidesTabFragmentView(TabFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.providesTabFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
