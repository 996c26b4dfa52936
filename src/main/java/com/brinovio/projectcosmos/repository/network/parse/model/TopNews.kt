/*
 * Wraps a TopNews record that holds one pointer to Content. Construction reads that pointer into a
 * private Content, and toParseObject writes it back as a pointer holding only that Content's
 * objectId.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class TopNews(parseObject: ParseObject): BaseParseModel() {

    /**
     * Must stay above the init block, because a property initializer placed after it would reset
     * the content read there to null.
     */
    private var content: Content? = null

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
            val parseContent = parseObject[ KEY_CONTENT] as ParseObject
            content = Content(parseContent)
        }

    }

    companion object{
        // Parse keys
        val KEY_PARSE_CLASS_NAME = "TopNews"
        val KEY_CONTENT = "content"
    }

}
