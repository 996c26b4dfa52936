/*
 * Maps a place role between a Parse row of class PlaceRole and a Kotlin object, and carries it
 * between Android components as a Parcelable. A row comes in through the ParseObject constructor
 * or initWithParseObject, and toParseObject turns it back into a row. writeToParcel flattens the
 * object to a Parcel, and the Parcel constructor reads it back field by field.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class PlaceRole : BaseParseModel, Parcelable {
    var name: String? = null
    var key: String? = null
    /**
     * Stays 0 when the row has no level column or holds null there.
     */
    var level: Int = 0

    constructor()

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject.create(PARSE_CLASS_NAME)

        // Without an objectId the built object carries no id, and Parse treats it as a new row.
        if (objectId != null) {
            parseObject.objectId = objectId
        }
        if (name != null) {
            parseObject.put(KEY_NAME, name ?: "")
        }
        if (key != null) {
            parseObject.put(KEY_KEY, key ?: "")
        }
        // Written even when it was never loaded, so a default instance sends level 0.
        parseObject.put(KEY_LEVEL, level)

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        // Each column is copied only when it is present and non-null, so a missing column leaves
        // the field's earlier value.
        if (parseObject.has(KEY_NAME) && parseObject.get(KEY_NAME) != null) {
            name = parseObject.getString(KEY_NAME)
        }
        if (parseObject.has(KEY_KEY) && parseObject.get(KEY_KEY) != null) {
            key = parseObject.getString(KEY_KEY)
        }
        if (parseObject.has(KEY_LEVEL) && parseObject.get(KEY_LEVEL) != null) {
            level = parseObject.getInt(KEY_LEVEL)
        }
    }

    /**
     * Reads in the same order writeToParcel writes: objectId, name, key, level. Changing one side
     * alone shifts every later field.
     */
    constructor(parcel: Parcel) {
        objectId = parcel.readString()
        name = parcel.readString()
        key = parcel.readString()
        level = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(objectId)
        dest?.writeString(name)
        dest?.writeString(this.key)
        dest?.writeInt(this.level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        val PARSE_CLASS_NAME = "PlaceRole"

        val KEY_NAME = "name"
        val KEY_KEY = "key"
        val KEY_LEVEL = "level"

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceRole> = object : Parcelable.Creator<PlaceRole> {
            override fun createFromParcel(parcel: Parcel): PlaceRole {
                return PlaceRole(parcel)
            }

            override fun newArray(size: Int): Array<PlaceRole?> {
                val emptyArray = arrayOfNulls<PlaceRole>(size)

                for (i in emptyArray.indices) {
                    emptyArray[i] = PlaceRole()
                }

                return emptyArray
            }
        }
    }
}
