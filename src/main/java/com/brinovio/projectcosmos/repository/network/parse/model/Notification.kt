/*
 * Maps a Notification row in Parse to and from Kotlin fields. The constructor fills the fields
 * from a fetched ParseObject through initWithParseObject, and toParseObject builds a fresh
 * ParseObject from the current fields for saving. Related user and activity-log rows are read into
 * UserProfile and UserActivity wrappers. They are written back only as pointers that carry their
 * objectId. Keys that are absent or null in the source leave a field at its default.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class Notification(parseObject: ParseObject) : BaseParseModel() {

    var user: UserProfile? = null
    var description: String? = null
    var descriptionStyled: String? = null
    var activityLog: UserActivity? = null
    var seen: Boolean? = false


    /**
     * Kotlin runs this block after the property initializers above it, so parsed values overwrite
     * the defaults. If the properties were declared below this block, their initializers would
     * reset the fields after parsing.
     */
    init {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) {
            parseObject.objectId = objectId!!
        }
        user?.let {
            parseObject.put(KEY_USER, ParseObject.createWithoutData("_User", it.objectId))
        }
        description?.let {
            parseObject.put(KEY_DESCRIPTION, description ?: "")
        }

        descriptionStyled?.let {
            parseObject.put(KEY_DESCRIPTION_STYLED, descriptionStyled ?: "")
        }

        activityLog?.let {
            parseObject.put(KEY_ACTIVITY_LOG, ParseObject.createWithoutData("UserActivity", it.objectId))
        }
        // Written on every save, so a null flag is stored as false rather than omitted.
        parseObject.put(KEY_IS_SEEN, seen ?: false)
        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        // Each value is cast to its expected type, so a field stored with another type throws
        // ClassCastException here.
        if (parseObject.get(KEY_USER) != null) {
            val userParseObject: ParseObject = parseObject.get(KEY_USER) as ParseObject
            user = UserProfile(userParseObject)
        }
        if (parseObject.get(KEY_DESCRIPTION) != null) {
            description = parseObject.get(KEY_DESCRIPTION) as String
        }
        if (parseObject.get(KEY_DESCRIPTION_STYLED) != null) {
            descriptionStyled = parseObject.get(KEY_DESCRIPTION_STYLED) as String
        }
        if (parseObject.get(KEY_IS_SEEN) != null) {
            seen = parseObject.get(KEY_IS_SEEN) as Boolean
        }
        if (parseObject.get(KEY_ACTIVITY_LOG) != null) {
            val userParseObject: ParseObject = parseObject.get(KEY_ACTIVITY_LOG) as ParseObject
            activityLog = UserActivity(userParseObject)
        }
    }

    companion object {
        const val KEY_DESCRIPTION = "description"
        const val KEY_DESCRIPTION_STYLED = "descriptionStyled"
        const val KEY_USER = "user"
        const val KEY_IS_SEEN = "isSeen"
        const val KEY_ACTIVITY_LOG = "activityLog"


        const val KEY_PARSE_CLASS_NAME = "Notification"
    }
}
