/*
 * Maps a user's current location and user link to and from a Parse object of class EndUserProfile.
 * The location is kept as a ParseGeoPoint, and the user is kept as the raw ParseObject that was
 * read rather than wrapped in a model.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseGeoPoint
import com.parse.ParseObject

class EndUserProfile : BaseParseModel {

    companion object {
        var KEY_PARSE_CLASS_NAME = "EndUserProfile"
            private set
        var KEY_CURRENT_LOCATION = "currentLocation"
            private set
        var KEY_USER = "user"
            private set

    }

    var user: ParseObject? = null
    var currentLocation: ParseGeoPoint? = null

    constructor()

    constructor(parseObject: ParseObject) : super() {
        this.initWithParseObject(parseObject = parseObject)
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if (parseObject[KEY_CURRENT_LOCATION] != null)
            currentLocation = parseObject[KEY_CURRENT_LOCATION] as ParseGeoPoint
        if (parseObject[KEY_USER] != null)
            // toParseObject later rebuilds this as a _User pointer from the stored object's
            // objectId, so only its id goes back when saving.
            user = parseObject[KEY_USER] as ParseObject

    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)

        objectId?.let {
            parseObject.objectId = objectId
        }


        currentLocation?.let {
            parseObject.put(KEY_CURRENT_LOCATION, it)
        }

        user?.let {
            parseObject.put(KEY_USER, ParseObject.createWithoutData("_User", it.objectId))
        }


        return parseObject
    }


}
