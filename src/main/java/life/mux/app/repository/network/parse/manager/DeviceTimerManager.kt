/*
 * Creates, updates, deletes and fetches DeviceTimer records in the Parse backend. Most operations
 * come in two forms: a background form that reports through one of the nested listener interfaces,
 * and a blocking form that returns a value or nothing. Outgoing data is converted with
 * DeviceTimer.toParseObject(), and every returned ParseObject is wrapped with the
 * DeviceTimer(ParseObject) constructor. An exception thrown while a call is being set up is logged
 * with Timber and swallowed, so the listener is not called in that case. Errors reported by the
 * backend reach the listener as message strings.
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
import life.mux.app.repository.network.parse.model.DeviceTimer
import timber.log.Timber

public class DeviceTimerManager(context: Context) : BaseManager(context) {
    /**
     * Callback pair for addNewDeviceTimerBackground; onSuccess carries the objectId as it reads
     * once the save completes.
     */
    interface DeviceTimerAddListener {
        fun onSuccess(deviceTimerObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * Converts the model, saves it asynchronously and reports the outcome through the listener
     * from inside the SaveCallback.
     */
    public fun addNewDeviceTimerBackground(deviceTimer: DeviceTimer, listener: DeviceTimerAddListener) {
        try {
            val parseDeviceTimer = ParseObject.create(DeviceTimer.KEY_PARSE_CLASS_NAME)
            val newDeviceTimer = deviceTimer.toParseObject()
            // Copies the objectId of a freshly created object of the same Parse class onto the
            // converted object before saving; the created object itself is never saved.
            newDeviceTimer.objectId = parseDeviceTimer.objectId
            newDeviceTimer.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // The id is read from the saved ParseObject after the save finishes, not
                        // from the incoming model.
                        listener.onSuccess(newDeviceTimer.objectId)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while addNewDeviceTimer(..), Error = $e")
        }
    }

    interface DeviceTimerUpdateListener {
        fun onSuccess(deviceTimerObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * Saves the converted model asynchronously, which writes to the record identified by the
     * model's own data.
     */
    public fun updateDeviceTimerBackground(
        deviceTimer: DeviceTimer,
        listener: DeviceTimerUpdateListener
    ) {
        try {
            val newDeviceTimer = deviceTimer.toParseObject()
            newDeviceTimer.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // Success reports the objectId held by the model rather than by the saved
                        // ParseObject, so the model must carry a non-null objectId or the !!
                        // throws here.
                        listener.onSuccess(deviceTimer.objectId!!)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while updateDeviceTimerBackground(..), Error = $e")
        }
    }

    interface DeviceTimerDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * Deletes by id alone. createWithoutData builds a reference object from class name and
     * objectId without fetching it, so no prior load is needed.
     */
    public fun deleteDeviceTimerBackground(
        objectId: String,
        listener: DeviceTimerDeleteListener
    ) {
        try {
            val parseDeviceTimer = ParseObject.createWithoutData(
                DeviceTimer.KEY_PARSE_CLASS_NAME, objectId
            )
            parseDeviceTimer.deleteInBackground(object : DeleteCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        listener.onSuccess()
                    } else {
                        Timber.e("Error occurred while deleteDeviceTimerInBackground(), error = " + e.localizedMessage)
                        listener!!.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteDeviceTimerInBackground(...), Error = $e")
        }
    }

    interface DeviceTimerListFetchListener {
        fun onSuccess(deviceTimers: ArrayList<DeviceTimer>)
        fun onFailure(message: String)
    }

    /**
     * Runs a query on the DeviceTimer class with no constraint added, so macAddress plays no part
     * in which rows come back. Each row is wrapped in a DeviceTimer.
     */
    public fun fetchCompleteDeviceTimerInBackground(
        macAddress: String,
        listener: DeviceTimerListFetchListener
    ) {
        try {
            val query = ParseQuery.getQuery<ParseObject>(DeviceTimer.KEY_PARSE_CLASS_NAME)
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(list: MutableList<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        val deviceTimers: ArrayList<DeviceTimer> =
                            ArrayList<DeviceTimer>()
                        Timber.d("Found Objects: " + (list!!.size));
                        // An empty result is treated as a failure: the listener gets onFailure
                        // with a fixed message instead of onSuccess with an empty list.
                        if (list!!.size > 0) {
                            for (partnerRole in list) {
                                deviceTimers.add(DeviceTimer(partnerRole))
                            }
                            listener.onSuccess(deviceTimers)
                        } else {
                            listener.onFailure("No role inventory found")
                        }
                    } else {
                        // This path passes localizedMessage to the listener, whereas the add and
                        // update callbacks pass message.
                        listener!!.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchDeviceTimerInBackground(), error = " + e.localizedMessage);
                    }
                }
            });
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchDeviceTimerInBackground(), error = " + e.localizedMessage)
        }
    }

    interface DeviceTimerFetchListener {
        fun onSuccess(deviceTimers: DeviceTimer)
        fun onFailure(message: String)
    }

    /**
     * Looks up one timer by objectId and hands a single DeviceTimer to the listener, or onFailure
     * when nothing matches.
     */
    public fun fetchDeviceTimerInBackground(
        deviceTimerId: String,
        listener: DeviceTimerFetchListener
    ) {
        try {
            val query = ParseQuery.getQuery<ParseObject>(DeviceTimer.KEY_PARSE_CLASS_NAME)
            // Matching on objectId yields at most one row for a given id.
            query.whereEqualTo("objectId", deviceTimerId)
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(list: MutableList<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        val deviceTimers: ArrayList<DeviceTimer> =
                            ArrayList<DeviceTimer>()
                        Timber.d("Found Objects: " + (list!!.size));
                        if (list!!.size > 0) {
                            for (parseObject in list) {
                                deviceTimers.add(DeviceTimer(parseObject))
                            }
                            // Only the first wrapped element is delivered. For example, one
                            // matching row leads to deviceTimers[0] being passed to onSuccess.
                            listener.onSuccess(deviceTimers[0])
                        } else {
                            listener.onFailure("No role inventory found for the given mac address!")
                        }
                    } else {
                        listener!!.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchDeviceTimerInBackground(), error = " + e.localizedMessage);
                    }
                }
            });
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchDeviceTimerInBackground(), error = " + e.localizedMessage)
        }
    }

    /**
     * Blocking form of addNewDeviceTimerBackground: save() runs on the calling thread. On any
     * exception the error is logged and an empty string is returned, so the returned value is the
     * caller's only sign of failure.
     */
    public fun addNewDeviceTimer(deviceTimer: DeviceTimer): String {
        try {
            val parseDeviceTimer = ParseObject.create(DeviceTimer.KEY_PARSE_CLASS_NAME)
            val newDeviceTimer = deviceTimer.toParseObject()
            newDeviceTimer.objectId = parseDeviceTimer.objectId
            newDeviceTimer.save()
            return newDeviceTimer.objectId
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while addNewDeviceTimer(...), Error = $e")
        }
        return ""
    }

    /**
     * Starts saveInBackground without a callback, so this returns before the save finishes and
     * save errors are not reported. Only errors thrown during conversion reach the catch block.
     */
    public fun updateDeviceTimer(deviceTimer: DeviceTimer) {
        try {
            val newDeviceTimer: ParseObject = deviceTimer.toParseObject()
            newDeviceTimer.saveInBackground();
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while updateDeviceTimer(...), Error = $e")
        }
    }

    /**
     * delete() blocks the calling thread until the backend responds. A failure is only logged, so
     * the caller cannot tell whether the record was removed.
     */
    public fun deleteDeviceTimer(objectId: String) {
        try {
            val parseDeviceTimer = ParseObject.createWithoutData(
                DeviceTimer.KEY_PARSE_CLASS_NAME, objectId
            )
            parseDeviceTimer.delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteDeviceTimer(...), Error = $e")
        }
    }

    /**
     * Blocking lookup by objectId that returns a list rather than a single object. The list is
     * empty when nothing matches or when the query throws, because the catch falls through to the
     * same return.
     */
    public fun fetchDeviceTimer(deviceTimerId: String): ArrayList<DeviceTimer> {
        val deviceTimers: ArrayList<DeviceTimer> = ArrayList<DeviceTimer>()
        try {
            val query = ParseQuery.getQuery<ParseObject>(DeviceTimer.KEY_PARSE_CLASS_NAME)
            query.whereEqualTo("objectId", deviceTimerId)
            val list = query.find()
            // Guards against a null or empty result, so the loop runs only when at least one row
            // came back.
            if (list != null && list.size > 0) {
                for (pInventory in list) {
                    deviceTimers.add(DeviceTimer(pInventory!!))
                }
            }
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while fetchDeviceTimers(), error = " + e.localizedMessage)
        }
        return deviceTimers
    }
}
