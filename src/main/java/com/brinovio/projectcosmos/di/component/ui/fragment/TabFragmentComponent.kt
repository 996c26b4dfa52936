/*
 * Dagger component that fills TabFragment's injected fields from TabFragmentModule; @Singleton
 * bindings are shared only within one component instance.
 */
package com.brinovio.projectcosmos.di.component.ui.fragment

import com.brinovio.projectcosmos.di.module.ui.fragment.TabFragmentModule
import com.brinovio.projectcosmos.ui.home.tabfragment.TabFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(TabFragmentModule::class))
interface TabFragmentComponent {
    fun inject(tutorFragment: TabFragment)
}
