package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.model.Content
import com.brinovio.projectcosmos.repository.network.parse.model.Like
import com.parse.DeleteCallback
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.SaveCallback

import timber.log.Timber

/**
 * Every result is delivered through the listener callbacks. Setup failures are only logged, and
 * the listener is not called.
 */
class LikeManager(context: Context): BaseManager(context) {
  /**
   * Interface for Like delete
   * */
  interface LikeDeleteListener {
    fun onSuccess()
    fun onFailure(message: String)
  }

  /**
   * Interface to Like fetch
   * */
  interface LikeFetchListener {
    fun onSuccess(isLiked: Boolean, likeObjectId: String, count: Int)
    fun onFailure(message: String)
  }

  /**
   * Interface to Like add
   * */
  interface LikeAddListener {
    fun onSuccess(objectId: String)
    fun onFailure(message: String)
  }

  /**
   * Method to add new like to parse server and give callbacks to listener
   **/
  fun addNewLike(like: Like, listener: LikeAddListener) {
    try {
      // A fresh object of the Like class is created only to copy its objectId onto the converted
      // Like before saving.
      val parseLike = ParseObject.create(Like.KEY_PARSE_CLASS_NAME)
      val newLike = like.toParseObject()
      newLike.objectId = parseLike.objectId

      newLike.saveInBackground(object : SaveCallback {
        override fun done(e: ParseException?) {
          if (e == null) {
            // The objectId is read after the save completes.
            listener.onSuccess(newLike.objectId!!)
          } else {
            listener.onFailure(e.message!!)
          }
        }
      })
    } catch (e: Exception) {
      // Exceptions thrown before the save starts end here without notifying the listener.
      Timber.e("Error occurred while addNewLike(...), Error = $e" )
    }
  }

  /**
   * Method to add new like to parse in background.
   * */
  fun addNewLikeInBackground(like: Like) {
    // Fire-and-forget: save errors from the async path are not observed.
    try {
      val parseLike = ParseObject.create(Like.KEY_PARSE_CLASS_NAME)
      val newLike = like.toParseObject()
      newLike.objectId = parseLike.objectId
      newLike.saveInBackground()
    } catch (e: Exception) {
      Timber.e("Error occurred while addNewLikeInBackground(...), Error = $e" )
    }
  }

  /**
   * Method to delete like from parse if exist with same Id in background.
   * */
  fun deleteLikeInBackground(objectId: String, listener: LikeDeleteListener) {
    try {
      // The delete is sent for a pointer built from the id alone. The object is not fetched first.
      val likeObject = ParseObject.createWithoutData(Like.KEY_PARSE_CLASS_NAME, objectId)
      likeObject.deleteInBackground(object : DeleteCallback {
        override fun done(e: ParseException?) {
          if (e == null) {
            listener.onSuccess()
          } else {
            Timber.e("Error occurred while deleteLikeInBackground(), error = ${e.localizedMessage}")
            listener.onFailure(e.message!!)
          }
        }
      })
    } catch (e: Exception) {
      Timber.e("Error occurred while deleteLikeInBackground(), Error = $e" )
    }
  }

  /**
   * Method to fetch likes count for a post.
   * */
  fun fetchLikesCount(userId: String, content: Content, listener: LikeFetchListener) {
    try {
      // Define the class we would like to query
      val query = ParseQuery.getQuery<ParseObject>(Like.KEY_PARSE_CLASS_NAME)
      query.run {
        // Define our query conditions
        whereEqualTo(Like.KEY_CONTENT, ParseObject.createWithoutData("Content",
            content.objectId))
        // The server counts every like of the post; the find then looks only for the user's own.
        countInBackground { count, countError ->
        if (countError != null) {
          listener.onFailure(countError.localizedMessage!!)
          return@countInBackground
        }
        whereEqualTo(Like.KEY_USER, ParseObject.createWithoutData("_User", userId))
        // Execute the find asynchronously
        findInBackground(object : FindCallback<ParseObject> {
          override fun done(objects: List<ParseObject>?, e: ParseException?) {
            val itemList = objects.orEmpty()
            if (e == null) {
              // Access the array of results here
              var likeObjectId = ""
              var isLiked = false

              for (item in itemList) {
                val like = Like(item)
                val user = like.user!!
                // If the same user has several Like rows, the last one's objectId is reported.
                if (user.objectId == userId) {
                  isLiked = true
                  likeObjectId = item.objectId
                }
              }
              Timber.d("Found Objects: " + itemList.size)
              listener.onSuccess(isLiked, likeObjectId, count)
            } else {
              listener.onFailure(e.localizedMessage!!)
              Timber.e("Error occurred while countInBackground(), error = ${e.localizedMessage}")
            }
          }
        })
        }
      }
    } catch (e: Exception) {
      Timber.e("Error occurred while fetchLikesCount(), error = ${e.localizedMessage}")
    }
  }
}
