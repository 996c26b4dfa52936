/*
 * Switches the app's language by making the given code the process default locale and pushing it
 * into the context's resources, using English when no code is given.
 */
package com.brinovio.projectcosmos.utils

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

object LanguageUtil {
    val KEY_SELECTED_LANGUAGE = "selected_language"
    val LANG_AR = "ar"
    val LANG_UR = "ur"
    val LANG_EN = "en"

    fun changeAppLanguage(languageToUse: String = LANG_EN, context: Context) {
        val locale = Locale(languageToUse)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
