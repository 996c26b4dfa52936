/*
 * Answers whether the user's currently selected place role allows each room action: create,
 * rename, change and delete. Every method reads userSelectedPlaceRole from the AppInstance
 * singleton and returns false when no role is selected. Otherwise it asks
 * GenericRolePermissionUtil.getPermissionStatus about one PlaceRolePermissionEnum value. Nothing
 * is cached, so each call reflects whichever role is selected at that moment.
 */
package life.mux.app.utils.RolePermissionUtils

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRolePermissionEnum

/**
 * The class holds no state, so callers use the companion functions, such as
 * RoomPermissionUtil.canCreate(), without making an instance.
 */
class RoomPermissionUtil {
    companion object {
        fun canCreate(): Boolean {
            if (AppInstance.getInstance().userSelectedPlaceRole != null) {
                return GenericRolePermissionUtil.getPermissionStatus(
                    AppInstance.getInstance().userSelectedPlaceRole!!,
                    PlaceRolePermissionEnum.CreateRoom
                )
            }
            // Reached only when no place role is selected, so every room action is denied by
            // default.
            return false
        }

        fun canRename(): Boolean {
            if (AppInstance.getInstance().userSelectedPlaceRole != null) {
                return GenericRolePermissionUtil.getPermissionStatus(
                    AppInstance.getInstance().userSelectedPlaceRole!!,
                    PlaceRolePermissionEnum.RenameRoom
                )
            }
            return false
        }

        /**
         * Editing a room is checked against the ChangeRoom permission.
         */
        fun canEdit(): Boolean {
            if (AppInstance.getInstance().userSelectedPlaceRole != null) {
                return GenericRolePermissionUtil.getPermissionStatus(
                    AppInstance.getInstance().userSelectedPlaceRole!!,
                    PlaceRolePermissionEnum.ChangeRoom
                )
            }
            return false
        }

        fun canDelete(): Boolean {
            if (AppInstance.getInstance().userSelectedPlaceRole != null) {
                return GenericRolePermissionUtil.getPermissionStatus(
                    AppInstance.getInstance().userSelectedPlaceRole!!,
                    PlaceRolePermissionEnum.DeleteRoom
                )
            }
            return false
        }
    }
}
