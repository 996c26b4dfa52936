/*
 * Saves, updates, deletes and queries UserPreference rows on a Parse backend. Add, delete and
 * fetch come in both a blocking form and a background form. Models go to Parse through
 * toParseObject and come back by wrapping each returned ParseObject in a UserPreference. Blocking
 * forms only log errors and return an empty id or list, so callers cannot tell failure from no
 * data. Background forms report through the listener interfaces at the bottom.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.model.UserPreference
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery

import timber.log.Timber

class UserPreferenceManager(context: Context) : BaseManager(context) {

    /**
     * The result arrives only through the listener: onSuccess gets the id Parse assigned after the
     * save, and onFailure gets the exception message. If anything throws before saveInBackground
     * starts, the error is only logged and no listener method runs.
     */
    fun addNewUserPreferenceInBackground(userPreference: UserPreference, listener: UserPreferenceAddListener) {
        try {
            val userPreferenceObject = ParseObject.create("UserPreference")
            val newUserPreference = userPreference.toParseObject()
            // The id copied here comes from a freshly created, unsaved object; the id handed to
            // the listener is read again after the save.
            newUserPreference.objectId = userPreferenceObject.objectId

            newUserPreference.saveInBackground { e: ParseException? ->
                if (e == null) {
                    listener.onSuccess(newUserPreference.objectId)
                } else {
                    listener.onFailure(e.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewUserPreference(...), Error = $e")
        }
    }

    /**
     * Blocking counterpart of addNewUserPreferenceInBackground that returns the saved object's id,
     * or the empty string if conversion or save threw.
     */
    fun addNewUserPreference(userPreference: UserPreference):String {
        var userPreferenceId = ""
        try {
            val userPreferenceObject = ParseObject.create("UserPreference")
            val newUserPreference = userPreference.toParseObject()
            newUserPreference.objectId = userPreferenceObject.objectId
            newUserPreference.save()
            // Read only after save() returns, so a failed save leaves userPreferenceId empty.
            userPreferenceId = newUserPreference.objectId
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewUserPreference(...), Error = $e")
        }
        return userPreferenceId
    }

    /**
     * Parse updates the row when the converted object carries an objectId and inserts otherwise.
     * Failures are logged but not reported to the caller.
     */
    fun updateUserPreference(userPreference: UserPreference) {
        try {
            val parseObject = userPreference.toParseObject()
            parseObject.save()
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewUserPreference(...), Error = $e")
        }
    }

        /**
         * A synchronous throw before deleteInBackground starts is only logged, and the listener is
         * never called.
         */
        fun deleteUserPreferenceInBackground(objectId: String, listener: UserPreferenceDeleteListener) {
        try {
            // createWithoutData builds a pointer from just the class and id, so no fetch is needed
            // before the delete.
            val userPreferenceObject = ParseObject.createWithoutData("UserPreference", objectId)
            userPreferenceObject.deleteInBackground {
                if (it == null) {
                    listener.onSuccess()
                } else {
                    Timber.e("Error occurred while deleteUserPreferenceInBackground(), error = ${it.localizedMessage}")
                    listener.onFailure(it.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteUserPreferenceInBackground(), Error = $e")
        }
    }

    fun deleteUserPreference(objectId: String) {
        try {
            val userPreferenceObject = ParseObject.createWithoutData("UserPreference", objectId)
            userPreferenceObject.delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteUserPreference(), Error = $e")
        }
    }

    fun fetchUserPreferencesForUserInBackground(userId: String, listener: UserPreferenceFetchListener) {
        try {
            val query = ParseQuery.getQuery<ParseObject>("UserPreference")
            // Matches rows whose user pointer refers to this _User id, for example every
            // preference saved for user "abc".
            val userObject = ParseObject.createWithoutData("_User", userId)
            query.whereEqualTo("user", userObject)
            query.findInBackground { result, e ->
                if (e == null) {
                    val userPreferences = arrayListOf<UserPreference>()
                    result.forEach {
                        userPreferences.add(UserPreference(it))
                    }
                    // Holds one UserPreference per row in the order Parse returned them; three
                    // rows give a three-element list and the log line "Found Objects: 3".
                    listener.onSuccess(userPreferences)
                    Timber.d("Found Objects: ${result.size}")
                } else {
                    listener.onFailure(e.localizedMessage!!)
                    Timber.e("Error occurred while fetchUserPreferences(), error = ${e.localizedMessage}")
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchUserPreferences(), error = ${e.localizedMessage}")
        }
    }

    /**
     * Blocks the calling thread on the network query, so it must not run on the main thread.
     * Returns an empty list when the query fails.
     */
    fun fetchUserPreferencesForUser(userId: String): ArrayList<UserPreference> {
        val userPreferences = arrayListOf<UserPreference>()
        try {
            val query = ParseQuery.getQuery<ParseObject>("UserPreference")
            val userObject = ParseObject.createWithoutData("_User", userId)
            query.whereEqualTo("user", userObject)
            // Blocks until the query completes; any query error jumps to the catch.
            val result = query.find()
            result.forEach {
                userPreferences.add(UserPreference(it))
            }
            Timber.d("Found Objects: ${result.size}")
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchUserPreferences(), error = ${e.localizedMessage}")
        }
        return userPreferences
    }

    /**
     * Either onSuccess or onFailure is called once the background save finishes.
     */
    interface UserPreferenceAddListener {
        fun onSuccess(objectId: String)
        fun onFailure(message: String)
    }

    interface UserPreferenceDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * An empty list passed to onSuccess means the user has no saved preferences.
     */
    interface UserPreferenceFetchListener {
        fun onSuccess(userPreferences: ArrayList<UserPreference>)
        fun onFailure(message: String)
    }
}
