/*
 * Singleton Dagger component built from AppModule; its one method injects dependencies into an
 * AndroidApplication.
 */
package com.brinovio.projectcosmos.di.component.app

import com.brinovio.projectcosmos.application.AndroidApplication
import com.brinovio.projectcosmos.di.module.app.AppModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(AppModule::class))
interface AppComponent {

  fun inject(androidApplication: AndroidApplication)

}
