/*
 * Maps a device type between a Parse row and a Kotlin object with three optional string columns,
 * carries it across Android components as a Parcelable, and can be copied with clone. Rows are
 * read through the ParseObject constructor or initWithParseObject and turned back with
 * toParseObject. The Parcel constructor and writeToParcel must keep the same field order.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class PrimaryDeviceType : BaseParseModel, Parcelable, Cloneable {
    /**
     * Object.clone makes a shallow copy, which is allowed because the class implements Cloneable.
     * The String fields are shared between the copy and the original, and callers must cast the
     * returned Any.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * The order objectId, typeKey, typeValue, marketingName must match writeToParcel.
     */
    constructor(parcel: Parcel) {
        objectId = parcel.readString()
        typeKey = parcel.readString()
        typeValue = parcel.readString()
        marketingName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(typeKey)
        parcel.writeString(typeValue)
        parcel.writeString(marketingName)
    }

    constructor()

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        // Null fields are left unset rather than put as null.
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) {
            parseObject.objectId = objectId
        }
        if (typeKey != null) {
            parseObject.put(KEY_TYPE_KEY, typeKey ?: "")
        }
        if (typeValue != null) {
            parseObject.put(KEY_TYPE_VALUE, typeValue ?: "")
        }
        if (marketingName != null) {
            parseObject.put(KEY_MARKETING_NAME, marketingName ?: "")
        }

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        // Values are cast with as String, so a column holding another type throws
        // ClassCastException. Absent or null columns leave the field unchanged.
        if (parseObject.has(KEY_TYPE_VALUE)) {
            if (parseObject[KEY_TYPE_VALUE] != null) {
                typeValue = parseObject[KEY_TYPE_VALUE] as String
            }
        }
        if (parseObject.has(KEY_TYPE_VALUE)) {
            if (parseObject[KEY_TYPE_VALUE] != null) {
                typeValue = parseObject[KEY_TYPE_VALUE] as String
            }
        }
        if (parseObject.has(KEY_TYPE_KEY)) {
            if (parseObject[KEY_TYPE_KEY] != null) {
                typeKey = parseObject[KEY_TYPE_KEY] as String
            }
        }
        if (parseObject.has(KEY_MARKETING_NAME)) {
            if (parseObject[KEY_MARKETING_NAME] != null) {
                marketingName = parseObject[KEY_MARKETING_NAME] as String
            }
        }
    }

    /**
     * These are declared after the constructors, but Kotlin runs their null initializers before
     * any constructor body, so values set in a constructor are not reset.
     */
    var typeKey: String? = null

    var typeValue: String? = null

    var marketingName: String? = null

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        val KEY_PARSE_CLASS_NAME = "PrimaryDeviceType"
        val KEY_TYPE_VALUE = "typeValue"
        val KEY_TYPE_KEY = "typeKey"
        val KEY_MARKETING_NAME = "marketingName"
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryDeviceType> = object : Parcelable.Creator<PrimaryDeviceType> {
            override fun createFromParcel(parcel: Parcel): PrimaryDeviceType {
                return PrimaryDeviceType(parcel)
            }

            // Each slot holds a blank instance instead of null, so newArray(2) returns two empty
            // device types.
            override fun newArray(size: Int): Array<PrimaryDeviceType?> {
                val emptyArray = arrayOfNulls<PrimaryDeviceType>(size)

                for (i in emptyArray.indices) {
                    emptyArray[i] = PrimaryDeviceType()
                }

                return emptyArray
            }
        }
    }
}
