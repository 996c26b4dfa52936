/*
 * Plain mutable holder: both constructor properties are var, so callers can change them after
 * creation.
 */
package com.brinovio.projectcosmos.repository.network.parse.enums

/**
 * Holds a user reaction type record by its objectId and value; the Parse class it maps to is
 * KEY_CLASS_NAME.
 */
class UserReactionType(var objectId: String, var value: String) {

    companion object {
        const val KEY_CLASS_NAME = "UserReactionType"
    }
}
