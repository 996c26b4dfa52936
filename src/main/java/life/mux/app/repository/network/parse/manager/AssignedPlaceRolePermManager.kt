/*
 * Wraps Parse server calls for AssignedPlaceRolePermission rows. Creating, deleting and updating
 * go through the model's toParseObject, while fetches query the class and wrap each returned
 * ParseObject back into the model. Every call uses the blocking form (save, delete, find), so it
 * holds the calling thread until the server answers. Errors are logged and turned into an empty
 * string, false or an empty list.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.ParseObject
import com.parse.ParseQuery

import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.model.AssignedPlaceRolePermission

import timber.log.Timber

class AssignedPlaceRolePermManager(context: Context) : BaseManager(context) {


    //Add new assigned place role permission
    fun addNewAssignedPlaceRolePermission(assignedPlaceRolePerm: AssignedPlaceRolePermission): String{
        try {
            // A new object of the class is created only so its objectId can be copied onto the
            // converted model object. The id returned is whatever the save leaves on that object;
            // an empty string means the conversion gave null or a step threw.
            val assignedPlaceRolePermisObj = ParseObject.create(AssignedPlaceRolePermission.KEY_CLASS_NAME)
            val placeRolePermisObj = assignedPlaceRolePerm.toParseObject()
            placeRolePermisObj?.objectId = assignedPlaceRolePermisObj.objectId
            placeRolePermisObj?.save()
            return placeRolePermisObj?.objectId ?: ""

        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssignedPlaceRolePermission(...), Error = ${e.toString()}")
        }
        return ""
    }


    //Delete Assigned Place Role Permission
    fun deleteAssignedPlaceRolePermission(assignedPlaceRolePerm: AssignedPlaceRolePermission) {
        try {
            val parseObject = assignedPlaceRolePerm.toParseObject()
            // If the conversion gives null, this does nothing, and failures are only logged, so
            // the caller cannot tell whether the row was removed.
            parseObject?.delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteAssignedPlaceRolePermission(...), Error = ${e.toString()}")
        }
    }


    //Update Assigned Place Role Permission
    fun updateAssignedPlaceRolePermission(assignedPlaceRolePerm: AssignedPlaceRolePermission) : Boolean{
        try {
            val parseObject = assignedPlaceRolePerm.toParseObject()
            parseObject?.save()
            // True is also returned when toParseObject gives null and nothing was saved.
            return true
        } catch (e: Exception) {
            Timber.e("Error occurred while updateAssignedPlaceRolePermission(...), Error = ${e.toString()}")
        }
        return false
    }


    fun fetchAssignedPlaceRolePermissions(roleId : String): ArrayList<AssignedPlaceRolePermission> {
        val assignedPlaceRolePermissions = ArrayList<AssignedPlaceRolePermission>()
        try {
            val query = ParseQuery.getQuery<ParseObject>(AssignedPlaceRolePermission.KEY_CLASS_NAME)

            // The role column is matched against a pointer built from roleId alone, so the role
            // itself is not fetched; an unknown id just gives an empty list.
            query.whereEqualTo(AssignedPlaceRolePermission.KEY_ROLE, ParseObject.createWithoutData(PlaceRoleEnum.KEY_CLASS_NAME, roleId))
            val parseObj_AssignedPlaceRolePerms = query.find()

            if (parseObj_AssignedPlaceRolePerms != null && parseObj_AssignedPlaceRolePerms.size > 0) {
                for (obj in parseObj_AssignedPlaceRolePerms) {
                    assignedPlaceRolePermissions.add(AssignedPlaceRolePermission(obj))
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssignedPlaceRolePermissions(), error = ${e.localizedMessage}")
        }
        return assignedPlaceRolePermissions
    }


    fun fetchAllAssignedPlaceRolePermissions() : ArrayList<AssignedPlaceRolePermission>{
        // There is no try here: a failed find throws to the caller instead of giving an empty
        // list.
        val query = ParseQuery.getQuery<ParseObject>(AssignedPlaceRolePermission.KEY_CLASS_NAME)
        val parseObj_AssignedPlaceRolePerms = query.find();
        val assignedPlaceRolePerms = ArrayList<AssignedPlaceRolePermission>()

        for (obj in parseObj_AssignedPlaceRolePerms){
            assignedPlaceRolePerms.add(AssignedPlaceRolePermission(obj))
        }

        return assignedPlaceRolePerms
    }
}
