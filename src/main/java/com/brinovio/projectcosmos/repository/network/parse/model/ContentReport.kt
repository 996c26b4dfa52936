/*
 * Maps a report about a piece of content to and from a Parse object of class ContentReport. The
 * reporting user, the reported content and its author are sent as pointers by objectId. Reading
 * wraps each nested ParseObject in a UserProfile or Content model, and description is sent only
 * when non-empty.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class ContentReport : BaseParseModel {
    companion object {
        const val KEY_PARSE_CLASS_NAME = "ContentReport"
        const val KEY_USER = "user"
        const val KEY_CONTENT = "content"
        const val KEY_AUTHOR = "author"
        const val KEY_DESCRIPTION = "description"
    }


    var user: UserProfile? = null
    var content: Content? = null
    var author: UserProfile? = null
    var description: String = ""

    constructor(){
    }

    constructor(parseObject: ParseObject) : super() {
        this.initWithParseObject(parseObject = parseObject)
    }


    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(ContentReport.KEY_PARSE_CLASS_NAME)

        objectId?.let {
            parseObject.objectId = objectId
        }

        user?.let {
            parseObject.put(ContentReport.KEY_USER, ParseObject.createWithoutData("_User",it.objectId))
        }

        content?.let {
            parseObject.put(ContentReport.KEY_CONTENT, ParseObject.createWithoutData("Content",it.objectId))
        }

        author?.let {
            parseObject.put(ContentReport.KEY_AUTHOR, ParseObject.createWithoutData("_User",it.objectId))
        }

        if (description.isNotEmpty()) {
            parseObject.put(ContentReport.KEY_DESCRIPTION,description)
        }


        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        // getParseObject returns null when the value is not a ParseObject, so for user and author
        // the !! turns such a value into a NullPointerException. For content, below, the same case
        // falls back to a new empty Content object.
        if (parseObject.has(KEY_USER) && parseObject[KEY_USER] != null )
            user = UserProfile(parseObject = parseObject.getParseObject(KEY_USER)!!)

        if (parseObject.has(KEY_CONTENT) && parseObject[KEY_CONTENT] != null )
            content = Content(parseObject = parseObject.getParseObject(KEY_CONTENT)?: ParseObject("Content"))

        if (parseObject.has(KEY_AUTHOR) && parseObject[KEY_AUTHOR] != null )
            author = UserProfile(parseObject = parseObject.getParseObject(KEY_AUTHOR)!!)

        if (parseObject.has(KEY_DESCRIPTION))
            // A description that is null or not a string is read as an empty string.
            description = parseObject.getString(KEY_DESCRIPTION) ?: ""

    }
}
