/*
 * Stores and looks up the one place a user has selected, as UserSelectedPlace records in the Parse
 * backend. Every method blocks on the network call, and failures are logged and turned into "",
 * false or null. toParseObject() may return null here, and each write step is skipped when it
 * does.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.ParseObject
import com.parse.ParseQuery

import life.mux.app.repository.network.parse.model.UserSelectedPlace

import timber.log.Timber

class UserSelectedPlaceManager(context: Context) : BaseManager(context) {

    /**
     * Returns the saved object's id; if toParseObject() returns null nothing is saved and "" comes
     * back, the same value used when an exception occurs.
     */
    fun addNewUserSelectedPlace(userSelectedPlace: UserSelectedPlace): String {
        try {
            val parseUserSelectedPlaceObject: ParseObject =
                ParseObject.create(UserSelectedPlace.PARSE_CLASS_NAME)

            val selectedPlaceParseObject = userSelectedPlace.toParseObject()
            selectedPlaceParseObject?.objectId=parseUserSelectedPlaceObject.objectId
            selectedPlaceParseObject?.save()
           return selectedPlaceParseObject?.objectId ?: ""

        } catch (e: Exception) {
            Timber.e("Error occurred while addNewUserSelectedPlace(...), Error = $e")
            return ""
        }
    }

    /**
     * Deletes by the model's objectId through a pointer-only object, so the model's other fields
     * play no part.
     */
    fun deleteUserSelectedPlace(userSelectedPlace: UserSelectedPlace) {
        try {
            val selectedPlaceObject = ParseObject.createWithoutData(UserSelectedPlace.PARSE_CLASS_NAME,
                userSelectedPlace.objectId)
            selectedPlaceObject.delete()

        } catch (e: Exception) {
            Timber.e("Error occurred while deleteUserSelectedPlace(...), Error = $e")
        }
    }

    /**
     * Returns true whenever no exception is thrown, including when toParseObject() returned null
     * and nothing was saved.
     */
    fun updateUserSelectedPlace(userSelectedPlace: UserSelectedPlace): Boolean {
        try {
            val selectedPlaceParseObject = userSelectedPlace.toParseObject()
            selectedPlaceParseObject?.save()
            return true
        } catch (e: Exception) {
            Timber.e("Error occurred while updateUserSelectedPlace(...), Error = $e")
            return false
        }
    }

    /**
     * Returns the first matching record, or null when there is none or the query fails. The place
     * pointer is included so the returned model carries the place's data.
     */
    fun fetchUserSelectedPlace(userId: String): UserSelectedPlace? {
        var selectedPlace: UserSelectedPlace? = null
        try {
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery(UserSelectedPlace.PARSE_CLASS_NAME)
            query.include(UserSelectedPlace.KEY_PLACE)
            query.whereEqualTo(
                UserSelectedPlace.KEY_USER,
                ParseObject.createWithoutData("_User", userId)
            )
            val objects: List<ParseObject>? = query.find()
            if (objects != null && objects.size > 0) {
                // Only the first result is used; no sort order is set, so if a user has several
                // records, which one comes first is up to the server.
                selectedPlace = UserSelectedPlace(objects[0])
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchUserSelectedPlaces(), error = " + e.localizedMessage)
        }
        return selectedPlace
    }
}
