/*
 * UserSelectedPlace links one user to one place and converts between a Parse object of class
 * "UserSelectedPlace", an Android Parcel and its two fields. Both links are stored in Parse as
 * pointers built from objectId. They are read back by wrapping the nested ParseObject in
 * UserProfile and Place. writeToParcel and the Parcel constructor share the order objectId, user,
 * place.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseObject

class UserSelectedPlace: BaseParseModel, Parcelable{
    companion object {
        val PARSE_CLASS_NAME = "UserSelectedPlace"
        val KEY_PLACE = "place"
        val KEY_USER = "user"

        @JvmField
        val CREATOR: Parcelable.Creator<UserSelectedPlace> = object : Parcelable.Creator<UserSelectedPlace> {
            override fun createFromParcel(parcel: Parcel): UserSelectedPlace {
                return UserSelectedPlace(parcel)
            }

            override fun newArray(size: Int): Array<UserSelectedPlace> {
                // Array slots are non-null, so each one is filled with an empty instance.
                return Array(size) { UserSelectedPlace() }
            }
        }
    }

    var user: UserProfile? = null
    var place: Place? = null

    constructor() : super()
    constructor(parseObject: ParseObject) : super() {
        initWithParseObject(parseObject)
    }
    constructor(parcel: Parcel) {
        objectId = parcel.readString()
        user = parcel.readParcelable(UserProfile.javaClass.classLoader)
        place = parcel.readParcelable(Place.javaClass.classLoader)
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject.create(PARSE_CLASS_NAME)

        // Only non-null fields are set, so an unset user or place leaves its key absent.
        if (objectId != null) {parseObject.objectId = objectId}
        if (user != null) {parseObject.put(KEY_USER, ParseObject.createWithoutData("_User", user?.objectId ?: ""))}
        if (place != null) {parseObject.put(KEY_PLACE, ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, place?.objectId ?: ""))}

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if (parseObject.has(KEY_USER) && parseObject.get(KEY_USER) != null) {
            // getParseObject reads the nested object through the typed accessor instead of the
            // cast used for place below.
            user = UserProfile(parseObject.getParseObject(KEY_USER))
        }

        if (parseObject.has(KEY_PLACE) && parseObject.get(KEY_PLACE) != null) {
            place = Place(parseObject.get(KEY_PLACE) as ParseObject)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(objectId)
        parcel?.writeParcelable(user, 0)
        parcel?.writeParcelable(place, 0)
    }

    override fun describeContents() = 0
}
