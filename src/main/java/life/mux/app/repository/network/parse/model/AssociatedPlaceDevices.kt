/*
 * Models a row of the AssociatedPlaceDevices Parse class that ties a device, a place and a user
 * profile together. initWithParseObject fills the three references from pointer fields.
 * toParseObject builds a fresh ParseObject holding objectId-only pointers. The Parcel constructor
 * and writeToParcel move device, place and user in that fixed order.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseObject

class AssociatedPlaceDevices() : BaseParseModel(),Parcelable{

    var device: Device? = null
    var user: UserProfile? = null
    var place: Place? = null

    constructor(parseObject: ParseObject) : this() {
        initWithParseObject(parseObject)
    }

    constructor(parcel: Parcel) : this() {
        device = parcel.readParcelable(Device.javaClass.classLoader)
        place = parcel.readParcelable(Place.javaClass.classLoader)
        user = parcel.readParcelable(UserProfile.javaClass.classLoader)
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject.has(KEY_DEVICE) && parseObject.get(KEY_DEVICE) != null) {
            // getParseObject returns null when the stored value is not a ParseObject. In that case
            // an empty Device-class object is created, so a Device model is still built instead of
            // leaving the field null.
            val parseObj = parseObject.getParseObject(KEY_DEVICE) ?: ParseObject.create(Device.KEY_PARSE_CLASS_NAME)
            device = Device(parseObj)
        }
        if (parseObject.has(KEY_PLACE) && parseObject.get(KEY_PLACE) != null) {
            val parseObj = parseObject.getParseObject(KEY_PLACE) ?: ParseObject.create(Place.PARSE_CLASS_NAME)
            place = Place(parseObj)
        }
        if (parseObject.has(KEY_USER) && parseObject.get(KEY_USER) != null) {
            // _User is Parse's built-in user class, so the user pointer is resolved against it.
            val parseObj = parseObject.getParseObject(KEY_USER) ?: ParseObject.create("_User")
            user = UserProfile(parseObj)
        }

    }

    override fun toParseObject(): ParseObject {
        // The result carries no objectId of its own; each present reference is written as a
        // pointer holding only that reference's objectId.
        val parseObject = ParseObject.create(KEY_CLASS_NAME)
        device?.let { parseObject.put(KEY_DEVICE, ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, device?.objectId)) }
        place?.let { parseObject.put(KEY_PLACE, ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, place?.objectId)) }
        user?.let { parseObject.put(KEY_USER, ParseObject.createWithoutData("_User", user?.objectId)) }
        return parseObject
    }

    /**
     * Must stay in the same order the Parcel constructor reads: device, place, user.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeParcelable(device,0)
        dest?.writeParcelable(place,0)
        dest?.writeParcelable(user,0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * newArray fills each slot with an empty instance rather than null.
         */
        @JvmField val CREATOR: Parcelable.Creator<AssociatedPlaceDevices> = object : Parcelable.Creator<AssociatedPlaceDevices> {
            override fun createFromParcel(parcel: Parcel): AssociatedPlaceDevices {
                return AssociatedPlaceDevices(parcel)
            }

            override fun newArray(size: Int): Array<AssociatedPlaceDevices?> {
                return Array(size) { AssociatedPlaceDevices() }
            }
        }

        val KEY_CLASS_NAME = "AssociatedPlaceDevices"

        //Key for the Device
        val KEY_DEVICE = "role"
        //Key for the Place
        val KEY_PLACE = "place"
        //Key for the user
        val KEY_USER = "user"

    }
}
