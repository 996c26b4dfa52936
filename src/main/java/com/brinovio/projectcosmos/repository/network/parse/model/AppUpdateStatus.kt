/*
 * Maps an update-status record between a Parse object and typed fields. The ParseObject
 * constructor copies stored values in through initWithParseObject, and toParseObject builds a new
 * object under KEY_PARSE_CLASS_NAME for saving. Only isForceAndroid and appVerAndroid are read and
 * written here, while the iOS and update-required flags keep their defaults.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class AppUpdateStatus : BaseParseModel {
    var appVerAndroid: String? = null
    var isForceIos: Boolean? = false
    var isForceAndroid: Boolean? = false
    var appUpdateRequiredIos: Boolean? = false
    var appUpdateRequiredAndroid: Boolean? = false

    constructor() : this(null)

    constructor(parseObject: ParseObject?) : super() {
        // A null object leaves every field at its declared default, which is how the no-argument
        // constructor builds an empty status.
        if (parseObject == null) return
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject.create(KEY_PARSE_CLASS_NAME)
        // Setting objectId makes the result refer to the existing stored row instead of a new one.
        if (objectId != null) {
            parseObject.objectId = objectId
        }
        if (isForceAndroid != null) parseObject.put("isForceAndroid", isForceAndroid!!)
        if (appVerAndroid != null) parseObject.put("appVerAndroid", appVerAndroid!!)
        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        // Both checks must pass, so a missing or null column keeps the current value; a
        // non-Boolean value makes the cast throw.
        if (parseObject.has("isForceAndroid") && parseObject["isForceAndroid"] != null) isForceAndroid = parseObject["isForceAndroid"] as Boolean
        if (parseObject.has("appVerAndroid") && parseObject["appVerAndroid"] != null) appVerAndroid = parseObject["appVerAndroid"] as String
    }

    companion object {
        const val KEY_PARSE_CLASS_NAME = "AdhocActions"
        const val KEY_IS_FORCE_IOS = "isForceIos"
        const val KEY_IS_FORCE_ANDROID = "isForceAndroid"
        const val KEY_APP_UPDATE_IOS = "appUpdateRequiredIos"
        const val KEY_APP_UPDATE_ANDROID = "appUpdateRequiredAndroid"
        const val KEY_APP_VERSION_ANDROID = "appVerAndroid"
    }
}
