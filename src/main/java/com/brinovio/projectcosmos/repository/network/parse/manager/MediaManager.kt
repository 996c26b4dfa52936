/*
 * Wraps reads and writes of "Media" objects in a Parse backend. It creates objects from a Media
 * model, rewrites their link fields by objectId, and deletes them. The add and delete calls report
 * back through the nested listener interfaces. The two link updaters report nothing: one runs in
 * the background and only logs, the other blocks the caller. Exceptions thrown while a request is
 * being set up are logged and not rethrown, so a caller may get no callback at all.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context
import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.model.Media
import com.parse.ParseObject
import com.parse.ParseQuery
import timber.log.Timber

class MediaManager(context: Context) : BaseManager(context) {

    /**
     * Converts the model with toParseObject and saves it asynchronously. On success the listener
     * receives the objectId the backend assigned, which the caller can store to update or delete
     * the object later.
     */
    fun addNewMedia(media: Media, listener: MediaAddListener) {
        try {
            val parseMedia = ParseObject.create("Media")
            val newMedia = media.toParseObject()
            newMedia.objectId = parseMedia.objectId
            newMedia.saveInBackground { e ->
                if (e == null) {
                    listener.onSuccess(newMedia.objectId)
                } else {
                    listener.onFailure(e.message!!)
                }
            }
        } catch (e: Exception) {
            // A failure while building or starting the save lands here and is only logged, so the
            // listener is never called on this path.
            Timber.e("Error occurred while addNewMedia(...), Error = $e")
        }
    }

    /**
     * Looks up the object by objectId, replaces link and thumbnailLink, and saves it, all without
     * blocking the caller.
     */
    fun updateMediaLinkInBackground(mediaObjectId: String, updatedLink: String, thumbnailLink: String) {
        try {
            val query = ParseQuery.getQuery<ParseObject>("Media")
            query.whereEqualTo("objectId", mediaObjectId)
            query.findInBackground { objects, e ->
                try {
                    if (e == null) {
                        // Only the first match is used; an empty result throws here and is caught
                        // and logged by the inner catch.
                        val media = Media(objects[0])
                        media.link = updatedLink
                        media.thumbnailLink = thumbnailLink

                        val parseMedia = media.toParseObject()
                        // This nested save has no listener, so its outcome is visible only in the
                        // log.
                        parseMedia.saveInBackground { e ->
                            if (e == null) {
                                Timber.d("Updated links successfully to the Media file.")
                            } else {
                                Timber.e("Error occurred while updating links to the Media File, Error = $e")
                            }
                        }
                    } else {
                        Timber.e("Error occurred while updating links to the Media File, Error = $e")
                    }
                } catch (e: Exception) {
                    Timber.e("Error occurred while updating Media Thumbnail link!, Error = " + e.toString())
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewMedia(...), Error = $e")
        }
    }

    /**
     * Does the same work as updateMediaLinkInBackground with the blocking find and save calls, so
     * the calling thread waits for both network round trips.
     */
    fun updateMediaLink(mediaObjectId: String, updatedLink: String, thumbnailLink: String) {
        try {
            val query = ParseQuery.getQuery<ParseObject>("Media")
            query.whereEqualTo("objectId", mediaObjectId)
            try {
                // When no object matches, indexing throws; the exception is logged and the method
                // returns normally, as if it had succeeded.
                val media = Media(query.find()[0])
                media.link = updatedLink
                media.thumbnailLink = thumbnailLink
                val parseMedia = media.toParseObject()
                parseMedia.save()
            } catch (e: Exception) {
                Timber.e("Error occurred while updating Media Thumbnail link!, Error = " + e.toString())
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while updateMediaLink(...), Error = $e")
        }
    }

    /**
     * The listener is optional; when it is null the delete still runs, but its result is dropped.
     */
    fun deleteMediaLink(mediaObject: Media, listener: MediaDeleteListener?) {
        try {
            val parseMedia = mediaObject.toParseObject()
            try {
                parseMedia.deleteInBackground { e ->
                    if (listener != null) {
                        if (e == null) {
                            listener.onSuccess()
                        } else {
                            listener.onFailure(e.message!!)
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e("Error occurred while updating Media Thumbnail link!, Error = " + e.toString())
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while updateMediaLink(...), Error = $e")
        }
    }

    interface MediaAddListener {
        fun onSuccess(objectId: String)
        fun onFailure(message: String)
    }

    interface MediaDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }
}
