/*
 * Answers whether the user's selected place role allows scene actions: create, edit, delete and
 * execute. Each method reads userSelectedPlaceRole from the AppInstance singleton and returns
 * false when it is null. Otherwise GenericRolePermissionUtil.getPermissionStatus decides for one
 * PlaceRolePermissionEnum value. The methods keep no state of their own and can be called in any
 * order.
 */
package life.mux.app.utils.RolePermissionUtils

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRolePermissionEnum

class ScenePermissionUtil {
    companion object {
        fun canCreate(): Boolean {
            if (AppInstance.getInstance().userSelectedPlaceRole != null) {
                return GenericRolePermissionUtil.getPermissionStatus(
                    AppInstance.getInstance().userSelectedPlaceRole!!,
                    PlaceRolePermissionEnum.CreateScene
                )
            }
            // With no selected role the answer is false rather than an exception.
            return false
        }

        fun canEdit(): Boolean {
            if (AppInstance.getInstance().userSelectedPlaceRole != null) {
                return GenericRolePermissionUtil.getPermissionStatus(
                    AppInstance.getInstance().userSelectedPlaceRole!!,
                    PlaceRolePermissionEnum.CreateScene
                )
            }
            return false
        }

        fun canDelete(): Boolean {
            if (AppInstance.getInstance().userSelectedPlaceRole != null) {
                return GenericRolePermissionUtil.getPermissionStatus(
                    AppInstance.getInstance().userSelectedPlaceRole!!,
                    PlaceRolePermissionEnum.DeleteScene
                )
            }
            return false
        }

        /**
         * Running a scene has its own ExecuteScene check, apart from the create and delete checks
         * here.
         */
        fun canExecute(): Boolean {
            if (AppInstance.getInstance().userSelectedPlaceRole != null) {
                return GenericRolePermissionUtil.getPermissionStatus(
                    AppInstance.getInstance().userSelectedPlaceRole!!,
                    PlaceRolePermissionEnum.ExecuteScene
                )
            }
            return false
        }
    }
}
