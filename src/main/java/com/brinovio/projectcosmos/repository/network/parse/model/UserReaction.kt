/*
 * Maps a user's reaction to a piece of content to and from a Parse object, holding user, content
 * and reaction-type pointers plus two flags. Building from a ParseObject runs initWithParseObject
 * over the property defaults. toParseObject creates a new object of class UserReaction and copies
 * the objectId when set. It writes pointers only for references that are set, and it always writes
 * both flags.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.enums.UserReactionType
import com.parse.ParseObject

class UserReaction : BaseParseModel {

    companion object {

        const val KEY_PARSE_CLASS_NAME = "UserReaction"

        const val KEY_USER = "user"

        const val KEY_CONTENT = "content"

        const val KEY_REACTION_TYPE = "reactionType"

        const val KEY_IS_ACTIVITY_LOG_GENERATED = "isActivityLogGenerated"

        const val KEY_IS_NOTIFICATION_SENT = "isNotificationSent"

    }

    var user: UserProfile? = null

    var content: Content? = null

    /**
     * Holds only the objectId of the reaction type; an empty string means no type and is not
     * written out.
     */
    var reactionTypeId: String = ""

    var activityLogGenerated: Boolean ?= false

    var notificationSent: Boolean ?= false

    constructor()

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObj = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null)
            parseObj.objectId = objectId
        val userVal = this.user
        if (userVal != null) {
            parseObj.put(KEY_USER, ParseObject.createWithoutData("_User", userVal.objectId))
        }
        val contentVal = this.content
        if (contentVal != null) {
            parseObj.put(KEY_CONTENT, ParseObject.createWithoutData("Content", contentVal.objectId))
        }
        if (reactionTypeId.isNotEmpty()) {
            // For example, an id of "abc" is saved as a pointer to the "abc" row of the
            // UserReactionType class rather than as plain text.
            parseObj.put(KEY_REACTION_TYPE, ParseObject.createWithoutData(UserReactionType.KEY_CLASS_NAME, reactionTypeId))
        }
        // Both flags are written on every save, with null counting as false, so a reaction whose
        // notificationSent is null is stored with false.
        parseObj.put(KEY_IS_ACTIVITY_LOG_GENERATED, activityLogGenerated?:false)
        parseObj.put(KEY_IS_NOTIFICATION_SENT, notificationSent?:false)
        return parseObj
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject.get(KEY_USER) != null) {
            val parseUser = parseObject.get(KEY_USER) as ParseObject
            this.user = UserProfile(parseUser)
        }
        if (parseObject.get(KEY_CONTENT) != null) {
            val parseContent = parseObject.get(KEY_CONTENT) as ParseObject
            this.content = Content(parseContent)
        }
        if (parseObject.has(KEY_REACTION_TYPE) && parseObject.get(KEY_REACTION_TYPE) != null) {
            // Keeps only the pointer's objectId, matching how toParseObject rebuilds the pointer
            // from reactionTypeId.
            this.reactionTypeId = (parseObject.get(KEY_REACTION_TYPE) as ParseObject).objectId
        }
        if (parseObject.get(KEY_IS_ACTIVITY_LOG_GENERATED) != null) {
            this.activityLogGenerated = parseObject.get(KEY_IS_ACTIVITY_LOG_GENERATED) as Boolean
        }
        if (parseObject.get(KEY_IS_NOTIFICATION_SENT) != null) {
            this.notificationSent = parseObject.get(KEY_IS_NOTIFICATION_SENT) as Boolean
        }
    }

}
