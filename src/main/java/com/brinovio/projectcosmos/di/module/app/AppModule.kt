package com.brinovio.projectcosmos.di.module.app

import com.brinovio.projectcosmos.application.AndroidApplication
import dagger.Module

/**
 * Application-wide module; it provides nothing yet, so the component injects no fields.
 */
@Module
class AppModule(androidApplication: AndroidApplication)
