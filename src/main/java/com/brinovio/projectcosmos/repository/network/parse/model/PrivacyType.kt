/*
 * Holds one row of the Parse class named Privacy: a key, a display value and a sort position. The
 * row is read from a ParseObject when constructed and turned back into a new ParseObject by
 * toParseObject. Missing keys keep the defaults of empty strings and -1.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class PrivacyType(parseObject: ParseObject) : BaseParseModel() {


    var typeKey: String? = ""
    var typeValue: String? = ""
    var sortOrder: Int? = -1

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
        // The condition reduces to sortOrder != -1: the -1 default omits the key, 3 writes 3, and
        // null writes 0.
        if ((sortOrder != null && sortOrder != -1) || sortOrder == null) {
            parseObject.put(KEY_SORT_ORDER, sortOrder ?: 0)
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
            // A stored value that is not an Int makes this cast throw.
            sortOrder = parseObject.get(KEY_SORT_ORDER) as Int
        }
    }

    companion object {
        const val KEY_TYPE = "typeKey"
        const val KEY_VALUE = "typeValue"
        const val KEY_SORT_ORDER = "sortOrder"

        const val KEY_PARSE_CLASS_NAME = "Privacy"
    }

}
