/*
 * Names three restore points as string constants: home, add content and notifications.
 */
package com.brinovio.projectcosmos.utils.constant

class RestorePointsConstants {

    companion object {

        const val RP_HOME = "restorePointHome"
        const val RP_ADD_CONTENT = "restorePointAddContent"
        const val RP_NOTIFICATIONS = "restorePointNotifications"
    }
}
