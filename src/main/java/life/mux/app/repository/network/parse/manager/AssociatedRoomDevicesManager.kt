/*
 * Reads and writes the Parse records that link rooms to devices, and wraps each returned
 * ParseObject in the AssociatedRoomDevices model. The fetch methods query that class with the room
 * and device pointers included, and filter either by a room subquery (by user or place) or by one
 * room pointer. The methods without a listener call find or delete directly and block the calling
 * thread, while the background variants report through the nested listener interfaces. Most
 * methods catch every exception and only log it with Timber, so a caller sees an empty list or
 * nothing at all, not an error.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery

import life.mux.app.repository.network.parse.model.AssociatedRoomDevices
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.repository.network.parse.model.Room

import timber.log.Timber

class AssociatedRoomDevicesManager(context: Context) : BaseManager(context) {

    /**
     * Uses two queries: roomQuery picks the rooms whose user pointer is the _User with userId, and
     * whereMatchesQuery keeps only link rows whose room is among them. The include calls make the
     * room and device come back filled in, so the model can read them without further fetches.
     */
    fun fetchAssociatedRoomDevices(userId: String): ArrayList<AssociatedRoomDevices> {
        val associatedRoomDevicesList = ArrayList<AssociatedRoomDevices>()
        try {
            val roomQuery = ParseQuery.getQuery<ParseObject>(Room.KEY_PARSE_CLASS_NAME)
            roomQuery.whereEqualTo(Room.KEY_USER, ParseObject.createWithoutData("_User", userId))
            val query = ParseQuery.getQuery<ParseObject>(AssociatedRoomDevices.KEY_PARSE_CLASS_NAME)
            query.include(AssociatedRoomDevices.KEY_ROOM)
            query.include(AssociatedRoomDevices.KEY_DEVICE)
            query.whereMatchesQuery(AssociatedRoomDevices.KEY_ROOM, roomQuery)
            query.orderByAscending(AssociatedRoomDevices.KEY_ROOM)
            val objects = query.find()
            // A null or empty result falls through, and the caller gets an empty list.
            if (objects != null && objects.size > 0) {
                for (`object` in objects) {
                    val associatedRoomDevices = AssociatedRoomDevices(`object`)
                    associatedRoomDevicesList.add(associatedRoomDevices)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedRoomDevicess(), error = " + e.localizedMessage)
        }

        return associatedRoomDevicesList
    }

    /**
     * Same as fetchAssociatedRoomDevices, except the room subquery matches rooms whose place
     * pointer is the Place with placeId.
     */
    fun fetchAssociatedRoomDevicesByPlaceID(placeId: String): ArrayList<AssociatedRoomDevices> {
        val associatedRoomDevicesList = ArrayList<AssociatedRoomDevices>()
        try {
            val roomQuery = ParseQuery.getQuery<ParseObject>(Room.KEY_PARSE_CLASS_NAME)
            roomQuery.whereEqualTo(Room.KEY_PLACE, ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, placeId))
            val query = ParseQuery.getQuery<ParseObject>(AssociatedRoomDevices.KEY_PARSE_CLASS_NAME)
            query.include(AssociatedRoomDevices.KEY_ROOM)
            query.include(AssociatedRoomDevices.KEY_DEVICE)
            query.whereMatchesQuery(AssociatedRoomDevices.KEY_ROOM, roomQuery)
            query.orderByAscending(AssociatedRoomDevices.KEY_ROOM)
            val objects = query.find()
            if (objects != null && objects.size > 0) {
                for (`object` in objects) {
                    val associatedRoomDevices = AssociatedRoomDevices(`object`)
                    associatedRoomDevicesList.add(associatedRoomDevices)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedRoomDevicess(), error = " + e.localizedMessage)
        }

        return associatedRoomDevicesList
    }

    /**
     * Matches the room pointer directly instead of using a subquery. All rows therefore share one
     * room, and ordering by room leaves their order unchanged in effect.
     */
    fun fetchAssociatedRoomDevicesByRoomId(roomId: String): ArrayList<AssociatedRoomDevices> {
        val associatedRoomDevicesList = ArrayList<AssociatedRoomDevices>()
        try {
            val query = ParseQuery.getQuery<ParseObject>(AssociatedRoomDevices.KEY_PARSE_CLASS_NAME)
            query.include(AssociatedRoomDevices.KEY_ROOM)
            query.include(AssociatedRoomDevices.KEY_DEVICE)
            query.whereEqualTo(AssociatedRoomDevices.KEY_ROOM, ParseObject.createWithoutData(Room.KEY_PARSE_CLASS_NAME, roomId))
            query.orderByAscending(AssociatedRoomDevices.KEY_ROOM)
            val objects = query.find()
            if (objects != null && objects.size > 0) {
                for (`object` in objects) {
                    val associatedRoomDevices = AssociatedRoomDevices(`object`)
                    associatedRoomDevicesList.add(associatedRoomDevices)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedRoomDevicess(), error = " + e.localizedMessage)
        }

        return associatedRoomDevicesList
    }

    /**
     * Same filter as fetchAssociatedRoomDevices, but without ordering. The result is delivered
     * later through the listener, and the outer catch only covers errors raised while the query is
     * built, not ones thrown inside done.
     */
    fun fetchAssociatedRoomDevicesInBackground(userId: String, listener: AssociatedRoomDevicessFetchListener) {
        try {
            val roomQuery = ParseQuery.getQuery<ParseObject>(Room.KEY_PARSE_CLASS_NAME)
            roomQuery.whereEqualTo(Room.KEY_USER, ParseObject.createWithoutData("_User", userId))
            val query = ParseQuery.getQuery<ParseObject>(AssociatedRoomDevices.KEY_PARSE_CLASS_NAME)
            query.include(AssociatedRoomDevices.KEY_ROOM)
            query.include(AssociatedRoomDevices.KEY_DEVICE)
            query.whereMatchesQuery(AssociatedRoomDevices.KEY_ROOM, roomQuery)
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objects: List<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        val associatedRoomDevicesList = ArrayList<AssociatedRoomDevices>()
                        // Assumes Parse hands a non-null list whenever e is null. An empty list
                        // still reaches onSuccess.
                        Timber.d("Found Objects: " + objects!!.size)
                        for (`object` in objects) {
                            val associatedRoomDevices = AssociatedRoomDevices(`object`)
                            associatedRoomDevicesList.add(associatedRoomDevices)
                        }
                        listener.onSuccess(associatedRoomDevicesList)
                    } else {
                        // The listener is notified before the error is logged.
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchAssociatedRoomDevicessInBackground(), error = " + e.localizedMessage)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedRoomDevicessInBackground(), error = " + e.localizedMessage)
        }

    }

    /**
     * Fire-and-forget insert: save errors are not reported to the caller.
     */
    fun addNewAssociatedRoomDevices(associatedRoomDevice: AssociatedRoomDevices) {
        try {
            val inputObject = ParseObject.create(AssociatedRoomDevices.KEY_PARSE_CLASS_NAME)
            val outputObject = associatedRoomDevice.toParseObject()
            // inputObject is created but never saved, so the id copied here is that of an unsaved
            // object. This replaces any id that toParseObject set, and the save creates a new row.
            outputObject.objectId = inputObject.objectId
            outputObject.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedRoomDevicesInBackground(...), Error = " + e.toString())
        }

    }

    fun addNewAssociatedRoomDevicesBackground(associatedRoomDevice: AssociatedRoomDevices, listener: AssociatedRoomDevicesAddListener) {
        try {
            val inputObject = ParseObject.create(AssociatedRoomDevices.KEY_PARSE_CLASS_NAME)
            val outputObject = associatedRoomDevice.toParseObject()
            outputObject.objectId = inputObject.objectId
            // After a successful save, outputObject.objectId holds the id Parse assigned, and that
            // id is what the listener receives.
            outputObject.saveInBackground { e ->
                if (e == null) {
                    listener.onSuccess(outputObject.objectId)
                } else {
                    // The message is force-unwrapped, so a null message throws inside the callback
                    // instead of reaching onFailure.
                    listener.onFailure(e.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedRoomDevices(..), Error = " + e.toString())
        }

    }

    /**
     * Saves the object as toParseObject builds it, keeping whatever objectId it carries. No result
     * or error reaches the caller.
     */
    fun updateNewAssociatedRoomDevices(associatedRoomDevice: AssociatedRoomDevices) {
        try {
            val outputObject = associatedRoomDevice.toParseObject()
            outputObject.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while updateNewAssociatedRoomDevices(...), Error = " + e.toString())
        }

    }

    fun updateAssociatedRoomDevicesBackground(associatedRoomDevice: AssociatedRoomDevices, listener: AssociatedRoomDevicesUpdateListener) {
        try {
            val outputObject = associatedRoomDevice.toParseObject()
            outputObject.saveInBackground { e ->
                if (e == null) {
                    // Reports the model's objectId, not the saved object's. If it is null, the !!
                    // throws inside the callback.
                    listener.onSuccess(associatedRoomDevice.objectId!!)
                } else {
                    listener.onFailure(e.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedRoomDevices(..), Error = " + e.toString())
        }

    }

    /**
     * Blocking delete by id, built from a pointer without fetching the object first. Failures are
     * only logged.
     */
    fun deleteAssociatedRoomDevices(objectId: String) {
        try {
            ParseObject.createWithoutData(AssociatedRoomDevices.KEY_PARSE_CLASS_NAME, objectId).delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteAssociatedRoomDevices(...), Error = " + e.toString())
        }

    }

    /**
     * Unlike the other methods, this one has no try. A ParseException from find or deleteAll
     * propagates to the caller. Both calls block, and a room with no links passes an empty list to
     * deleteAll.
     */
    fun deleteAssociatedRoomDevicesForRoom(roomId: String) {
        val query = ParseQuery.getQuery<ParseObject>(AssociatedRoomDevices.KEY_PARSE_CLASS_NAME)
        query.whereEqualTo(AssociatedRoomDevices.KEY_ROOM, ParseObject.createWithoutData(Room.KEY_PARSE_CLASS_NAME,
                roomId))
        val associatedRoomDevices = query.find()
        //remove all associated room devices
        ParseObject.deleteAll(associatedRoomDevices)
    }

    fun deleteAssociatedRoomDevicesBackground(objectId: String, listener: AssociatedRoomDevicesDeleteListener) {
        try {
            ParseObject.createWithoutData(AssociatedRoomDevices.KEY_PARSE_CLASS_NAME, objectId).deleteInBackground { e ->
                if (e == null) {
                    listener.onSuccess()
                } else {
                    // Logged first, then passed on. onFailure gets e.message rather than the
                    // localized text that is logged.
                    Timber.e("Error occurred while deleteAssociatedRoomDevicesInBackground(), error = " + e.localizedMessage)
                    listener.onFailure(e.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteAssociatedRoomDevicesInBackground(...), Error = " + e.toString())
        }

    }

    /**
     * Callback for addNewAssociatedRoomDevicesBackground. onSuccess receives the id of the newly
     * saved row.
     */
    interface AssociatedRoomDevicesAddListener {
        fun onSuccess(associatedRoomDeviceObjectId: String)

        fun onFailure(message: String)
    }

    /**
     * Callback for updateAssociatedRoomDevicesBackground. onSuccess echoes the model's own
     * objectId.
     */
    interface AssociatedRoomDevicesUpdateListener {
        fun onSuccess(associatedRoomDeviceObjectId: String)

        fun onFailure(message: String)
    }

    /**
     * Callback for fetchAssociatedRoomDevicesInBackground. onSuccess may receive an empty list.
     */
    interface AssociatedRoomDevicessFetchListener {
        fun onSuccess(associatedRoomDevices: ArrayList<AssociatedRoomDevices>)

        fun onFailure(message: String)
    }

    /**
     * Callback for deleteAssociatedRoomDevicesBackground. onSuccess carries no data.
     */
    interface AssociatedRoomDevicesDeleteListener {
        fun onSuccess()

        fun onFailure(message: String)
    }
}
