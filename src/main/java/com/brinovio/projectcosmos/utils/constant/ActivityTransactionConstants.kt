/*
 * Holds the request code used for the Google Plus sign-in activity result.
 */
package com.brinovio.projectcosmos.utils.constant

class ActivityTransactionConstants {

    companion object {
        const val RC_GOOGLE_PLUS_SIGN_IN = 3337
    }
}
