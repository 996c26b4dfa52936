/*
 * Wraps Parse storage for PlaceRolePermission records in two styles. The methods ending in
 * Background start asynchronous saves, deletes and queries, and report through the nested listener
 * interfaces when the SDK calls back. The other methods block the calling thread with save, delete
 * or find and return a value directly. Both styles convert models with toParseObject() and turn
 * rows back into models with the PlaceRolePermission(ParseObject) constructor. Exceptions thrown
 * while a call is being set up are logged and swallowed, so the caller gets either the default
 * return value or no listener call at all.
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
import timber.log.Timber

class PlaceRolePermissionManager(context: Context) : BaseManager(context) {

    interface PlaceRolePermissionManagersFetchListener {
        fun onSuccess(placeRole: ArrayList<PlaceRolePermission>)
        fun onFailure(message: String)
    }

    interface PlaceRolePermissionManagerAddListener {
        fun onSuccess(deviceObjectId: String)
        fun onFailure(message: String)
    }

    interface PlaceRolePermissionManagerUpdateListener {
        fun onSuccess(deviceObjectId: String)
        fun onFailure(message: String)
    }

    interface PlaceRolePermissionManagerDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * Inserts the record asynchronously and reports the new row's objectId through the listener
     * once the save completes.
     */
    fun addNewPlaceRolePermissionBackground(placeRolePermission: PlaceRolePermission, listener: PlaceRolePermissionManagerAddListener) {
        try {

            val newParseObject: ParseObject = ParseObject.create(PlaceRolePermission.PARSE_CLASS_NAME)

            val parseObject: ParseObject? = placeRolePermission.toParseObject()
            // A freshly created, unsaved ParseObject has no objectId yet, so copying it clears any
            // id the model carried and the save inserts a new row.
            parseObject?.objectId = newParseObject?.objectId

            parseObject?.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // The objectId is read after the save, so it is the id the server assigned
                        // to the new row.
                        listener.onSuccess(parseObject.objectId!!)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }

            })

        } catch (e: Exception) {
            // If conversion or starting the save throws, it is only logged here and neither
            // listener callback runs.
            Timber.e("Error occurred while addNewPlaceRole(..), Error = " + e.toString())
        }
    }

    fun updatePlaceRolePermissionBackground(placeRolePermission: PlaceRolePermission, listener: PlaceRolePermissionManagerUpdateListener) {
        try {

            val parseObject: ParseObject? = placeRolePermission.toParseObject()
            parseObject?.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // Reports the model's own objectId, not one read back from the saved
                        // object.
                        listener.onSuccess(placeRolePermission.objectId!!)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }

            })

        } catch (e: Exception) {
            Timber.e("Error occurred while updateDeviceSettingBackground(..), Error = " + e.toString())
        }
    }

    fun deletePlacePermissionBackground(objectId: String, listener: PlaceRolePermissionManagerDeleteListener) {
        try {

            // createWithoutData builds a pointer holding only the class and id, so the row can be
            // deleted without fetching it first.
            ParseObject.createWithoutData(PlaceRolePermission.PARSE_CLASS_NAME, objectId).deleteInBackground(object : DeleteCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        listener.onSuccess()
                    } else {
                        Timber.e("Error occurred while deleteDeviceSettingInBackground(), error = " + e.localizedMessage)
                        listener.onFailure(e.message!!)
                    }
                }

            })

        } catch (e: Exception) {
            Timber.e("Error occurred while deleteDeviceSettingInBackground(...), Error = " + e.toString())
        }
    }

    fun fetchPlaceRolePermissionInBackground(PlaceRolePermissionId: String, listener: PlaceRolePermissionManagersFetchListener) {
        try {
            val query = ParseQuery.getQuery<ParseObject>(PlaceRolePermission.PARSE_CLASS_NAME)
            // Matching on objectId yields at most one row, but the listener still receives a list.
            query.whereEqualTo("objectId", PlaceRolePermissionId)
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objects: MutableList<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        var placeRoles = ArrayList<PlaceRolePermission>()

                        Timber.d("Found Objects: " + objects?.size)

                        // If the query gives no error but a null list, neither listener callback
                        // is invoked.
                        if (objects != null) {
                            // An empty result is reported through onFailure with a fixed message,
                            // not as a successful empty list.
                            if (objects.size > 0) {

                                for (parseObject in objects)
                                    placeRoles.add(PlaceRolePermission(parseObject))

                                listener.onSuccess(placeRoles)

                            } else
                                listener.onFailure("No role inventory found for the given mac address!")
                        }
                    } else {
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchDeviceSettingInBackground(), error = " + e.localizedMessage)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchDeviceSettingInBackground(), error = " + e.localizedMessage)
        }
    }

    /**
     * Blocking counterpart of addNewPlaceRolePermissionBackground; call it off the main thread,
     * and expect an empty string whenever the save throws or the conversion yields null.
     */
    fun addPLaceRolePermission(placeRolePermission: PlaceRolePermission): String {
        var id = ""
        try {
            val newParseObject: ParseObject = ParseObject.create(PlaceRolePermission.PARSE_CLASS_NAME)

            val parseObject: ParseObject? = placeRolePermission.toParseObject()
            parseObject?.objectId = newParseObject?.objectId

            parseObject?.save()
            id = parseObject?.objectId ?: ""

        } catch (e: Exception) {
            Timber.e("Error occurred while addNewPlaceRole(...), Error = " + e)
        }
        return id
    }

    fun deletePlaceRolePermission(placeRolePermission: PlaceRolePermission) {
        try {

            // Deletes synchronously through an id-only pointer, and any failure is only logged, so
            // the caller gets no signal.
            ParseObject.createWithoutData(PlaceRolePermission.PARSE_CLASS_NAME, placeRolePermission.objectId).delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deletePlace(...), Error = " + e)
        }
    }

    /**
     * Blocking save of an existing record.
     */
    fun updatePlaceRolePermission(placeRolePermission: PlaceRolePermission): Boolean {
        var result = false
        try {

            val parseObject: ParseObject? = placeRolePermission.toParseObject()
            parseObject?.save()
            // Set even when toParseObject() returned null and nothing was saved, so true only
            // means no exception was thrown.
            result = true
        } catch (e: Exception) {
            Timber.e("Error occurred while updatePlace(...), Error = " + e)
        }

        return result
    }


    fun fetchPlaceRolesPermission(userId: String): ArrayList<PlaceRolePermission> {
        var placeRolesPermission = ArrayList<PlaceRolePermission>()
        try {

            val query = ParseQuery.getQuery<ParseObject>(PlaceRolePermission.PARSE_CLASS_NAME)
            // Filters on the owner key defined by Place, compared with a pointer to the _User row
            // whose id is userId.
            query.whereEqualTo(Place.KEY_OWNER, ParseObject.createWithoutData("_User", userId))

            val objects = query.find()
            if (objects != null && objects.size > 0)
                for (parseObject in objects)
                    placeRolesPermission.add(PlaceRolePermission(parseObject))

        } catch (e: Exception) {
            Timber.e("Error occurred while fetchPlaces(), error = " + e.localizedMessage)
        }
        // Gives an empty list both when nothing matches and when the query failed.
        return placeRolesPermission
    }

}
