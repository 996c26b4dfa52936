/*
 * Dagger component that injects HomeModule's bindings into HomeActivity; building a new component
 * yields fresh @Singleton instances.
 */
package com.brinovio.projectcosmos.di.component.ui.activity

import com.brinovio.projectcosmos.di.module.ui.activity.HomeModule
import com.brinovio.projectcosmos.ui.home.HomeActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(HomeModule::class))
interface HomeComponent {

    fun inject(homeActivity: HomeActivity)
}
