/*
 * Names the Parse Cloud Code functions the app calls and the parameter keys passed to them,
 * covering phone verification, ride requests, nearby drivers, password reset and scene triggering.
 */
package com.brinovio.projectcosmos.utils.constant

class ParseCloudConstants {

    companion object {

        /**
         * PARAM_ values are parameter-map keys and FUNCTION_ values are cloud function names, so
         * each one must match the server exactly.
         */
        const val PARAM_USER_ID = "userId"

        const val PARAM_USER_EMAIL = "userEmail"

        const val PARAM_SCENE_ID = "selectedSceneId"

        const val FUNCTION_SEND_VERIFICATION_CODE = "sendVerificationCode"

        const val FUNCTION_VERIFY_PHONE_NUMBER = "verifyPhoneNumber"

        const val FUNCTION_RIDE_REQUEST = "sendRideRequestToNearbyDrivers"

        const val FUNCTION_NEARBY_DRIVERS = "fetchNearbyDrivers"

        const val FUNCTION_RIDE_CANCEL = "sendCancelationRideRequestToDriver"

        const val FUNCTION_FORGOT_PASSWORD = "resetPassword14Digits"

        const val FUNCTION_TRIGGER_SCENE = "triggerScene"
    }
}
