/*
 * Converts an association of a place role, an email, a place and a user profile between a Parse
 * object, an Android Parcel and typed fields. initWithParseObject reads the role, place, user and
 * email values from a ParseObject. toParseObject writes the non-null fields back, with each
 * reference reduced to a pointer holding only its object id. writeToParcel and the Parcel
 * constructor must keep the same field order. The role is stored only as its object id in both
 * forms, and it is turned back into one of four PlaceRoleEnum values by comparing ids.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseObject

import life.mux.app.repository.network.parse.enums.PlaceRoleEnum

class AssociatedPlaceRoles : BaseParseModel, Parcelable {

    var editedRooms: Boolean = false

    var assignedPlaceRooms = ArrayList<AssignedPlaceRooms>()

    /**
     * Stays null until a role id from Parse or a Parcel equals the object id of one of the four
     * PlaceRoleEnum values.
     */
    var role: PlaceRoleEnum? = null

    var email: String? = null

    var place: Place? = null

    var user: UserProfile? = null

    constructor()

    /**
     * Reads in exactly the order writeToParcel writes: role id, email, place, user, objectId. A
     * change to either side must be mirrored on the other, or every later field is read from the
     * wrong position.
     */
    constructor(`in`: Parcel) : super() {
        // A string that matches none of the four enum ids leaves role null.
        when (`in`.readString()) {
            PlaceRoleEnum.Employee.objectId -> role = PlaceRoleEnum.Employee
            PlaceRoleEnum.Manager.objectId -> role = PlaceRoleEnum.Manager
            PlaceRoleEnum.Owner.objectId -> role = PlaceRoleEnum.Owner
            PlaceRoleEnum.SuperUser.objectId -> role = PlaceRoleEnum.SuperUser
        }
        // writeToParcel replaces a null email with an empty string, so after a round trip email
        // holds that empty string rather than null.
        email = `in`.readString()
        place = `in`.readParcelable(Place::class.java.classLoader)
        user = `in`.readParcelable(UserProfile::class.java.classLoader)
        objectId = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    /**
     * Fills fields from the given object. A key that is missing or holds null leaves the current
     * field untouched, so calling this on an already filled instance only overwrites what the
     * object carries.
     */
    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if (parseObject.has(KEY_ROLE) && parseObject.get(KEY_ROLE) != null) {
            val parseObjectRole = parseObject.getParseObject(KEY_ROLE)
            // A pointer whose id matches none of the four enum ids also leaves role unchanged.
            val roleObjectId = parseObjectRole?.objectId ?: ""
            if (roleObjectId == PlaceRoleEnum.Employee.objectId)
                role = PlaceRoleEnum.Employee
            else if (roleObjectId == PlaceRoleEnum.Manager.objectId)
                role = PlaceRoleEnum.Manager
            else if (roleObjectId == PlaceRoleEnum.Owner.objectId)
                role = PlaceRoleEnum.Owner
            else if (roleObjectId == PlaceRoleEnum.SuperUser.objectId)
                role = PlaceRoleEnum.SuperUser
        }

        if (parseObject.has(KEY_PLACE) && parseObject.get(KEY_PLACE) != null) {
            val placeParseObj = parseObject.getParseObject(KEY_PLACE)
            // If the stored value is not a ParseObject, getParseObject yields null, and Place is
            // then built from a new empty object of Place's class.
            place = Place(placeParseObj ?: ParseObject.create(Place.PARSE_CLASS_NAME))
        }

        if (parseObject.has(KEY_USER) && parseObject.get(KEY_USER) != null) {
            val userProfileParseObj = parseObject.getParseObject(KEY_USER)
            user = UserProfile(userProfileParseObj ?: ParseObject.create("_User"))
        }

        if (parseObject.has(KEY_EMAIL) && parseObject.get(KEY_EMAIL) != null) {
            // An email value that is not a String throws ClassCastException here.
            email = parseObject.get(KEY_EMAIL) as String
        }

    }


    /**
     * Creates a new object on each call and puts only the fields that are non-null. The role,
     * place and user are written with createWithoutData, which carries only the class name and
     * objectId, so edits to the nested models' own fields are not sent through this method.
     */
    override fun toParseObject(): ParseObject {
        val roleParseObject = ParseObject.create(KEY_CLASS_NAME)

        if (objectId != null) {
            roleParseObject.setObjectId(objectId)
        }

        if (role != null) {
            roleParseObject.put(KEY_ROLE, ParseObject.createWithoutData(PlaceRole.PARSE_CLASS_NAME, role?.objectId))
        }

        if (place != null) {
            roleParseObject.put(KEY_PLACE, ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, place?.objectId))
        }

        if (user != null) {
            roleParseObject.put(KEY_USER, ParseObject.createWithoutData("_User", user?.objectId))
        }

        if (email != null) {
            roleParseObject.put(KEY_EMAIL, email ?: "")
        }

        return roleParseObject
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same order as the Parcel constructor reads: role first, then email
        dest?.writeString(role?.objectId ?: "")
        dest?.writeString(email ?: "")
        dest?.writeParcelable(place, 0)
        dest?.writeParcelable(user, 0)
        dest?.writeString(objectId)
    }

    companion object {

        val KEY_CLASS_NAME = "AssociatedPlaceRoles"
        val KEY_ROLE = "role"
        val KEY_PLACE = "place"
        val KEY_USER = "user"
        val KEY_EMAIL = "email"

        /**
         * Android uses this to rebuild instances from a Parcel. newArray fills the array with
         * empty instances rather than nulls.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AssociatedPlaceRoles> = object : Parcelable.Creator<AssociatedPlaceRoles> {
            override fun createFromParcel(`in`: Parcel): AssociatedPlaceRoles {
                return AssociatedPlaceRoles(`in`)
            }

            override fun newArray(size: Int): Array<AssociatedPlaceRoles> {
                return Array(size) { AssociatedPlaceRoles() }
            }
        }
    }
}
