/*
 * Dagger members injector for TabFragment. It keeps a provider of the tab presenter and resolves
 * it on each injectMembers call. It writes the result into the fragment's tabFragmentPresenter
 * field through a static helper, which other code can also call with a ready presenter.
 */
package com.brinovio.projectcosmos.ui.home.tabfragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabFragment_MembersInjector implements MembersInjector<TabFragment> {
    private final Provider<TabFragmentContract.TabFragmentPresenter<TabFragmentContract.TabFragmentView>> tabFragmentPresenterProvider;

    public TabFragment_MembersInjector(Provider<TabFragmentContract.TabFragmentPresenter<TabFragmentContract.TabFragmentView>> tabFragmentPresenterProvider) {
        this.tabFragmentPresenterProvider = tabFragmentPresenterProvider;
    }

    public static MembersInjector<TabFragment> create(Provider<TabFragmentContract.TabFragmentPresenter<TabFragmentContract.TabFragmentView>> tabFragmentPresenterProvider) {
        return new TabFragment_MembersInjector(tabFragmentPresenterProvider);
    }

    @Override
    public void injectMembers(TabFragment instance) {
        // The provider is resolved here rather than in the constructor, so building the injector
        // never obtains a presenter.
        injectTabFragmentPresenter(instance, tabFragmentPresenterProvider.get());
    }

    public static void injectTabFragmentPresenter(TabFragment instance, TabFragmentContract.TabFragmentPresenter<TabFragmentContract.TabFragmentView> tabFragmentPresenter) {
        instance.tabFragmentPresenter = tabFragmentPresenter;
    }
}
