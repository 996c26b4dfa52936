/*
 * Dagger component that fills SettingsFragment's injected fields from SettingsModule, caching
 * @Singleton bindings per component instance.
 */
package com.brinovio.projectcosmos.di.component.ui.fragment

import com.brinovio.projectcosmos.di.module.ui.fragment.SettingsModule
import com.brinovio.projectcosmos.ui.settings.SettingsFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(SettingsModule::class))
interface SettingsComponent {
    fun inject(settingsFragment: SettingsFragment)
}
