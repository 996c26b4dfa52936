/*
 * Maps a comment both ways between the app model and a Parse object of class Comment.
 * initWithParseObject copies each key that is present into a field, turning pointer keys into
 * nested Content, Comment and UserProfile models. toParseObject goes the other way, writing
 * related records back as pointers by objectId and skipping empty strings. Both constructors fill
 * the same fields: the no-arg one starts with a blank UserProfile, and the ParseObject one takes
 * its values from the fetched object.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject
import java.io.Serializable

class Comment : BaseParseModel, Serializable {
    companion object {
        const val KEY_PARSE_CLASS_NAME = "Comment"
        const val KEY_CONTENT = "content_id"
        const val KEY_AUTHOR_EMAIL = "author_email"
        const val KEY_PARENT_COMMENT = "parent_comment"
        const val KEY_AUTHOR_LINK = "author_link"
        const val KEY_USER = "user"
        const val KEY_APPROVED = "approved"
        const val KEY_COMMENT_TYPE = "comment_type"
        const val KEY_AUTHOR_IP = "author_ip"
        const val KEY_AUTHOR_NAME = "author_name"
        const val KEY_COMMENT = "comment"

    }

    var content: Content? = null
    var authorEmail: String = ""
    var parentComment: Comment? = null
    var authorLink: String = ""
    var user: UserProfile? = null
    var isApproved: Boolean = false
    var commentType: String = ""
    var authorIp: String = ""
    var authorName: String = ""
    var comment: String = ""
    var yt_profile_image_url: String = ""

    constructor() {
        // Because user starts non-null here, toParseObject on a comment built this way always
        // writes a user pointer, using whatever objectId the fresh UserProfile holds, until user
        // is replaced or set to null.
        user = UserProfile()
    }

    constructor(parseObject: ParseObject) : super() {
        this.initWithParseObject(parseObject = parseObject)
    }


    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(Comment.KEY_PARSE_CLASS_NAME)

        objectId?.let {
            parseObject.objectId = objectId
        }
        content?.let {
            parseObject.put(
                Comment.KEY_CONTENT,
                ParseObject.createWithoutData("Content", it.objectId)
            )
        }

        // A string is written only when it is non-empty, so setting a field to an empty string
        // leaves that key out of the object instead of clearing it. The same rule holds for every
        // string field below.
        if (authorEmail.isNotEmpty()) {
            parseObject.put(Comment.KEY_AUTHOR_EMAIL, authorEmail)
        }
        parentComment?.let {
            // Like content and user, the parent is put as a pointer built with createWithoutData.
            parseObject.put(
                Comment.KEY_PARENT_COMMENT,
                ParseObject.createWithoutData(Comment.KEY_PARSE_CLASS_NAME, it.objectId)
            )
        }

        if (authorLink.isNotEmpty()) {
            parseObject.put(Comment.KEY_AUTHOR_LINK, authorLink)
        }

        user?.let {
            parseObject.put(
                Comment.KEY_USER,
                ParseObject.createWithoutData("_User", it.objectId)
            )
        }
        // Unlike the other fields, approved is written unconditionally, so a comment whose flag
        // was never set is sent with false.
        parseObject.put(KEY_APPROVED, isApproved)

        if (commentType.isNotEmpty()) {
            parseObject.put(Comment.KEY_COMMENT_TYPE, commentType)
        }

        if (authorIp.isNotEmpty()) {
            parseObject.put(Comment.KEY_AUTHOR_IP, authorIp)
        }

        if (authorName.isNotEmpty()) {
            parseObject.put(Comment.KEY_AUTHOR_NAME, authorName)
        }

        if (comment.isNotEmpty()) {
            parseObject.put(Comment.KEY_COMMENT, comment)
        }


        return parseObject
    }


    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        // A missing or null key leaves the field at its default. A value of the wrong type fails
        // the cast with a ClassCastException rather than being skipped.
        if (parseObject[KEY_CONTENT] != null) {
            val contentParse = parseObject[KEY_CONTENT] as ParseObject
            content = Content(contentParse)
        }

        if (parseObject[KEY_AUTHOR_EMAIL] != null) {
            authorEmail = parseObject[KEY_AUTHOR_EMAIL] as String
        }

        // Building the parent calls this method again on the parent's object, so each level of a
        // chain of nested parent comments that the ParseObject carries becomes its own Comment.
        if (parseObject[KEY_PARENT_COMMENT] != null) {
            val commentParse = parseObject[KEY_PARENT_COMMENT] as ParseObject
            parentComment = Comment(parseObject = commentParse)
        }

        if (parseObject[KEY_AUTHOR_LINK] != null) {
            authorLink = parseObject[KEY_AUTHOR_LINK] as String
        }

        if (parseObject[KEY_USER] != null) {
            val userParse = parseObject[KEY_USER] as ParseObject
            user = UserProfile(parseObject = userParse)
        }

        if (parseObject[KEY_APPROVED] != null) {
            isApproved = parseObject[KEY_APPROVED] as Boolean
        }

        if (parseObject[KEY_COMMENT_TYPE] != null) {
            commentType = parseObject[KEY_COMMENT_TYPE] as String
        }

        if (parseObject[KEY_AUTHOR_IP] != null) {
            authorIp = parseObject[KEY_AUTHOR_IP] as String
        }

        if (parseObject[KEY_AUTHOR_NAME] != null) {
            authorName = parseObject[KEY_AUTHOR_NAME] as String
        }

        if (parseObject[KEY_COMMENT] != null) {
            comment = parseObject[KEY_COMMENT] as String
        }


    }
}
