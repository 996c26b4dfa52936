/*
 * Reads a Tag record's text into tag during construction and writes it back with toParseObject,
 * leaving the tag key out when the text is empty.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class Tag(parseObject: ParseObject): BaseParseModel() {

    /**
     * Declared above the init block so its empty default is assigned before initWithParseObject
     * runs. If it were placed below, this initializer would overwrite the value just read.
     */
    var tag = ""

    init {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)

        // objectId (optional)
        objectId?.let {
            parseObject.objectId = it
        }

        // tag (optional)
        if(tag.isNotEmpty()){
            parseObject.put( KEY_TAG, tag)
        }

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        // tag
        if(parseObject.get( KEY_TAG) != null){
            tag = parseObject[ KEY_TAG] as String
        }

    }

    companion object{
        // Parse keys
        const val KEY_PARSE_CLASS_NAME = "Tag"
        const val KEY_TAG = "tag"
    }

}
