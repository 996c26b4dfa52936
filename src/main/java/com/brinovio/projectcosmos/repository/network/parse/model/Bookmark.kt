/*
 * Links a user to a content item as a Parse bookmark row. initWithParseObject wraps the stored
 * content and user objects in Content and UserProfile, and toParseObject writes them back as
 * references.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class Bookmark : BaseParseModel {

    var content: Content? = null

    var user: UserProfile? = null

    constructor() : super()

    constructor(parseObject: ParseObject) : this() {
        this.initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) parseObject.objectId = objectId
        // createWithoutData sends only a pointer carrying the objectId, so edits to the nested
        // Content or UserProfile are not saved through this object.
        if (content != null) parseObject.put(KEY_CONTENT, ParseObject.createWithoutData("Content", content!!.objectId))
        if (user != null) parseObject.put(KEY_USER, ParseObject.createWithoutData("_User", user!!.objectId))
        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        // Each stored value must be a ParseObject, or the cast throws.
        if (parseObject[KEY_CONTENT] != null)
            content = Content(parseObject[KEY_CONTENT] as ParseObject)
        if (parseObject[KEY_USER] != null)
            user = UserProfile(parseObject[KEY_USER] as ParseObject)
    }

    companion object {
        val KEY_PARSE_CLASS_NAME = "Bookmark"
        val KEY_CONTENT = "content"
        val KEY_USER = "user"
    }
}
