/*
 * Maps a permission between a Parse row and a Kotlin object, and carries it across Android
 * components as a Parcelable. The plain string columns are read and written one by one. The
 * permissionGroup column is a pointer: on read it becomes a PlaceRolePermissionGroup built from
 * the pointed-to object, and on write only that group's objectId is sent. Parcelling nests the
 * whole group object, so all of its fields travel along.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

/**
 * A permission as stored on Parse. permissionGroup points to the PlaceRolePermissionGroup the
 * permission belongs to.
 */
class PlaceRolePermission : BaseParseModel, Parcelable {
    var name: String? = null
    var key: String? = null
    var description: String? = null
    var permissionGroup: PlaceRolePermissionGroup? = null

    constructor()

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject.create(PARSE_CLASS_NAME)

        if (objectId != null) {
            parseObject.objectId = objectId
        }
        // Null fields are skipped rather than put, so no column is set for them on the built
        // object.
        if (name != null) {
            parseObject.put(KEY_NAME, name ?: "")
        }
        if (key != null) {
            parseObject.put(KEY_KEY, key ?: "")
        }
        if (description != null) {
            parseObject.put(KEY_DESCRIPTION, description ?: "")
        }
        if (permissionGroup != null) {
            // createWithoutData builds a pointer holding only the class name and id, so changes to
            // the group's name or description are not sent by this call.
            parseObject.put(KEY_PERMISSION_GROUP, ParseObject.createWithoutData(PlaceRolePermissionGroup.PARSE_CLASS_NAME, permissionGroup?.objectId ?: ""))
        }

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        // A column is copied only when it is present and non-null. Missing ones keep the current
        // value, which is null on a freshly built instance.
        if (parseObject.has(KEY_NAME) && parseObject.get(KEY_NAME) != null) {
            name = parseObject.getString(KEY_NAME)
        }
        if (parseObject.has(KEY_KEY) && parseObject.get(KEY_KEY) != null) {
            key = parseObject.getString(KEY_KEY)
        }
        if (parseObject.has(KEY_DESCRIPTION) && parseObject.get(KEY_DESCRIPTION) != null) {
            description = parseObject.getString(KEY_DESCRIPTION)
        }
        // The value must be a ParseObject for the cast below; any other type throws
        // ClassCastException.
        if (parseObject.has(KEY_PERMISSION_GROUP) && parseObject.get(KEY_PERMISSION_GROUP) != null) {
            // If the pointer was fetched without its data, only the columns present on it are filled.
            permissionGroup = PlaceRolePermissionGroup(parseObject[KEY_PERMISSION_GROUP] as ParseObject)
        }
    }

    /**
     * Read order must match writeToParcel: objectId, name, key, description, then the group.
     * Passing the group class's loader lets the nested group be rebuilt through its CREATOR. A
     * null group reads back as null.
     */
    constructor(parcel: Parcel) {
        objectId = parcel.readString()
        name = parcel.readString()
        key = parcel.readString()
        description = parcel.readString()
        permissionGroup = parcel.readParcelable(PlaceRolePermissionGroup::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(objectId)
        dest?.writeString(name)
        dest?.writeString(key)
        dest?.writeString(description)
        // The nested group then writes its own fields, including its own parent group, in its own
        // order.
        dest?.writeParcelable(permissionGroup, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        val PARSE_CLASS_NAME = "PlaceRolePermission"

        val KEY_NAME = "name"
        val KEY_KEY = "key"
        val KEY_DESCRIPTION = "description"
        val KEY_PERMISSION_GROUP = "permissionGroup"

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceRolePermission> = object : Parcelable.Creator<PlaceRolePermission> {
            override fun createFromParcel(parcel: Parcel): PlaceRolePermission {
                return PlaceRolePermission(parcel)
            }

            // Each slot is filled with a blank instance rather than left null. For size 3 the
            // array holds three empty permissions.
            override fun newArray(size: Int): Array<PlaceRolePermission?> {
                val emptyArray = arrayOfNulls<PlaceRolePermission>(size)

                for (i in emptyArray.indices) {
                    emptyArray[i] = PlaceRolePermission()
                }

                return emptyArray
            }
        }
    }
}
