/*
 * Dagger component that supplies ParseInteractorModule's singleton managers to the application
 * object and to parse interactors.
 */
package com.brinovio.projectcosmos.di.component.interactor.parse

import com.brinovio.projectcosmos.application.ParseAndroidApplication
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule
import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(ParseInteractorModule::class))
interface ParseInteractorComponent {
    fun inject(baseParseAndroidApplication: ParseAndroidApplication)
    /**
     * Subclasses passed here get only the fields BaseParseInteractor itself declares.
     */
    fun inject(baseParseInteractor: BaseParseInteractor)
}
