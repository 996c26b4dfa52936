/*
 * Maps a stored preference record to and from a Parse object, holding a user pointer, a string key
 * and a list of string values. The ParseObject constructor fills the fields through
 * initWithParseObject. toParseObject builds a fresh object for saving and carries over the
 * objectId when it is set, along with only the non-null fields.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class UserPreference : BaseParseModel {

    companion object {

        const val KEY_PARSE_CLASS_NAME = "UserPreference"

        const val KEY_USER = "user"

        const val KEY_KEY = "key"

        const val KEY_VALUES = "values"

    }

    var user: UserProfile? = null

    var key: String? = ""

    var values: ArrayList<String> ?= arrayListOf()

    constructor()

    /**
     * Property defaults are assigned before this body runs, so any field missing from parseObject
     * keeps its default.
     */
    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObj = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null)
            parseObj.objectId = objectId
        val userVal = this.user
        if (userVal != null) {
            // Only a pointer to the _User row is sent, built from the profile's objectId, not the
            // profile's other data.
            parseObj.put(KEY_USER, ParseObject.createWithoutData("_User", userVal.objectId))
        }
        val keyVal = this.key
        if (keyVal != null) {
            parseObj.put(KEY_KEY, keyVal)
        }
        val valuesVal = this.values
        if (valuesVal != null) {
            parseObj.put(KEY_VALUES, valuesVal)
        }
        return parseObj
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject.get(KEY_USER) != null) {
            val parseUser = parseObject.get(KEY_USER) as ParseObject
            this.user = UserProfile(parseUser)
        }
        if (parseObject.has(KEY_KEY) && parseObject.get(KEY_KEY) != null) {
            this.key = parseObject.getString(KEY_KEY)
        }
        // Only an ArrayList is accepted; any other value type leaves values at its previous
        // contents.
        if (parseObject.has(KEY_VALUES) && parseObject.get(KEY_VALUES) != null && parseObject.get(KEY_VALUES) is ArrayList<*>) {
            this.values = parseObject.get(KEY_VALUES) as ArrayList<String>
        }
    }

}
