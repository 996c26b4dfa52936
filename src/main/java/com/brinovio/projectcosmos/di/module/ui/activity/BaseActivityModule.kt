package com.brinovio.projectcosmos.di.module.ui.activity

import com.brinovio.projectcosmos.mvp.base.activity.BaseActivity
import dagger.Module

/**
 * Module of BaseActivity; it provides nothing, so BaseActivity has no injected fields.
 */
@Module
class BaseActivityModule(baseActivity: BaseActivity)
