/*
 * Dagger members injector for PreferencesFragment. The constructor or create stores a presenter
 * provider. injectMembers gets a presenter from it and hands it to the static setter, which
 * assigns the fragment's preferencesPresenter field.
 */
package com.brinovio.projectcosmos.ui.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
    /**
     * The field is final and set once, so a given injector always resolves from the same provider.
     */
    private final Provider<PreferencesContract.PreferencesPresenter<PreferencesContract.PreferencesView>> preferencesPresenterProvider;

    public PreferencesFragment_MembersInjector(Provider<PreferencesContract.PreferencesPresenter<PreferencesContract.PreferencesView>> preferencesPresenterProvider) {
        this.preferencesPresenterProvider = preferencesPresenterProvider;
    }

    public static MembersInjector<PreferencesFragment> create(Provider<PreferencesContract.PreferencesPresenter<PreferencesContract.PreferencesView>> preferencesPresenterProvider) {
        return new PreferencesFragment_MembersInjector(preferencesPresenterProvider);
    }

    @Override
    public void injectMembers(PreferencesFragment instance) {
        // If get() fails, the failure propagates before the setter runs, so the field is left
        // unchanged.
        injectPreferencesPresenter(instance, preferencesPresenterProvider.get());
    }

    public static void injectPreferencesPresenter(PreferencesFragment instance, PreferencesContract.PreferencesPresenter<PreferencesContract.PreferencesView> preferencesPresenter) {
        instance.preferencesPresenter = preferencesPresenter;
    }
}
