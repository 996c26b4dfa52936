/*
 * Maps UserActivity records between Parse and Kotlin. The only constructor reads a ParseObject
 * through initWithParseObject, and toParseObject builds a new ParseObject that turns the user,
 * activity type, attached user and attached content back into pointers made from object ids.
 * Scalar fields default to empty strings or false rather than null, so a value missing on read is
 * still written back. For example, a record read without activityUrl is written with activityUrl
 * set to an empty string.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.enums.UserActivityType
import com.parse.ParseObject

class UserActivity: BaseParseModel {

    ///////////////////////////////////////////////////////////////////////////
    // Properties
    ///////////////////////////////////////////////////////////////////////////
    var user: UserProfile? = null
    /**
     * Defaults are non-null, so toParseObject writes "" for this key unless it is set to null
     * explicitly. The same holds for the two description fields.
     */
    var activityUrl: String? = ""
    /**
     * Non-nullable: the empty string means no type, and toParseObject skips the activityType
     * pointer in that case.
     */
    var activityTypeId = ""
    var activityDescription: String? = ""
    var activityDescriptionStyled: String? = ""
    var attachedUser: UserProfile? = null
    var attachedContent: Content? = null
    /**
     * These three flags default to false and are written as false when never read or set. Only an
     * explicit null leaves their keys out.
     */
    var activityLogCreated: Boolean? = false
    var notificationSent: Boolean? = false
    var seen: Boolean? = false

    ///////////////////////////////////////////////////////////////////////////
    // Initializers
    ///////////////////////////////////////////////////////////////////////////
    constructor(parseObject: ParseObject): super(){
        // There is no no-argument constructor, so every instance starts from an existing
        // ParseObject. This body runs after the property initializers, so values read here replace
        // the defaults rather than being reset by them.
        initWithParseObject(parseObject)
    }


    ///////////////////////////////////////////////////////////////////////////
    // Functions
    ///////////////////////////////////////////////////////////////////////////
    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)

        // objectId (optional)
        objectId?.let {
            parseObject.objectId = it
        }

        // user (optional)
        user?.let {
            // Only the profile's objectId goes into the pointer, so profile fields held on this
            // object are not saved.
            parseObject.put( KEY_USER, ParseObject.createWithoutData("_User", it.objectId))
        }

        // activityUrl (optional)
        activityUrl?.let {
            parseObject.put( KEY_ACTIVITY_URL, it)
        }

        // activityTypeId (optional)
        if(activityTypeId.isNotEmpty()){
            // Example: activityTypeId "" with seen false yields an object that contains
            // isSeen=false but has no activityType key.
            parseObject.put( KEY_ACTIVITY_TYPE, ParseObject.createWithoutData(UserActivityType.KEY_CLASS_NAME, activityTypeId))
        }

        // activityDescription (optional)
        activityDescription?.let {
            parseObject.put( KEY_ACTIVITY_DESCRIPTION, it)
        }

        // activityDescriptionStyled (optional)
        activityDescriptionStyled?.let {
            parseObject.put( KEY_ACTIVITY_DESCRIPTION_STYLED, it)
        }

        // attachedUser (optional)
        attachedUser?.let {
            parseObject.put( KEY_ATTACHED_USER, ParseObject.createWithoutData("_User",
                    it.objectId))
        }

        // attachedContent (optional)
        attachedContent?.let {
            parseObject.put( KEY_ATTACHED_CONTENT, ParseObject.createWithoutData("Content",
                    it.objectId))
        }

        // activityLogCreated (optional)
        activityLogCreated?.let {
            parseObject.put( KEY_IS_ACTIVITY_LOG_GENERATED, it)
        }

        // notificationSent (optional)
        notificationSent?.let {
            parseObject.put( KEY_IS_NOTIFICATION_SENT, it)
        }

        // seen (optional)
        seen?.let {
            parseObject.put( KEY_IS_SEEN, it)
        }

        // The returned object is newly built on each call, so keys present on the source record
        // but not mapped here are absent from it.
        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        // user (optional)
        if(parseObject.has( KEY_USER) && parseObject.get( KEY_USER) != null){
            // Absent or null keys leave each field at its default, so reading never turns "" or
            // false values into null.
            val parseUser = parseObject[ KEY_USER] as ParseObject
            user = UserProfile(parseUser)
        }

        // activityUrl (optional)
        if(parseObject.get( KEY_ACTIVITY_URL) != null){
            activityUrl = parseObject[ KEY_ACTIVITY_URL] as String
        }

        // activityTypeId (optional)
        if(parseObject.has( KEY_ACTIVITY_TYPE) && parseObject.get( KEY_ACTIVITY_TYPE) != null){
            // Only the pointer's objectId is kept and the type object itself is dropped, matching
            // the pointer rebuilt from that id in toParseObject.
            activityTypeId = (parseObject[ KEY_ACTIVITY_TYPE] as ParseObject).objectId
        }

        // activityDescription (optional)
        if(parseObject.get( KEY_ACTIVITY_DESCRIPTION) != null){
            activityDescription = parseObject[ KEY_ACTIVITY_DESCRIPTION] as String
        }

        // activityDescriptionStyled (optional)
        if(parseObject.get( KEY_ACTIVITY_DESCRIPTION_STYLED) != null){
            activityDescriptionStyled = parseObject[ KEY_ACTIVITY_DESCRIPTION_STYLED] as String
        }

        // attachedUser (optional)
        if(parseObject.get( KEY_ATTACHED_USER) != null){
            // Each nested ParseObject becomes a full UserProfile or Content, but toParseObject
            // later keeps only its objectId.
            val parseAttachedUser = parseObject[ KEY_ATTACHED_USER] as ParseObject
            attachedUser = UserProfile(parseAttachedUser)
        }

        // attachedContent (optional)
        if(parseObject.get( KEY_ATTACHED_CONTENT) != null){
            val parseAttachedContent = parseObject[ KEY_ATTACHED_CONTENT] as ParseObject
            attachedContent = Content(parseAttachedContent)
        }

        // activityLogCreated (optional)
        if(parseObject.get( KEY_IS_ACTIVITY_LOG_GENERATED) != null){
            // The cast throws ClassCastException if the stored value is not a Boolean, for example
            // a string "true".
            activityLogCreated = parseObject[ KEY_IS_ACTIVITY_LOG_GENERATED] as Boolean
        }

        // notificationSent (optional)
        if(parseObject.get( KEY_IS_NOTIFICATION_SENT) != null){
            notificationSent = parseObject[ KEY_IS_NOTIFICATION_SENT] as Boolean
        }

        // seen (optional)
        if(parseObject.get( KEY_IS_SEEN) != null){
            seen = parseObject[ KEY_IS_SEEN] as Boolean
        }

    }

    companion object{
        const val KEY_PARSE_CLASS_NAME = "UserActivity"
        const val KEY_USER = "user"
        const val KEY_ACTIVITY_TYPE = "activityType"
        const val KEY_ACTIVITY_DESCRIPTION = "activityDescription"
        const val KEY_ACTIVITY_DESCRIPTION_STYLED = "activityDescriptionStyled"
        const val KEY_ACTIVITY_URL = "activityUrl"
        const val KEY_ATTACHED_USER = "attachedUser"
        const val KEY_ATTACHED_CONTENT = "attachedContent"
        const val KEY_IS_ACTIVITY_LOG_GENERATED = "isActivityLogCreated"
        const val KEY_IS_NOTIFICATION_SENT = "isNotificationSent"
        const val KEY_IS_SEEN = "isSeen"
    }

}
