/*
 * Carries firmware metadata (latest version, host and path strings, an update flag and the primary
 * device type) between Parse, Kotlin properties and Android parcels. Parse conversion keeps only
 * present non-null keys on read and writes only non-null properties, with the device type stored
 * as a pointer on the server and as an objectId string here. The parcel constructor and
 * writeToParcel must read and write the same six values in the same order, because a Parcel holds
 * no field names; CREATOR lets Android rebuild the object through that constructor.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum

class FirmwareMeta : BaseParseModel, Parcelable {

    var latestFirmwareVersion: String? = null
    var host: String? = null
    var path: String? = null
    var shouldUpdate: Boolean? = null
    /**
     * objectId of a row in the PrimaryDeviceTypeEnum.KEY_CLASS_NAME class, turned back into a
     * pointer by toParseObject.
     */
    var primaryDeviceTypeId: String? = null

    constructor()

    /**
     * Reads in exactly the order writeToParcel writes: objectId, version, host, path, flag byte,
     * device type id.
     */
    constructor(parcel: Parcel) {
        objectId = parcel.readString()
        latestFirmwareVersion = parcel.readString()
        host = parcel.readString()
        path = parcel.readString()
        // Any non-zero byte is true, so after a parcel round trip shouldUpdate is never null and
        // toParseObject will always write the key.
        shouldUpdate = parcel.readByte().toInt() != 0
        primaryDeviceTypeId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(latestFirmwareVersion)
        parcel.writeString(host)
        parcel.writeString(path)
        // A null shouldUpdate is written as false.
        parcel.writeByte((if (shouldUpdate == true) 1 else 0).toByte())
        parcel.writeString(primaryDeviceTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        // Starts with no keys, so null properties are left out of the object instead of being
        // written as nulls.
        val pushInstallation: ParseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) {
            pushInstallation.setObjectId(objectId)
        }
        if (latestFirmwareVersion != null) {
            pushInstallation.put(KEY_LATEST_FIRMWARE_VERSION, latestFirmwareVersion ?: "")
        }
        if (host != null) {
            pushInstallation.put(KEY_HOST, host ?: "")
        }
        if (path != null) {
            pushInstallation.put(KEY_PATH, path ?: "")
        }

        if (shouldUpdate != null) {
            pushInstallation.put(KEY_SHOULD_UPDATE, shouldUpdate ?: false)
        }

        if (primaryDeviceTypeId != null) {
            pushInstallation.put(
                KEY_PRIMARY_DEVICE_TYPE,
                ParseObject.createWithoutData(
                    PrimaryDeviceTypeEnum.KEY_CLASS_NAME, primaryDeviceTypeId
                )
            )
        }

        return pushInstallation
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject.has(KEY_LATEST_FIRMWARE_VERSION) && parseObject.get(
                KEY_LATEST_FIRMWARE_VERSION
            ) != null
        ) {
            latestFirmwareVersion = parseObject.get(KEY_LATEST_FIRMWARE_VERSION) as String
        }
        if (parseObject.has(KEY_HOST) && parseObject.get(KEY_HOST) != null) {
            host = parseObject.get(KEY_HOST) as String
        }
        if (parseObject.has(KEY_PATH) && parseObject.get(KEY_PATH) != null) {
            path = parseObject.get(KEY_PATH) as String
        }
        if (parseObject.has(KEY_SHOULD_UPDATE) && parseObject.get(KEY_SHOULD_UPDATE) != null) {
            shouldUpdate = parseObject.get(KEY_SHOULD_UPDATE) as Boolean
        }

        if (parseObject.has(KEY_PRIMARY_DEVICE_TYPE) && parseObject.get(KEY_PRIMARY_DEVICE_TYPE) != null) {
            // Only the pointer's objectId is kept; for example, a pointer with id xyz gives
            // primaryDeviceTypeId "xyz".
            primaryDeviceTypeId = (parseObject.get(KEY_PRIMARY_DEVICE_TYPE) as ParseObject).objectId
        }
    }

    fun getLatestFirmwareVersionDouble(): Double {
        return latestFirmwareVersion?.toDouble() ?: 0.0
    }

    companion object {

        val KEY_PARSE_CLASS_NAME = "FirmwareMeta"

        val KEY_LATEST_FIRMWARE_VERSION = "latestFirmwareVersion"
        val KEY_HOST = "host"
        val KEY_PATH = "path"
        val KEY_SHOULD_UPDATE = "shouldUpdate"
        val KEY_PRIMARY_DEVICE_TYPE = "primaryDeviceType"

        @JvmField val CREATOR = object : Parcelable.Creator<FirmwareMeta> {
            override fun createFromParcel(parcel: Parcel): FirmwareMeta {
                return FirmwareMeta(parcel)
            }

            override fun newArray(size: Int): Array<FirmwareMeta> {
                // Fills the array with empty instances rather than nulls; the elements are
                // replaced when items are read.
                return Array(size) { FirmwareMeta() }
            }
        }
    }
}
