/*
 * Maps a SocialMediaTeamUser Parse record to and from a Kotlin object. initWithParseObject copies
 * the location and the user pointer into fields, and toParseObject builds a fresh ParseObject from
 * those fields. Only non-null fields are written, so an instance with nothing set produces a
 * record with no location or user key.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseGeoPoint
import com.parse.ParseObject

class SocialMediaTeamUser: BaseParseModel {

    var currentLocation: ParseGeoPoint? = null
    var user: UserProfile? = null

    /**
     * Leaves both fields null, so toParseObject writes neither a currentLocation nor a user key
     * until they are assigned.
     */
    constructor(): super(){

    }

    constructor(parseObject: ParseObject): super(){
        initWithParseObject(parseObject)
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        // currentLocation
        if(parseObject.get( KEY_CURRENT_LOCATION) != null ){
            currentLocation = parseObject[ KEY_CURRENT_LOCATION] as ParseGeoPoint
        }

        // user
        if(parseObject.get( KEY_USER) != null){
            val parseUser = parseObject.get( KEY_USER) as ParseObject
            user = UserProfile(parseUser)
        }
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)

        // objectId (optional)
        objectId?.let {
            parseObject.objectId = it
        }

        // currentLocation (optional)
        currentLocation?.let {
            parseObject.put( KEY_CURRENT_LOCATION, it)
        }

        // user
        user?.let {
            // Only the profile's objectId is kept, as a pointer into the _User class, so other
            // profile fields held here are never sent.
            parseObject.put( KEY_USER, ParseObject.createWithoutData("_User", it.objectId))
        }

        return parseObject
    }

    companion object{
        const val KEY_PARSE_CLASS_NAME = "SocialMediaTeamUser"
        const val KEY_CURRENT_LOCATION = "currentLocation"
        const val KEY_USER = "user"
    }

}
