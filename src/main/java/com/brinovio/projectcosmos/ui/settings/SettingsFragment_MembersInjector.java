/*
 * Dagger members injector for SettingsFragment. It resolves a settings presenter from its stored
 * provider and assigns it to the fragment's settingsPresenter field through a public static
 * helper.
 */
package com.brinovio.projectcosmos.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<SettingsContract.SettingsPresenter<SettingsContract.SettingsView>> settingsPresenterProvider;

    public SettingsFragment_MembersInjector(Provider<SettingsContract.SettingsPresenter<SettingsContract.SettingsView>> settingsPresenterProvider) {
        this.settingsPresenterProvider = settingsPresenterProvider;
    }

    public static MembersInjector<SettingsFragment> create(Provider<SettingsContract.SettingsPresenter<SettingsContract.SettingsView>> settingsPresenterProvider) {
        return new SettingsFragment_MembersInjector(settingsPresenterProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // The argument is evaluated before the helper runs, so if get() throws, the fragment keeps
        // its previous presenter.
        injectSettingsPresenter(instance, settingsPresenterProvider.get());
    }

    /**
     * Overwrites the field without checks; passing null clears it.
     */
    public static void injectSettingsPresenter(SettingsFragment instance, SettingsContract.SettingsPresenter<SettingsContract.SettingsView> settingsPresenter) {
        instance.settingsPresenter = settingsPresenter;
    }
}
