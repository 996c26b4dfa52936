package com.brinovio.projectcosmos.di.module.app

import com.brinovio.projectcosmos.application.ParseAndroidApplication
import dagger.Module

/**
 * Application-wide module of the Parse-based application; it provides nothing yet, so the
 * component injects no fields.
 */
@Module
class ParseAppModule(parseAndroidApplication: ParseAndroidApplication)
