/*
 * Reads, deletes and batch-saves AssignedPlaceRooms rows on the Parse server, each row tying an
 * assignee user to a place and a room. fetchAssignedPlaceRooms runs one query for the user and
 * place, then calls fetchAssignedPlaceRoomsDevices once per returned row to fill that room's
 * device list, so a result of n rows costs n + 1 blocking queries. Deletion and saving finish on
 * Parse background tasks and report through a Boolean callback, while reads block the calling
 * thread and return plain lists.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.google.gson.Gson
import com.parse.ParseObject
import com.parse.ParseQuery

import life.mux.app.repository.network.parse.model.AssignedPlaceRooms
import life.mux.app.repository.network.parse.model.AssociatedRoomDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.repository.network.parse.model.Room

import timber.log.Timber

class AssignedPlaceRoomsManager(context: Context) : BaseManager(context) {

    fun fetchAssignedPlaceRooms(assigneeUserId : String, placeId : String): ArrayList<AssignedPlaceRooms> {

        val query = ParseQuery.getQuery<ParseObject>(AssignedPlaceRooms.PARSE_CLASS_NAME)
        var parseObjAssignedPlaceRoomList: MutableList<ParseObject>? = null

        Timber.e("qq - fetchAssignedPlaceRooms: $assigneeUserId - $placeId")
        // Both filters use pointers built from ids alone, so a row must match the user and the
        // place at once. The include calls make the server return the role, room, place and users
        // filled in rather than as bare pointers.
        query.whereEqualTo(AssignedPlaceRooms.KEY_ASSIGNEE_USER, ParseObject.createWithoutData("_User", assigneeUserId))
        query.whereEqualTo(AssignedPlaceRooms.KEY_PLACE, ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, placeId))

        query.include(AssignedPlaceRooms.KEY_ASSIGNED_ROLE)
        query.include(AssignedPlaceRooms.KEY_ASSIGNED_ROOM)
        query.include(AssignedPlaceRooms.KEY_PLACE)
        query.include(AssignedPlaceRooms.KEY_ASSIGNEE_USER)
        query.include(AssignedPlaceRooms.KEY_ASSIGNED_BY_USER)

        try {
            // A failed query is swallowed and gives an empty list rather than an error.
            parseObjAssignedPlaceRoomList = query.find()
        } catch (e: Exception) {
        }

        val assignedPlaceRooms = ArrayList<AssignedPlaceRooms>()
        if(parseObjAssignedPlaceRoomList != null) {

            parseObjAssignedPlaceRoomList!!.forEach {

                var assignedPlaceRoom = AssignedPlaceRooms(it)
                //fetch room devices
                assignedPlaceRoom.assignedRoom?.devices = fetchAssignedPlaceRoomsDevices(assignedPlaceRoom.assignedRoom!!.objectId.toString())

                assignedPlaceRooms.add(assignedPlaceRoom)

            }
        }

        return assignedPlaceRooms
    }


    fun fetchAssignedPlaceRoomsDevices(roomId: String): ArrayList<Device> {
        val query = ParseQuery.getQuery<ParseObject>(AssociatedRoomDevices.KEY_PARSE_CLASS_NAME)
        var parseObjAssignedRoomDeviceList: MutableList<ParseObject>? = null

        Timber.e("qq - fetchAssignedPlaceRooms:-Object-Id:: $roomId")
        // Rows of the room-devices class are matched on their room pointer, and including the
        // device key brings each pointed device back with its fields in the same response.
        query.whereEqualTo(Device.KEY_ROOM, ParseObject.createWithoutData(Room.KEY_PARSE_CLASS_NAME, roomId))

        query.include(Device.KEY_DEVICE)

        try {
            parseObjAssignedRoomDeviceList = query.find()
        } catch (e: Exception) {
        }

        val devices = ArrayList<Device>()
        if(parseObjAssignedRoomDeviceList != null) {

            parseObjAssignedRoomDeviceList!!.forEach {

                var room_devices = AssociatedRoomDevices(it)
                Timber.e("qq - fetchAssignedPlaceRoomsDevices: 777 -> ${Gson().toJson(room_devices.device)}")
                // A row without a device throws here, uncaught.
                devices.add(room_devices.device!!)
            }
        }
        return devices
    }


    fun deleteAssignedPlaceRooms(assigneeUserId : String, placeId : String, handler: (isSuccessful: Boolean) -> Unit) {
        var parseObjAssignedPlaceRoomList : ArrayList<ParseObject> = ArrayList<ParseObject>()

        val query = ParseQuery.getQuery<ParseObject>(AssignedPlaceRooms.PARSE_CLASS_NAME)

        query.include(AssignedPlaceRooms.KEY_PLACE)
        query.include(AssignedPlaceRooms.KEY_ASSIGNED_ROOM)

        query.whereEqualTo(AssignedPlaceRooms.KEY_ASSIGNEE_USER, ParseObject.createWithoutData("_User", assigneeUserId))
        query.whereEqualTo(AssignedPlaceRooms.KEY_PLACE, ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, placeId))

        try {
            // If the query fails, the handler is called with false and nothing is deleted.
            parseObjAssignedPlaceRoomList = ArrayList(query.find())
        } catch (e: Exception) {
            handler(false)
            return
        }

        // The handler runs when the background delete ends and gets true only if Parse reported no
        // error; nothing is retried.
        ParseObject.deleteAllInBackground(parseObjAssignedPlaceRoomList) { e ->
            handler(e == null)
        }
    }

    fun saveAll(assignedPlaceRooms : ArrayList<AssignedPlaceRooms>,callback : (isSuccessful : Boolean)->Unit){
        var parseObjectList = ArrayList<ParseObject>()
        for (assignedPlaceRoom in assignedPlaceRooms){
            // objectId is cleared on the caller's own models before conversion. A null conversion
            // is replaced by an empty object of the class, so the list holds one object per input.
            assignedPlaceRoom.objectId = null
            parseObjectList.add(assignedPlaceRoom.toParseObject() ?: ParseObject.create(AssignedPlaceRooms.PARSE_CLASS_NAME))
        }
        ParseObject.saveAllInBackground(parseObjectList) { e ->
            callback(e == null)
        }
    }
}
