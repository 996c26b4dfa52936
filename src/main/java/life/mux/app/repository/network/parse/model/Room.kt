/*
 * Room holds a room's name, owning user and place, and converts between a Parse backend object of
 * class "Room", an Android Parcel and plain in-memory fields. The ParseObject constructor goes
 * through initWithParseObject, which lets BaseParseModel read its share first and then copies each
 * present, non-null key. toParseObject goes the other way: it writes only non-null fields and
 * turns user and place into pointers by objectId. The devices list and isNotARoom are never read
 * from or written to Parse.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseObject

class Room: BaseParseModel, Parcelable {
    var isNotARoom: Boolean = false
    companion object {
        val KEY_PARSE_CLASS_NAME = "Room"
        val KEY_NAME = "name"
        val KEY_USER = "user"
        val KEY_PLACE = "place"
        @JvmField
        val CREATOR: Parcelable.Creator<Room> = object : Parcelable.Creator<Room> {
            override fun createFromParcel(parcel: Parcel): Room {
                return Room(parcel);
            }

            override fun newArray(i: Int): Array<Room> {
                // Array<Room> cannot hold nulls, so each slot gets an empty Room from the
                // no-argument constructor.
                return Array(i) { Room() }
            }
        }
    }

    @JvmField var devices: ArrayList<Device> = ArrayList()
    fun getDevices() = devices
    @JvmField var name: String? = null
    fun getName() = name
    fun setName(value: String?) { name = value }
    @JvmField var user: UserProfile? = null
    fun setUser(value: UserProfile?) { user = value }
    @JvmField var place: Place? = null
    fun setPlace(value: Place?) { place = value }

    /**
     * Reads must match writeToParcel order: objectId, name, user. Devices, place and isNotARoom are
     * not parceled, so they come back as defaults.
     */
    constructor(parcel: Parcel) {
        this.objectId = parcel.readString()
        this.name = parcel.readString()
        this.user = parcel.readParcelable<UserProfile>(UserProfile::class.java.classLoader)
    }
    constructor(): super() { }
    constructor(parseObject: ParseObject): super() {
        initWithParseObject(parseObject)
    }

    //Parcelable conform
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(objectId)
        parcel.writeString(name)
        parcel.writeParcelable(user, 0)
    }
    override fun describeContents(): Int {
        return 0
    }

    //Parsable conform
    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)

        // A null field leaves its key unset rather than clearing it on the object.
        if (objectId != null) {
            parseObject.objectId = objectId
        }

        if (name != null) {
            parseObject.put(KEY_NAME, name!!)
        }

        if (user != null) {
            // Only the objectId is sent, as a pointer, and a user with a null objectId makes the
            // !! throw NullPointerException.
            parseObject.put(KEY_USER, ParseObject.createWithoutData("_User", user?.objectId!!))
        }

        if (place != null) {
            parseObject.put(KEY_PLACE, ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, place?.objectId!!))
        }

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        // A missing or null key keeps the field's current value, so calling this on an already
        // filled Room merges rather than resets.
        if (parseObject.has(KEY_NAME) && parseObject.get(KEY_NAME) != null) {
            name = (parseObject.get(KEY_NAME)) as String
        }

        if (parseObject.has(KEY_USER) && parseObject.get(KEY_USER) != null) {
            user = UserProfile(parseObject.get(KEY_USER) as ParseObject)
        }

        if (parseObject.has(KEY_PLACE) && parseObject.get(KEY_PLACE) != null) {
            place = Place(parseObject.get(KEY_PLACE) as ParseObject)
        }

    }
}
