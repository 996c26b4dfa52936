/*
 * Names the keys for intent extras: a generic data key, flags for opening video, image or audio,
 * restore-point navigation keys and onboarding state flags.
 */
package com.brinovio.projectcosmos.utils.constant

class IntentConstants {

    companion object {

        const val KEY_DATA = "data"
        const val OPEN_INTENT_VIDEO = "intent_video"
        const val OPEN_INTENT_IMAGE = "intent_image"
        const val OPEN_INTENT_AUDIO = "intent_audio"

        const val KEY_RESTORE_POINT = "restorePoint"
        const val KEY_SHOULD_NAVIGATE_TO_RESTORE_POINT = "shouldNavigateToRestorePoint"

        const val KEY_APP_INTRO = "appIntro"
        const val KEY_TAP_TARGET_SHOWN = "tapTargetShown"
    }
}
