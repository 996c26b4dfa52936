/*
 * Answers whether the currently selected place role may add, rename or delete devices, switch them
 * on and off, or run other device operations through the app. Every method reads the selected role
 * from AppInstance and hands it, with one fixed permission value, to
 * GenericRolePermissionUtil.getPermissionStatus. Each method returns false when no role is
 * selected.
 */
package life.mux.app.utils.RolePermissionUtils

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRolePermissionEnum

class DevicePermissionUtil {

    companion object{

        fun canCreate():Boolean{
            AppInstance.instance.userSelectedPlaceRole?.let {
                return GenericRolePermissionUtil.getPermissionStatus(it, PlaceRolePermissionEnum.AddDevice)
            }
            return false
        }

        fun canRename():Boolean{
            AppInstance.instance.userSelectedPlaceRole?.let {
                return GenericRolePermissionUtil.getPermissionStatus(it, PlaceRolePermissionEnum.RenameDevice)
            }
            return false
        }

        fun canDelete():Boolean{
            AppInstance.instance.userSelectedPlaceRole?.let {
                return GenericRolePermissionUtil.getPermissionStatus(it, PlaceRolePermissionEnum.DeleteDevice)
            }
            return false
        }

        /**
         * Kept apart from canTurnOnOffDevice because each permission is looked up on its own, so a
         * role may hold DeviceOnOffOperations without DeviceOperationsViaApp, or the reverse.
         */
        fun canPerformOperationsOtherThanOnOff():Boolean{
            AppInstance.instance.userSelectedPlaceRole?.let {
                return GenericRolePermissionUtil.getPermissionStatus(it, PlaceRolePermissionEnum.DeviceOperationsViaApp)
            }
            return false
        }

        fun canTurnOnOffDevice():Boolean{
            AppInstance.instance.userSelectedPlaceRole?.let {
                return GenericRolePermissionUtil.getPermissionStatus(it, PlaceRolePermissionEnum.DeviceOnOffOperations)
            }
            return false
        }
    }
}
