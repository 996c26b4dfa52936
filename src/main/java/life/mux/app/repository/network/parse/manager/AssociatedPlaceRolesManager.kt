/*
 * Manages AssociatedPlaceRoles records on the Parse server with blocking save, delete and find
 * calls, converting each model through toParseObject and wrapping query results back into
 * AssociatedPlaceRoles. Records can be listed by user or by place, and the linked place and role
 * come back in the same request. The place query also returns the linked user. Every method logs
 * any exception through Timber and returns null, false or an empty list instead of throwing, so
 * those values are the only sign of failure.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.ParseObject
import com.parse.ParseQuery

import java.util.ArrayList

import life.mux.app.repository.network.parse.model.AssociatedPlaceRoles
import life.mux.app.repository.network.parse.model.Place

import timber.log.Timber

class AssociatedPlaceRolesManager(context: Context) : BaseManager(context) {

    /**
     * Returns a model wrapping the saved object, or null when any step throws. If toParseObject
     * yields null nothing is saved, and the result wraps a new, empty object of the class rather
     * than being null.
     */
    fun addNewAssociatedPlaceRoles(associatedPlaceRoles: AssociatedPlaceRoles): AssociatedPlaceRoles? {
        try {
            val parseObjectToSaveOrUpdate = associatedPlaceRoles.toParseObject()
            // Only a missing or empty objectId is replaced, with the one from a freshly created
            // object of the class; an object that already has an id keeps it.
            if ((parseObjectToSaveOrUpdate?.getObjectId() == null || parseObjectToSaveOrUpdate?.getObjectId() == "")
                    && parseObjectToSaveOrUpdate != null) {
                val parseObjectTem = ParseObject.create(AssociatedPlaceRoles.KEY_CLASS_NAME)
                parseObjectToSaveOrUpdate.objectId = parseObjectTem.objectId
            }
            parseObjectToSaveOrUpdate?.save()

            return AssociatedPlaceRoles(parseObjectToSaveOrUpdate ?: ParseObject.create(AssociatedPlaceRoles.KEY_CLASS_NAME))

        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedPlaceRoles(...), Error = %s", e.toString())
        }

        return null
    }

    /**
     * Reports true when toParseObject yields null and nothing is deleted; false only when delete
     * throws.
     */
    fun deleteAssociatedPlaceRoles(associatedPlaceRoles: AssociatedPlaceRoles) : Boolean {
        try {
            val parseObjectToDelete = associatedPlaceRoles.toParseObject()
            parseObjectToDelete?.delete()
            return true
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteScene(...), Error = %s", e.toString())
        }
        return false
    }

    /**
     * Returns false only when save throws, including the case where toParseObject yields null and
     * nothing is saved.
     */
    fun updateAssociatedPlaceRoles(associatedPlaceRoles: AssociatedPlaceRoles) : Boolean {
        try {
            val parseObjectToUpdate = associatedPlaceRoles.toParseObject()
            parseObjectToUpdate?.save()
            return true
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedPlaceRolesInBackground(...), Error = %s", e.toString())

        }
        return false
    }

    fun fetchAssociatedPlaceRoles(userId: String): ArrayList<AssociatedPlaceRoles> {
        val associatedPlaceRoless = ArrayList<AssociatedPlaceRoles>()

        try {
            val query = ParseQuery<ParseObject>(AssociatedPlaceRoles.KEY_CLASS_NAME)
            // include makes the server return the full place and role objects instead of bare
            // pointers, so the wrapped models get their fields without a further fetch.
            query.include(AssociatedPlaceRoles.KEY_PLACE)
            query.include(AssociatedPlaceRoles.KEY_ROLE)
            // Matches records whose user pointer refers to userId; a failure returns an empty
            // list, the same as a user with no roles.
            query.whereEqualTo(AssociatedPlaceRoles.KEY_USER, ParseObject.createWithoutData("_User", userId))
            val associatedPlaceRolesList = query.find()
            if (associatedPlaceRolesList != null && associatedPlaceRolesList.isNotEmpty()) {
                for (deviceObj in associatedPlaceRolesList) {
                    val associatedPlaceRoles = AssociatedPlaceRoles(deviceObj)
                    associatedPlaceRoless.add(associatedPlaceRoles)
                }
            }
        } catch (e: Exception) {

            Timber.e("Error occurred while fetchAssociatedPlaceRoless(), error = %s", e.localizedMessage)
        }

        return associatedPlaceRoless
    }

    fun fetchAssociatedPlaceRolesForPlace(placeId: String): ArrayList<AssociatedPlaceRoles> {
        val associatedPlaceRoless = ArrayList<AssociatedPlaceRoles>()

        try {
            val query = ParseQuery<ParseObject>(AssociatedPlaceRoles.KEY_CLASS_NAME)
            query.include(AssociatedPlaceRoles.KEY_PLACE)
            query.include(AssociatedPlaceRoles.KEY_ROLE)
            // Unlike the per-user query, this one also includes the user, because the rows for one
            // place can belong to different users.
            query.include(AssociatedPlaceRoles.KEY_USER)
            // Filters by a pointer to the Place class built from placeId alone, without fetching
            // the place itself.
            query.whereEqualTo(AssociatedPlaceRoles.KEY_PLACE, ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, placeId))
            val associatedPlaceRolesList = query.find()
            if (associatedPlaceRolesList != null && associatedPlaceRolesList.isNotEmpty()) {
                for (deviceObj in associatedPlaceRolesList) {
                    val associatedPlaceRoles = AssociatedPlaceRoles(deviceObj)
                    associatedPlaceRoless.add(associatedPlaceRoles)
                }
            }
        } catch (e: Exception) {

            Timber.e("Error occurred while fetchAssociatedPlaceRoless(), error = %s", e.localizedMessage)
        }

        return associatedPlaceRoless
    }
}
