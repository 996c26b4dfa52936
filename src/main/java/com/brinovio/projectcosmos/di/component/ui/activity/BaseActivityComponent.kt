/*
 * Dagger component that injects BaseActivityModule's bindings into BaseActivity.
 */
package com.brinovio.projectcosmos.di.component.ui.activity

import com.brinovio.projectcosmos.di.module.ui.activity.BaseActivityModule
import com.brinovio.projectcosmos.mvp.base.activity.BaseActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(BaseActivityModule::class))
interface BaseActivityComponent {

    /**
     * A subclass passed here receives only fields declared in BaseActivity or its supertypes.
     */
    fun inject(baseActivity: BaseActivity)
}
