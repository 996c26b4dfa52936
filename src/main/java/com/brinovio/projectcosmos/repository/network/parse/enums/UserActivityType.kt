/*
 * Holds only the Parse class name used to query user activity types.
 */
package com.brinovio.projectcosmos.repository.network.parse.enums

/**
 * Parse class holding the user activity types.
 */
class UserActivityType {

    companion object {
        const val KEY_CLASS_NAME = "UserActivityType"
    }
}
