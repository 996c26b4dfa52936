/*
 * Variant of the base application that runs the shared startup first. It then builds the Parse
 * Dagger graph, enables AppCompat vector resources, and initializes Parse with the subclass's app
 * id, client key and server URL. Parse's Facebook support is added when Facebook login is on.
 */
package com.brinovio.projectcosmos.application

import androidx.appcompat.app.AppCompatDelegate
import com.brinovio.projectcosmos.di.component.app.DaggerParseAppComponent
import com.brinovio.projectcosmos.di.component.app.ParseAppComponent
import com.brinovio.projectcosmos.di.module.app.ParseAppModule
import com.parse.Parse
import com.parse.facebook.ParseFacebookUtils

abstract class ParseAndroidApplication: BaseApplication() {

  lateinit var parseAppComponent: ParseAppComponent

  override fun onCreate() {
    super.onCreate()

    parseAppComponent = DaggerParseAppComponent.builder().parseAppModule(ParseAppModule(this)).build()

    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

    initializeParse()

  }

  abstract fun getParseAppId(): String
  abstract fun getParseClientKey(): String
  abstract fun getParseServerUrl(): String

  fun initializeParse() {

    Parse.initialize(Parse.Configuration.Builder(this)
        .applicationId(getParseAppId())
        .clientKey(getParseClientKey())
        .server(getParseServerUrl())
        .build()
    )

    // Asks the subclass again because the base class keeps its cached flag private; runs only
    // after Parse.initialize.
    if (hasFacebookLogin()) {
      ParseFacebookUtils.initialize(this)
    }

  }
}
