/*
 * Saves, looks up and deletes Bookmark records on the Parse server for a user and a piece of
 * content. The background calls report through small listener interfaces. The one-argument
 * addNewBookmark instead saves synchronously and returns the new objectId. An exception thrown
 * while a call is being set up is only logged, so in that case the listener is never called.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.model.Bookmark
import com.brinovio.projectcosmos.repository.network.parse.model.Content
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery

import timber.log.Timber

class BookmarkManager(context: Context) : BaseManager(context) {

    interface BookmarkAddListener {
        fun onSuccess(objectId: String)
        fun onFailure(message: String)
    }

    interface BookmarkFetchListener {
        fun onSuccess(isBookmarked: Boolean, bookmark: Bookmark?)
        fun onFailure(message: String)
    }

    interface BookmarkDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    fun addNewBookmark(bookmark: Bookmark, listener: BookmarkAddListener) {
        try {
            var bookmarkObject = ParseObject.create(Bookmark.KEY_PARSE_CLASS_NAME)
            var bookmarkNewObject = bookmark.toParseObject()
            bookmarkNewObject.setObjectId(bookmarkObject.objectId)
            // The callback receives null on success, and the objectId is read only after the save
            // has assigned it.
            bookmarkNewObject.saveInBackground {
                if (it == null) {
                    // no error
                    listener.onSuccess(bookmarkNewObject.objectId)
                } else {
                    // error occurred while saving
                    listener.onFailure(it.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewBookmark(...), Error = " + e.toString())
        }
    }

    /**
     * This blocking variant returns the saved objectId, or the initial empty objectId if the save
     * throws.
     */
    fun addNewBookmark(bookmark: Bookmark): String {
        var objectId = ""
        try {
            var bookmarkObject = ParseObject.create(Bookmark.KEY_PARSE_CLASS_NAME)
            var bookmarkNewObject = bookmark.toParseObject()
            bookmarkNewObject.setObjectId(bookmarkObject.objectId)
            bookmarkNewObject.save()
            objectId = bookmarkNewObject.objectId
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewBookmarkInBackground(...), Error = " + e.toString())
        }
        return objectId
    }

    fun deleteBookmarkInBackground(objectId: String, listener: BookmarkDeleteListener) {
        try {
            // A pointer carrying only the objectId is enough to delete, so the full record is
            // never fetched first.
            ParseObject.createWithoutData(
                Bookmark.KEY_PARSE_CLASS_NAME,
                objectId
            ).deleteInBackground {
                if (it == null) {
                    // success
                    listener.onSuccess()
                } else {
                    Timber.e("Error occurred while deleteBookmarkInBackground(), error = " + it.localizedMessage)
                    listener.onFailure(it.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteBookmarkInBackground(), Error = " + e.toString())
        }
    }

    /**
     * Looks for a bookmark that links this user to this content and reports whether one exists.
     */
    fun fetchBookmarksForUser(userId: String, content: Content, listener: BookmarkFetchListener) {
        try {
            val query: ParseQuery<ParseObject> =
                ParseQuery.getQuery<ParseObject>(Bookmark.KEY_PARSE_CLASS_NAME)

            // Bookmarks of this user for this content
            query.whereEqualTo(
                Bookmark.KEY_CONTENT,
                ParseObject.createWithoutData("Content", content.objectId)
            )
            // Conditions on one query are combined with AND, and both compare pointers, so a row
            // matches only when its content and user objectIds equal these.
            query.whereEqualTo(
                Bookmark.KEY_USER,
                ParseObject.createWithoutData("_User", userId)
            )
            query.findInBackground { objects: MutableList<ParseObject>, e: ParseException? ->
                if (e == null) {
                    if (objects.size > 0) {
                        // If several bookmarks match, only the first is passed on, and
                        // isBookmarked is true whenever at least one exists.
                        listener.onSuccess(true, Bookmark(objects.get(0)))
                    } else {
                        // An empty result counts as success, reported as isBookmarked false with a
                        // null bookmark.
                        listener.onSuccess(false, null)
                    }
                    Timber.d("Found Objects: " + objects.size)
                } else {
                    // Query errors go to onFailure, and the listener gets no onSuccess call in
                    // that case.
                    listener.onFailure(e.localizedMessage!!)
                    Timber.e("Error occurred while fetchBookmarksCount(), error = " + e.localizedMessage)
                }
            }

        } catch (e: Exception) {
            Timber.e("Error occurred while fetchBookmarksCount(), error = " + e.localizedMessage)
        }
    }
}
