/*
 * Dagger component that injects VerifyPhoneModule's bindings into VerifyPhoneActivity; @Singleton
 * bindings are cached per component instance, so separate instances do not share them.
 */
package com.brinovio.projectcosmos.di.component.ui.activity

import com.brinovio.projectcosmos.di.module.ui.activity.VerifyPhoneModule
import com.brinovio.projectcosmos.ui.verifyphone.VerifyPhoneActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(VerifyPhoneModule::class))
interface VerifyPhoneComponent {
    fun inject(verifyPhoneActivity: VerifyPhoneActivity)
}
