/*
 * Dagger component that injects ForgotPasswordModule's bindings into ForgotPasswordActivity;
 * @Singleton bindings are cached per component instance, not app-wide.
 */
package com.brinovio.projectcosmos.di.component.ui.activity

import com.brinovio.projectcosmos.di.module.ui.activity.ForgotPasswordModule
import com.brinovio.projectcosmos.ui.forgotpassword.ForgotPasswordActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(ForgotPasswordModule::class))
interface ForgotPasswordComponent {
    fun inject(forgotPasswordActivity: ForgotPasswordActivity)
}
