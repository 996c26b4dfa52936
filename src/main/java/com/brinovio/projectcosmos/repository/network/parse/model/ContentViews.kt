/*
 * Records that a user viewed a piece of content, mapped to and from a Parse object of class
 * ContentViews, with both links sent as pointers. This is the only constructor, so instances can
 * only be built from a fetched ParseObject.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class ContentViews : BaseParseModel {
    companion object {
        const val KEY_PARSE_CLASS_NAME = "ContentViews"
        const val KEY_CONTENT = "content"
        const val KEY_VIEWED_BY = "viewedBy"
    }

    var content: Content? = null
    /**
     * Private and with no setter here, so it is filled only by initWithParseObject and read only
     * by toParseObject.
     */
    private var viewedBy: UserProfile? = null

    constructor(parseObject: ParseObject) : super() {
        this.initWithParseObject(parseObject = parseObject)
    }


    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(ContentViews.KEY_PARSE_CLASS_NAME)

        objectId?.let {
            parseObject.objectId = objectId
        }
        content?.let {
            // A null content objectId is replaced by an empty string before the pointer is built,
            // while the user pointer below passes its id through unchanged.
            parseObject.put(
                ContentViews.KEY_CONTENT, ParseObject.createWithoutData("Content",it.objectId ?: "")
            )
        }

        viewedBy?.let {
            parseObject.put(
                ContentViews.KEY_VIEWED_BY, ParseObject.createWithoutData("_User",it.objectId)
            )
        }

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if (parseObject[KEY_CONTENT] != null)
            content = Content(parseObject = parseObject[KEY_CONTENT] as ParseObject)

        if (parseObject[KEY_VIEWED_BY] != null)
            viewedBy = UserProfile(parseObject = parseObject[KEY_VIEWED_BY] as ParseObject)
    }
}
