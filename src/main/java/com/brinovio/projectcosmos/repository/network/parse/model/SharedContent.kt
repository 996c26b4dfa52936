/*
 * Represents a SharedContent row in Parse that links a Content row and two users with a platform
 * string and two boolean flags. The no-argument constructor leaves every field at its default for
 * building a new row. The other constructor fills the fields from a fetched ParseObject.
 * toParseObject turns the content and both users into pointers that carry only their objectId, and
 * it always writes both flags.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class SharedContent : BaseParseModel {
    var content: Content? = null
    var user: UserProfile? = null
    /**
     * Maps to the column sharingPlatform given by KEY_SHARING_PLATFORM, not to a key matching this
     * property name.
     */
    var sharinglPlatform: String? = null

    var attachedUser: UserProfile? = null
    var notificationSent: Boolean? = false
    var activityLogCreated: Boolean? = false

    constructor()

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) {
            parseObject.objectId = objectId!!
        }
        content?.let {
            parseObject.put(KEY_CONTENT, ParseObject.createWithoutData("Content", it.objectId))
        }
        user?.let {
            parseObject.put(KEY_USER, ParseObject.createWithoutData("_User", it.objectId))
        }

        sharinglPlatform?.let {
            parseObject.put(KEY_SHARING_PLATFORM, sharinglPlatform ?: "")
        }
        // Both flags are written on every save, with a null becoming false, so the stored row
        // always carries both keys.
        parseObject.put(KEY_IS_NOTIFICATION_SENT, notificationSent ?: false)
        attachedUser?.let {
            parseObject.put(KEY_ATTACHED_USER, ParseObject.createWithoutData("_User", it.objectId))
        }
        parseObject.put(KEY_IS_ACTIVITY_LOG_CREATED, activityLogCreated ?: false)
        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        // Each reference is checked with has() and for null before the cast, so a missing or null
        // column leaves the field null instead of failing.
        if (parseObject.has(KEY_CONTENT) && parseObject.get(KEY_CONTENT) != null) {
            val contentObject: ParseObject = parseObject.get(KEY_CONTENT) as ParseObject
            content = Content(contentObject)
        }
        if (parseObject.has(KEY_USER) && parseObject.get(KEY_USER) != null) {
            val userObject: ParseObject = parseObject.get(KEY_USER) as ParseObject
            user = UserProfile(userObject)
        }
        if (parseObject.has(KEY_SHARING_PLATFORM) && parseObject.get(KEY_SHARING_PLATFORM) != null) {
            sharinglPlatform = parseObject.getString(KEY_SHARING_PLATFORM)
        }
        // Read whenever the key exists, even if it holds null, in which case getBoolean alone
        // decides the stored value.
        if (parseObject.has(KEY_IS_NOTIFICATION_SENT)) {
            notificationSent = parseObject.getBoolean(KEY_IS_NOTIFICATION_SENT)
        }
        if (parseObject.has(KEY_ATTACHED_USER) && parseObject.get(KEY_ATTACHED_USER) != null) {
            val userObject: ParseObject = parseObject.get(KEY_ATTACHED_USER) as ParseObject
            attachedUser = UserProfile(userObject)
        }
        if (parseObject.has(KEY_IS_ACTIVITY_LOG_CREATED)) {
            activityLogCreated = parseObject.getBoolean(KEY_IS_ACTIVITY_LOG_CREATED)
        }
    }

    companion object {
        const val KEY_CONTENT = "content"
        const val KEY_USER = "user"
        const val KEY_SHARING_PLATFORM = "sharingPlatform"
        const val KEY_IS_NOTIFICATION_SENT = "isNotificationSent"
        const val KEY_ATTACHED_USER = "attachedUser"
        const val KEY_IS_ACTIVITY_LOG_CREATED = "isActivityLogCreated"

        const val KEY_PARSE_CLASS_NAME = "SharedContent"
    }

}
