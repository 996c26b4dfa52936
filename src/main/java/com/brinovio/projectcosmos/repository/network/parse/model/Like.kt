/*
 * Maps a "Like" row linking a user profile to a Content item to and from Parse. toParseObject
 * writes both as id-only pointers, and initWithParseObject, also run by the ParseObject
 * constructor, rebuilds UserProfile and Content wrappers from the stored objects.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class Like : BaseParseModel {

    var user: UserProfile? = null
        set(value) {
            field = value
        }
    var content: Content? = null
        set(value) {
            field = value
        }

    companion object {
        val KEY_PARSE_CLASS_NAME = "Like"
        val KEY_USER = "user"
        val KEY_CONTENT = "content"
    }

    override fun toParseObject(): ParseObject {
        val parseLike = ParseObject(KEY_PARSE_CLASS_NAME)
        // Without an objectId the row counts as unsaved, so saving it would insert a new row
        // rather than update an existing one.
        if (objectId != null) {
            parseLike.objectId = objectId
        }

        user?.apply {
            parseLike.put(KEY_USER, ParseObject.createWithoutData("_User", this.objectId))
        }

        content?.apply {
            parseLike.put(KEY_CONTENT, ParseObject.createWithoutData("Content", this.objectId))
        }

        return parseLike
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        parseObject.let {
            // Absent keys leave user and content as they were; present values must be
            // ParseObjects, or the cast throws.
            if (it.get(KEY_USER) != null) {
                val parseUser = it.get(KEY_USER) as ParseObject
                this.user = UserProfile(parseUser)
            }
            if (it.get(KEY_CONTENT) != null) {
                val parseContent = it.get(KEY_CONTENT) as ParseObject
                this.content = Content(parseContent)
            }
        }
    }

    constructor(parseObject: ParseObject){
        initWithParseObject(parseObject)
    }

    constructor() {}
}
