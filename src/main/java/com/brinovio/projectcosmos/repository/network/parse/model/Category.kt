/*
 * Holds a category row read from Parse. The single constructor fills it at once through
 * initWithParseObject, and toParseObject turns it back into a Parse object. Empty text fields are
 * left out when writing, while sort and the two flags are always written.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class Category(parseObject: ParseObject) : BaseParseModel() {
    var title: String = ""
        get() = "" + field
    var description: String = ""
    var sort: Double? = 0.0
    var parent: Boolean? = false
    var deleted: Boolean? = false

    /**
     * This block sits below the property initializers so the parsed values overwrite the defaults;
     * moved above them, the defaults would win.
     */
    init {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) parseObject.objectId = objectId
        if (title.isNotEmpty()) parseObject.put(KEY_TITLE, title)
        if (description.isNotEmpty()) parseObject.put(KEY_DESCRIPTION, description)
        // A null sort, parent or deleted is written as an empty string instead of being omitted.
        parseObject.put(KEY_SORT, sort ?: "")
        parseObject.put(KEY_IS_PARENT, parent ?: "")
        parseObject.put(KEY_IS_DELETED, deleted ?: "")
        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if (parseObject[KEY_TITLE] != null) title = parseObject[KEY_TITLE] as String
        if (parseObject[KEY_DESCRIPTION] != null) description = parseObject[KEY_DESCRIPTION] as String
        if (parseObject[KEY_IS_PARENT] != null) parent = parseObject[KEY_IS_PARENT] as Boolean
        if (parseObject[KEY_IS_DELETED] != null) deleted = parseObject[KEY_IS_DELETED] as Boolean
        // The stored number may come back as Double, Int or Float
        if (parseObject[KEY_SORT] != null) {
            // Int and Float are widened to Double, so a stored 3 becomes 3.0; any other number
            // type leaves sort at 0.0.
            if (parseObject[KEY_SORT] is Double) {
                sort = parseObject[KEY_SORT] as Double
            } else if (parseObject[KEY_SORT] is Int) {
                sort = (parseObject[KEY_SORT] as? Int)?.toDouble()
            } else if (parseObject[KEY_SORT] is Float) {
                sort = (parseObject[KEY_SORT] as? Float)?.toDouble()
            }
        }

    }

    companion object {
        val KEY_PARSE_CLASS_NAME = "Category"
        val KEY_TITLE = "title"
        val KEY_DESCRIPTION = "description"
        val KEY_SORT = "sort"
        val KEY_IS_PARENT = "is_parent"
        val KEY_IS_DELETED = "isDeleted"
    }
}
