/*
 * Represents a city row from Parse with a name and the objectId of its state. initWithParseObject
 * reads both from a fetched object, and toParseObject writes them back, turning stateId into a
 * pointer to the State class.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class City: BaseParseModel {

    private var name: String? = null
    fun getName(): String? {
        return name
    }
    fun setName(name: String?) {
        this.name = name
    }
    private var stateId: String? = null
    fun getStateId(): String? {
        return stateId
    }
    fun setStateId(stateId: String?) {
        this.stateId = stateId
    }

    /**
     * This constructor calls the base no-argument constructor implicitly, then copies the fields
     * from the given object.
     */
    constructor(parseObject: ParseObject) {
        this.initWithParseObject(parseObject)
    }

    constructor(): super()

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) parseObject.objectId = objectId
        if (name != null) parseObject.put(KEY_NAME, name!!)
        if (stateId != null) parseObject.put(KEY_STATE, ParseObject.createWithoutData("State", stateId!!))
        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject[KEY_NAME] != null)
            name = parseObject[KEY_NAME] as String
        // Only the state's objectId is kept, so the rest of the related object is dropped; a value
        // that is not a ParseObject makes the cast throw.
        if (parseObject.has(KEY_STATE) && parseObject[KEY_STATE] != null) {
            stateId = (parseObject[KEY_STATE] as ParseObject).objectId
        }
    }

    companion object {
        const val KEY_PARSE_CLASS_NAME = "City"
        const val KEY_STATE = "state"
        const val KEY_NAME = "name"
    }
}
