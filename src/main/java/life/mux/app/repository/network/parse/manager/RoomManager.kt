/*
 * Reads and writes Room records in the Parse backend by owning user and place, and supplies a
 * fixed list of default room names. Most operations come in two styles: background methods pass
 * the outcome to one of the nested listener interfaces from a Parse callback, while plain methods
 * call the blocking save, delete or find on the calling thread and signal failure only through the
 * log, an empty list or an empty Room. Saves go through Room.toParseObject(), fetched objects are
 * wrapped with the Room(ParseObject) constructor, and the class declares no fields of its own.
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
import life.mux.app.repository.network.parse.model.Room

import timber.log.Timber

class RoomManager(context: Context) : BaseManager(context) {

    /**
     * Creates a room asynchronously and reports the saved object's id to the listener. If anything
     * throws before the save starts, the exception is only logged and the listener is never
     * called.
     */
    fun addNewRoomBackground(room: Room, listener: RoomAddListener) {
        try {
            val parseRoomObject: ParseObject =
                ParseObject.create(Room.KEY_PARSE_CLASS_NAME)
            // Before saving, the converted room takes the objectId of a freshly created, unsaved
            // object of the same class.
            val roomToBeAdded = room.toParseObject()
            roomToBeAdded.objectId = parseRoomObject.objectId
            roomToBeAdded.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e==null) {
                        // The id is read from the saved object after the save completes, so it is
                        // the id the backend now holds.
                        listener.onSuccess(roomToBeAdded.objectId)
                    }
                    else {
                        listener.onFailure(e.message!!)
                    }
                }
            })

        } catch (e: Exception) {
            Timber.e("Error occurred while addNewRoom(..), Error = " + e.toString())
        }
    }

    /**
     * Saves an existing room in the background. The listener gets the id from the input Room
     * rather than from the saved object, so that id must already be set or the non-null assertion
     * throws inside the callback.
     */
    fun updateRoomBackground(room: Room, listener: RoomUpdateListener) {
        try {
            val roomToBeAdded = room.toParseObject()
            roomToBeAdded.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e==null) {
                        listener.onSuccess(room.objectId!!)
                    }
                    else {
                        listener.onFailure(e.message!!)
                    }
                }
            })

        } catch (e: Exception) {
            Timber.e("Error occurred while addNewRoom(..), Error = " + e.toString())
        }
    }

    /**
     * Deletes by id alone: a pointer-only object built with createWithoutData is enough for Parse
     * to delete, so no fetch is needed first.
     */
    fun deleteRoomBackground(objectId: String, listener: RoomDeleteListener) {
        try{
            val room = ParseObject.createWithoutData(Room.KEY_PARSE_CLASS_NAME,objectId)
            room.deleteInBackground(object : DeleteCallback {
                override fun done(e: ParseException?) {
                    if (e==null) {
                        listener.onSuccess()
                    }
                    else{
                        Timber.e("Error occurred while deleteRoomInBackground(), error = "+e.localizedMessage)
                        listener.onFailure(e.message!!)
                    }
                }
            })
        }catch (e: Exception) {
            Timber.e("Error occurred while deleteRoomInBackground(...), Error = " + e.toString())
        }
    }



    /**
     * Finds the user's rooms in the background and delivers them as Room objects to the listener.
     * The try block covers only the query setup; errors from the find arrive in the callback
     * instead.
     */
    fun fetchRoomsInBackground(userId: String,listener: RoomsFetchListener) {

        try{
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery(Room.KEY_PARSE_CLASS_NAME)
            // Includes the user pointer so each Room's user is populated, which the id comparison
            // below relies on.
            query.include(Room.KEY_USER)
            val parseUser: ParseObject = ParseObject.createWithoutData("_User", userId)
            query.whereEqualTo(Room.KEY_USER,parseUser)

            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objects: MutableList<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        val filteredRooms = ArrayList<Room>()
                        Timber.d("Found Objects: " + objects!!.size)
                        for (roomObject in objects) {
                            val room = Room(roomObject)
                            // A second, client-side check of the owner: only rooms whose user id
                            // equals userId are passed on, even though the query already filtered
                            // on that pointer.
                            if (room.user!!.objectId == userId) {
                                filteredRooms.add(room)
                            }
                        }

                        listener.onSuccess(filteredRooms)
                    }
                    else{
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchRoomsInBackground(), error = "+e.localizedMessage)
                    }
                }

            })

        }catch (e: Exception) {
            Timber.e("Error occurred while fetchRoomsInBackground(), error = "+e.localizedMessage)
        }



    }

    /**
     * Blocking create. On any failure it returns a freshly constructed Room() instead of throwing,
     * so callers must inspect the result to tell success from failure.
     */
    fun addNewRoom(room: Room): Room {
        try {
            val parseRoomObject: ParseObject =
                ParseObject.create(Room.KEY_PARSE_CLASS_NAME)
            val roomToBeAdded = room.toParseObject()
            roomToBeAdded.objectId = parseRoomObject.objectId
            roomToBeAdded.save()
            return Room(roomToBeAdded);

        } catch (e: Exception) {
            return Room()
        }
    }

    /**
     * Fire-and-forget update: saveInBackground is given no callback, so a failure during the
     * background save is not reported anywhere.
     */
    fun updateNewRoom(room: Room) {
        try {
            val roomToBeAdded = room.toParseObject()
            roomToBeAdded.saveInBackground()

        } catch (e: Exception) {
            Timber.e("Error occurred while updateNewRoom(...), Error = " + e.toString())
        }
    }

    /**
     * Uses the blocking save(), which holds the calling thread until the server replies; errors
     * are only logged.
     */
    fun updateRoomOnMainThread(room: Room) {
        try {
            val roomToBeAdded = room.toParseObject()
            roomToBeAdded.save()

        } catch (e: Exception) {
            Timber.e("Error occurred while updateNewRoom(...), Error = " + e.toString())
        }
    }

    fun deleteRoom(objectId: String) {
        try{
            val room = ParseObject.createWithoutData(Room.KEY_PARSE_CLASS_NAME,objectId)
            room.delete()
        }catch (e: Exception) {
            Timber.e("Error occurred while deleteRoom(...), Error = " + e.toString())
        }
    }


    /**
     * Blocking fetch by owner. No limit is set, so the server's default result limit caps how many
     * rooms come back; on error the rooms added so far are returned.
     */
    fun fetchRooms(userId: String): ArrayList<Room> {
        val savedRooms = ArrayList<Room>()
        try{
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery(Room.KEY_PARSE_CLASS_NAME)
            val parseUser: ParseObject = ParseObject.createWithoutData("_User", userId)
            query.whereEqualTo(Room.KEY_USER,parseUser)
            val roomObjects: List<ParseObject>? = query.find()
            if (roomObjects!=null && roomObjects.size>0){
                for(roomObject in roomObjects){
                    val devicePayload = Room(roomObject as ParseObject)
                    savedRooms.add(devicePayload)
                }
            }
        }catch (e: Exception) {
            Timber.e("Error occurred while fetchRooms(), error = "+e.localizedMessage)
        }

        return savedRooms
    }

    /**
     * The query is built outside the try, so only find() and the Room wrapping are guarded. The
     * limit of 10000 raises the server's default cap.
     */
    fun fetchRoomsByPlaceId(placeId: String): ArrayList<Room> {
        val savedRooms = ArrayList<Room>()
        val query: ParseQuery<ParseObject> = ParseQuery.getQuery(Room.KEY_PARSE_CLASS_NAME)
        query.limit=10000
        val parseUser: ParseObject = ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, placeId)
        query.whereEqualTo(Room.KEY_PLACE,parseUser)
        try {
            val roomObjects: List<ParseObject> = query.find()!!
            for(roomObject in roomObjects) {
                val devicePayload = Room(roomObject as ParseObject)
                savedRooms.add(devicePayload)
            }
        }catch (e: Exception) {
            Timber.e("Error occurred while fetchRooms(), error = "+e.localizedMessage)
        }

        return savedRooms
    }

    /**
     * The two whereEqualTo constraints are combined with AND: a room is returned only if both its
     * user and its place match.
     */
    fun fetchRoomsByPlaceAndUserID(userId: String,placeId: String): ArrayList<Room> {
        val savedRooms = ArrayList<Room>()
        val query: ParseQuery<ParseObject> = ParseQuery.getQuery(Room.KEY_PARSE_CLASS_NAME)
        query.limit=10000
        query.whereEqualTo(Room.KEY_USER,ParseObject.createWithoutData("_User",userId))
        query.whereEqualTo(Room.KEY_PLACE,ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, placeId))
        try {
            val roomObjects: List<ParseObject> = query.find()!!
            for(roomObject in roomObjects) {
                val devicePayload = Room(roomObject as ParseObject)
                savedRooms.add(devicePayload)
            }
        }catch (e: Exception) {
            Timber.e("Error occurred while fetchRooms(), error = "+e.localizedMessage)
        }

        return savedRooms
    }

    /**
     * Callback contract for fetchRoomsInBackground: exactly one method is called per successful
     * start of the find.
     */
    interface RoomsFetchListener {
        fun onSuccess(rooms: ArrayList<Room>)
        fun onFailure(message: String)
    }

    /**
     * Callback contract for deleteRoomBackground; onFailure receives the ParseException message.
     */
    interface RoomDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * Callback contract for addNewRoomBackground; onSuccess receives the id assigned by the save.
     */
    interface RoomAddListener {
        fun onSuccess(roomObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * Callback contract for updateRoomBackground; onSuccess receives the id the caller's Room
     * already had.
     */
    interface RoomUpdateListener {
        fun onSuccess(roomObjectId: String)
        fun onFailure(message: String)
    }


    /**
     * Builds a new list on each call, so callers may change it freely. It holds nine names in a
     * fixed order.
     */
    fun getRoomPresets(): ArrayList<String>{
        val roomPresets = ArrayList<String>()
        roomPresets.add("Living Room")
        roomPresets.add("Bed Room")
        roomPresets.add("Kitchen")
        roomPresets.add("Second Bed Room")
        roomPresets.add("Dinning Room")
        roomPresets.add("Balcony")
        roomPresets.add("Study Room")
        roomPresets.add("Kids Room")
        roomPresets.add("Cloak Room")
        return roomPresets
    }
}
