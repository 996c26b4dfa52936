/*
 * Supplies a TabFragment with its presenter. The Builder collects one TabFragmentModule, and
 * build() refuses to proceed without it. Each inject() call asks that module for a tab view, then
 * for a presenter built around that view, and stores the presenter on the fragment. The module is
 * the sole shared state; each injection repeats the module calls instead of reusing an earlier
 * presenter.
 */
package com.brinovio.projectcosmos.di.component.ui.fragment;

import com.brinovio.projectcosmos.di.module.ui.fragment.TabFragmentModule;
import com.brinovio.projectcosmos.di.module.ui.fragment.TabFragmentModule_ProvidesTabFragmentPresenterFactory;
import com.brinovio.projectcosmos.di.module.ui.fragment.TabFragmentModule_ProvidesTabFragmentViewFactory;
import com.brinovio.projectcosmos.ui.home.tabfragment.TabFragment;
import com.brinovio.projectcosmos.ui.home.tabfragment.TabFragmentContract;
import com.brinovio.projectcosmos.ui.home.tabfragment.TabFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTabFragmentComponent implements TabFragmentComponent {
  private TabFragmentModule tabFragmentModule;

  private DaggerTabFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TabFragmentContract.TabFragmentPresenter<TabFragmentContract.TabFragmentView>
      getTabFragmentPresenterOfTabFragmentView() {
    // Both provider calls go through the same module instance, so the presenter and the view
    // passed to it come from one module configuration.
    return TabFragmentModule_ProvidesTabFragmentPresenterFactory.proxyProvidesTabFragmentPresenter(
        tabFragmentModule,
        TabFragmentModule_ProvidesTabFragmentViewFactory.proxyProvidesTabFragmentView(
            tabFragmentModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.tabFragmentModule = builder.tabFragmentModule;
  }

  @Override
  public void inject(TabFragment tabFragment) {
    injectTabFragment(tabFragment);
  }

  /**
   * Returns the same fragment it received, now holding its presenter; inject() ignores that return
   * value.
   */
  private TabFragment injectTabFragment(TabFragment tabFragment) {
    TabFragment_MembersInjector.injectTabFragmentPresenter(
        tabFragment, getTabFragmentPresenterOfTabFragmentView());
    return tabFragment;
  }

  public static final class Builder {
    private TabFragmentModule tabFragmentModule;

    private Builder() {}

    public TabFragmentComponent build() {
      if (tabFragmentModule == null) {
        throw new IllegalStateException(
            TabFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabFragmentComponent(this);
    }

    public Builder tabFragmentModule(TabFragmentModule tabFragmentModule) {
      this.tabFragmentModule = Preconditions.checkNotNull(tabFragmentModule);
      return this;
    }
  }
}
