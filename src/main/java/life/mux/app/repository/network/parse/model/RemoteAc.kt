/*
 * Turns a stored Parse record of class RemoteAc into a plain Kotlin model, and back. The model
 * holds three linked device records, three text descriptors, and one signal string per state: on,
 * off, and temp16 through temp28. initWithParseObject copies each column into its field, but only
 * when the key is present and its value is non-null. toParseObject carries only the class name and
 * objectId. getSignalString and getStateString share one index scheme (0 on, 1 off, 2 to 14 temp16
 * to temp28), so for any index i from 2 to 14 the temperature suffix is i + 14.
 */
package life.mux.app.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class RemoteAc : BaseParseModel {

    /**
     * Each linked record is wrapped from a nested ParseObject by initWithParseObject and stays
     * null when its column is missing or null.
     */
    var remoteType: RemoteDeviceType? = null
    var remoteModel: RemoteDeviceModel? = null
    var remoteMake: RemoteDeviceMake? = null

    var model: String? = null
    var make: String? = null
    var type: String? = null

    /**
     * Signal strings for indices 0 (on) and 1 (off) of getSignalString.
     */
    var off: String? = null
    var on: String? = null

    /**
     * Kept as text, exactly as the stored column is cast, not as a number.
     */
    var arraySize: String? = null
    /**
     * The thirteen temperature signals temp16 to temp28 fill indices 2 to 14 of getSignalString,
     * in order.
     */
    var temp16: String? = null
    var temp17: String? = null
    var temp18: String? = null
    var temp19: String? = null
    var temp20: String? = null
    var temp21: String? = null
    var temp22: String? = null
    var temp23: String? = null
    var temp24: String? = null
    var temp25: String? = null
    var temp26: String? = null
    var temp27: String? = null
    var temp28: String? = null

    companion object {

        /**
         * These strings must match the stored column names exactly. initWithParseObject looks up
         * each field by its key, and toParseObject uses the class name to create the object.
         */
        val KEY_PARSE_CLASS_NAME = "RemoteAc"
        val KEY_REMOTE_TYPE = "remoteType"
        val KEY_REMOTE_MODEL = "remoteModel"
        val KEY_REMOTE_MAKE = "remoteMake"

        val KEY_MODEL = "model"
        val KEY_MAKE = "make"
        val KEY_TYPE = "type"

        val KEY_OFF = "off"
        val KEY_ON = "on"

        val KEY_ARRAY_SIZE = "arraySize"

        val KEY_TEMP_16 = "temp16"
        val KEY_TEMP_17 = "temp17"
        val KEY_TEMP_18 = "temp18"
        val KEY_TEMP_19 = "temp19"
        val KEY_TEMP_20 = "temp20"
        val KEY_TEMP_21 = "temp21"
        val KEY_TEMP_22 = "temp22"
        val KEY_TEMP_23 = "temp23"
        val KEY_TEMP_24 = "temp24"
        val KEY_TEMP_25 = "temp25"
        val KEY_TEMP_26 = "temp26"
        val KEY_TEMP_27 = "temp27"
        val KEY_TEMP_28 = "temp28"
    }

    /**
     * Leaves every field null until initWithParseObject is called.
     */
    constructor(): super() {}

    /**
     * super() runs first, so the base is set up before the fields are filled from the record.
     */
    constructor(parseObject: ParseObject) : super() {
        initWithParseObject(parseObject)
    }

    /**
     * Builds a fresh object holding only the class name and, when set, the objectId. None of this
     * model's field values are copied into it, so it identifies the row without its contents.
     */
    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)

        if (objectId != null)
            parseObject.objectId = objectId

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        // Lets the base class read its own columns before this class fills the remote fields.
        super.initWithParseObject(parseObject)

        // Checking has() and non-null together means an absent or null column leaves the field as
        // it was. The cast then throws ClassCastException if the column holds something other than
        // a ParseObject.
        if (parseObject.has(KEY_REMOTE_TYPE) && parseObject.get(KEY_REMOTE_TYPE) != null) {
            val `object` = parseObject.get(KEY_REMOTE_TYPE)
            this@RemoteAc.remoteType = RemoteDeviceType(`object` as ParseObject)
        }

        if (parseObject.has(KEY_REMOTE_MODEL) && parseObject.get(KEY_REMOTE_MODEL) != null) {
            val `object` = parseObject.get(KEY_REMOTE_MODEL)
            this@RemoteAc.remoteModel = RemoteDeviceModel(`object` as ParseObject)
        }

        if (parseObject.has(KEY_REMOTE_MAKE) && parseObject.get(KEY_REMOTE_MAKE) != null) {
            val `object` = parseObject.get(KEY_REMOTE_MAKE)
            this@RemoteAc.remoteMake = RemoteDeviceMake(`object` as ParseObject)
        }

        // Each text field is cast with as String. A stored value of another type, such as a
        // number, throws ClassCastException and stops the method, so the fields after it stay
        // unset.
        if (parseObject.has(KEY_MODEL) && parseObject.get(KEY_MODEL) != null) {
            val `object` = parseObject.get(KEY_MODEL)
            this@RemoteAc.model = `object` as String
        }

        if (parseObject.has(KEY_MAKE) && parseObject.get(KEY_MAKE) != null) {
            val `object` = parseObject.get(KEY_MAKE)
            this@RemoteAc.make = `object` as String
        }

        if (parseObject.has(KEY_TYPE) && parseObject.get(KEY_TYPE) != null) {
            val `object` = parseObject.get(KEY_TYPE)
            this@RemoteAc.type = `object` as String
        }

        if (parseObject.has(KEY_OFF) && parseObject.get(KEY_OFF) != null) {
            val `object` = parseObject.get(KEY_OFF)
            this@RemoteAc.off = `object` as String
        }

        if (parseObject.has(KEY_ON) && parseObject.get(KEY_ON) != null) {
            val `object` = parseObject.get(KEY_ON)
            this@RemoteAc.on = `object` as String
        }

        if (parseObject.has(KEY_ARRAY_SIZE) && parseObject.get(KEY_ARRAY_SIZE) != null) {
            val `object` = parseObject.get(KEY_ARRAY_SIZE)
            this@RemoteAc.arraySize = `object` as String
        }

        if (parseObject.has(KEY_TEMP_16) && parseObject.get(KEY_TEMP_16) != null) {
            val `object` = parseObject.get(KEY_TEMP_16)
            this@RemoteAc.temp16 = `object` as String
        }

        if (parseObject.has(KEY_TEMP_17) && parseObject.get(KEY_TEMP_17) != null) {
            val `object` = parseObject.get(KEY_TEMP_17)
            this@RemoteAc.temp17 = `object` as String
        }

        if (parseObject.has(KEY_TEMP_18) && parseObject.get(KEY_TEMP_18) != null) {
            val `object` = parseObject.get(KEY_TEMP_18)
            this@RemoteAc.temp18 = `object` as String
        }

        if (parseObject.has(KEY_TEMP_19) && parseObject.get(KEY_TEMP_19) != null) {
            val `object` = parseObject.get(KEY_TEMP_19)
            this@RemoteAc.temp19 = `object` as String
        }

        if (parseObject.has(KEY_TEMP_20) && parseObject.get(KEY_TEMP_20) != null) {
            val `object` = parseObject.get(KEY_TEMP_20)
            this@RemoteAc.temp20 = `object` as String
        }

        if (parseObject.has(KEY_TEMP_21) && parseObject.get(KEY_TEMP_21) != null) {
            val `object` = parseObject.get(KEY_TEMP_21)
            this@RemoteAc.temp21 = `object` as String
        }

        if (parseObject.has(KEY_TEMP_22) && parseObject.get(KEY_TEMP_22) != null) {
            val `object` = parseObject.get(KEY_TEMP_22)
            this@RemoteAc.temp22 = `object` as String
        }

        if (parseObject.has(KEY_TEMP_23) && parseObject.get(KEY_TEMP_23) != null) {
            val `object` = parseObject.get(KEY_TEMP_23)
            this@RemoteAc.temp23 = `object` as String
        }

        if (parseObject.has(KEY_TEMP_24) && parseObject.get(KEY_TEMP_24) != null) {
            val `object` = parseObject.get(KEY_TEMP_24)
            this@RemoteAc.temp24 = `object` as String
        }

        if (parseObject.has(KEY_TEMP_25) && parseObject.get(KEY_TEMP_25) != null) {
            val `object` = parseObject.get(KEY_TEMP_25)
            this@RemoteAc.temp25 = `object` as String
        }

        if (parseObject.has(KEY_TEMP_26) && parseObject.get(KEY_TEMP_26) != null) {
            val `object` = parseObject.get(KEY_TEMP_26)
            this@RemoteAc.temp26 = `object` as String
        }

        if (parseObject.has(KEY_TEMP_27) && parseObject.get(KEY_TEMP_27) != null) {
            val `object` = parseObject.get(KEY_TEMP_27)
            this@RemoteAc.temp27 = `object` as String
        }

        if (parseObject.has(KEY_TEMP_28) && parseObject.get(KEY_TEMP_28) != null) {
            val `object` = parseObject.get(KEY_TEMP_28)
            this@RemoteAc.temp28 = `object` as String
        }
    }

    /**
     * Maps an index to its signal field. For example, 0 gives on and 5 gives temp19 (5 + 14). The
     * !! throws NullPointerException when that field was never loaded. Any index outside 0 to 14
     * returns an empty string.
     */
    fun getSignalString(index: Int): String {
        when (index) {
            0 -> return on!!
            1 -> return off!!
            2 -> return temp16!!
            3 -> return temp17!!
            4 -> return temp18!!
            5 -> return temp19!!
            6 -> return temp20!!
            7 -> return temp21!!
            8 -> return temp22!!
            9 -> return temp23!!
            10 -> return temp24!!
            11 -> return temp25!!
            12 -> return temp26!!
            13 -> return temp27!!
            14 -> return temp28!!
        }

        return ""
    }

    /**
     * Same index scheme as getSignalString, but it returns the state's key name instead of its
     * signal. For example, 5 gives "temp19", which equals KEY_TEMP_19. The two methods must stay
     * in step so that a name and its signal match.
     */
    fun getStateString(index: Int): String {
        when (index) {
            0 -> return "on"
            1 -> return "off"
            2 -> return "temp16"
            3 -> return "temp17"
            4 -> return "temp18"
            5 -> return "temp19"
            6 -> return "temp20"
            7 -> return "temp21"
            8 -> return "temp22"
            9 -> return "temp23"
            10 -> return "temp24"
            11 -> return "temp25"
            12 -> return "temp26"
            13 -> return "temp27"
            14 -> return "temp28"
        }

        return ""
    }
}
