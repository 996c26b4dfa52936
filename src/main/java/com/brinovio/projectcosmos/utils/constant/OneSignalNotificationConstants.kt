/*
 * Names the OneSignal notification event key and the user tag key.
 */
package com.brinovio.projectcosmos.utils.constant

class OneSignalNotificationConstants {

    companion object {
        const val OS_KEY_EVENT = "event"
        const val OS_USER_TAG = "UserID"
    }
}
