/*
 * Wraps blocking Parse SDK calls that create, update, delete and query AssociatedPlaceDevices
 * records, converting each model with toParseObject before calling the server. Every method
 * catches any exception, logs it through Timber and returns a fallback (empty string, false or an
 * empty list) instead of throwing. Callers therefore learn of failures only through those return
 * values. Since save, delete and find block until the server answers, callers must run them off
 * the main thread.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.ParseObject
import com.parse.ParseQuery

import java.util.ArrayList

import life.mux.app.repository.network.parse.model.AssociatedPlaceDevices

import timber.log.Timber

class AssociatedPlaceDevicesManager(context: Context) : BaseManager(context) {

    /**
     * Returns the objectId held after the save, or an empty string when toParseObject yields null
     * or any step throws, so an empty result means failure.
     */
    fun addNewAssociatedPlaceDevices(associatedPlaceDevices: AssociatedPlaceDevices): String {
        try {
            val parseAssociatedPlaceDevices = ParseObject.create(AssociatedPlaceDevices.KEY_CLASS_NAME)
            val parseObjectToSaveOrUpdate = associatedPlaceDevices.toParseObject()
            // Copies the objectId of a freshly created object of the same class onto the converted
            // object before saving; when toParseObject returns null, this step and the save are
            // both skipped.
            parseObjectToSaveOrUpdate?.objectId = parseAssociatedPlaceDevices.objectId

            parseObjectToSaveOrUpdate?.save()
            return parseObjectToSaveOrUpdate?.objectId ?: ""
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedPlaceDevices(...), Error = %s", e.toString())
        }

        return ""
    }


    /**
     * Returns false only when delete throws, as updateAssociatedPlaceDevices does for save.
     */
    fun deleteAssociatedPlaceDevices(associatedPlaceDevices: AssociatedPlaceDevices) : Boolean {
        try {
            val parseObjectToDelete = associatedPlaceDevices.toParseObject()
            parseObjectToDelete?.delete()
            return true
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteScene(...), Error = %s", e.toString())
        }
        return false
    }

    /**
     * Reports true even when toParseObject yields null and nothing is saved.
     */
    fun updateAssociatedPlaceDevices(associatedPlaceDevices: AssociatedPlaceDevices) : Boolean {
        try {
            val parseObjectToUpdate = associatedPlaceDevices.toParseObject()
            parseObjectToUpdate?.save()
            return true
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedPlaceDevicesInBackground(...), Error = %s", e.toString())

        }
        return false
    }


    /**
     * Returns every record whose user pointer refers to userId, and any failure gives an empty
     * list that looks the same as a user with no records.
     */
    fun fetchAssociatedPlaceDevicess(userId: String): ArrayList<AssociatedPlaceDevices> {
        val associatedPlaceDevicess = ArrayList<AssociatedPlaceDevices>()

        try {
            val query = ParseQuery<ParseObject>(AssociatedPlaceDevices.KEY_CLASS_NAME)
            // The pointer is built from the _User class name and userId alone, so the user is not
            // fetched for the match.
            query.whereEqualTo(AssociatedPlaceDevices.KEY_USER, ParseObject.createWithoutData("_User", userId))
            val associatedPlaceDevicesList = query.find()
            if (associatedPlaceDevicesList != null && associatedPlaceDevicesList.isNotEmpty()) {
                for (deviceObj in associatedPlaceDevicesList) {
                    val associatedPlaceDevices = AssociatedPlaceDevices(deviceObj)
                    associatedPlaceDevicess.add(associatedPlaceDevices)
                }
            }
        } catch (e: Exception) {

            Timber.e("Error occurred while fetchAssociatedPlaceDevicess(), error = %s", e.localizedMessage)
        }

        return associatedPlaceDevicess
    }

}
