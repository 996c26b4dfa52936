/*
 * Holds only the Parse class name, Privacy, used for privacy type queries.
 */
package com.brinovio.projectcosmos.repository.network.parse.enums

/**
 * Parse class holding the privacy types; its rows are read as PrivacyType.
 */
class PrivacyTypeEnum {

    companion object {
        const val KEY_CLASS_NAME = "Privacy"
    }
}
