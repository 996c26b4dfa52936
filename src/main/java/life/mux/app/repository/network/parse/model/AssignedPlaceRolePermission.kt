/*
 * Models the grant of one permission to one place role, with a granted flag and an optional
 * description, and converts it to and from a Parse object and an Android Parcel. Role and
 * permission are enums in memory but are stored as pointers that carry only the enum constant's
 * objectId. Reading maps that objectId back to a constant, so an id that matches no constant
 * becomes null. The Parcel constructor and writeToParcel must handle the fields in the same order:
 * objectId, role pointer, permission pointer, granted byte, description.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.enums.PlaceRolePermissionEnum

class AssignedPlaceRolePermission() : BaseParseModel(), Parcelable {

    var role: PlaceRoleEnum? = null
    var permission: PlaceRolePermissionEnum? = null
    var isGranted: Boolean = false
    var description: String? = null

    constructor(parseObject: ParseObject) : this() {
        this.initWithParseObject(parseObject)
    }

    /**
     * Builds a new object of this class from the current fields. Role, permission and description
     * are put only when set, but isGranted is always written, so false is stored explicitly rather
     * than left absent.
     */
    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject.create(KEY_CLASS_NAME)
        if (null != role) {
            parseObject.put(KEY_ROLE, ParseObject.createWithoutData(PlaceRoleEnum.KEY_CLASS_NAME, role?.objectId))
        }
        if (null != permission) {
            parseObject.put(KEY_PERMISSION, ParseObject.createWithoutData(PlaceRolePermissionEnum.KEY_CLASS_NAME, permission?.objectId))
        }
        parseObject.put(KEY_GRANTED, isGranted)
        if (null != description) {
            parseObject.put(KEY_DESCRIPTION, description ?: "")
        }
        return parseObject
    }

    /**
     * Copies the base fields first, then matches each pointer's objectId against every enum
     * constant. For example, a role pointer whose objectId equals one constant's objectId yields
     * that constant.
     */
    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        // firstOrNull() yields null when no enum constant matches, including when the
        // role pointer is missing and its objectId is null.
        role = PlaceRoleEnum.values().filter {
            it.objectId == parseObject.getParseObject(KEY_ROLE)?.objectId
        }.firstOrNull()
        permission = PlaceRolePermissionEnum.values().filter {
            it.objectId == parseObject.getParseObject(KEY_PERMISSION)?.objectId
        }.firstOrNull()
        // getBoolean gives false when the key is absent, so a stored object without the flag reads
        // as not granted.
        isGranted = parseObject.getBoolean(KEY_GRANTED)
        // getString gives null when the key is missing, which is the same unset state that
        // toParseObject leaves out.
        description = parseObject.getString(KEY_DESCRIPTION)
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        objectId = parcel.readString()
        // Role and permission are stored as pointer objects that only carry the enum's objectId
        val roleObjectId = parcel.readParcelable<ParseObject>(ParseObject::class.java.classLoader)?.objectId
        // Yields null if the parceled objectId is null or matches no PlaceRoleEnum constant.
        role = PlaceRoleEnum.values().firstOrNull { it.objectId == roleObjectId }
        val permissionObjectId = parcel.readParcelable<ParseObject>(ParseObject::class.java.classLoader)?.objectId
        permission = PlaceRolePermissionEnum.values().firstOrNull { it.objectId == permissionObjectId }
        // The flag travels as a single byte: 1 reads as true, and any other value reads as false.
        isGranted = parcel.readByte() == 1.toByte()
        description = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(objectId)
        // A pointer is written even when role is null, carrying a null objectId, which the reading
        // constructor then reads back as null.
        parcel?.writeParcelable(ParseObject.createWithoutData(PlaceRoleEnum.KEY_CLASS_NAME, role?.objectId), 0)
        parcel?.writeParcelable(ParseObject.createWithoutData(PlaceRolePermissionEnum.KEY_CLASS_NAME, permission?.objectId), 0)
        parcel?.writeByte(if (isGranted) 1 else 0)
        parcel?.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /* ---------------------------- COMPANION ---------------------------- */

    companion object {

        val KEY_CLASS_NAME = "AssignedPlaceRolePermission"

        val KEY_ROLE = "role"
        val KEY_PERMISSION = "permission"
        val KEY_GRANTED = "isGranted"
        val KEY_DESCRIPTION = "description"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AssignedPlaceRolePermission> {
            override fun createFromParcel(parcel: Parcel): AssignedPlaceRolePermission {
                return AssignedPlaceRolePermission(parcel)
            }

            override fun newArray(size: Int): Array<AssignedPlaceRolePermission?> {
                return Array(size) { AssignedPlaceRolePermission() }
            }
        }
    }

}
