/*
 * Dagger component that injects SignUpModule's bindings into SignUpActivity; injection must run
 * before those fields are read.
 */
package com.brinovio.projectcosmos.di.component.ui.activity

import com.brinovio.projectcosmos.di.module.ui.activity.SignUpModule
import com.brinovio.projectcosmos.ui.signup.SignUpActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(SignUpModule::class))
interface SignUpComponent {
    fun inject(signUpActivity: SignUpActivity)
}
