/*
 * Holds only the Parse class name used to query languages.
 */
package com.brinovio.projectcosmos.repository.network.parse.enums

/**
 * Parse class holding the content languages.
 */
class Language {

    companion object {
        const val KEY_CLASS_NAME = "Language"
    }
}
