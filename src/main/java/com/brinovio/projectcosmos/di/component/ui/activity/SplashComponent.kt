/*
 * Dagger component that fills SplashActivity's injected fields from SplashModule, reusing
 * @Singleton bindings for the component's lifetime.
 */
package com.brinovio.projectcosmos.di.component.ui.activity

import com.brinovio.projectcosmos.di.module.ui.activity.SplashModule
import com.brinovio.projectcosmos.ui.splash.SplashActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(SplashModule::class))
interface SplashComponent {
    fun inject(splashActivity: SplashActivity)
}
