/*
 * Stores, deletes and reads the Parse records named by
 * AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME, whose pointer fields tie an
 * Automation to a remote Device. Methods that take a listener start the Parse call in the
 * background and report back through one of the nested listener interfaces. Methods without a
 * listener either start a background save that reports nothing, or block the calling thread with
 * find, delete or deleteAll. Every read turns each returned ParseObject into an
 * AssociatedAutomationSmartRemoteDevices. Most reads ask Parse to include the pointed-to objects
 * so those come back filled in, and most methods log thrown exceptions with Timber rather than
 * passing them on.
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

import life.mux.app.repository.network.parse.model.AssociatedAutomationSmartRemoteDevices
import life.mux.app.repository.network.parse.model.Automation
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.Place

import timber.log.Timber

/**
 * Keeps no state of its own beyond what BaseManager holds, so each call builds its own query or
 * object and calls can be made in any order.
 */
class AssociatedAutomationSmartRemoteDevicesManager(context: Context) : BaseManager(context) {

    /**
     * Adds a new record and reports the server-assigned id, or the Parse error message, through
     * the listener on the callback thread.
     */
    fun addNewAssociatedAutomationSmartRemoteDevicesBackground(associatedAutomationSmartRemoteDevice: AssociatedAutomationSmartRemoteDevices, listener: AssociatedAutomationSmartRemoteDevicesAddListener) {
        try {
            val parseObject =
                ParseObject.create(AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            val associatedParseObject = associatedAutomationSmartRemoteDevice.toParseObject()
            // The model's ParseObject takes the objectId of a newly created object of the same
            // class before the save.
            associatedParseObject.objectId = parseObject.objectId
            associatedParseObject.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // objectId is read only after the save has finished, so this is the id the
                        // server gave the row.
                        listener.onSuccess(associatedParseObject.objectId!!)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedAutomationSmartRemoteDevices(..), Error = $e")
        }
    }

    /**
     * Whether this save changes an existing row or adds one depends on the objectId carried by the
     * object that toParseObject returns.
     */
    fun updateAssociatedAutomationSmartRemoteDevicesBackground(associatedAutomationSmartRemoteDevice: AssociatedAutomationSmartRemoteDevices, listener: AssociatedAutomationSmartRemoteDevicesUpdateListener) {
        try {
            val associatedParseObject = associatedAutomationSmartRemoteDevice.toParseObject()
            associatedParseObject.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // The id reported comes from the model, not from the saved ParseObject,
                        // and the !! throws if the model has no objectId.
                        listener.onSuccess(associatedAutomationSmartRemoteDevice.objectId!!)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedAutomationSmartRemoteDevices(..), Error = $e")
        }
    }

    /**
     * Deletes one record by id without fetching it first. The listener gets onSuccess, or
     * onFailure with the Parse message, which is also logged.
     */
    fun deleteAssociatedAutomationSmartRemoteDevicesBackground(
        objectId: String,
        listener: AssociatedAutomationSmartRemoteDevicesDeleteListener
    ) {
        try {
            // createWithoutData builds a pointer that holds only the class and id, which is all a
            // delete request needs.
            val parseObject = ParseObject.createWithoutData(
                AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME,
                objectId
            )
            parseObject.deleteInBackground(object : DeleteCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        listener.onSuccess()
                    } else {
                        Timber.e("Error occurred while deleteAssociatedAutomationSmartRemoteDevicesInBackground(), error = ${e.localizedMessage}")
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteAssociatedAutomationSmartRemoteDevicesInBackground(...), Error = $e")
        }
    }

    /**
     * Finds the records that point to both the given automation and the given remote device. Both
     * pointers must match, so a pair with no link yields onSuccess with an empty list rather than
     * a failure.
     */
    fun fetchAssociatedAutomationSmartRemoteDevicesInBackground(
        automationId: String,
        remoteDeviceId: String, listener: AssociatedAutomationSmartRemoteDevicessFetchListener
    ) {
        try {
            val parseQuery =
                ParseQuery.getQuery<ParseObject>(AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            // The include calls make Parse return the full Automation and Device objects inside
            // each result instead of bare pointers.
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_AUTOMATION)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_REMOTE_DEVICE)
            // Pointer equality needs a ParseObject of the right class, so each id is wrapped with
            // its own class name: Automation for the automation and Device for the remote device.
            parseQuery.whereEqualTo(
                AssociatedAutomationSmartRemoteDevices.KEY_AUTOMATION,
                ParseObject.createWithoutData(Automation.KEY_PARSE_CLASS_NAME, automationId)
            )
            parseQuery.whereEqualTo(
                AssociatedAutomationSmartRemoteDevices.KEY_REMOTE_DEVICE,
                ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, remoteDeviceId)
            )
            parseQuery.findInBackground(object : FindCallback<ParseObject> {
                override fun done(`object`: List<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        val associatedAutomationSmartRemoteDevicess = ArrayList<AssociatedAutomationSmartRemoteDevices>()
                        // On success the result list is asserted non-null, and its size is logged
                        // before the wrapping starts.
                        Timber.d("Found Objects: " + `object`!!.size)
                        for (parseObject in `object`) {
                            associatedAutomationSmartRemoteDevicess.add(
                                AssociatedAutomationSmartRemoteDevices(
                                    parseObject
                                )
                            )
                        }
                        listener.onSuccess(associatedAutomationSmartRemoteDevicess)
                    } else {
                        // The listener is told before the error is logged.
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchAssociatedAutomationSmartRemoteDevicessInBackground(), error = ${e.localizedMessage}")
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedAutomationSmartRemoteDevicessInBackground(), error = ${e.localizedMessage}")
        }
    }

    /**
     * Same steps as the listener version of add, but the background save has no callback, so
     * neither success nor a save error reaches the caller.
     */
    fun addNewAssociatedAutomationSmartRemoteDevices(associatedAutomationSmartRemoteDevice: AssociatedAutomationSmartRemoteDevices) {
        try {
            val parseObject =
                ParseObject.create(AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            val associatedParseObject = associatedAutomationSmartRemoteDevice.toParseObject()
            associatedParseObject.objectId = parseObject.objectId
            associatedParseObject.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedAutomationSmartRemoteDevicesInBackground(...), Error = $e")
        }
    }

    /**
     * Starts a background save of the model with no callback, so the outcome of the save is not
     * reported.
     */
    fun updateNewAssociatedAutomationSmartRemoteDevices(associatedAutomationSmartRemoteDevice: AssociatedAutomationSmartRemoteDevices) {
        try {
            val associatedParseObject = associatedAutomationSmartRemoteDevice.toParseObject()
            associatedParseObject.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while updateNewAssociatedAutomationSmartRemoteDevices(...), Error = $e")
        }
    }

    /**
     * delete() runs synchronously and blocks the calling thread until the server replies; any
     * failure is only logged.
     */
    fun deleteAssociatedAutomationSmartRemoteDevices(objectId: String) {
        try {
            val parseObject = ParseObject.createWithoutData(
                AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME,
                objectId
            )
            parseObject.delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteAssociatedAutomationSmartRemoteDevices(...), Error = $e")
        }
    }

    /**
     * Unlike the other methods, this one passes ParseException up to the caller. It uses two
     * blocking round trips: find collects every record whose automation pointer equals the given
     * id, then deleteAll removes them in one batch. For example, an automation linked to three
     * remote devices yields three objects, and all three are deleted.
     */
    @Throws(ParseException::class)
    fun deleteAssociatedAutomationSmartRemoteDevicesForScene(
        automationId: String
    ) {
        val query = ParseQuery.getQuery<ParseObject>(AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
        val sceneParseObject =
            ParseObject.createWithoutData(Automation.KEY_PARSE_CLASS_NAME, automationId)
        query.whereEqualTo(AssociatedAutomationSmartRemoteDevices.KEY_AUTOMATION, sceneParseObject)
        val associatedAutomationSmartRemoteDeviceObjects =
            query.find()
        ParseObject.deleteAll(associatedAutomationSmartRemoteDeviceObjects)
    }

    /**
     * Blocking read of every record of this class with no filter. It also includes the
     * device-setting pointer, which the listener fetch does not.
     */
    fun fetchAssociatedAutomationSmartRemoteDevices(): ArrayList<AssociatedAutomationSmartRemoteDevices> {
        val associatedAutomationSmartRemoteDevicess = ArrayList<AssociatedAutomationSmartRemoteDevices>()
        try {
            val parseQuery =
                ParseQuery.getQuery<ParseObject>(AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_AUTOMATION)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_REMOTE_DEVICE)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_DEVICE_SETTING)
            val appArr = parseQuery.find()
            // An empty or null result leaves the list empty, so callers get an empty list both
            // when nothing matches and when the query fails.
            if (appArr != null && appArr.size > 0) {
                for (parseObject in appArr) {
                    associatedAutomationSmartRemoteDevicess.add(
                        AssociatedAutomationSmartRemoteDevices(
                            parseObject
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedAutomationSmartRemoteDevicess(), error = ${e.localizedMessage}")
        }

        return associatedAutomationSmartRemoteDevicess
    }

    /**
     * Blocking read of the records whose automation belongs to the given place, done in one
     * request.
     */
    fun fetchAssociatedAutomationSmartRemoteDevicesByPlaceId(placeId: String): ArrayList<AssociatedAutomationSmartRemoteDevices> {
        val associatedAutomationSmartRemoteDevicess = ArrayList<AssociatedAutomationSmartRemoteDevices>()
        try {
            //automation query
            val automationQuery = ParseQuery.getQuery<ParseObject>(Automation.KEY_PARSE_CLASS_NAME)
            // Inner query: the Automation rows whose place pointer equals the Place with placeId.
            automationQuery.whereEqualTo(
                Automation.KEY_PLACE,
                ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, placeId)
            )

            val parseQuery =
                ParseQuery.getQuery<ParseObject>(AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_AUTOMATION)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_REMOTE_DEVICE)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_DEVICE_SETTING)
            // whereMatchesQuery lets the server keep only the records whose automation pointer is
            // among the inner query's results. For example, if the place has automations A and B,
            // only links pointing to A or B are returned.
            parseQuery.whereMatchesQuery(
                AssociatedAutomationSmartRemoteDevices.KEY_AUTOMATION,
                automationQuery
            )
            val appArr = parseQuery.find()
            if (appArr != null && appArr.size > 0) {
                for (parseObject in appArr) {
                    associatedAutomationSmartRemoteDevicess.add(
                        AssociatedAutomationSmartRemoteDevices(
                            parseObject
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedAutomationSmartRemoteDevicess(), error = ${e.localizedMessage}")
        }

        return associatedAutomationSmartRemoteDevicess
    }


    /**
     * Runs the same unfiltered query as the no-argument
     * fetchAssociatedAutomationSmartRemoteDevices; it takes no place id and applies no place
     * condition.
     */
    fun fetchAssociatedAutomationDevicesWithPlaceId(): ArrayList<AssociatedAutomationSmartRemoteDevices> {
        val associatedAutomationSmartRemoteDevicess = ArrayList<AssociatedAutomationSmartRemoteDevices>()
        try {
            val parseQuery =
                ParseQuery.getQuery<ParseObject>(AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_AUTOMATION)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_REMOTE_DEVICE)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_DEVICE_SETTING)
            val appArr = parseQuery.find()
            if (appArr != null && appArr.size > 0) {
                for (parseObject in appArr) {
                    associatedAutomationSmartRemoteDevicess.add(
                        AssociatedAutomationSmartRemoteDevices(
                            parseObject
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedAutomationSmartRemoteDevicess(), error = ${e.localizedMessage}")
        }

        return associatedAutomationSmartRemoteDevicess
    }

    /**
     * Blocking version of fetchAssociatedAutomationSmartRemoteDevicesInBackground with the same
     * two pointer conditions, plus the device-setting include. Errors give an empty or partial
     * list instead of a failure callback.
     */
    fun fetchAssociatedAutomationSmartRemoteDevices(

        automationId: String,
        remoteDeviceId: String
    ): ArrayList<AssociatedAutomationSmartRemoteDevices> {
        val associatedAutomationSmartRemoteDevicess = ArrayList<AssociatedAutomationSmartRemoteDevices>()
        try {
            val parseQuery =
                ParseQuery.getQuery<ParseObject>(AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_AUTOMATION)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_REMOTE_DEVICE)
            parseQuery.include(AssociatedAutomationSmartRemoteDevices.KEY_DEVICE_SETTING)
            parseQuery.whereEqualTo(
                AssociatedAutomationSmartRemoteDevices.KEY_AUTOMATION,
                ParseObject.createWithoutData(Automation.KEY_PARSE_CLASS_NAME, automationId)
            )
            parseQuery.whereEqualTo(
                AssociatedAutomationSmartRemoteDevices.KEY_REMOTE_DEVICE,
                ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, remoteDeviceId)
            )
            val appArr = parseQuery.find()
            if (appArr != null && appArr.size > 0) {
                for (parseObject in appArr) {
                    associatedAutomationSmartRemoteDevicess.add(
                        AssociatedAutomationSmartRemoteDevices(
                            parseObject
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedAutomationSmartRemoteDevicess(), error = ${e.localizedMessage}")
        }

        return associatedAutomationSmartRemoteDevicess
    }


    /**
     * Gets the new record's objectId on success, or the Parse error message on failure.
     */
    interface AssociatedAutomationSmartRemoteDevicesAddListener {

        fun onSuccess(associatedAutomationSmartRemoteDeviceObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * Gets the objectId taken from the model passed to the update on success, or the Parse error
     * message on failure.
     */
    interface AssociatedAutomationSmartRemoteDevicesUpdateListener {

        fun onSuccess(associatedAutomationSmartRemoteDeviceObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * onSuccess gets every matching record, possibly an empty list; onFailure gets the Parse
     * error's localized message.
     */
    interface AssociatedAutomationSmartRemoteDevicessFetchListener {

        fun onSuccess(associatedAutomationSmartRemoteDevices: ArrayList<AssociatedAutomationSmartRemoteDevices>)
        fun onFailure(message: String)
    }


    /**
     * onSuccess carries no data, because the caller already knows the id it asked to delete.
     */
    interface AssociatedAutomationSmartRemoteDevicesDeleteListener {

        fun onSuccess()
        fun onFailure(message: String)
    }
}
