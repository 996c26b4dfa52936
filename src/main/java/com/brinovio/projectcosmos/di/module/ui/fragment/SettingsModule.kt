/*
 * Dagger module for the settings fragment. providesSettingsView returns the constructor's view,
 * and Dagger passes it to providesSettingsPresenter, which builds a SettingsPresenterImpl around
 * that view.
 */
package com.brinovio.projectcosmos.di.module.ui.fragment

import com.brinovio.projectcosmos.ui.settings.SettingsContract
import com.brinovio.projectcosmos.ui.settings.SettingsPresenterImpl
import dagger.Module
import dagger.Provides

/**
 * Provides the view it is built with, and a new presenter for that view on each request.
 */
@Module
class SettingsModule(private val settingsView: SettingsContract.SettingsView) {

    @Provides
    fun providesSettingsView(): SettingsContract.SettingsView = settingsView

    @Provides
    fun providesSettingsPresenter(settingsView: SettingsContract.SettingsView): SettingsContract.SettingsPresenter<SettingsContract.SettingsView> = SettingsPresenterImpl(settingsView)
}
