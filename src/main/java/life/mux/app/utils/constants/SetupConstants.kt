/*
 * Holds fixed setup values: three Long delays, a Double app version and an Int time-zone value.
 */
package life.mux.app.utils.constants

class SetupConstants {
    companion object {
        const val SPLASH_TIME: Long = 500

        const val FRAGMENT_TRANSACTION_DELAY: Long = 250

        const val DEFAULT_BACK_BUTTON_TAP_DELAY: Long = 2000

        const val APP_VERSION: Double = 1.743

        const val N_VIRGINA_TIME_ZONE: Int = 4

    }


}
