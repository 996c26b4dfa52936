/*
 * Holds a place with a name, an address and an owning user, converting it to and from a Parse
 * object of class Place and to and from an Android parcel. initWithParseObject copies the keys
 * that are present and non-null, wrapping the owner pointer in a UserProfile, while toParseObject
 * writes only the non-null properties and sends the owner as a _User pointer. The parcel
 * constructor and writeToParcel share one fixed field order that both sides must keep.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseObject

class Place : BaseParseModel, Parcelable {

    companion object {

        val PARSE_CLASS_NAME = "Place"

        val KEY_NAME = "name"
        val KEY_ADDRESS = "address"
        val KEY_OWNER = "owner"

        @JvmField val CREATOR = object : Parcelable.Creator<Place> {
            override fun createFromParcel(parcel: Parcel): Place {
                return Place(parcel)
            }

            override fun newArray(size: Int): Array<Place> {
                return Array(size) { Place() }
            }
        }
    }

    var name: String? = null
    var address: String? = null
    var owner: UserProfile? = null

    constructor()

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        // Properties that are null are not put on this object, so their keys stay absent.
        val parseObject: ParseObject = ParseObject.create(PARSE_CLASS_NAME)
        if (objectId != null) {
            parseObject.setObjectId(objectId)
        }

        if (name != null) {
            parseObject.put(KEY_NAME, name ?: "")
        }

        if (address != null) {
            parseObject.put(KEY_ADDRESS, address ?: "")
        }

        if (owner != null) {
            // Sends only a pointer built from the owner's objectId, not the rest of the profile.
            parseObject.put(KEY_OWNER, ParseObject.createWithoutData("_User", owner?.objectId ?: ""))
        }

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if (parseObject.has(KEY_NAME) && parseObject.get(KEY_NAME) != null) {
            name = parseObject.getString(KEY_NAME)
        }
        if (parseObject.has(KEY_ADDRESS) && parseObject.get(KEY_ADDRESS) != null) {
            address = parseObject.getString(KEY_ADDRESS)
        }
        if (parseObject.has(KEY_OWNER) && parseObject.get(KEY_OWNER) != null) {
            // getParseObject returns the pointed object, which is wrapped in a new UserProfile.
            owner = UserProfile(parseObject.getParseObject(KEY_OWNER))
        }
    }

    /**
     * Must match writeToParcel: objectId, name, address, then owner.
     */
    constructor(parcel: Parcel) {
        objectId = parcel.readString()
        name = parcel.readString()
        address = parcel.readString()
        // The owner is nested as its own Parcelable; a null owner written by writeParcelable is
        // read back as null.
        owner = parcel.readParcelable<UserProfile>(UserProfile.javaClass.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(objectId)
        dest?.writeString(name)
        dest?.writeString(address)
        // Writes the owner's class name and contents, or a null marker when there is no owner.
        dest?.writeParcelable(owner, 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
