/*
 * Holds one DeviceDefaultStateType record and converts it in both directions: to and from a Parse
 * ParseObject using the keys in the companion object, and to and from an Android Parcel. Both
 * paths carry objectId, typeKey, typeValue and sortOrder. The Parcel constructor must read these
 * fields in the same order that writeToParcel writes them.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class DeviceDefaultStateType : BaseParseModel, Parcelable {

    var typeValue: String? = null
    var typeKey: String? = null
    var sortOrder: Int = 0

    constructor() {}

    /**
     * Reads the fields in the exact order writeToParcel writes them. Changing one side without the
     * other shifts every later value, for example typeKey would receive typeValue.
     */
    constructor(`in`: Parcel) {
        objectId = `in`.readString()
        typeKey = `in`.readString()
        typeValue = `in`.readString()
        sortOrder = `in`.readInt()
    }

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    /**
     * Returns 0 because the parcel holds only strings and an int, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(typeKey)
        parcel.writeString(typeValue)
        parcel.writeInt(sortOrder)
    }

    /**
     * Builds a new object of class KEY_PARSE_CLASS_NAME. Null strings are left off rather than
     * stored, and objectId is set only when known. sortOrder is always put, so an unset order is
     * sent as 0.
     */
    override fun toParseObject(): ParseObject {
        val `object` = ParseObject(KEY_PARSE_CLASS_NAME)

        if (objectId != null) `object`.objectId = objectId
        if (typeKey != null) `object`.put(KEY_TYPE_KEY, typeKey ?: "")
        if (typeValue != null) `object`.put(KEY_TYPE_VALUE, typeValue ?: "")
        `object`.put(KEY_SORT_ORDER, sortOrder)

        return `object`
    }

    /**
     * Sets the base fields through super first, then each key only when it is present and
     * non-null. A missing field keeps its current value, so sortOrder stays 0 on a fresh instance.
     */
    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject.has(KEY_TYPE_KEY) && parseObject.get(KEY_TYPE_KEY) != null)
            typeKey = parseObject.get(KEY_TYPE_KEY) as String
        if (parseObject.has(KEY_TYPE_VALUE) && parseObject.get(KEY_TYPE_VALUE) != null)
            typeValue = parseObject.get(KEY_TYPE_VALUE) as String
        if (parseObject.has(KEY_SORT_ORDER) && parseObject.get(KEY_SORT_ORDER) != null)
            sortOrder = parseObject.get(KEY_SORT_ORDER) as Int
    }

    companion object {
        val KEY_PARSE_CLASS_NAME = "DeviceDefaultStateType"
        // When creating more Fields below, be sure to add them to initWithParseObject also
        val KEY_TYPE_KEY = "typeKey"
        val KEY_TYPE_VALUE = "typeValue"
        val KEY_SORT_ORDER = "sortOrder"

        @JvmField
        val CREATOR: Parcelable.Creator<DeviceDefaultStateType> = object : Parcelable.Creator<DeviceDefaultStateType> {
            override fun createFromParcel(`in`: Parcel): DeviceDefaultStateType {
                return DeviceDefaultStateType(`in`)
            }

            // Fills every slot with an empty instance, so no entry in the returned array is null.
            override fun newArray(size: Int): Array<DeviceDefaultStateType?> {
                val array = arrayOfNulls<DeviceDefaultStateType>(size)
                for (i in 0..size - 1) {
                    array[i] = DeviceDefaultStateType()
                }
                return array
            }

        }
    }

}
