/*
 * Saves and pages through rows of the Parse "UserActivity" class, converting between those rows
 * and UserActivity models. Each write turns the model into a ParseObject with toParseObject and
 * saves it off the calling thread. Only addNewUserActivity reports the outcome, through
 * UserActivityAddListener. The other two writes only log exceptions thrown before the save starts.
 * fetchUserActivity reads one user's activities newest first, one page at a time, and returns them
 * as models through UserActivityFetchlistener.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.model.UserActivity
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.SaveCallback

import timber.log.Timber

class UserActivityManager(context: Context) : BaseManager(context) {


    interface UserActivityAddListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * The listener hears only the save result. An exception thrown while building the object is
     * logged, and the listener is not called. A failure reaches the listener as a fixed message,
     * while the exception text goes only to the log.
     */
    fun addNewUserActivity(userActivity: UserActivity, listener: UserActivityAddListener) {
        try {
            val parseObject = ParseObject.create("UserActivity")
            val parsePostAdd = userActivity.toParseObject()
            parsePostAdd.objectId = parseObject.objectId
            parsePostAdd.saveInBackground(SaveCallback { e ->
                if (e == null) {
                    listener.onSuccess()
                } else {
                    listener.onFailure("Error adding User Activity.")
                    Timber.e("Error occurred while addNewUserActivity"
                        + ".saveInBackground()"
                        + ", Error = "
                        + e.toString()
                    )
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewUserActivity(..."
                + "), Error = "
                + e.toString()
            )
        }

    }

    /**
     * Passes no callback, so a failed save is neither reported nor logged here.
     */
    fun  addNewUserActivityInBackground(userActivity: UserActivity) {
        try {
            val parseObject = ParseObject.create("UserActivity")
            val parsePostAdd = userActivity.toParseObject()
            parsePostAdd.objectId = parseObject.objectId
            parsePostAdd.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewUserActivity(..."
                + "), Error = "
                + e.toString()
            )
        }

    }


    /**
     * Unlike the add methods, this saves the object from toParseObject as it is, without copying
     * an objectId onto it.
     */
    fun updateUserActivityInBackground(userActivity: UserActivity) {
        try {
            val parseObject = userActivity.toParseObject()
            parseObject.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while updateUserActivityInBackground(..."
                + "), Error = "
                + e.toString()
            )
        }

    }


    interface UserActivityFetchlistener {
        fun onSuccess(userActivities : ArrayList<UserActivity>)
        fun onFailure(message: String)
    }

    /**
     * Pages with skip and limit over results sorted by creation time, newest first: limit 20 and
     * skip 40 return the user's 41st to 60th newest activities. A null result list counts as
     * success with an empty list. Both a failed query and an exception while setting up the query
     * call onFailure with the same message.
     */
    fun fetchUserActivity(user : ParseUser, limit : Int , skip : Int, listener: UserActivityFetchlistener) {
        try {
            val query = ParseQuery.getQuery<ParseObject>("UserActivity")
            // The include paths fetch the user, the attached content, and that content's author
            // and media along with each row, so these pointed-to objects arrive with their data
            // instead of as bare pointers.
            query.include("user")
            query.include("attachedContent")
            query.include("attachedContent.author")
            query.include("attachedContent.media")
            query.whereEqualTo("user", user)
            query.orderByDescending("createdAt")
            query.limit = limit
            query.skip = skip
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(parseObjectList: MutableList<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        val userActivities = ArrayList<UserActivity>()
                        if (parseObjectList != null) {
                            for (parseObject in parseObjectList) {
                                val userActivity = UserActivity(parseObject)
                                userActivities.add(userActivity)
                            }
                        }
                        listener.onSuccess(userActivities)

                    } else {
                        listener.onFailure("Error fetching User Activity.")
                        Timber.e("Error occurred while fetchMyUserActivity."
                            + "findInBackground()"
                            + ", Error = "
                            + e.toString()
                        )
                    }
                }
            })
        } catch (e: Exception) {
            listener.onFailure("Error fetching User Activity.")
            Timber.e("Error occurred while fetchMyUserActivity(..."
                + "), Error = "
                + e.toString()
            )
        }

    }

}
