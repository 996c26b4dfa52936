/*
 * Wraps Parse create, update, delete and query calls for PlaceRole records in two forms:
 * background methods that report through the nested listener interfaces, and blocking methods that
 * return a value directly. Each method converts between the model and Parse, using toParseObject()
 * on the way out and the PlaceRole(ParseObject) constructor on the way in, then passes the work to
 * the Parse SDK. Exceptions thrown while setting up a call are caught and logged with Timber
 * rather than rethrown. In that case a background method's listener is never called. The blocking
 * methods call save(), delete() or find(), which wait on the network, so they belong off the main
 * thread.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context
import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.FindCallback
import com.parse.ParseObject
import com.parse.ParseQuery
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.repository.network.parse.model.PlaceRole
import timber.log.Timber

class PlaceRoleManager(context: Context) : BaseManager(context) {

    //region implementation of listeners
    interface PlaceRoleManagerAddListener {
        /**
         * onSuccess receives the objectId of the saved record, and onFailure receives the Parse
         * exception message.
         */
        fun onSuccess(deviceObjectId: String)
        fun onFailure(message: String)
    }

    interface PlaceRoleManagerUpdateListener {
        fun onSuccess(deviceObjectId: String)
        fun onFailure(message: String)
    }

    interface PlaceRoleManagerDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    interface PlaceRoleManagersFetchListener {
        fun onSuccess(placeRole: ArrayList<PlaceRole>)
        fun onFailure(message: String)
    }
    //endregion

    //region register a background new PlaceRoll to Parse and listen for the result
    fun addNewPlaceRoleBackground(placeRole: PlaceRole, listener: PlaceRoleManagerAddListener) {
        try {
            val newObj = ParseObject.create(PlaceRole.PARSE_CLASS_NAME)
            val tempPlace = placeRole.toParseObject()
            // When toParseObject() returns null, nothing is saved and neither listener method is
            // called.
            if (tempPlace != null) {
                tempPlace.objectId = newObj?.objectId

                tempPlace.saveInBackground { e ->
                    if (e == null) {
                        // Read inside the callback, after the save has finished, so it reports the
                        // id that Parse assigned to the new record.
                        listener.onSuccess(tempPlace.objectId)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
            }

        } catch (e: Exception) {
            Timber.e("Error occurred while addNewPlaceRole(..), Error = " + e.toString())
        }

    }
    //endregion

    //region update a existing background new PlaceRole to Parse and listen for the result
    fun updatePlaceRoleBackground(placeRole: PlaceRole, listener: PlaceRoleManagerUpdateListener) {
        try {
            val tempSetting = placeRole.toParseObject()

            tempSetting?.saveInBackground { e ->
                if (e == null) {
                    // Reports the id held by the PlaceRole model, not the one read back from the
                    // saved ParseObject.
                    listener.onSuccess(placeRole.objectId!!)
                } else {
                    listener.onFailure(e.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while updateDeviceSettingBackground(..), Error = " + e.toString())
        }

    }
    //endregion

    //region delete a background new PlaceRole to Parse and listen for the result
    fun deletePlaceBackground(objectId: String, listener: PlaceRoleManagerDeleteListener) {
        try {
            // createWithoutData builds a reference that holds only the class name and the id. That
            // is enough to delete the record without fetching it first.
            val tempObj = ParseObject.createWithoutData(PlaceRole.PARSE_CLASS_NAME, objectId)
            tempObj.deleteInBackground { e ->
                if (e == null) {
                    listener.onSuccess()
                } else {
                    Timber.e("Error occurred while deleteDeviceSettingInBackground(), error = " + e.localizedMessage)
                    listener.onFailure(e.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteDeviceSettingInBackground(...), Error = " + e.toString())
        }

    }
    //endregion

    //region fetch existing PlaceRole from Parse and listen for the result in background
    fun fetchPlaceRoleInBackground(PlaceRoleId: String, listener: PlaceRoleManagersFetchListener) {
        try {
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery(PlaceRole.PARSE_CLASS_NAME)
            // objectId is unique within a Parse class, so the result holds at most one PlaceRole,
            // though it is still delivered as a list.
            query.whereEqualTo("objectId", PlaceRoleId)

            query.findInBackground(FindCallback<ParseObject> { mAppObj, e ->
                if (e == null) {
                    val placeRoles: ArrayList<PlaceRole> = ArrayList()


                    Timber.d("Found Objects: " + mAppObj!!.size)
                    // An empty result goes to onFailure, not to onSuccess with an empty list, so
                    // callers handle "not found" in the failure path.
                    if (mAppObj.size > 0) {
                        for (found in mAppObj) {
                            placeRoles.add(PlaceRole(found))
                        }
                        listener.onSuccess(placeRoles)
                    } else {
                        listener.onFailure("No role inventory found for the given mac address!")
                    }
                } else {
                    listener.onFailure(e.localizedMessage!!)
                    Timber.e("Error occurred while fetchDeviceSettingInBackground(), error = " + e.localizedMessage)
                }
            })

        } catch (e: Exception) {
            Timber.e("Error occurred while fetchDeviceSettingInBackground(), error = " + e.localizedMessage)
        }

    }
    //endregion

    //region register a new PlaceRole to Parse and return its object id
    fun addPLaceRole(placeRole: PlaceRole): String {
        var insertedObjectId = ""
        try {
            val newObj = ParseObject.create(PlaceRole.PARSE_CLASS_NAME)
            val tempPlace = placeRole.toParseObject()
            tempPlace?.objectId = newObj!!.objectId
            tempPlace?.save()


            // Returns the id of the saved object, or an empty string if toParseObject() gave null.
            // An exception also ends in the empty insertedObjectId returned below.
            return tempPlace?.objectId ?: ""

        } catch (e: Exception) {
            Timber.e("Error occurred while addNewPlaceRole(...), Error = " + e.toString())
        }

        return insertedObjectId
    }
    //endregion

    //region delete an existing PlaceRole from Parse
    fun deletePlaceRole(placeRole: PlaceRole) {
        try {
            val parseObject = ParseObject.createWithoutData(PlaceRole.PARSE_CLASS_NAME, placeRole.objectId)
            // delete() blocks until the server responds. Failures are only logged, so the caller
            // cannot tell whether the record was removed.
            parseObject.delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deletePlace(...), Error = " + e.toString())
        }

    }
    //endregion

    //region update a existing background new PlaceRole to Parse and listen for the result
    fun updatePlaceRole(placeRole: PlaceRole): Boolean {
        var success = false
        try {
            val tempSetting = placeRole.toParseObject()
            tempSetting?.save()
            // Reached only if save() did not throw, so a false return means the save raised an
            // exception.
            success = true
        } catch (e: Exception) {
            Timber.e("Error occurred while updatePlace(...), Error = " + e.toString())
        }

        return success

    }
    //endregion

    //region Read current user's existing places
    fun fetchPlaceRoles(userId: String): ArrayList<PlaceRole> {
        val placeRoles: ArrayList<PlaceRole> = ArrayList()
        try {
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery(PlaceRole.PARSE_CLASS_NAME)

            // Builds a pointer to the _User row with this id, because the owner column is matched
            // against a pointer rather than a plain string id.
            val parseUser: ParseObject = ParseObject.createWithoutData("_User", userId)
            // The column name comes from Place.KEY_OWNER, so PlaceRole rows are queried by the
            // same owner key that Place uses.
            query.whereEqualTo(Place.KEY_OWNER, parseUser)

            val mAppObj: MutableList<ParseObject>? = query.find()
            if (mAppObj != null) {
                val objCount = mAppObj.size
                if (objCount > 0) {
                    // If an exception is thrown partway through, the roles added so far are still
                    // returned. For example, a failure on the third of three objects returns two
                    // roles.
                    for (i in 0..objCount - 1) {
                        val tempSetting: ParseObject? = mAppObj.get(i)
                        val role: PlaceRole = tempSetting?.let { PlaceRole(it) }!!
                        placeRoles.add(role)
                    }

                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchPlaces(), error = " + e.localizedMessage)
        }

        // The list is empty both when the user owns no roles and when the query threw, and callers
        // cannot tell the two cases apart.
        return placeRoles
    }
    //endregion

}//End of class
