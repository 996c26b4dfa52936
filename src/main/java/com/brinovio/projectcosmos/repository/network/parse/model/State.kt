/*
 * Converts State records between Parse and Kotlin. On read, the country pointer is reduced to its
 * objectId; on write, a pointer is rebuilt from that id. Fields that are absent or null in the
 * record stay null here and are left out of the written object.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class State: BaseParseModel {

    var name: String? = null
    var countryId: String? = null

    constructor(parseObject: ParseObject): super(){
        initWithParseObject(parseObject)
    }

    constructor(): super(){

    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)

        // objectId (optional)
        objectId?.let {
            parseObject.objectId = it
        }

        // name (optional)
        name?.let {
            parseObject.put( KEY_NAME, it)
        }

        // countryId (optional)
        countryId?.let {
            // Only the id is held locally, so the pointer is rebuilt without fetching the Country.
            // For example, countryId "abc" becomes a pointer of the Country class with id "abc".
            parseObject.put( KEY_COUNTRY, ParseObject.createWithoutData(Country.KEY_PARSE_CLASS_NAME, it))
        }

        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {

        super.initWithParseObject(parseObject)

        // name
        if(parseObject.get( KEY_NAME) != null){
            name = parseObject[ KEY_NAME] as String
        }

        // countryId
        if(parseObject.has( KEY_COUNTRY) && parseObject.get( KEY_COUNTRY) != null){
            val parseCountry = parseObject[ KEY_COUNTRY] as ParseObject
            countryId = parseCountry.objectId
        }

    }

    companion object{
        // Parse keys
        const val KEY_PARSE_CLASS_NAME = "State"
        const val KEY_NAME = "name"
        const val KEY_COUNTRY = "country"
    }

}
