/*
 * Maps a follow relation between two user profiles to and from a Parse "Follow" row. toParseObject
 * writes both users as pointers plus two flags, and initWithParseObject, also run by the
 * ParseObject constructor, reads them back using the same companion keys.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class Follow : BaseParseModel {

    var follower: UserProfile? = null
        set(value) {
            field = value
        }
    var followee: UserProfile? = null
        set(value) {
            field = value
        }
    /**
     * Like notificationSent, this defaults to false rather than null, so a new Follow writes false
     * for the key unless the caller sets it to null, which leaves the key out.
     */
    var activityLogCreated: Boolean? = false

    var notificationSent: Boolean? = false

    companion object {
        val KEY_PARSE_CLASS_NAME = "Follow"
        val KEY_FOLLOWER = "follower"
        val KEY_FOLLOWEE = "followee"
        val KEY_IS_ACTIVITY_LOG_GENERATED = "isActivityLogCreated"
        val KEY_IS_NOTIFICATION_SENT = "isNotificationSent"
    }

    override fun toParseObject(): ParseObject {
        val parseFollow = ParseObject(KEY_PARSE_CLASS_NAME)
        // Copying the objectId makes the result address the existing row; without one, Parse
        // treats the object as a new row when it is saved.
        if (objectId != null) {
            parseFollow.objectId = objectId
        }

        follower?.apply {
            // Only a "_User" pointer carrying the profile's objectId is stored; no other profile
            // fields are sent.
            parseFollow.put(KEY_FOLLOWER, ParseObject.createWithoutData("_User", this.objectId))
        }

        followee?.apply {
            parseFollow.put(KEY_FOLLOWEE, ParseObject.createWithoutData("_User", this.objectId))
        }

        activityLogCreated?.apply {
            parseFollow.put(KEY_IS_ACTIVITY_LOG_GENERATED, activityLogCreated ?: false)
        }

        notificationSent?.apply {
            parseFollow.put(KEY_IS_NOTIFICATION_SENT, notificationSent ?: false)
        }

        return parseFollow
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        parseObject.let {
            // Each key is read only when present, so missing fields keep the current values,
            // including the false flag defaults; a stored value of another type makes the cast
            // throw ClassCastException.
            if (it.get(KEY_FOLLOWER) != null) {
                val follower = it.get(KEY_FOLLOWER) as ParseObject
                this.follower = UserProfile(follower)
            }
            if (it.get(KEY_FOLLOWEE) != null) {
                val followee = it.get(KEY_FOLLOWEE) as ParseObject
                this.followee = UserProfile(followee)
            }

            if (it.get(KEY_IS_ACTIVITY_LOG_GENERATED) != null) {
                activityLogCreated = it.get(KEY_IS_ACTIVITY_LOG_GENERATED) as Boolean
            }

            if(it.get(KEY_IS_NOTIFICATION_SENT) != null) {
                notificationSent = it.get(KEY_IS_NOTIFICATION_SENT) as Boolean
            }
        }
    }

    constructor() {}
    /**
     * Property initializers run before this body, so the values read here are not reset to their
     * defaults.
     */
    constructor(parseObject: ParseObject){
        initWithParseObject(parseObject)
    }
}
