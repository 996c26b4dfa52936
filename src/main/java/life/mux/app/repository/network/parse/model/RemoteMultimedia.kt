/*
 * Maps a row of the RemoteMultimedia Parse class onto typed Kotlin fields and back to a
 * ParseObject reference. The ParseObject constructor hands the row to initWithParseObject, which
 * lets the base class read its part first and then copies each known key. The three pointer
 * columns are wrapped in RemoteDeviceType, RemoteDeviceModel and RemoteDeviceMake, and the rest
 * are cast to String. toParseObject goes the other way but builds only an object with the class
 * name and the inherited objectId, and none of the fields below are written into it. The companion
 * holds the class name and the column keys that both directions use.
 */
package life.mux.app.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

/**
 * RemoteMultimedia ParseObject Table
 */
class RemoteMultimedia : BaseParseModel {

    /**
     * Filled only from the remoteType pointer, and stays null when that column is absent or empty.
     */
    var remoteType: RemoteDeviceType? = null
    var remoteModel: RemoteDeviceModel? = null
    var remoteMake: RemoteDeviceMake? = null
    var remoteCode: String? = null
    var model: String? = null
    var make: String? = null
    var type: String? = null
    /**
     * Held as the stored text; nothing here converts it to a number.
     */
    var arraySize: String? = null
    var playPause: String? = null
    var next: String? = null
    var previous: String? = null
    var mute: String? = null
    var volumeUp: String? = null
    var volumeDown: String? = null

    // region Constructor
    constructor() : super() {
    }

    /**
     * Builds the model in one step, while the no-arg constructor leaves every field null until
     * initWithParseObject is called.
     */
    constructor(parseObject: ParseObject) : super() {
        initWithParseObject(parseObject)
    }
    // endregion

    // region Class Implementation
    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        // A null objectId leaves the new ParseObject without an id, so it does not point at an
        // existing row.
        if (objectId != null) {
            parseObject.objectId = objectId
        }
        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        // Each key is copied only when present and non-null; otherwise the field keeps its current
        // value, so calling this again on a reused instance can leave data from an earlier row.
        if (parseObject.has(KEY_REMOTE_TYPE) && parseObject.get(KEY_REMOTE_TYPE) != null) {
            remoteType = RemoteDeviceType(parseObject.get(KEY_REMOTE_TYPE) as ParseObject)
        }
        if (parseObject.has(KEY_REMOTE_MODEL) && parseObject.get(KEY_REMOTE_MODEL) != null) {
            remoteModel = RemoteDeviceModel(parseObject.get(KEY_REMOTE_MODEL) as ParseObject)
        }
        if (parseObject.has(KEY_REMOTE_MAKE) && parseObject.get(KEY_REMOTE_MAKE) != null) {
            remoteMake = RemoteDeviceMake(parseObject.get(KEY_REMOTE_MAKE) as ParseObject)
        }
        if (parseObject.has(KEY_REMOTE_CODE) && parseObject.get(KEY_REMOTE_CODE) != null) {
            // A non-String value makes the cast throw ClassCastException and stops the method; for
            // example, a number stored under next leaves previous, arraySize, mute and both volume
            // fields unset.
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
        if (parseObject.has(KEY_PLAY_PAUSE) && parseObject.get(KEY_PLAY_PAUSE) != null) {
            playPause = parseObject.get(KEY_PLAY_PAUSE) as String
        }
        if (parseObject.has(KEY_NEXT) && parseObject.get(KEY_NEXT) != null) {
            next = parseObject.get(KEY_NEXT) as String
        }
        if (parseObject.has(KEY_PREVIOUS) && parseObject.get(KEY_PREVIOUS) != null) {
            previous = parseObject.get(KEY_PREVIOUS) as String
        }
        if (parseObject.has(KEY_ARRAY_SIZE) && parseObject.get(KEY_ARRAY_SIZE) != null) {
            arraySize = parseObject.get(KEY_ARRAY_SIZE) as String
        }
        if (parseObject.has(KEY_MUTE) && parseObject.get(KEY_MUTE) != null) {
            mute = parseObject.get(KEY_MUTE) as String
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
        val KEY_PARSE_CLASS_NAME: String = "RemoteMultimedia"
        // endregion

        // region Keys
        const val KEY_REMOTE_TYPE: String = "remoteType"
        const val KEY_REMOTE_MODEL: String = "remoteModel"
        const val KEY_REMOTE_MAKE: String = "remoteMake"
        const val KEY_REMOTE_CODE: String = "remoteCode"
        const val KEY_MODEL: String = "model"
        const val KEY_MAKE: String = "make"
        const val KEY_TYPE: String = "type"
        const val KEY_ARRAY_SIZE: String = "arraySize"
        const val KEY_PLAY_PAUSE: String = "playPause"
        const val KEY_NEXT: String = "next"
        const val KEY_PREVIOUS: String = "previous"
        const val KEY_MUTE: String = "mute"
        const val KEY_VOL_UP: String = "volumeUp"
        const val KEY_VOL_DOWN: String = "volumeDown"
        // endregion
    }
}
