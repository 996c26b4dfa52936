/*
 * Dagger component that fills LoginActivity's injected fields from LoginModule, sharing @Singleton
 * bindings within one component instance.
 */
package com.brinovio.projectcosmos.di.component.ui.activity

import com.brinovio.projectcosmos.di.module.ui.activity.LoginModule
import com.brinovio.projectcosmos.ui.login.LoginActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(LoginModule::class))
interface LoginComponent {
    fun inject(loginActivity: LoginActivity)
}
