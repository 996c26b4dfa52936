/*
 * Holds a device make with its name, lower-case name, active flag, sort order and linked
 * RemoteDeviceType, and converts it three ways. A Parse record fills it through the ParseObject
 * constructor and initWithParseObject. toParseObject turns it back into a record. writeToParcel
 * and the Parcel constructor carry it between Android components. The parcel path nests the whole
 * RemoteDeviceType, while the Parse path sends only its objectId.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class RemoteDeviceMake : BaseParseModel, Parcelable {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<RemoteDeviceMake> = object : Parcelable.Creator<RemoteDeviceMake> {

			override fun createFromParcel(`in`: Parcel): RemoteDeviceMake {

				return RemoteDeviceMake(`in`)
			}

			// Fills each slot with an empty instance, so the returned array holds no nulls despite
			// its nullable element type.
			override fun newArray(size: Int): Array<RemoteDeviceMake?> {

				val outArray = arrayOfNulls<RemoteDeviceMake>(size)
				for (i in outArray.indices) {

					outArray[ i ] = RemoteDeviceMake()
				}
				return outArray
			}
		}

		/**
		 * These names are used for both reading and writing; they can be read anywhere but only
		 * reassigned inside this companion.
		 */
		var KEY_PARSE_CLASS_NAME = "RemoteDeviceMake"
			private set

		var KEY_NAME = "name"
			private set
		var KEY_NAME_LOWER_CASE = "nameLowerCase"
			private set
		var KEY_IS_ACTIVE = "isActive"
			private set
		var KEY_SORT_ORDER = "sortOrder"
			private set
		var KEY_REMOTE_DEVICE_TYPE = "remoteDeviceType"
			private set
	}

	var name: String? = null
	var nameLowerCase: String? = null
	var isActive: Boolean = false
	var sortOrder: Int = 0
	var remoteDeviceType: RemoteDeviceType? = null

	/*
	* Used by CREATOR to restore an instance from the values written to a parcel by writeToParcel
	*/
	constructor(`in`: Parcel) : super() {

		// Reads must match writeToParcel's order and types exactly, or every later value shifts.
		this.objectId = `in`.readString()
		this.name = `in`.readString()
		this.nameLowerCase = `in`.readString()
		this.isActive = `in`.readInt() != 0
		this.sortOrder = `in`.readInt()
		this.remoteDeviceType = `in`.readParcelable(RemoteDeviceType::class.java.classLoader)
	}


	constructor() : super() {

	}

	constructor(parseObject: ParseObject) : super() {

		this.initWithParseObject(parseObject)
	}

	override fun writeToParcel(parcel: Parcel, i: Int) {

		parcel.writeString(this.objectId)
		parcel.writeString(this.name)
		parcel.writeString(this.nameLowerCase)
		// The flag travels as an int: 1 for true and 0 for false.
		parcel.writeInt(if (this.isActive) 1 else 0)
		parcel.writeInt(this.sortOrder)
		// Writes the type's own parcel data, or a null marker that the Parcel constructor reads
		// back as null.
		parcel.writeParcelable(this.remoteDeviceType, 0)
	}

	override fun describeContents(): Int {

		return 0
	}

	override fun toParseObject(): ParseObject {

		val `object` = ParseObject(KEY_PARSE_CLASS_NAME)
		if (this.objectId != null) {
			`object`.setObjectId(this.objectId)
		}

		if (this.name != null) {
			`object`.put(KEY_NAME, this.name ?: "")
		}

		if (this.nameLowerCase != null) {
			`object`.put(KEY_NAME_LOWER_CASE, this.nameLowerCase ?: "")
		}

		`object`.put(KEY_IS_ACTIVE, this.isActive)
		`object`.put(KEY_SORT_ORDER, this.sortOrder)

		if (this.remoteDeviceType != null) {
			// The type goes out as a pointer holding only its objectId; none of its other fields
			// are written here.
			`object`.put(KEY_REMOTE_DEVICE_TYPE, ParseObject.createWithoutData(RemoteDeviceType.KEY_PARSE_CLASS_NAME, this.remoteDeviceType!!.objectId))
		}

		return `object`
	}

	override fun initWithParseObject(parseObject: ParseObject) {

		super.initWithParseObject(parseObject)

		// Each field is set only when its key exists with a non-null value, so a missing key
		// leaves the current value, such as 0 on a new instance. A value of another type makes the
		// cast throw.
		if (parseObject.has(KEY_NAME) && parseObject.get(KEY_NAME) != null) {
			this.name = parseObject.get(KEY_NAME) as String
		}

		if (parseObject.has(KEY_NAME_LOWER_CASE) && parseObject.get(KEY_NAME_LOWER_CASE) != null) {
			this.nameLowerCase = parseObject.get(KEY_NAME_LOWER_CASE) as String
		}

		if (parseObject.has(KEY_IS_ACTIVE) && parseObject.get(KEY_IS_ACTIVE) != null) {
			this.isActive = parseObject.get(KEY_IS_ACTIVE) as Boolean
		}

		if (parseObject.has(KEY_SORT_ORDER) && parseObject.get(KEY_SORT_ORDER) != null) {
			this.sortOrder = parseObject.get(KEY_SORT_ORDER) as Int
		}

		if (parseObject.has(KEY_REMOTE_DEVICE_TYPE) && parseObject.get(KEY_REMOTE_DEVICE_TYPE) != null) {
				// The linked record is wrapped through RemoteDeviceType's ParseObject constructor;
				// any fields absent from it keep that type's defaults.
				val json = parseObject.get(KEY_REMOTE_DEVICE_TYPE) as ParseObject
				this.remoteDeviceType = RemoteDeviceType(json)
		}
	}
}
