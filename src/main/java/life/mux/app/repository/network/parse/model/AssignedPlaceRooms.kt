/*
 * Models one assignment that ties a place role, a room and a place to the user who receives it and
 * the user who made it, and converts it to and from a Parse object and an Android Parcel. Writing
 * to Parse stores each related object as a pointer built from its objectId. Reading from Parse
 * wraps each related ParseObject in its own model. The Parcel path instead nests each related
 * model whole as a Parcelable, and its read and write orders must match.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseObject

class AssignedPlaceRooms : BaseParseModel, Parcelable {

    var assignedRole: PlaceRole? = null

    var assignedRoom: Room? = null

    var place: Place? = null

    var assigneeUser: UserProfile? = null
    var assignedByUser: UserProfile? = null

    constructor()

    constructor(parseObject: ParseObject) {
        this.initWithParseObject(parseObject)
    }

    /**
     * The result keeps this instance's objectId when one is present, so it refers to the same
     * stored object rather than a new one.
     */
    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject.create(PARSE_CLASS_NAME)

        objectId?.let {
            parseObject.objectId = it
        }

        // A related model without an objectId still yields a pointer, with an empty id in place of
        // null.
        assignedRole?.let {
            parseObject.put(KEY_ASSIGNED_ROLE, ParseObject.createWithoutData(PlaceRole.PARSE_CLASS_NAME, it.objectId ?: ""))
        }

        assignedRoom?.let {
            parseObject.put(KEY_ASSIGNED_ROOM, ParseObject.createWithoutData(Room.KEY_PARSE_CLASS_NAME, it.objectId ?: ""))
        }

        place?.let {
            parseObject.put(KEY_PLACE, ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, it.objectId ?: ""))
        }

        // _User is the built-in Parse user class, so both user fields point there even though they
        // are held as UserProfile.
        assigneeUser?.let {
            parseObject.put(KEY_ASSIGNEE_USER, ParseObject.createWithoutData("_User", it.objectId ?: ""))
        }

        assignedByUser?.let {
            parseObject.put(KEY_ASSIGNED_BY_USER, ParseObject.createWithoutData("_User", it.objectId ?: ""))
        }

        return parseObject
    }

    /**
     * A key is read only when it is present and non-null; otherwise the field keeps its current
     * value, which is null after the parseObject constructor. Each value is cast to ParseObject,
     * so a stored value of another type throws a ClassCastException.
     */
    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject.has(KEY_ASSIGNED_ROLE) && null != parseObject.get(KEY_ASSIGNED_ROLE)) {
            assignedRole = PlaceRole(parseObject.get(KEY_ASSIGNED_ROLE) as ParseObject)
        }
        if (parseObject.has(KEY_ASSIGNED_ROOM) && null != parseObject.get(KEY_ASSIGNED_ROOM)) {
            assignedRoom = Room(parseObject.get(KEY_ASSIGNED_ROOM) as ParseObject)
        }
        if (parseObject.has(KEY_PLACE) && null != parseObject.get(KEY_PLACE)) {
            place = Place(parseObject.get(KEY_PLACE) as ParseObject)
        }
        if (parseObject.has(KEY_ASSIGNEE_USER) && null != parseObject.get(KEY_ASSIGNEE_USER)) {
            assigneeUser = UserProfile(parseObject.get(KEY_ASSIGNEE_USER) as ParseObject)
        }
        if (parseObject.has(KEY_ASSIGNED_BY_USER) && null != parseObject.get(KEY_ASSIGNED_BY_USER)) {
            assignedByUser = UserProfile(parseObject.get(KEY_ASSIGNED_BY_USER) as ParseObject)
        }
    }

    /* ---------------------------- PARCELABLE ---------------------------- */

    constructor(parcel: Parcel) {
        // The read order must mirror writeToParcel: objectId, role, room, place, assignee, then
        // assigner.
        objectId = parcel.readString()
        // Each read passes the related class's loader so that the nested Parcelable can be
        // recreated.
        assignedRole = parcel.readParcelable(PlaceRole::class.java.classLoader)
        assignedRoom = parcel.readParcelable(Room::class.java.classLoader)
        place = parcel.readParcelable(Place::class.java.classLoader)
        assigneeUser = parcel.readParcelable(UserProfile::class.java.classLoader)
        assignedByUser = parcel.readParcelable(UserProfile::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(objectId)
        // A null field is written as a null marker and reads back as null in the Parcel
        // constructor.
        dest?.writeParcelable(assignedRole, 0)
        dest?.writeParcelable(assignedRoom, 0)
        dest?.writeParcelable(place, 0)
        dest?.writeParcelable(assigneeUser, 0)
        dest?.writeParcelable(assignedByUser, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /* ---------------------------- COMPANION ---------------------------- */

    companion object {

        val PARSE_CLASS_NAME = "AssignedPlaceRooms"

        val KEY_ASSIGNED_ROLE = "assignedRole"
        val KEY_ASSIGNED_ROOM = "assignedRoom"
        val KEY_PLACE = "place"
        val KEY_ASSIGNEE_USER = "assigneeUser"
        val KEY_ASSIGNED_BY_USER = "assignedByUser"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AssignedPlaceRooms> {
            override fun createFromParcel(parcel: Parcel): AssignedPlaceRooms {
                return AssignedPlaceRooms(parcel)
            }

            override fun newArray(size: Int): Array<AssignedPlaceRooms?> {
                // The array is filled with empty instances rather than nulls.
                return Array(size) { AssignedPlaceRooms() }
            }
        }
    }

}
