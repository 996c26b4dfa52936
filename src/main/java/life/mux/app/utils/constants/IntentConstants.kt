/*
 * Holds string constants for navigation. Most are fully qualified class names of screens in the
 * app's ui.activity package, alongside one flag name and one fragment class name.
 */
package life.mux.app.utils.constants

class IntentConstants {
    companion object {
        const val FROM_ADDSITE_OR_ONBOARDING: String = "from_addsite_or_onboaeding"
        const val INTENT_HOME: String = "life.mux.app.ui.activity.MainActivity"
        const val INTENT_LOGIN: String = "life.mux.app.ui.activity.SignInActivity"
        const val INTENT_FORGOT_PASSWORD: String = "life.mux.app.ui.activity.ForgotPasswordActivity"
        const val INTENT_SIGN_UP: String = "life.mux.app.ui.activity.SignUpActivity"
        const val INTENT_APP_INTRO: String = ""
        /**
         * INTENT_ADD_PLACE and INTENT_ADD_CURRENT_PLACE hold the same class name, so both name the
         * same activity.
         */
        const val INTENT_ADD_PLACE: String = "life.mux.app.ui.activity.AddCurrentPlaceActivity"
        const val INTENT_PHONE_VERIFICATION: String = ""
        const val INTENT_SPLASH: String = "life.mux.app.ui.activity.SplashActivity"
        const val INTENT_ADD_CURRENT_PLACE: String = "life.mux.app.ui.activity.AddCurrentPlaceActivity"
        /**
         * This one names a fragment, not an activity.
         */
        const val INTENT_NO_INTERNET: String = "life.mux.app.ui.fragment.home.NoInternetFragment"
    }
}
