/*
 * Supplies a tab fragment presenter by handing a view from the view provider to the module's
 * provider method. get() resolves the view first, calls the module, and throws a
 * NullPointerException with the shown message if the result is null. create() builds the factory
 * from a module and a provider, and the static proxy applies the same call and check to a view
 * supplied directly.
 */
package com.brinovio.projectcosmos.di.module.ui.fragment;

import com.brinovio.projectcosmos.ui.home.tabfragment.TabFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabFragmentModule_ProvidesTabFragmentPresenterFactory implements Factory<TabFragmentContract.TabFragmentPresenter<TabFragmentContract.TabFragmentView>> {
  private final TabFragmentModule module;

  /**
   * This provider is consulted once per get() call, so each presenter is built around the view it
   * returns at that moment.
   */
  private final Provider<TabFragmentContract.TabFragmentView> tabFragmentViewProvider;

  public TabFragmentModule_ProvidesTabFragmentPresenterFactory(TabFragmentModule module, Provider<TabFragmentContract.TabFragmentView> tabFragmentViewProvider) {  
    this.module = module;
    this.tabFragmentViewProvider = tabFragmentViewProvider;
  }

  @Override public TabFragmentContract.TabFragmentPresenter<TabFragmentContract.TabFragmentView> get() {  
    return Preconditions.checkNotNull(
        module.providesTabFragmentPresenter(tabFragmentViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabFragmentModule_ProvidesTabFragmentPresenterFactory create(TabFragmentModule module, Provider<TabFragmentContract.TabFragmentView> tabFragmentViewProvider) {  
    return new TabFragmentModule_ProvidesTabFragmentPresenterFactory(module, tabFragmentViewProvider);
  }

  /** Proxies {@link TabFragmentModule#providesTabFragmentPresenter}. */
  public static TabFragmentContract.TabFragmentPresenter<TabFragmentContract.TabFragmentView> proxyProvidesTabFragmentPresenter(TabFragmentModule instance, TabFragmentContract.TabFragmentView tabFragmentView) {
    return Preconditions.checkNotNull(
        instance.providesTabFragmentPresenter(tabFragmentView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
