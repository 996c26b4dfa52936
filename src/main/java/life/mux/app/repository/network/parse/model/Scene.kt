/*
 * Scene carries a scene's name, owner, place, two on/off flags and two lists of associated device
 * settings. It maps to and from a Parse object of class "Scene", and it also parcels its full
 * state for passing between Android components. initWithParseObject and toParseObject handle only
 * the scalar fields and the user and place pointers, so the two association lists exist only in
 * memory and in the Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseObject

class Scene: BaseParseModel, Parcelable {
    companion object {
        val KEY_PARSE_CLASS_NAME = "Scene"
        val KEY_NAME = "name"
        val KEY_USER = "user"
        val KEY_SCENE_STATUS = "sceneStatus"
        val KEY_NOTIFICATION_STATE = "notificationState"
        val KEY_PLACE = "place"

        @JvmField
        val CREATOR: Parcelable.Creator<Scene> = object : Parcelable.Creator<Scene> {
            override fun createFromParcel(parcel: Parcel): Scene {
                return Scene(parcel);
            }

            override fun newArray(i: Int): Array<Scene> {
                return Array(i) { Scene() }
            }
        }
    }

    var assocDeviceSettings: ArrayList<AssociatedSceneDevices> = ArrayList()
    var assocSceneSmartRemoteDeviceSettings: ArrayList<AssociatedSceneSmartRemoteDevices> = ArrayList()
    var name: String? = null
    var user: UserProfile? = null
    @JvmField var sceneStatus: Boolean? = null
    /**
     * This is a Boolean-style alias over the same backing field as sceneStatus, so reading or
     * writing one affects the other.
     */
    var isSceneStatus: Boolean?
        get() = sceneStatus
        set(value) { sceneStatus = value }
    @JvmField var notificationState: Boolean? = null
    var isNotificationState: Boolean?
        get() = notificationState
        set(value) { notificationState = value }
    var place: Place? = null

    constructor(parcel: Parcel) {
        this.objectId = parcel.readString()
        this.name = parcel.readString()
        this.user = parcel.readParcelable<UserProfile>(UserProfile::class.java.classLoader)
        // The flag travels as one byte, and null and false both write 0, so a null sceneStatus
        // comes back as false, not null.
        this.sceneStatus = (parcel.readByte() != 0.toByte())
        this.notificationState = (parcel.readByte() != 0.toByte())
        // The list fields are non-null, so writeTypedList always writes a count and
        // createTypedArrayList returns a list here, which the !! relies on.
        this.assocDeviceSettings = parcel.createTypedArrayList(AssociatedSceneDevices.CREATOR)!!
        this.assocSceneSmartRemoteDeviceSettings = parcel.createTypedArrayList(AssociatedSceneSmartRemoteDevices.CREATOR)!!
        this.place = parcel.readParcelable<Place>(Place::class.java.classLoader)
    }
    constructor(): super() { }
    constructor(parseObject: ParseObject): super() {
        initWithParseObject(parseObject)
    }
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(objectId)
        parcel.writeString(name)
        parcel.writeParcelable(user, 0)
        parcel.writeByte((if (sceneStatus == true) 1 else 0).toByte())
        parcel.writeByte((if (notificationState == true) 1 else 0).toByte())
        parcel.writeTypedList(assocDeviceSettings)
        parcel.writeTypedList(assocSceneSmartRemoteDeviceSettings)
        parcel.writeParcelable(place, 0)
    }

    override fun describeContents(): Int { return 0 }

    //Parsable conform
    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)

        if (objectId != null) { parseObject.objectId = objectId }
        // Each field is put only when non-null, so a null flag leaves its key absent instead of
        // storing false.
        if (name != null) { parseObject.put(KEY_NAME, name!!) }
        // The user is stored as a pointer that carries only its objectId.
        if (user != null) { parseObject.put(KEY_USER, ParseObject.createWithoutData("_User", user?.objectId)) }
        if (sceneStatus != null) { parseObject.put(KEY_SCENE_STATUS, sceneStatus!!) }
        if (notificationState != null) { parseObject.put(KEY_NOTIFICATION_STATE, notificationState!!) }
        if (place != null) {
            parseObject.put(KEY_PLACE, ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, place?.objectId))
        }

        return parseObject
    }

    /**
     * The association lists are left untouched here. Only the keys below are read, and a missing
     * or null key keeps the current value.
     */
    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if (parseObject.has(KEY_NAME) && parseObject.get(KEY_NAME) != null) {
            name = (parseObject.get(KEY_NAME)) as String
        }

        if (parseObject.has(KEY_USER) && parseObject.get(KEY_USER) != null) {
            user = UserProfile(parseObject.get(KEY_USER) as ParseObject)
        }

        if (parseObject.has(KEY_SCENE_STATUS) && parseObject.get(KEY_SCENE_STATUS) != null) {
            // The stored value must be a Boolean, or this cast throws ClassCastException.
            sceneStatus = parseObject.get(KEY_SCENE_STATUS) as Boolean
        }

        if (parseObject.has(KEY_NOTIFICATION_STATE) && parseObject.get(KEY_NOTIFICATION_STATE) != null) {
            notificationState = parseObject.get(KEY_NOTIFICATION_STATE) as Boolean
        }

        if (parseObject.has(KEY_PLACE) && parseObject.get(KEY_PLACE) != null) {
            place = Place(parseObject.get(KEY_PLACE) as ParseObject)
        }
    }
}
