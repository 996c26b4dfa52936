/*
 * Answers whether the user's currently selected place role allows automation actions. Each check
 * reads the role from AppInstance and passes it, with one fixed PlaceRolePermissionEnum value, to
 * GenericRolePermissionUtil.getPermissionStatus, which looks up the grant for that role.
 */
package life.mux.app.utils.RolePermissionUtils

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRolePermissionEnum

class AutomationPermissionUtil {

    companion object{

        fun canCreate():Boolean{
            // When no place role is selected, the let block is skipped and the check falls through
            // to false, so every method here denies by default.
            AppInstance.instance.userSelectedPlaceRole?.let {
                return GenericRolePermissionUtil.getPermissionStatus(it, PlaceRolePermissionEnum.CreateAutomation)
            }
            return false
        }

        fun canEdit():Boolean{
            AppInstance.instance.userSelectedPlaceRole?.let {
                return GenericRolePermissionUtil.getPermissionStatus(it, PlaceRolePermissionEnum.CreateAutomation)
            }
            return false
        }

        fun canDelete():Boolean{
            AppInstance.instance.userSelectedPlaceRole?.let {
                return GenericRolePermissionUtil.getPermissionStatus(it, PlaceRolePermissionEnum.DeleteAutomation)
            }
            return false
        }

        fun canExecute():Boolean{
            AppInstance.instance.userSelectedPlaceRole?.let {
                return GenericRolePermissionUtil.getPermissionStatus(it, PlaceRolePermissionEnum.ExecuteScene)
            }
            return false
        }
    }
}
