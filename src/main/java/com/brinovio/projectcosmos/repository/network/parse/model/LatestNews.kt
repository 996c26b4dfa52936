/*
 * Wraps a Parse "LatestNews" row that points at one Content. It can only be built from a
 * ParseObject, which the init block reads at once, and toParseObject turns it back into a row
 * holding an id-only Content pointer.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class LatestNews(parseObject: ParseObject) : BaseParseModel() {

    private var content: Content? = null

    companion object {
        val KEY_PARSE_CLASS_NAME = "LatestNews"
        val KEY_CONTENT = "content"
    }

    override fun toParseObject(): ParseObject {
        val parseLatestNews = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) {
            parseLatestNews.objectId = objectId
        }

        content?.apply {
            parseLatestNews.put(KEY_CONTENT, ParseObject.createWithoutData("Content", this.objectId))
        }

        return parseLatestNews
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        parseObject.let {
            if (it.get(KEY_CONTENT) != null) {
                val content = it.get(KEY_CONTENT) as ParseObject
                this.content = Content(content)
            }
        }
    }

    /**
     * This block sits after the content property, so the property's null initializer runs first;
     * moved above it, that initializer would wipe the value read here.
     */
    init {
        initWithParseObject(parseObject)
    }
}
