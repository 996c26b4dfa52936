/*
 * Reads and writes PlaceRolePermissionGroup records in the Parse backend, converting between the
 * model and ParseObject through the model's constructor and toParseObject(). The first four
 * methods block the calling thread and report problems only by logging, returning an empty list,
 * an empty string, false or nothing. The Background methods return at once and report through the
 * listener interfaces declared here once the Parse callback fires. Exceptions thrown before a
 * background call starts are only logged, so the listener is never called in that case.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.DeleteCallback
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.SaveCallback

import life.mux.app.repository.network.parse.model.Place
import life.mux.app.repository.network.parse.model.PlaceRolePermission
import life.mux.app.repository.network.parse.model.PlaceRolePermissionGroup

import timber.log.Timber

/**
 * Holds no state of its own beyond what BaseManager keeps, so its methods can be called in any
 * order.
 */
class PlaceRolePermissionGroupManager(context: Context) : BaseManager(context) {
    interface PlaceRolePermissionGroupManagersFetchListener {
        fun onSuccess(placeRole: ArrayList<PlaceRolePermissionGroup>)
        fun onFailure(message: String)
    }

    interface PlaceRolePermissionGroupManagerAddListener {
        fun onSuccess(deviceObjectId: String)
        fun onFailure(message: String)
    }

    interface PlaceRolePermissioGroupnManagerDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    interface PlaceRolePermissionGroupManagerUpdateListener {
        fun onSuccess(deviceObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * Runs a synchronous find(), so it blocks until Parse answers. Groups are matched on the owner
     * pointer to the _User with the given id. An empty list means either no match or a logged
     * error, and the caller cannot tell these apart.
     */
    fun fetchPlaceRolesPermissionGroup(userId: String): ArrayList<PlaceRolePermissionGroup> {
        val result = ArrayList<PlaceRolePermissionGroup>()
        try {
            val parseQuery = ParseQuery.getQuery<ParseObject>(PlaceRolePermissionGroup.PARSE_CLASS_NAME)
            parseQuery.whereEqualTo(Place.KEY_OWNER, ParseObject.createWithoutData("_User", userId))
            val parseObjects = parseQuery.find()
            if (parseObjects != null && parseObjects.size > 0) {
                for (i in parseObjects) {
                    result.add(PlaceRolePermissionGroup(i))
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchPlaces(), error = " + e.localizedMessage)
        }

        return result
    }

    /**
     * Returns the objectId assigned by the save, or an empty string when the save throws or
     * toParseObject() gives null.
     */
    fun addPLaceRolePermissionGroup(placeRolePermissionGroup: PlaceRolePermissionGroup): String {
        var newMacAddressId = ""
        try {
            val newParseObject = ParseObject.create(PlaceRolePermissionGroup.PARSE_CLASS_NAME)
            val roleObject = placeRolePermissionGroup.toParseObject()
            // The safe-call chain skips the save entirely when toParseObject() yields null,
            // leaving the result empty.
            roleObject?.objectId = newParseObject.objectId
            roleObject?.save()
            newMacAddressId = roleObject?.objectId ?: ""
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewPlaceRole(...), Error = " + e)
        }
        return newMacAddressId
    }

    /**
     * Builds a pointer from the model's objectId without fetching it first, then deletes
     * synchronously. Failures are logged and not reported to the caller.
     */
    fun deletePlaceRolePermissionGroup(placeRolePermissionGroup: PlaceRolePermissionGroup) {
        try {
            val parseObject = ParseObject.createWithoutData(PlaceRolePermissionGroup.PARSE_CLASS_NAME, placeRolePermissionGroup.objectId)
            parseObject.delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deletePlace(...), Error = " + e)
        }
    }

    /**
     * Returns true once save() returns without throwing. It also returns true when toParseObject()
     * gives null, because the save is then skipped without any exception.
     */
    fun updatePlaceRolePermissionGroup(placeRolePermissionGroup: PlaceRolePermissionGroup): Boolean {
        var isSuccessful = false
        try {
            val roleObject = placeRolePermissionGroup.toParseObject()
            roleObject?.save()
            isSuccessful = true
        } catch (e: Exception) {
            Timber.e("Error occurred while updatePlace(...), Error = " + e)
        }
        return isSuccessful


    }

    /**
     * Saves asynchronously and reports the objectId assigned by the save to listener.onSuccess. If
     * toParseObject() returns null, no save starts and the listener is never called.
     */
    fun addNewPlaceRolePermissionGroupBackground(placeRolePermissionGroup: PlaceRolePermissionGroup, listener: PlaceRolePermissionGroupManagerAddListener) {
        try {
            val newParseObject = ParseObject.create(PlaceRolePermission.PARSE_CLASS_NAME)
            val roleObject = placeRolePermissionGroup.toParseObject()
            roleObject?.objectId = newParseObject?.objectId
            roleObject?.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        listener.onSuccess(roleObject.objectId)
                    } else {
                        // The message is asserted non-null, so a ParseException without a message
                        // would throw inside the callback.
                        listener.onFailure(e.message!!)
                    }
                }
            })

        } catch (e: Exception) {
            Timber.e("Error occurred while addNewPlaceRole(..), Error = " + e.toString())
        }
    }

    /**
     * On success the listener receives the model's own objectId rather than one read back from the
     * save, so that id must be non-null or the assertion throws.
     */
    fun updatePlaceRolePermissionGroupBackground(placeRolePermissionGroup: PlaceRolePermissionGroup, listener: PlaceRolePermissionGroupManagerUpdateListener) {
        try {
            val roleObject = placeRolePermissionGroup.toParseObject()
            roleObject?.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        listener.onSuccess(placeRolePermissionGroup.objectId!!)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while updateDeviceSettingBackground(..), Error = " + e.toString())
        }
    }

    /**
     * Deletes by id alone, with no fetch first. Success and failure both reach the listener from
     * the Parse callback, and a failure is also logged.
     */
    fun deletePlacePermissionGroupBackground(objectId: String, listener: PlaceRolePermissioGroupnManagerDeleteListener) {
        try {
            val parseObject = ParseObject.createWithoutData(PlaceRolePermissionGroup.PARSE_CLASS_NAME, objectId)
            parseObject.deleteInBackground(object : DeleteCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        listener.onSuccess()
                    } else {
                        Timber.e("Error occurred while deleteDeviceSettingInBackground(), error = ${e.localizedMessage}")
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteDeviceSettingInBackground(...), Error = " + e.toString())
        }
    }

    /**
     * Filters on objectId, so a successful result normally holds at most one group, though the
     * list type is kept.
     */
    fun fetchPlaceRolePermissionGroupInBackground(placeRolePermissionGroupId: String, listener: PlaceRolePermissionGroupManagersFetchListener) {
        try {
            val query = ParseQuery.getQuery<ParseObject>(PlaceRolePermissionGroup.PARSE_CLASS_NAME)
            query.whereEqualTo("objectId", placeRolePermissionGroupId)
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objects: MutableList<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        val places = ArrayList<PlaceRolePermissionGroup>()
                        Timber.d("Found Objects: " + objects?.size)
                        // A query that succeeds but matches nothing is reported as a failure, not
                        // as an empty success.
                        if (objects != null && objects.size > 0) {
                            // Each found object is converted and reported
                            for (i in objects) {
                                places.add(PlaceRolePermissionGroup(i))
                            }
                            listener.onSuccess(places)
                        } else {
                            listener.onFailure("No role inventory found for the given mac address!")
                        }
                    } else {
                        // The listener is told of the error before it is logged, so an exception
                        // thrown by the listener would skip the log line.
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchDeviceSettingInBackground(), error = ${e.localizedMessage}")
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchDeviceSettingInBackground(), error = ${e.localizedMessage}")
        }
    }

}
