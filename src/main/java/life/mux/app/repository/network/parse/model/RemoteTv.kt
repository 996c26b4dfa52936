/*
 * Maps a row of the RemoteTv Parse class onto typed Kotlin fields in the same way as
 * RemoteMultimedia, but with off, on, progUp and progDown columns in place of playPause, next,
 * previous and mute. initWithParseObject, reached through the ParseObject constructor, reads
 * base-class state first. It then copies each key whose value is present and non-null, wrapping
 * the three pointer columns in device model objects and casting the rest to String. toParseObject
 * returns a bare ParseObject of class RemoteTv that carries only the inherited objectId, so field
 * values never travel back through it.
 */
package life.mux.app.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

/**
 * RemoteTv ParseObject Table
 */
class RemoteTv : BaseParseModel {

    /**
     * Built from the pointer stored under remoteType, and left null when a row lacks it.
     */
    var remoteType: RemoteDeviceType? = null
    var remoteModel: RemoteDeviceModel? = null
    var remoteMake: RemoteDeviceMake? = null
    var remoteCode: String? = null
    var model: String? = null
    var make: String? = null
    var type: String? = null
    var off: String? = null
    var on: String? = null
    /**
     * Kept as the stored text and not converted to a number here.
     */
    var arraySize: String? = null
    var progUp: String? = null
    var progDown: String? = null
    var volumeUp: String? = null
    var volumeDown: String? = null

    // region Constructor
    constructor() : super() {
    }

    constructor(parseObject: ParseObject) : super() {
        initWithParseObject(parseObject)
    }
    // endregion

    // region Class Implementation
    override fun toParseObject(): ParseObject {
        // Uses KEY_PARSE_CLASS_NAME, so the object targets the RemoteTv class on the server.
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) {
            parseObject.objectId = objectId
        }
        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        // Runs before the local keys, so inherited state is already set even if a later cast
        // throws.
        super.initWithParseObject(parseObject)
        if (parseObject.has(KEY_REMOTE_TYPE) && parseObject.get(KEY_REMOTE_TYPE) != null) {
            // The stored value must be a ParseObject pointer; any other type makes the cast throw
            // ClassCastException.
            remoteType = RemoteDeviceType(parseObject.get(KEY_REMOTE_TYPE) as ParseObject)
        }
        if (parseObject.has(KEY_REMOTE_MODEL) && parseObject.get(KEY_REMOTE_MODEL) != null) {
            remoteModel = RemoteDeviceModel(parseObject.get(KEY_REMOTE_MODEL) as ParseObject)
        }
        if (parseObject.has(KEY_REMOTE_MAKE) && parseObject.get(KEY_REMOTE_MAKE) != null) {
            remoteMake = RemoteDeviceMake(parseObject.get(KEY_REMOTE_MAKE) as ParseObject)
        }
        if (parseObject.has(KEY_REMOTE_CODE) && parseObject.get(KEY_REMOTE_CODE) != null) {
            remoteCode = parseObject.get(KEY_REMOTE_CODE) as String
        }
        if (parseObject.has(KEY_MODEL) && parseObject.get(KEY_MODEL) != null) {
            model = parseObject.get(KEY_MODEL) as String
        }
        if (parseObject.has(KEY_MAKE) && parseObject.get(KEY_MAKE) != null) {
            make = parseObject.get(KEY_MAKE) as String
        }
        if (parseObject.has(KEY_TYPE) && parseObject.get(KEY_TYPE) != null) {
            type = parseObject.get(KEY_TYPE) as String
        }
        // Missing or null values leave the field as it was; for example, a row with on but no off
        // gives a fresh instance with on set and off still null.
        if (parseObject.has(KEY_OFF) && parseObject.get(KEY_OFF) != null) {
            off = parseObject.get(KEY_OFF) as String
        }
        if (parseObject.has(KEY_ON) && parseObject.get(KEY_ON) != null) {
            on = parseObject.get(KEY_ON) as String
        }
        if (parseObject.has(KEY_ARRAY_SIZE) && parseObject.get(KEY_ARRAY_SIZE) != null) {
            arraySize = parseObject.get(KEY_ARRAY_SIZE) as String
        }
        if (parseObject.has(KEY_PROG_UP) && parseObject.get(KEY_PROG_UP) != null) {
            // A non-String value here, such as a number, throws at the cast and skips progDown,
            // volumeUp and volumeDown.
            progUp = parseObject.get(KEY_PROG_UP) as String
        }
        if (parseObject.has(KEY_PROG_DOWN) && parseObject.get(KEY_PROG_DOWN) != null) {
            progDown = parseObject.get(KEY_PROG_DOWN) as String
        }
        if (parseObject.has(KEY_VOL_UP) && parseObject.get(KEY_VOL_UP) != null) {
            volumeUp = parseObject.get(KEY_VOL_UP) as String
        }
        if (parseObject.has(KEY_VOL_DOWN) && parseObject.get(KEY_VOL_DOWN) != null) {
            volumeDown = parseObject.get(KEY_VOL_DOWN) as String
        }
    }
    // endregion

    companion object {
        // region To be register
        val KEY_PARSE_CLASS_NAME: String = "RemoteTv"
        // endregion

        // region Keys
        val KEY_REMOTE_TYPE: String = "remoteType"
        val KEY_REMOTE_MODEL: String = "remoteModel"
        val KEY_REMOTE_MAKE: String = "remoteMake"
        val KEY_REMOTE_CODE: String = "remoteCode"
        val KEY_MODEL: String = "model"
        val KEY_MAKE: String = "make"
        val KEY_TYPE: String = "type"
        val KEY_OFF: String = "off"
        val KEY_ON: String = "on"
        val KEY_ARRAY_SIZE: String = "arraySize"
        val KEY_PROG_UP: String = "progUp"
        val KEY_PROG_DOWN: String = "progDown"
        val KEY_VOL_UP: String = "volumeUp"
        val KEY_VOL_DOWN: String = "volumeDown"
        // endregion
    }
}
