/*
 * Writes and reads Rating rows on a Parse backend for a given user. createRating and updateRating
 * build the same Rating object, with pointers to the user and to the service rating type, and save
 * it in the background, reporting through RatingCreationListener. updateRating differs only in
 * presetting an objectId, so its save targets an existing row. Both fetchRating overloads query
 * the Rating rows whose user pointer matches an id: one hands parsed Rating models to a
 * RatingsFetchListener, and the other blocks and returns the rounded average. Exceptions raised
 * while a request is being set up are logged with Timber rather than thrown to callers.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.enums.RatingTypeEnum
import com.brinovio.projectcosmos.repository.network.parse.model.Rating
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser

import timber.log.Timber

class RatingManager(context: Context) : BaseManager(context) {

    /**
     * Creates a new Rating row. With a null listener the save still happens, but no one learns the
     * outcome.
     */
    fun createRating(user: UserProfile, rating: Double, feedback: String,
                     listener: RatingCreationListener?) {

        try {
            // New Rating
            val ratingObject = ParseObject.create("Rating")

            // User
            val userObject = ParseUser.createWithoutData("_User", user.objectId)
            // The user is stored as a pointer built from the profile's objectId alone, so the user
            // row is not fetched here.
            ratingObject.put("user", userObject)

            // Rating Value
            ratingObject.put("ratingValue", rating)

            // Feedback Remarks
            ratingObject.put("feedbackRemarks", feedback)

            // Rating Type
            val ratingType = ParseObject.createWithoutData(RatingTypeEnum.KEY_PARSE_CLASS_NAME, RatingTypeEnum.Rating_Type_Service.objectId)
            // Every rating written here gets the service rating type, and no parameter lets a
            // caller choose another.
            ratingObject.put("ratingType", ratingType)

            // Save in Background
            ratingObject.saveInBackground { e ->
                if (listener != null) {
                    // Runs after the save completes. e is null on success, and the listener
                    // receives the saved object itself, not only its id.
                    if (e == null) {
                        // successfully created
                        listener.successfullyCreated(ratingObject)
                    } else {
                        // Save failed.
                        listener.failedToCreateWithError(e.toString())
                    }
                }
            }

        } catch (e: Exception) {
            // Only exceptions raised while building the object land here. Save failures arrive
            // through the callback instead.
            Timber.e("Error occurred while createRating(...), Error = " + e.toString())
        }

    }

    fun updateRating(user: UserProfile, ratingObjectId: String, rating: Double,
                     feedback: String, listener: RatingCreationListener?) {

        try {
            // New Rating
            val ratingObject = ParseObject.create("Rating")
            // Presetting the objectId turns the save into an update of that existing row. Every
            // field below is written again, so callers must pass the full set of values.
            ratingObject.objectId = ratingObjectId

            // User
            val userObject = ParseUser.createWithoutData("_User", user.objectId)
            ratingObject.put("user", userObject)

            // Rating Value
            ratingObject.put("ratingValue", rating)

            // Feedback Remarks
            ratingObject.put("feedbackRemarks", feedback)

            // Rating Type
            val ratingType = ParseObject.createWithoutData(RatingTypeEnum.KEY_PARSE_CLASS_NAME, RatingTypeEnum.Rating_Type_Service.objectId)
            ratingObject.put("ratingType", ratingType)

            // Save in Background
            ratingObject.saveInBackground { e ->
                if (listener != null) {
                    // Updates also report through successfullyCreated, so listeners handle updates
                    // and creations the same way.
                    if (e == null) {
                        // successfully created
                        listener.successfullyCreated(ratingObject)
                    } else {
                        // Save failed.
                        listener.failedToCreateWithError(e.toString())
                    }
                }
            }

        } catch (e: Exception) {
            Timber.e("Error occurred while createRating(...), Error = " + e.toString())
        }

    }

    @Throws(ParseException::class)
    fun fetchRating(userId: String, listener: RatingsFetchListener) {

        try {

            val query = ParseQuery.getQuery<ParseObject>("Rating")
            query.whereEqualTo("user", ParseObject.createWithoutData("_User", userId))
            // The query runs off the calling thread. The listener is called only from this
            // callback, so an exception caught below leaves it uncalled.
            query.findInBackground { `object`, e ->
                if (e == null) {
                    val parsedSupportList = ArrayList<Rating>()
                    for (ratingObject in `object`) {
                        // Each returned row is wrapped in the Rating model, in the order the query
                        // returned it.
                        parsedSupportList.add(Rating(ratingObject as ParseObject))
                    }
                    listener.successfullyFetched(parsedSupportList)
                } else {
                    listener.failedToFetchWithError(e.message!!)
                }
            }

        } catch (e: Exception) {
            Timber.e("Error occurred while fetchRating(...), Error = " + e.toString())
        }

    }

    /**
     * Returns the user's average rating, rounded to a whole number.
     */
    @Throws(ParseException::class)
    fun fetchRating(userId: String): Double? {

        // Stays 0.0 if anything below throws, so a failed query or a row with a null ratingValue
        // yields 0.0 instead of an error.
        var averageRating = 0.0

        try {

            val query = ParseQuery.getQuery<ParseObject>("Rating")
            query.whereEqualTo("user", ParseUser.createWithoutData("_User", userId))
            // find() blocks the calling thread until the server replies.
            val objects = query.find() as ArrayList<ParseObject>

            var ratingTotal = 0.0
            for (ratingObject in objects) {
                val rating = Rating(ratingObject)
                ratingTotal += rating.ratingValue!!
            }

            // Example: values 4, 5 and 5 total 14 over 3 rows, about 4.67, which rounds to 5.0.
            // With no rows this is 0.0 / 0.0, which is NaN, and Math.round(NaN) is 0, so the
            // result is 0.0.
            averageRating = ratingTotal / objects.size.toDouble()

        } catch (e: Exception) {
            Timber.e("Error occurred while fetchRating(...), Error = " + e.toString())
        }

        val roundOff = Math.round(averageRating)

        // Math.round returns a Long, and the string round trip turns it back into a Double, so the
        // returned value is never null.
        return ("" + roundOff).toDouble()
    }

    /**
     * Shared by createRating and updateRating for both outcomes.
     */
    interface RatingCreationListener {
        fun successfullyCreated(ratingObjectId: ParseObject)

        fun failedToCreateWithError(error: String)
    }

    interface RatingsFetchListener {
        fun successfullyFetched(list: List<Rating>)

        fun failedToFetchWithError(error: String)
    }
}
