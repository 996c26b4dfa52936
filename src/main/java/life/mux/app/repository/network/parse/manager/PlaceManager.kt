/*
 * Blocking create, read, update and delete of Place records in a Parse class, converting between
 * the Place model and ParseObject and turning every exception into a Timber log line. Failure is
 * reported in the return value as false, an empty id, null or an empty list, so callers must check
 * it, and since each call waits on the server it belongs off the main thread.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.ParseObject
import com.parse.ParseQuery

import life.mux.app.repository.network.parse.model.Place

import timber.log.Timber

class PlaceManager(context: Context): BaseManager(context) {

    fun deletePlace(place: Place): Boolean {
        try {
            val parsePlace = place.toParseObject()
            // If toParseObject returns null the delete is skipped and true is still returned; only
            // an exception yields false.
            parsePlace?.delete()
            return true
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while deletePlace(...), Error = $e")
            return false
        }
    }

    fun addNewPlace(place: Place): String {
        try {
            val parsePlace = ParseObject.create(Place.PARSE_CLASS_NAME)
            val newPlace = place.toParseObject()
            newPlace?.objectId = parsePlace.objectId
            newPlace?.save()
            // An empty string covers both a null conversion and a failed save.
            return newPlace?.objectId ?: ""
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while addNewPlace(...), Error = $e")
            return ""
        }
    }

    fun updatePlace(place: Place) : Place?{
        try {
            val parsePlace = place.toParseObject()
            parsePlace?.save()
            // Returns the same instance passed in, not a copy read back from the server.
            return place
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while updatePlace(...), Error = $e")
            return null
        }
    }

    fun fetchPlaces(userId: String): ArrayList<Place> {
        val placeList = ArrayList<Place>()
        try {
            val query = ParseQuery.getQuery<ParseObject>(Place.PARSE_CLASS_NAME)
            // "_User" is Parse's built-in user class, so the owner is matched as a pointer to that
            // user.
            query.whereEqualTo(Place.KEY_OWNER, ParseObject.createWithoutData("_User", userId))

            val places = query.find()
            if (places != null && places.size > 0) {
                for (placeParseObject in places) {
                    placeList.add(Place(placeParseObject))
                }
            }

        } catch (e: java.lang.Exception) {
            // A failed query and a query with no matches both return an empty list.
            Timber.e("Error occurred while fetchPlaces(), error = ${e.localizedMessage}")
        }
        return placeList
    }
}
