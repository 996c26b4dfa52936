/*
 * Adds, deletes and looks up SharedContent rows on a Parse backend. Adding converts the
 * SharedContent model to a ParseObject and saves it, either in the background with a
 * SharedContentAddListener or synchronously, returning the new objectId. Deletion needs only an
 * objectId. Lookup matches both a content pointer and a user pointer and returns at most the first
 * match, wrapped back into the model. Each background method reports through its own listener
 * interface, while exceptions thrown before a request starts are only logged.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.model.Content
import com.brinovio.projectcosmos.repository.network.parse.model.SharedContent
import com.parse.ParseObject
import com.parse.ParseQuery

import timber.log.Timber

class SharedContentManager(context: Context) : BaseManager(context) {
    /**
     * Saves the shared content in the background and reports the new objectId to the listener.
     */
    fun addNewSharedContent(sharedContent: SharedContent, listener: SharedContentAddListener) {
        try {

            // Get the blank
            val parseLike = ParseObject.create("SharedContent")
            val newSharedContent = sharedContent.toParseObject()
            // parseLike is never saved, so its objectId is still unset. Copying it leaves
            // newSharedContent without an id, and the save creates a new row whose id the server
            // assigns.
            newSharedContent.objectId = parseLike.objectId
            newSharedContent.saveInBackground {
                if (it == null) {
                    // By this point the save has filled in objectId on newSharedContent.
                    listener.onSuccess(newSharedContent.objectId)
                } else {
                    listener.onFailure(it.message!!)
                }
            }
        } catch (exp: Exception) {
            Timber.e("Error occurred while addNewSharedContent(...), Error = $exp")
        }
    }

    /**
     * Saves the shared content synchronously.
     * @return : The new objectId, or an empty string on failure.
     */
    fun addNewSharedContent(sharedContent: SharedContent): String {
        // Returned unchanged when building or saving throws, so an empty string tells the caller
        // the save failed.
        var objectId = ""
        try {
            // Get the blank
            val parseLike = ParseObject.create("SharedContent")
            val newSharedContent = sharedContent.toParseObject()
            newSharedContent.objectId = parseLike.objectId
            // save() blocks until the server answers and throws on failure, which skips the
            // assignment below.
            newSharedContent.save()
            objectId = newSharedContent.objectId

        } catch (exp: Exception) {
            Timber.e("Error occurred while addNewSharedContentInBackground(...), Error = " + exp.toString())
        }
        return objectId
    }

    /**
     * Deletes the shared content with the given objectId in the background.
     */
    fun deleteSharedContentInBackground(objectId: String, listener: SharedContentDeleteListener) {
        try {
            // A pointer holding only the id is enough for the delete, and the row is never fetched
            // first.
            val sharedContentObject = ParseObject.createWithoutData("SharedContent", objectId)
            sharedContentObject.deleteInBackground { e ->
                if (e == null) {
                    listener.onSuccess()
                } else {
                    Timber.e("Error occurred while deleteSharedContentInBackground(), error = " + e.localizedMessage)
                    listener.onFailure(e.message!!)
                }
            }
        } catch (exp: Exception) {
            Timber.e("Error occurred while deleteSharedContentInBackground(), Error = " + exp.toString())
        }
    }

    /**
     * Fetches the user's shared content entry for the given content.
     */
    fun fetchSharedContentsForUser(userId: String, content: Content, listener: SharedContentFetchListener) {

        try {

            val query = ParseQuery.getQuery<ParseObject>("SharedContent")
            // Both constraints apply together: only rows for this content and this user match.
            query.whereEqualTo("content", ParseObject.createWithoutData("Content", content.objectId))
            query.whereEqualTo("user", ParseObject.createWithoutData("_User", userId))

            query.findInBackground { objects, e ->
                if (e == null) {
                    // Only the first match is used, even when several rows exist. onSuccess(false,
                    // null) means the user has no entry for this content.
                    if (objects.isNotEmpty()) {

                        val firstSharedContent = objects[0]
                        val sharedContent = SharedContent(firstSharedContent)
                        listener.onSuccess(true, sharedContent)

                    } else {
                        listener.onSuccess(false, null)
                    }
                    Timber.d("Found Objects: " + objects.size)
                } else {
                    listener.onFailure(e.localizedMessage!!)
                    Timber.e("Error occurred while fetchSharedContentsCount(), error = " + e.localizedMessage)
                }
            }
        } catch (exp: Exception) {
            Timber.e("Error occurred while fetchSharedContentsCount(), error = " + exp.localizedMessage)
        }
    }

    // Listeners Plus Interfaces
    interface SharedContentDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    interface SharedContentFetchListener {
        /**
         * The Boolean is true exactly when sharedContent is non-null.
         */
        fun onSuccess(isSharedContented: Boolean, sharedContent: SharedContent?)
        fun onFailure(message: String)
    }

    interface SharedContentAddListener {
        fun onSuccess(objectId: String)
        fun onFailure(message: String)
    }
}
