/*
 * Creates, updates, deletes and lists UserReaction rows on a Parse backend. Blocking forms log
 * errors and return an empty id or list, while background forms report through the listener
 * interfaces at the bottom. Listings are scoped to one Content row and sorted newest first by
 * createdAt. fetchUserReactions narrows further to one user and one reaction type. Every returned
 * ParseObject is wrapped in a UserReaction and logged, and every write goes through the model's
 * toParseObject.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.enums.UserReactionType
import com.brinovio.projectcosmos.repository.network.parse.model.UserReaction
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery

import timber.log.Timber

class UserReactionManager(context: Context) : BaseManager(context) {

    /**
     * Returns the id Parse assigned after a successful blocking save, or the empty string if
     * conversion or save threw.
     */
    fun addNewUserReaction(userReaction: UserReaction): String {
        var userReactionId = ""
        try {
            val userReactionObject = ParseObject.create("UserReaction")
            val newUserReaction = userReaction.toParseObject()
            // The copied id comes from an unsaved object; the returned id is read again only after
            // save() returns.
            newUserReaction.objectId = userReactionObject.objectId
            newUserReaction.save()
            userReactionId = newUserReaction.objectId
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewUserReaction(...), Error = $e")
        }
        return userReactionId
    }

    /**
     * Blocking save of the converted reaction; Parse treats it as an update when the converted
     * object carries an objectId. Errors are only logged.
     */
    fun updateUserReaction(userReaction: UserReaction) {
        try {
            userReaction.toParseObject().save()
        } catch (e: Exception) {
            Timber.e("Error occurred while updateUserReaction(...), Error = $e")
        }
    }

    /**
     * Blocking list of every reaction on one Content row; a query error yields an empty list,
     * which looks the same as having no reactions.
     */
    fun fetchAllUserReactions(contentId: String): ArrayList<UserReaction> {
        val reactions = arrayListOf<UserReaction>()
        try {
            val query = ParseQuery.getQuery<ParseObject>("UserReaction")
            // Newest first: a reaction created later sorts before one created earlier.
            query.orderByDescending("createdAt")
            val content = ParseObject.createWithoutData("Content", contentId)
            query.whereEqualTo("content", content)
            val objects = query.find()

            objects.forEach {
                val userReaction = UserReaction(it)
                reactions.add(userReaction)
                Timber.d("userReaction: $userReaction")
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllUserReactions(...), Error = $e")
        }
        return reactions
    }

    /**
     * Deleting works only if the converted object carries the objectId of an existing row; errors
     * are only logged.
     */
    fun deleteUserReaction(userReaction: UserReaction) {
        try {
            userReaction.toParseObject().delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteUserReaction(...), Error = $e")
        }
    }

    /**
     * Background form of addNewUserReaction: onSuccess gets the id assigned after the save, and
     * onFailure gets the localized message. An exception thrown before saveInBackground starts is
     * only logged, and no listener method runs.
     */
    fun addNewUserReactionInBackground(userReaction: UserReaction, listener: UserReactionAddListener) {
        try {
            val userReactionObject = ParseObject.create("UserReaction")
            val newUserReaction = userReaction.toParseObject()
            newUserReaction.objectId = userReactionObject.objectId

            newUserReaction.saveInBackground { e: ParseException? ->
                if (e == null) {
                    listener.onSuccess(newUserReaction.objectId)
                } else {
                    listener.onFailure(e.localizedMessage!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewUserReactionInBackground(...), Error = $e")
        }
    }

    /**
     * Reports only success or failure of the background save; no updated data is handed back.
     */
    fun updateUserReactionInBackground(userReaction: UserReaction, listener: UserReactionUpdateListener) {
        try {
            userReaction.toParseObject().saveInBackground {
                if (it == null) {
                    listener.onSuccess()
                } else {
                    listener.onFailure(it.localizedMessage!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while updateUserReactionInBackground(...), Error = $e")
        }
    }

    fun fetchAllUserReactionsInBackground(contentId: String, listener: UserReactionFetchListener) {
        try {
            val query = ParseQuery.getQuery<ParseObject>("UserReaction")
            query.orderByDescending("createdAt")
            val content = ParseObject.createWithoutData("Content", contentId)
            query.whereEqualTo("content", content)
            // On success, builds one UserReaction per row, keeping the createdAt-descending order,
            // and passes the list to onSuccess. On error, passes the message to onFailure.
            query.findInBackground { objects: MutableList<ParseObject>?, e: ParseException? ->
                if (e == null) {
                    Timber.d("Found Objects: ${objects!!.size}")
                    val reactions = arrayListOf<UserReaction>()
                    objects.forEach {
                        val userReaction = UserReaction(it)
                        reactions.add(userReaction)
                        Timber.d("userReaction: $userReaction")
                    }
                    listener.onSuccess(reactions)
                } else {
                    listener.onFailure(e.message!!)
                    Timber.e("Error occurred while findInBackground(), error = ${e.message}")
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllUserReactionsInBackground(...), Error = $e")
        }
    }

    /**
     * Background delete; as with the blocking form, the converted object must identify an existing
     * row.
     */
    fun deleteUserReactionInBackground(userReaction: UserReaction, listener: UserReactionDeleteListener) {
        try {
            userReaction.toParseObject().deleteInBackground {
                if (it == null) {
                    listener.onSuccess()
                } else {
                    listener.onFailure(it.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while updateUserReactionInBackground(...), Error = $e")
        }
    }

    /**
     * Results arrive only through the listener, never as a return value, even though the name
     * lacks the InBackground suffix.
     */
    fun fetchUserReactions(contentId: String, userId: String, reactionType: UserReactionType, listener: UserReactionFetchListener) {
        try {
            val query = ParseQuery.getQuery<ParseObject>("UserReaction")
            // include makes Parse return each row's content pointer with its fields filled in, not
            // just an id.
            query.include("content")
            query.orderByDescending("createdAt")
            val content = ParseObject.createWithoutData("Content", contentId)
            query.whereEqualTo("content", content)
            val user = ParseObject.createWithoutData("_User", userId)
            query.whereEqualTo("user", user)
            // Reaction types are matched by a pointer to the row with id reactionType.objectId in
            // the class named by UserReactionType.KEY_CLASS_NAME.
            val reactionMetaData = ParseObject.createWithoutData(UserReactionType.KEY_CLASS_NAME, reactionType.objectId)
            // The three whereEqualTo calls combine, so a row must match content, user and reaction
            // type at once. A user who reacted twice the same way on one content gets two entries,
            // newest first.
            query.whereEqualTo("reactionType", reactionMetaData)
            query.findInBackground { objects: MutableList<ParseObject>?, e: ParseException? ->
                if (e == null) {
                    Timber.d("Found Objects: ${objects!!.size}")
                    val reactions = arrayListOf<UserReaction>()
                    objects.forEach {
                        val userReaction = UserReaction(it)
                        reactions.add(userReaction)
                        Timber.d("userReaction: $userReaction")
                    }
                    listener.onSuccess(reactions)
                } else {
                    listener.onFailure(e.message!!)
                    Timber.e("Error occurred while findInBackground(), error = ${e.message}")
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllUserReactionsInBackground(...), Error = $e")
        }
    }

    /**
     * onSuccess receives the id Parse assigned to the newly saved reaction.
     */
    interface UserReactionAddListener {
        fun onSuccess(objectId: String)
        fun onFailure(message: String)
    }

    interface UserReactionUpdateListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * Shared by fetchAllUserReactionsInBackground and fetchUserReactions; the list keeps the
     * query's newest-first order.
     */
    interface UserReactionFetchListener {
        fun onSuccess(userReactions: ArrayList<UserReaction>)
        fun onFailure(message: String)
    }

    interface UserReactionDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }
}
