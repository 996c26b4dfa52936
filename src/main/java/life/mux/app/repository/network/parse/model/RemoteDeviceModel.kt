/*
 * Holds a device model with its name, thumbnail URL, active flag and linked RemoteDeviceMake, and
 * converts it between a Parse record, a Parcel and these fields. initWithParseObject reads a
 * record, and toParseObject builds one with the make as an objectId pointer. writeToParcel and the
 * Parcel constructor form a matched pair that nests the full make, and through it the make's type.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class RemoteDeviceModel : BaseParseModel, Parcelable {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<RemoteDeviceModel> = object : Parcelable.Creator<RemoteDeviceModel> {

			override fun createFromParcel(`in`: Parcel): RemoteDeviceModel {

				return RemoteDeviceModel(`in`)
			}

			override fun newArray(size: Int): Array<RemoteDeviceModel?> {

				// Pre-fills every slot with an empty instance instead of leaving nulls.
				val outArray = arrayOfNulls<RemoteDeviceModel>(size)
				for (i in outArray.indices) {

					outArray[ i ] = RemoteDeviceModel()
				}
				return outArray
			}
		}

		var KEY_PARSE_CLASS_NAME = "RemoteDeviceModel"
			private set

		var KEY_NAME = "name"
			private set
		var KEY_THUMB_URL = "thumbUrl"
			private set
		var KEY_IS_ACTIVE = "isActive"
			private set
		var KEY_MAKE = "make"
			private set
	}

	var name: String? = null
	var thumbUrl: String? = null
	var isActive: Boolean = false
	var make: RemoteDeviceMake? = null

	/*
	* Used by CREATOR to restore an instance from the values written to a parcel by writeToParcel
	*/
	constructor(`in`: Parcel) : super() {

		// Must mirror writeToParcel: objectId, name, thumbUrl, flag as 1 or 0, then the make.
		this.objectId = `in`.readString()
		this.name = `in`.readString()
		this.thumbUrl = `in`.readString()
		this.isActive = `in`.readInt() != 0
		this.make = `in`.readParcelable(RemoteDeviceMake::class.java.classLoader)
	}


	constructor() : super() {

	}

	constructor(parseObject: ParseObject) : super() {

		this.initWithParseObject(parseObject)
	}

	override fun writeToParcel(parcel: Parcel, i: Int) {

		parcel.writeString(this.objectId)
		parcel.writeString(this.name)
		parcel.writeString(this.thumbUrl)
		parcel.writeInt(if (this.isActive) 1 else 0)
		// Writes the make with its own type nested inside it, or a null marker when make is null.
		parcel.writeParcelable(this.make, 0)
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

		if (this.thumbUrl != null) {
			`object`.put(KEY_THUMB_URL, this.thumbUrl ?: "")
		}

		`object`.put(KEY_IS_ACTIVE, this.isActive)

		if (this.make != null) {
			// Only the make's objectId is sent, so changes to the make's fields are not saved by
			// this object.
			`object`.put(KEY_MAKE, ParseObject.createWithoutData(RemoteDeviceMake.KEY_PARSE_CLASS_NAME, this.make!!.objectId))
		}

		return `object`
	}

	override fun initWithParseObject(parseObject: ParseObject) {

		super.initWithParseObject(parseObject)

		// A key that is absent or null leaves the field unchanged, and a wrongly typed value makes
		// the cast throw.
		if (parseObject.has(KEY_NAME) && parseObject.get(KEY_NAME) != null) {
			this.name = parseObject.get(KEY_NAME) as String
		}

		if (parseObject.has(KEY_THUMB_URL) && parseObject.get(KEY_THUMB_URL) != null) {
			this.thumbUrl = parseObject.get(KEY_THUMB_URL) as String
		}

		if (parseObject.has(KEY_IS_ACTIVE) && parseObject.get(KEY_IS_ACTIVE) != null) {
			this.isActive = parseObject.get(KEY_IS_ACTIVE) as Boolean
		}

		if (parseObject.has(KEY_MAKE) && parseObject.get(KEY_MAKE) != null) {
				val json = parseObject.get(KEY_MAKE) as ParseObject
				// Builds the make from the linked record, which in turn reads that record's type
				// field if present.
				this.make = RemoteDeviceMake(json)
		}
	}
}
