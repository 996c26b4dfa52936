/*
 * Maps a country's name and code to and from a Parse object of class Country, writing each field
 * only when it is non-null.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class Country : BaseParseModel {

    companion object {
        /**
         * The keys are vars with private setters rather than constants, so outside code can read
         * them but cannot assign them.
         */
        var KEY_PARSE_CLASS_NAME = "Country"
            private set
        var KEY_NAME = "name"
            private set
        var KEY_CODE = "code"
            private set
    }

    var name: String? = null
    var code: String? = null

    constructor(parseObject: ParseObject) : super() {
        this.initWithParseObject(parseObject = parseObject)
    }

    constructor()

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)

        objectId?.let {
            parseObject.objectId = objectId
        }
        name?.let {
            // Only null is skipped, so an empty name or code is still written.
            parseObject.put(KEY_NAME, it)
        }

        code?.let {
            parseObject.put(KEY_CODE, it)
        }

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if (parseObject.get(KEY_NAME) != null)
            name = parseObject[KEY_NAME] as String

        if (parseObject.get(KEY_CODE) != null)
            code = parseObject[KEY_CODE] as String

    }
}
