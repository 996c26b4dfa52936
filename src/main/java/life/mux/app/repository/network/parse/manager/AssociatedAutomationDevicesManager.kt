/*
 * Manages AssociatedAutomationDevices records on the Parse backend. It creates, updates, deletes
 * and fetches them, either in the background with a listener or blocking on the calling thread.
 * Background methods report their outcome through the nested listener interfaces from inside
 * Parse's completion callbacks. Fetches find their rows through an inner query on Automation,
 * filtered by user or by place, and use include so the linked objects come back populated. Almost
 * every method catches its own exceptions and only logs them;
 * deleteAssociatedAutomationDevicesForAutomation is the exception and lets ParseException reach
 * the caller.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.DeleteCallback
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.SaveCallback

import life.mux.app.repository.network.parse.model.AssociatedAutomationDevices
import life.mux.app.repository.network.parse.model.Automation
import life.mux.app.repository.network.parse.model.Place

import timber.log.Timber

/**
 * Holds no state of its own, so one instance can serve any number of calls in any order.
 */
class AssociatedAutomationDevicesManager(context: Context) : BaseManager(context) {

    /**
     * On success the listener receives the objectId the server assigned. An exception thrown while
     * building or starting the save is only logged, and in that case the listener is never called.
     */
    fun addNewAssociatedAutomationDevicesBackground(
        associatedAutomationDevice: AssociatedAutomationDevices,
        listener: AssociatedAutomationDevicesAddListener
    ) {
        try {
            val parseAssociatedAutomationDevices =
                ParseObject.create(AssociatedAutomationDevices.KEY_PARSE_CLASS_NAME)
            val newAssociatedAutomationDevices = associatedAutomationDevice.toParseObject()
            newAssociatedAutomationDevices.objectId = parseAssociatedAutomationDevices.objectId
            // This callback runs only after the save finishes, so the objectId read inside it is
            // the one the server filled in.
            newAssociatedAutomationDevices.saveInBackground { e: ParseException? ->
                if (e == null) {
                    listener.onSuccess(newAssociatedAutomationDevices.objectId)
                } else {
                    listener.onFailure(e.message!!)
                }
            }
        } catch (ex: Exception) {
            Timber.e("Error occurred while addNewAssociatedAutomationDevices(..), Error = $ex")
        }
    }

    /**
     * Success reports the model's own objectId, not an id read back from the saved object. The
     * model must therefore already carry one, or the non-null assertion fails inside the callback.
     */
    fun updateAssociatedAutomationDevicesBackground(
        associatedAutomationDevice: AssociatedAutomationDevices,
        listener: AssociatedAutomationDevicesUpdateListener
    ) {
        try {
            associatedAutomationDevice
                .toParseObject().saveInBackground { e: ParseException? ->
                    if (e == null) {
                        listener.onSuccess(associatedAutomationDevice.objectId!!)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
        } catch (ex: Exception) {
            Timber.e("Error occurred while addNewAssociatedAutomationDevices(..), Error = $ex")
        }
    }

    /**
     * createWithoutData builds an object that holds only the class and id. That is enough to
     * delete it without fetching it first.
     */
    fun deleteAssociatedAutomationDevicesBackground(
        objectId: String,
        listener: AssociatedAutomationDevicesDeleteListener
    ) {
        try {
            ParseObject.createWithoutData(
                AssociatedAutomationDevices.KEY_PARSE_CLASS_NAME,
                objectId
            )
                .deleteInBackground(object : DeleteCallback {
                    override fun done(e: ParseException?) {
                        if (e == null) {
                            listener.onSuccess()
                        } else {
                            Timber.e("Error occurred while deleteAssociatedAutomationDevicesInBackground(), error = " + e.localizedMessage)
                            listener.onFailure(e.message!!)
                        }
                    }
                })
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteAssociatedAutomationDevicesInBackground(...), Error = $e")
        }
    }

    /**
     * The filtering is a nested query that the server resolves in a single request. Unlike the
     * blocking fetchAssociatedAutomationDevices, this version includes neither the device setting
     * nor an ordering.
     */
    fun fetchAssociatedAutomationDevicesInBackground(
        userId: String,
        listener: AssociatedAutomationDevicessFetchListener
    ) {
        try {
            val automationQuery = ParseQuery.getQuery<ParseObject>(Automation.KEY_PARSE_CLASS_NAME)
            // Matches Automation rows whose user pointer equals the given user. A pointer built
            // from the id alone is enough for an equality test.
            automationQuery.whereEqualTo(
                Automation.KEY_USER,
                ParseObject.createWithoutData("_User", userId)
            )
            val query =
                ParseQuery.getQuery<ParseObject>(AssociatedAutomationDevices.KEY_PARSE_CLASS_NAME)
            // Without include, the automation and device fields would hold unfetched pointers and
            // not full objects.
            query.include(AssociatedAutomationDevices.KEY_AUTOMATION)
            query.include(AssociatedAutomationDevices.KEY_DEVICE)
            // Only entries whose automation belongs to the given user
            query.whereMatchesQuery(AssociatedAutomationDevices.KEY_AUTOMATION, automationQuery)
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objects: List<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        val associatedAutomationDevices =
                            ArrayList<AssociatedAutomationDevices>()
                        // When e is null, objects is asserted to be non-null. A query with no
                        // matches still yields an empty list, so the listener receives an empty
                        // ArrayList.
                        Timber.d("Found Objects: " + objects!!.size)
                        for (`object` in objects) {
                            associatedAutomationDevices.add(AssociatedAutomationDevices(`object`))
                        }
                        listener.onSuccess(associatedAutomationDevices)
                    } else {
                        // The listener is told before the error is logged, so logging cannot delay
                        // or block the report.
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchAssociatedAutomationDevicessInBackground(), error = " + e.localizedMessage)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedAutomationDevicessInBackground(), error = " + e.localizedMessage)
        }
    }

    /**
     * Fire and forget: there is no callback. Save failures that happen after the call starts are
     * not seen here, and the caller never learns the new objectId.
     */
    fun addNewAssociatedAutomationDevices(associatedAutomationDevice: AssociatedAutomationDevices) {
        try {
            val parseAssociatedAutomationDevices =
                ParseObject.create(AssociatedAutomationDevices.KEY_PARSE_CLASS_NAME)
            val newAssociatedAutomationDevices = associatedAutomationDevice.toParseObject()
            newAssociatedAutomationDevices.objectId = parseAssociatedAutomationDevices.objectId
            newAssociatedAutomationDevices.saveInBackground()
        } catch (ex: Exception) {
            Timber.e("Error occurred while addNewAssociatedAutomationDevicesInBackground(...), Error = $ex")
        }
    }

    /**
     * Converts every model first and then saves them all with one batch call. The given
     * SaveCallback is called once for the whole batch and receives a null exception on success.
     */
    fun addNewAssociatedAutomationDevices(
        associatedAutomationDevices: ArrayList<AssociatedAutomationDevices>,
        saveCallback: SaveCallback
    ) {
        try {
            val parseObjects = ArrayList<ParseObject>()
            for (associatedAutomationDevice in associatedAutomationDevices) {
                parseObjects.add(associatedAutomationDevice.toParseObject())
            }
            // The lambda passes the exception on unchanged. The caller cannot tell from it which
            // items in the batch were affected.
            ParseObject.saveAllInBackground(parseObjects) { e: ParseException? ->
                saveCallback.done(
                    e
                )
            }
        } catch (ex: Exception) {
            Timber.e("Error occurred while addNewAssociatedAutomationDevicesInBackground(...), Error = $ex")
        }
    }

    /**
     * Like the single-item add, this starts a background save with no callback, so its result is
     * never reported.
     */
    fun updateNewAssociatedAutomationDevices(associatedAutomationDevice: AssociatedAutomationDevices) {
        try {
            associatedAutomationDevice.toParseObject().saveInBackground()
        } catch (ex: Exception) {
            Timber.e("Error occurred while updateNewAssociatedAutomationDevices(...), Error = $ex")
        }
    }

    /**
     * delete() is synchronous and blocks the calling thread for the network round trip. Failures
     * are logged and not rethrown, so the caller cannot tell success from failure.
     */
    fun deleteAssociatedAutomationDevices(objectId: String) {
        try {
            ParseObject.createWithoutData(
                AssociatedAutomationDevices.KEY_PARSE_CLASS_NAME,
                objectId
            ).delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteAssociatedAutomationDevices(...), Error = $e")
        }
    }

    /**
     * This is the only method without a try/catch. A ParseException from find or deleteAll goes to
     * the caller, and both calls block the calling thread.
     */
    @Throws(ParseException::class)
    fun deleteAssociatedAutomationDevicesForAutomation(automationId: String) {
        val query =
            ParseQuery.getQuery<ParseObject>(AssociatedAutomationDevices.KEY_PARSE_CLASS_NAME)
        // Selects every link row whose automation pointer refers to the given automation id.
        query.whereEqualTo(
            AssociatedAutomationDevices.KEY_AUTOMATION, ParseObject.createWithoutData(
                Automation.KEY_PARSE_CLASS_NAME, automationId
            )
        )
        // find loads the matching rows and deleteAll then removes exactly those in one request.
        // With no matches it is called with an empty list.
        ParseObject.deleteAll(query.find())
    }

    /**
     * Blocking version of the user fetch, which also includes the device setting. The declared
     * return type is nullable, but the method always returns a list. That list is empty when
     * nothing matches or when the query throws.
     */
    fun fetchAssociatedAutomationDevices(userId: String): ArrayList<AssociatedAutomationDevices>? {
        val associatedAutomationDevices = ArrayList<AssociatedAutomationDevices>()
        try {
            val automationQuery = ParseQuery.getQuery<ParseObject>(Automation.KEY_PARSE_CLASS_NAME)
            automationQuery.whereEqualTo(
                Automation.KEY_USER,
                ParseObject.createWithoutData("_User", userId)
            )
            val query =
                ParseQuery.getQuery<ParseObject>(AssociatedAutomationDevices.KEY_PARSE_CLASS_NAME)
            query.include(AssociatedAutomationDevices.KEY_AUTOMATION)
            query.include(AssociatedAutomationDevices.KEY_DEVICE)
            query.include(AssociatedAutomationDevices.KEY_DEVICE_SETTING)
            // Only entries whose automation belongs to the given user
            query.whereMatchesQuery(AssociatedAutomationDevices.KEY_AUTOMATION, automationQuery)
            // Sorting on the automation pointer puts rows that share an automation next to each
            // other in the result.
            query.orderByAscending(AssociatedAutomationDevices.KEY_AUTOMATION)
            val objects = query.find()
            if (objects != null && objects.size > 0) {
                for (`object` in objects) {
                    associatedAutomationDevices.add(AssociatedAutomationDevices(`object`))
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedAutomationDevicess(), error = " + e.localizedMessage)
        }
        return associatedAutomationDevices
    }


    /**
     * Same as fetchAssociatedAutomationDevices, except the inner query filters Automation by its
     * place pointer instead of its user. It also returns an empty list on error.
     */
    fun fetchAssociatedAutomationDevicesWithPlaceId(placeId: String): ArrayList<AssociatedAutomationDevices>? {
        val associatedAutomationDevices = ArrayList<AssociatedAutomationDevices>()
        try {
            val automationQuery = ParseQuery.getQuery<ParseObject>(Automation.KEY_PARSE_CLASS_NAME)
            // A Place pointer built from the id alone is enough for the equality match against
            // Automation's place field.
            automationQuery.whereEqualTo(
                Automation.KEY_PLACE,
                ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, placeId)
            )
            val query =
                ParseQuery.getQuery<ParseObject>(AssociatedAutomationDevices.KEY_PARSE_CLASS_NAME)
            query.include(AssociatedAutomationDevices.KEY_AUTOMATION)
            query.include(AssociatedAutomationDevices.KEY_DEVICE)
            query.include(AssociatedAutomationDevices.KEY_DEVICE_SETTING)
            // Only entries whose automation belongs to the given place
            query.whereMatchesQuery(AssociatedAutomationDevices.KEY_AUTOMATION, automationQuery)
            query.orderByAscending(AssociatedAutomationDevices.KEY_AUTOMATION)
            val objects = query.find()
            if (objects != null && objects.size > 0) {
                for (`object` in objects) {
                    associatedAutomationDevices.add(AssociatedAutomationDevices(`object`))
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedAutomationDevicess(), error = " + e.localizedMessage)
        }
        return associatedAutomationDevices
    }


    /**
     * The add callback passes the server-assigned objectId on success and the exception's message
     * on failure.
     */
    interface AssociatedAutomationDevicesAddListener {
        fun onSuccess(associatedAutomationDeviceObjectId: String)
        fun onFailure(message: String)
    }

    interface AssociatedAutomationDevicesUpdateListener {
        fun onSuccess(associatedAutomationDeviceObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * onSuccess carries no data, because the caller already knows which objectId it asked to
     * delete.
     */
    interface AssociatedAutomationDevicesDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * onSuccess always receives a fresh list, which may be empty. onFailure receives the
     * exception's localized message.
     */
    interface AssociatedAutomationDevicessFetchListener {
        fun onSuccess(associatedAutomationDevices: ArrayList<AssociatedAutomationDevices>)
        fun onFailure(message: String)
    }
}
