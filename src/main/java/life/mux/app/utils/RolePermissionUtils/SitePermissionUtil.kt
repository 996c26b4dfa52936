/*
 * Answers whether the user's selected place role allows site actions: create, rename, edit and
 * delete. Each method checks userSelectedPlaceRole on the AppInstance singleton and returns false
 * if it is null. Otherwise it passes one PlaceRolePermissionEnum value to
 * GenericRolePermissionUtil.getPermissionStatus. Because canEdit and canRename query the same
 * permission, changing what RenameSite grants affects both.
 */
package life.mux.app.utils.RolePermissionUtils

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRolePermissionEnum

/**
 * The class is stateless, and the companion object exposes the checks as static-style calls.
 */
class SitePermissionUtil {
    companion object {
        fun canCreate(): Boolean {
            if (AppInstance.getInstance().userSelectedPlaceRole != null) {
                return GenericRolePermissionUtil.getPermissionStatus(
                    AppInstance.getInstance().userSelectedPlaceRole!!,
                    PlaceRolePermissionEnum.CreateSite
                )
            }
            return false
        }

        fun canRename(): Boolean {
            if (AppInstance.getInstance().userSelectedPlaceRole != null) {
                return GenericRolePermissionUtil.getPermissionStatus(
                    AppInstance.getInstance().userSelectedPlaceRole!!,
                    PlaceRolePermissionEnum.RenameSite
                )
            }
            return false
        }

        /**
         * A site has no change permission of its own; editing it is gated by RenameSite.
         */
        fun canEdit(): Boolean {
            if (AppInstance.getInstance().userSelectedPlaceRole != null) {
                return GenericRolePermissionUtil.getPermissionStatus(
                    AppInstance.getInstance().userSelectedPlaceRole!!,
                    PlaceRolePermissionEnum.RenameSite
                )
            }
            return false
        }

        /**
         * Deletion has its own DeleteSite check and does not consult RenameSite.
         */
        fun canDelete(): Boolean {
            if (AppInstance.getInstance().userSelectedPlaceRole != null) {
                return GenericRolePermissionUtil.getPermissionStatus(
                    AppInstance.getInstance().userSelectedPlaceRole!!,
                    PlaceRolePermissionEnum.DeleteSite
                )
            }
            // With no selected role, deletion is refused.
            return false
        }
    }
}
