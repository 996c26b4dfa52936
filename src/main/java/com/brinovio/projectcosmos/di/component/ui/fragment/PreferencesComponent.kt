/*
 * Dagger component that injects PreferencesModule's bindings into PreferencesFragment; each
 * component instance keeps its own @Singleton objects.
 */
package com.brinovio.projectcosmos.di.component.ui.fragment

import com.brinovio.projectcosmos.di.module.ui.fragment.PreferencesModule
import com.brinovio.projectcosmos.ui.preferences.PreferencesFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(PreferencesModule::class))
interface PreferencesComponent {
    fun inject(preferencesFragment: PreferencesFragment)
}
