/*
 * Creates, updates, deletes and lists Automation records on the Parse backend. It converts between
 * the Automation model and ParseObject through toParseObject() and the Automation(ParseObject)
 * constructor. Every call is a blocking Parse operation, so callers need a background thread. Each
 * method catches every exception and logs it with Timber instead of throwing, and reports failure
 * through its return value: an empty id, false or an empty list. A failed delete gives no signal.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.ParseObject
import com.parse.ParseQuery

import life.mux.app.repository.network.parse.model.Automation
import life.mux.app.repository.network.parse.model.Place

import timber.log.Timber

class AutomationManager : BaseManager {

    constructor(context: Context) : super(context)

    /*
* Add a new Automation
* */
    fun addNewAutomation(automation: Automation): String {
        try {
            val automationPO = ParseObject.create(Automation.KEY_PARSE_CLASS_NAME)
            val newAutomation = automation.toParseObject()

            with(newAutomation) {
                objectId = automationPO.objectId
                // save() blocks until the server responds, and afterwards objectId holds the id
                // the backend assigned, which is what gets returned.
                save()
            }
            return newAutomation.objectId
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAutomation(...), Error = $e")
        }

        // An empty string tells the caller that creating or saving the object threw.
        return ""
    }

    fun deleteAutomation(automation: Automation) {
        try {
            Timber.e("qq- run:: deleteAutomation")
            val automationPO = automation.toParseObject()
            // Failures are only logged, so a caller cannot tell whether the row was removed.
            automationPO.delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteScene(...), Error = $e")
        }

    }

    /*
* Update automation
* */
    fun updateAutomation(automation: Automation): Boolean {
        try {
            val automationPO = automation.toParseObject()
            // Writes the converted object's fields to the backend; the method returns true only if
            // save() completed without throwing.
            automationPO.save()
            return true
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAutomationInBackground(...), Error = $e")
        }

        return false
    }

    /*
    * Get automation by userId
    * */
    fun fetchAutomations(userId: String): ArrayList<Automation> {
        val automations = ArrayList<Automation>()
        try {
            val query = ParseQuery.getQuery<ParseObject>(Automation.KEY_PARSE_CLASS_NAME)
            // _User is the Parse built-in user class, so this matches automations whose user
            // pointer has this objectId.
            query.whereEqualTo(Automation.KEY_USER, ParseObject.createWithoutData("_User", userId))
            val queryResult = query.find()
            if (queryResult != null && queryResult.size > 0) {
                for (automationJson in queryResult) {
                    automations.add(Automation(automationJson))
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAutomations(), error = ${e.localizedMessage}")
        }

        return automations
    }

    /*
   * Get automation by PlaceId
   * */
    fun fetchAutomationsByPlaceId(placeId: String): ArrayList<Automation> {
        val automations = ArrayList<Automation>()
        val query = ParseQuery.getQuery<ParseObject>(Automation.KEY_PARSE_CLASS_NAME)
        // Same pattern as fetchAutomations but filtered on the place pointer; an exception during
        // the loop leaves the list partly filled, and one from find() leaves it empty.
        query.whereEqualTo(Automation.KEY_PLACE, ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, placeId))
        try {
            val queryResult = query.find()
            for (automationJson in queryResult) {
                automations.add(Automation(automationJson))
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAutomations(), error = ${e.localizedMessage}")
        }
        return automations
    }
}
