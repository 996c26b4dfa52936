/*
 * Maps a permission group between a Parse row and a Kotlin object, and carries it across Android
 * components as a Parcelable. A group can point to another group through permissionGroup, so both
 * reading and parcelling recurse. Each nested group is built by the same constructor, and the
 * chain stops at the first group whose permissionGroup is absent or null. Writing to Parse sends
 * only one level: a pointer holding the parent's objectId.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class PlaceRolePermissionGroup : BaseParseModel, Parcelable {
    var name: String? = null
    var key: String? = null
    var description: String? = null
    /**
     * Parent group, of the same class; null ends the chain.
     */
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
            // Uses this class's own name, since the parent is another PlaceRolePermissionGroup
            // row.
            parseObject.put(KEY_PERMISSION_GROUP, ParseObject.createWithoutData(PARSE_CLASS_NAME, permissionGroup?.objectId ?: ""))
        }

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if (parseObject.has(KEY_NAME) && parseObject.get(KEY_NAME) != null) {
            name = parseObject.getString(KEY_NAME)
        }
        if (parseObject.has(KEY_KEY) && parseObject.get(KEY_KEY) != null) {
            key = parseObject.getString(KEY_KEY)
        }
        if (parseObject.has(KEY_DESCRIPTION) && parseObject.get(KEY_DESCRIPTION) != null) {
            description = parseObject.getString(KEY_DESCRIPTION)
        }
        // Recursion goes only as deep as the nested groups that came with the row. A pointer
        // without data yields a group holding only the columns present on it.
        if (parseObject.has(KEY_PERMISSION_GROUP) && parseObject.get(KEY_PERMISSION_GROUP) != null) {
            permissionGroup = PlaceRolePermissionGroup(parseObject[KEY_PERMISSION_GROUP] as ParseObject)
        }
    }

    constructor(parcel: Parcel) {
        objectId = parcel.readString()
        name = parcel.readString()
        key = parcel.readString()
        description = parcel.readString()
        // The nested group reads its own parent in turn. A chain of two groups is parcelled as the
        // first group's fields, then the second group's fields, then the second group's null
        // parent.
        permissionGroup = parcel.readParcelable(PlaceRolePermissionGroup::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(objectId)
        dest?.writeString(name)
        dest?.writeString(key)
        dest?.writeString(description)
        dest?.writeParcelable(permissionGroup, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        val PARSE_CLASS_NAME = "PlaceRolePermissionGroup"

        val KEY_NAME = "name"
        val KEY_KEY = "key"
        val KEY_DESCRIPTION = "description"
        val KEY_PERMISSION_GROUP = "permissionGroup"

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceRolePermissionGroup> = object : Parcelable.Creator<PlaceRolePermissionGroup> {
            override fun createFromParcel(parcel: Parcel): PlaceRolePermissionGroup {
                return PlaceRolePermissionGroup(parcel)
            }

            override fun newArray(size: Int): Array<PlaceRolePermissionGroup?> {
                val emptyArray = arrayOfNulls<PlaceRolePermissionGroup>(size)

                for (i in emptyArray.indices) {
                    emptyArray[i] = PlaceRolePermissionGroup()
                }

                return emptyArray
            }
        }
    }
}
