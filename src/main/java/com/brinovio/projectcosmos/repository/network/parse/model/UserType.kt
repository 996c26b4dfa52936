/*
 * Maps a user type record with a type key, a type value and a sort order to and from a Parse
 * object. It can only be built from an existing ParseObject, whose fields are read at
 * construction.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class UserType(parseObject: ParseObject) : BaseParseModel() {

    var typeKey: String ?= ""

    var typeValue: String ?= ""

    var sortOrder: Int? = -1

    /**
     * This init block runs after the property initializers above it, so loaded values replace the
     * defaults; if it were placed earlier, the defaults would overwrite them.
     */
    init {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObj = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null)
            parseObj.objectId = objectId
        if (typeKey != null) {
            // The cast to Any passes the nullable property to put, which takes a non-null value.
            parseObj.put(KEY_TYPE, typeKey as Any)
        }
        if (typeValue != null) {
            parseObj.put(KEY_VALUE, typeValue as Any)
        }
        // -1 marks an unset sort order; a null one is stored as an empty string
        if (sortOrder != -1) {
            parseObj.put(KEY_SORT_ORDER, sortOrder ?: "")
        }
        return parseObj
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject.get(KEY_TYPE) != null) {
            this.typeKey = parseObject.get(KEY_TYPE) as String
        }
        if (parseObject.get(KEY_VALUE) != null) {
            this.typeValue = parseObject.get(KEY_VALUE) as String
        }
        if (parseObject.get(KEY_SORT_ORDER) != null) {
            this.sortOrder = parseObject.get(KEY_SORT_ORDER) as Int
        }

    }

    companion object {

        const val KEY_PARSE_CLASS_NAME = "UserType"

        const val KEY_TYPE = "typeKey"

        const val KEY_VALUE = "typeValue"

        const val KEY_SORT_ORDER = "sortOrder"
    }
}
