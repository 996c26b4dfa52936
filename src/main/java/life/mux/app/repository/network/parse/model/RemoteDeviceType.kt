/*
 * Holds a device type as a key, a value and a sort order, and converts it between a Parse record
 * and a Parcel. initWithParseObject and toParseObject map the fields to the keys in the companion.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class RemoteDeviceType : BaseParseModel, Parcelable {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<RemoteDeviceType> = object : Parcelable.Creator<RemoteDeviceType> {

			override fun createFromParcel(`in`: Parcel): RemoteDeviceType {

				return RemoteDeviceType(`in`)
			}

			override fun newArray(size: Int): Array<RemoteDeviceType?> {

				// Every slot gets an empty instance, so callers never see null elements.
				val outArray = arrayOfNulls<RemoteDeviceType>(size)
				for (i in outArray.indices) {

					outArray[ i ] = RemoteDeviceType()
				}
				return outArray
			}
		}

		var KEY_PARSE_CLASS_NAME = "RemoteDeviceType"
			private set

		var KEY_TYPE_KEY = "typeKey"
			private set
		var KEY_TYPE_VALUE = "typeValue"
			private set
		var KEY_SORT_ORDER = "sortOrder"
			private set
	}

	var typeKey: String? = null
	var typeValue: String? = null
	var sortOrder: Int = 0

	/*
	* Used by CREATOR to restore an instance from the values written to a parcel by writeToParcel
	*/
	constructor(`in`: Parcel) : super() {

		// Reads objectId, typeKey, typeValue and sortOrder in the order writeToParcel writes them.
		this.objectId = `in`.readString()
		this.typeKey = `in`.readString()
		this.typeValue = `in`.readString()
		this.sortOrder = `in`.readInt()
	}


	constructor() : super() {

	}

	constructor(parseObject: ParseObject) : super() {

		this.initWithParseObject(parseObject)
	}

	override fun writeToParcel(parcel: Parcel, i: Int) {

		parcel.writeString(this.objectId)
		parcel.writeString(this.typeKey)
		parcel.writeString(this.typeValue)
		parcel.writeInt(this.sortOrder)
	}

	override fun describeContents(): Int {

		return 0
	}

	override fun toParseObject(): ParseObject {

		val `object` = ParseObject(KEY_PARSE_CLASS_NAME)
		if (this.objectId != null) {
			`object`.setObjectId(this.objectId)
		}

		if (this.typeKey != null) {
			`object`.put(KEY_TYPE_KEY, this.typeKey ?: "")
		}

		if (this.typeValue != null) {
			`object`.put(KEY_TYPE_VALUE, this.typeValue ?: "")
		}

		// sortOrder is always written, even at 0, while the strings are skipped when null.
		`object`.put(KEY_SORT_ORDER, this.sortOrder)

		return `object`
	}

	override fun initWithParseObject(parseObject: ParseObject) {

		super.initWithParseObject(parseObject)

		// Absent or null keys keep the current value; for a new instance that leaves the strings
		// null and sortOrder at 0.
		if (parseObject.has(KEY_TYPE_KEY) && parseObject.get(KEY_TYPE_KEY) != null) {
			this.typeKey = parseObject.get(KEY_TYPE_KEY) as String
		}

		if (parseObject.has(KEY_TYPE_VALUE) && parseObject.get(KEY_TYPE_VALUE) != null) {
			this.typeValue = parseObject.get(KEY_TYPE_VALUE) as String
		}

		if (parseObject.has(KEY_SORT_ORDER) && parseObject.get(KEY_SORT_ORDER) != null) {
			// The cast throws if the stored value is not an Int.
			this.sortOrder = parseObject.get(KEY_SORT_ORDER) as Int
		}
	}
}
