/*
 * Creates, deletes and queries Parse "Follow" records asynchronously and reports each result
 * through one of the listener interfaces. Each method builds a ParseObject or ParseQuery and
 * starts a background Parse operation. Its callback then turns the results into Follow models or
 * an id map before calling onSuccess or onFailure. Exceptions thrown while setting up a call are
 * only logged with Timber, and in that case the listener gets no callback. Nothing is kept between
 * calls.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.model.Follow
import com.parse.DeleteCallback
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.SaveCallback

import java.util.ArrayList
import java.util.HashMap

import timber.log.Timber

/**
 * Every method returns as soon as the background operation starts, so callers must wait for the
 * listener and not the return.
 */
class FollowManager(context: Context): BaseManager(context) {
  /**
   * Interface for Follow delete
   * */
  interface FollowerDeleteListener {
    fun onSuccess()
    fun onFailure(message: String)
  }

  /**
   * Interface for Follow fetch
   * */
  interface FollowersFetchListener {
    fun onSuccess(isFollowd: Boolean, followObjectId: String, follows: ArrayList<Follow>)
    fun onFailure(message: String)
  }

  /**
   * Interface for if following user(s)
   * */
  interface IfFollowingFetchListener {
    fun onSuccess(isFollowing: HashMap<String, String>)
    fun onFailure(message: String)
  }

  /**
   * Interface for Follow add
   * */
  interface FollowerAddListener {
    fun onSuccess(followObjectId: String)
    fun onFailure(message: String)
  }

  /**
   * Method to add new follower to followee, interface instance will give call back to implementation.
   * */
  fun addNewFollow(follow: Follow, listener: FollowerAddListener) {
    try {
      val parseFollow = ParseObject.create(Follow.KEY_PARSE_CLASS_NAME)
      val newFollow = follow.toParseObject()
      newFollow.objectId = parseFollow.objectId

      // The callback runs after the server answers, so work that needs the new row's id belongs in
      // onSuccess.
      newFollow.saveInBackground(object : SaveCallback {
        override fun done(e: ParseException?) {
          if (e == null) {
            listener.onSuccess(newFollow.objectId!!)
          } else {
            listener.onFailure(e.message!!)
          }
        }
      })
    } catch (e: Exception) {
      Timber.e("Error occurred while addNewFollow(..), Error = $e" )
    }
  }

  /**
   * Method to add follow in background
   * */
  fun addNewFollowInBackground(follow: Follow) {
    try {
      val parseFollow = ParseObject.create(Follow.KEY_PARSE_CLASS_NAME)
      val newFollow = follow.toParseObject()
      newFollow.objectId = parseFollow.objectId
      // No callback is attached, so a failed save is neither reported nor logged here; only setup
      // exceptions reach the catch.
      newFollow.saveInBackground()
    } catch (e: Exception) {
      Timber.e("Error occurred while addNewFollowInBackground(...), Error = $e" )
    }
  }

  /**
   * Method to delete follow in background
   * */
  fun deleteFollowInBackground(objectId: String, listener: FollowerDeleteListener) {
    try {
      // A pointer built from the id alone is enough to delete the row, so no fetch is needed
      // first.
      val followObject = ParseObject.createWithoutData(Follow.KEY_PARSE_CLASS_NAME,  objectId)
      followObject.deleteInBackground(object : DeleteCallback {
        override fun done(e: ParseException?) {
          if (e == null) {
            listener.onSuccess()
          } else {
            Timber.e("Error occurred while deleteFollowInBackground(), error = ${e.localizedMessage}")
            listener.onFailure(e.message!!)
          }
        }
      })
    } catch (e: Exception) {
      Timber.e("Error occurred while deleteFollowInBackground(...), Error = $e" )
    }
  }


  /**
   * Finds every Follow row whose followee is userId and returns all of them as Follow models. An
   * empty result gives false, an empty id and an empty list.
   */
  fun fetchFollowers(userId: String,
                     listener: FollowersFetchListener) {
    try {
      // Define the class we would like to query
      val query = ParseQuery.getQuery<ParseObject>(Follow.KEY_PARSE_CLASS_NAME)
      query.run {
        // Define our query conditions
        include(Follow.KEY_FOLLOWER)
        // Pointer conditions need a ParseObject of the built-in "_User" class, not the raw id
        // string.
        whereEqualTo(Follow.KEY_FOLLOWEE, ParseObject.createWithoutData("_User", userId))
        // Execute the find asynchronously
        findInBackground(object : FindCallback<ParseObject> {
          override fun done(itemList: List<ParseObject>?, e: ParseException?) {
            if (e == null) {
              // Access the array of results here
              val follows = ArrayList<Follow>()
              var followObjectId = ""
              var isFollowed = false

              for (item in itemList!!) {
                val follow = Follow(item)
                val followee = follow.followee!!
                // When several rows match, followObjectId ends as the id of the last one. For
                // example, rows A then B give B's id.
                if (followee.objectId == userId) {
                  isFollowed = true
                  followObjectId = item.objectId
                }
                follows.add(Follow(item))
              }
              Timber.d("Found Objects: " + itemList.size)
              listener.onSuccess(isFollowed, followObjectId, follows)
            } else {
              listener.onFailure(e.localizedMessage!!)
              Timber.e("Error occurred while countInBackground(), error = ${e.localizedMessage}")
            }
          }
        })
      }
    } catch (e: Exception) {
      Timber.e("Error occurred while fetchFollowersCount(), error = ${e.localizedMessage}")
    }
  }

  /**
   * Reports which of the given user ids the current user follows, as a map from followee id to
   * Follow row id. Ids that are not followed are simply absent.
   */
  fun fetchIfFollowing(followerIds: ArrayList<String>,
                     listener: IfFollowingFetchListener) {
    try {
      // Define the class we would like to query
      val query = ParseQuery.getQuery<ParseObject>(Follow.KEY_PARSE_CLASS_NAME)
      query.run {
        // Define our query conditions
        whereEqualTo(Follow.KEY_FOLLOWER, ParseUser.getCurrentUser())
        // Each id becomes a "_User" pointer so it can be matched against the pointer stored in the
        // followee field.
        whereContainedIn(Follow.KEY_FOLLOWEE, followerIds.map { ParseObject.createWithoutData("_User", it) })

        // Execute the find asynchronously
        findInBackground(object : FindCallback<ParseObject> {
          override fun done(objects: List<ParseObject>?, e: ParseException?) {
            if (e == null) {
              // Access the array of results here
              val followingMap = HashMap<String, String>()

              for (obj in objects!!) {
                val follow = Follow(obj)
                // For followerIds [u1, u2, u3], where the current user follows u1 and u3, the map
                // is {u1: f1, u3: f3}. If a followee has duplicate rows, the later row overwrites
                // the earlier one.
                followingMap[follow.followee!!.objectId!!] = follow.objectId!!
              }
              Timber.d("Found Objects: " + objects.size)
              listener.onSuccess(followingMap)
            } else {
              listener.onFailure(e.localizedMessage!!)
              Timber.e("Error occurred while findInBackground(), error = ${e.localizedMessage}")
            }
          }
        })
      }
    } catch (e: Exception) {
      Timber.e("Error occurred while fetchIfFollowing(), error = ${e.localizedMessage}")
    }
  }
}
