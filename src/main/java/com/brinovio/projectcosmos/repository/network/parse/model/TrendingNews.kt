/*
 * Reads a TrendingNews record's content pointer into a Content object during construction.
 * toParseObject turns it back into a pointer of class Content holding only its objectId, so other
 * Content fields changed here are never sent.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class TrendingNews(parseObject: ParseObject): BaseParseModel() {

    var content: Content? = null

    init {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)

        // objectId (optional)
        objectId?.let {
            parseObject.objectId = it
        }

        // content (optional)
        content?.let {
            parseObject.put( KEY_CONTENT, ParseObject.createWithoutData("Content", it.objectId))
        }

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        // content
        if(parseObject.get(KEY_CONTENT) != null){
            // A missing or null content key leaves the field null, and the written object then has
            // no content key.
            val parseContent = parseObject[ KEY_CONTENT] as ParseObject
            content = Content(parseContent)
        }

    }

    companion object{
        // Parse keys
        const val KEY_PARSE_CLASS_NAME = "TrendingNews"
        const val KEY_CONTENT = "content"
    }

}
