/*
 * Saves and loads comment records on Parse asynchronously. Each method builds a ParseObject or
 * ParseQuery, starts a background save or find, and passes the result to a listener, wrapping
 * fetched rows in the Comment model. Exceptions thrown while setting up a call are only logged,
 * and in that case the listener is never called. addNewComment takes its objectId from a fresh
 * "Content" object, while addNewCommentInBackground takes it from a fresh "Comment" object.
 * fetchComments lists the comments on one Content row, and fetchMyContent lists the current user's
 * Content rows.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.model.Comment
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.SaveCallback

import timber.log.Timber

class CommentManager(context: Context) : BaseManager(context) {

    interface CommentAddListener {
        fun onSuccess(objectId: String)

        fun onFailure(message: String)
    }

    interface CommentFetchListener {
        fun onSuccess(comments: ArrayList<Comment>)
        fun onFailure(message: String)
    }

    /**
     * On success, onSuccess receives the objectId, read inside the callback after the save has
     * finished. On failure, onFailure receives the exception's localized message.
     */
    fun addNewComment(comment: Comment, listener: CommentAddListener) {
        try {
            val commentPO: ParseObject = ParseObject.create("Content")
            val commentObject = comment.toParseObject()
            commentObject.setObjectId(commentPO.objectId)
            commentObject.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        listener.onSuccess(commentObject.getObjectId())
                    } else {
                        listener.onFailure(e.localizedMessage!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewComment(...), Error = " + e.toString())
        }
    }

    /**
     * Fire-and-forget form of addNewComment: no callback is passed, so the caller learns nothing
     * about success or failure.
     */
    fun addNewCommentInBackground(comment: Comment) {
        try {
            val contentPO: ParseObject = ParseObject.create("Comment")
            val contentObject = comment.toParseObject()
            contentObject.setObjectId(contentPO.objectId)
            contentObject.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewCommentInBackground(...), Error = " + e.toString())
        }
    }

    fun fetchComments(contentId: String, listener: CommentFetchListener) {
        try {
            var fetchedContent: ArrayList<Comment> = arrayListOf()

            val query: ParseQuery<ParseObject> = ParseQuery.getQuery("Comment")
            // include("user") loads the referenced user object along with each row, so each row
            // carries more than a bare pointer.
            query.include("user")
            query.orderByDescending("createdAt")

            // Matches comments whose "content_id" pointer refers to the Content row with this id,
            // ordered newest first by createdAt.
            query.whereEqualTo(
                "content_id",
                ParseObject.createWithoutData("Content", contentId))
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objectsList: MutableList<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        Timber.d("Found Objects: " + objectsList!!.size)
                        if (objectsList.size > 0) {
                            for (commentPO in objectsList) {
                                val request: Comment = Comment(commentPO)
                                fetchedContent.add(request)
                                Timber.d("C: $request")
                            }
                        }
                        // An empty result is still delivered as onSuccess with an empty list, not
                        // as a failure.
                        listener.onSuccess(fetchedContent)
                    } else {
                        listener.onFailure(e.message!!)
                        Timber.e("Error occurred while findInBackground(), error = " + e.message)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllContent(...), Error = " + e.toString())
        }
    }

    /**
     * Queries the "Content" class for rows whose author is the current ParseUser, loading the
     * author and media pointers, newest first. Each row is wrapped in a Comment before onSuccess
     * is called, and an empty result gives an empty success list.
     */
    fun fetchMyContent(listener: CommentFetchListener) {
        try {
            var fetchedContent: ArrayList<Comment> = arrayListOf()

            val query: ParseQuery<ParseObject> = ParseQuery.getQuery("Content")
            query.include("author")
            query.include("media")

            query.orderByDescending("createdAt")
            query.whereEqualTo("author", ParseUser.getCurrentUser())
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objectsList: MutableList<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        Timber.d("Found Objects: " + objectsList!!.size)
                        if (objectsList.size > 0) {
                            for (contentPO in objectsList) {
                                val request: Comment = Comment(contentPO)
                                fetchedContent.add(request)
                                Timber.d("C: $request")
                            }
                        }
                        listener.onSuccess(fetchedContent)
                    } else {
                        listener.onFailure(e.message!!)
                        Timber.e("Error occurred while findInBackground(), error = " + e.message)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchMyContent(...), Error = " + e.toString())
        }
    }
}
