/*
 * Singleton Dagger component built from ParseAppModule, with one method that injects its
 * dependencies into a ParseAndroidApplication.
 */
package com.brinovio.projectcosmos.di.component.app

import com.brinovio.projectcosmos.application.ParseAndroidApplication
import com.brinovio.projectcosmos.di.module.app.ParseAppModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(ParseAppModule::class))
interface ParseAppComponent {

  fun inject(parseAndroidApplication: ParseAndroidApplication)

}
