/*
 * Dagger component that fills AppIntroActivity's injected fields from AppIntroModule; its
 * singletons live as long as the component instance.
 */
package com.brinovio.projectcosmos.di.component.ui.activity

import com.brinovio.projectcosmos.di.module.ui.activity.AppIntroModule
import com.brinovio.projectcosmos.ui.appintro.AppIntroActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(AppIntroModule::class))
interface AppintroComponent {
    fun inject(appIntroActivity: AppIntroActivity)
}
