/*
 * Resolves one permission for a place role by scanning the permission list AppInstance holds for
 * that role. It returns the isGranted flag of the entry whose permission objectId matches. The
 * device and automation utilities all funnel through this one lookup.
 */
package life.mux.app.utils.RolePermissionUtils

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.enums.PlaceRolePermissionEnum

class GenericRolePermissionUtil {

    companion object{

        fun getPermissionStatus(placeRoleEnum: PlaceRoleEnum, placeRolePermission: PlaceRolePermissionEnum):Boolean{
            // this function gives us the permission status as per role
            if (placeRoleEnum == PlaceRoleEnum.Owner){
                AppInstance.instance.assignedPlaceRolePermissionOwner.forEach{
                    // An entry with a null permission goes through the elvis default before the
                    // comparison. The first matching entry returns at once, so later duplicates
                    // for the same objectId are never read.
                    if ((it.permission?.objectId ?: "") == placeRolePermission.objectId){
                        return it.isGranted
                    }
                }
            }else if (placeRoleEnum == PlaceRoleEnum.SuperUser){
                AppInstance.instance.assignedPlaceRolePermissionSuperUser.forEach{
                    if ((it.permission?.objectId ?: "") == placeRolePermission.objectId){
                        return it.isGranted
                    }
                }
            }else if (placeRoleEnum == PlaceRoleEnum.Manager){
                AppInstance.instance.assignedPlaceRolePermissionManager.forEach{
                    if ((it.permission?.objectId ?: "") == placeRolePermission.objectId){
                        return it.isGranted
                    }
                }
            }else if (placeRoleEnum == PlaceRoleEnum.Employee){
                AppInstance.instance.assignedPlaceRolePermissionEmployees.forEach{
                    if ((it.permission?.objectId ?: "") == placeRolePermission.objectId){
                        return it.isGranted
                    }
                }
            }
            // Reached when the role is none of the four handled roles, or when its list has no
            // entry for the permission, so a missing grant means denied.
            return false
        }

    }
}
