/*
 * Extends the shared startup by building the Dagger app graph once the base setup has run, then
 * enabling AppCompat vector drawables from resources.
 */
package com.brinovio.projectcosmos.application

import androidx.appcompat.app.AppCompatDelegate
import com.brinovio.projectcosmos.di.component.app.AppComponent
import com.brinovio.projectcosmos.di.component.app.DaggerAppComponent
import com.brinovio.projectcosmos.di.module.app.AppModule

abstract class AndroidApplication: BaseApplication() {

  /**
   * Assigned only in onCreate, so reading it earlier throws.
   */
  lateinit var appComponent: AppComponent

  override fun onCreate() {
    super.onCreate()

    appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()

    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

  }


}
