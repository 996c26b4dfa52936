/*
 * Mirrors a SetupData row in Parse as a key, a value and a sort position. The fields are filled
 * from a ParseObject at construction and written to a new ParseObject by toParseObject. Keys that
 * are missing or null keep the defaults of empty strings and -1.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class SetupData(parseObject: ParseObject) : BaseParseModel() {

    var typeKey: String? = ""
    var typeValue: String? = ""
    var sortOrder: Int? = -1

    /**
     * Placed after the property declarations so the defaults are set before parsing replaces them.
     */
    init {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) {
            parseObject.objectId = objectId!!
        }

        typeKey?.let {
            parseObject.put(KEY_TYPE, typeKey ?: "")
        }
        typeValue?.let {
            parseObject.put(KEY_VALUE, typeValue ?: "")
        }
        // Same as sortOrder != -1: the -1 default leaves the key out and 2 writes 2.
        if ((sortOrder != null && sortOrder != -1) || sortOrder == null) {
            parseObject.put(KEY_SORT_ORDER, sortOrder ?: "")
        }
        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject.get(KEY_TYPE) != null) {
            typeKey = parseObject.get(KEY_TYPE) as String
        }

        if (parseObject.get(KEY_VALUE) != null) {
            typeValue = parseObject.get(KEY_VALUE) as String
        }

        if (parseObject.get(KEY_SORT_ORDER) != null) {
            sortOrder = parseObject.get(KEY_SORT_ORDER) as Int
        }
    }

    companion object {
        const val KEY_TYPE = "typeKey"
        const val KEY_VALUE = "typeValue"
        const val KEY_SORT_ORDER = "sortOrder"

        const val KEY_PARSE_CLASS_NAME = "SetupData"
    }
}
