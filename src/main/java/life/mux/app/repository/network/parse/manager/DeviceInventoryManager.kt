/*
 * Wraps Parse SDK calls for the DeviceInventory class: create, update, delete and query rows keyed
 * by a mac address field. Each operation comes in an async form that reports through one of the
 * nested listener interfaces, and most also come in a plain form that either saves without a
 * callback or blocks on the calling thread. Models go to Parse through toParseObject() and come
 * back through the DeviceInventory(ParseObject) constructor. Each try block covers only the setup
 * of a request, because the callbacks run later; errors caught there are logged with Timber and
 * the listener is not called.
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

import life.mux.app.repository.network.parse.model.DeviceInventory

import timber.log.Timber

class DeviceInventoryManager(context: Context) : BaseManager(context) {


    fun addNewDeviceInventoryBackground(deviceInventory: DeviceInventory, listener: DeviceInventoryAddListener) {
        try {
            // The new object's objectId is copied onto the converted model before the save.
            val parseDeviceInventory = ParseObject.create(DeviceInventory.KEY_PARSE_CLASS_NAME)
            val newDeviceInventory = deviceInventory.toParseObject()
            newDeviceInventory.objectId = parseDeviceInventory.objectId
            newDeviceInventory.saveInBackground(object : SaveCallback {
                override fun done(parseException: ParseException?) {
                    if (parseException == null) {
                        // After a successful save, Parse fills in objectId on the saved object, so
                        // the caller receives the id of the new row here.
                        listener.onSuccess(newDeviceInventory.objectId!!)
                    } else {
                        listener.onFailure(parseException.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewDeviceInventory(..), Error = " + e.toString())
        }

    }

    /**
     * The success id comes from the model that was passed in, not from the saved ParseObject, so
     * the caller gets back the same id it supplied.
     */
    fun updateDeviceInventoryBackground(deviceInventory: DeviceInventory, listener: DeviceInventoryUpdateListener) {
        try {
            val parseDeviceInventory = deviceInventory.toParseObject()
            parseDeviceInventory.saveInBackground(object : SaveCallback {
                override fun done(parseException: ParseException?) {
                    if (parseException == null) {
                        listener.onSuccess(deviceInventory.objectId!!)
                    } else {
                        listener.onFailure(parseException.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while updateDeviceInventoryBackground(..), Error = " + e.toString())
        }

    }

    fun deleteDeviceInventoryBackground(objectId: String, listener: DeviceInventoryDeleteListener) {
        try {
            // createWithoutData builds a reference from only the class name and id, with no fetch
            // first, so deleting needs nothing but the objectId.
            ParseObject.createWithoutData(DeviceInventory.KEY_PARSE_CLASS_NAME, objectId).deleteInBackground(object : DeleteCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // successful
                        listener.onSuccess()
                    } else {
                        Timber.e("Error occurred while deleteDeviceInventoryInBackground(), error = " + e.localizedMessage)
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteDeviceInventoryInBackground(...), Error = " + e.toString())
        }

    }

    fun fetchCompleteDeviceInventoryInBackground(
            macAddress: String, listener: DeviceInventoryListFetchListener) {
        try {
            // Fetches every inventory entry; the mac address is not used as a filter here
            val query = ParseQuery.getQuery<ParseObject>(DeviceInventory.KEY_PARSE_CLASS_NAME)
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objects: List<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        val results = ArrayList<DeviceInventory>()
                        Timber.d("Found Objects: " + objects!!.size)
                        // An empty result counts as a failure, so onSuccess never receives an
                        // empty list; callers must handle onFailure for the no-rows case as well
                        // as for real errors.
                        if (objects.size > 0) {
                            for (parseObject in objects) {
                                val deviceInventory = DeviceInventory(parseObject)
                                results.add(deviceInventory)
                            }
                            listener.onSuccess(results)
                        } else {
                            listener.onFailure("No role inventory found")
                        }
                    } else {
                        // On a query error the listener is called before the error is logged, and
                        // the message passed is the exception's localized message rather than the
                        // message used by the other callbacks.
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchDeviceInventoryInBackground(), error = " + e.localizedMessage)
                    }

                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchDeviceInventoryInBackground(), error = " + e.localizedMessage)
        }

    }

    /**
     * Finds rows whose KEY_MAC_ADDRESS equals macAddress, converts every match and passes only the
     * first to the listener. For example, with three matching rows, results holds three models but
     * onSuccess receives results[0], in whatever order the server returned them, since no sort is
     * set.
     */
    fun fetchDeviceInventoryInBackground(
            macAddress: String, listener: DeviceInventoryFetchListener) {
        try {
            val query = ParseQuery.getQuery<ParseObject>(DeviceInventory.KEY_PARSE_CLASS_NAME)
            query.whereEqualTo(DeviceInventory.KEY_MAC_ADDRESS, macAddress)
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objects: List<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        val results = ArrayList<DeviceInventory>()
                        Timber.d("Found Objects: " + objects!!.size)
                        if (objects.size > 0) {
                            for (parseObject in objects) {
                                val deviceInventory = DeviceInventory(parseObject)
                                results.add(deviceInventory)
                            }
                            listener.onSuccess(results[0])
                        } else {
                            listener.onFailure("No role inventory found for the given mac address!")
                        }
                    } else {
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchDeviceInventoryInBackground(), error = " + e.localizedMessage)
                    }

                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchDeviceInventoryInBackground(), error = " + e.localizedMessage)
        }

    }

    /**
     * Same setup as addNewDeviceInventoryBackground, but the save is fire-and-forget: the caller
     * learns neither the new id nor whether the save failed.
     */
    fun addNewDeviceInventory(deviceInventory: DeviceInventory) {
        try {
            val parseDeviceInventory = ParseObject.create(DeviceInventory.KEY_PARSE_CLASS_NAME)
            val newDeviceInventory = deviceInventory.toParseObject()
            newDeviceInventory.objectId = parseDeviceInventory.objectId
            newDeviceInventory.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewDeviceInventory(...), Error = " + e.toString())
        }

    }

    /**
     * Saves without a callback; only exceptions thrown while converting the model or starting the
     * save reach the catch.
     */
    fun updateDeviceInventory(deviceInventory: DeviceInventory) {
        try {
            val parseDeviceInventory = deviceInventory.toParseObject()
            parseDeviceInventory.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while updateDeviceInventory(...), Error = " + e.toString())
        }

    }

    fun deleteDeviceInventory(objectId: String) {

        try {
            // delete() is the synchronous Parse call, so it blocks the calling thread until the
            // server answers; a failure is logged and swallowed, and the method returns normally
            // either way.
            ParseObject.createWithoutData(DeviceInventory.KEY_PARSE_CLASS_NAME, objectId).delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteDeviceInventory(...), Error = " + e.toString())
        }

    }

    /**
     * Runs the same mac address query as fetchDeviceInventoryInBackground, but synchronously, and
     * returns every match instead of the first.
     */
    fun fetchDeviceInventory(macAddress: String): ArrayList<DeviceInventory> {
        val results = ArrayList<DeviceInventory>()
        try {
            val query = ParseQuery.getQuery<ParseObject>(DeviceInventory.KEY_PARSE_CLASS_NAME)
            query.whereEqualTo(DeviceInventory.KEY_MAC_ADDRESS, macAddress)
            // find() blocks until the server responds, so this method belongs on a background
            // thread.
            val objects = query.find()
            if (objects != null && objects.size > 0) {
                for (parseObject in objects) {
                    val deviceInventory = DeviceInventory(parseObject)
                    results.add(deviceInventory)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchDeviceInventorys(), error = " + e.localizedMessage)
        }

        // The list is empty both when nothing matched and when the query threw, so callers cannot
        // tell a missing row from a failed request.
        return results
    }

    /**
     * For each of these listeners, a request that gets past setup calls at most one of onSuccess
     * or onFailure, on the callback Parse invokes when the background operation ends.
     */
    interface DeviceInventoryListFetchListener {

        fun onSuccess(deviceInventorys: ArrayList<DeviceInventory>)
        fun onFailure(message: String)
    }

    /**
     * Receives a single model: the first row matching the mac address, even when several match.
     */
    interface DeviceInventoryFetchListener {

        fun onSuccess(deviceInventorys: DeviceInventory)
        fun onFailure(message: String)
    }

    /**
     * onSuccess carries the objectId that Parse assigned to the newly saved row.
     */
    interface DeviceInventoryAddListener {

        fun onSuccess(deviceInventoryObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * onSuccess carries the objectId read from the model the caller passed in.
     */
    interface DeviceInventoryUpdateListener {

        fun onSuccess(deviceInventoryObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * onSuccess takes no arguments, because a delete returns nothing beyond whether it succeeded.
     */
    interface DeviceInventoryDeleteListener {

        fun onSuccess()
        fun onFailure(message: String)
    }
}
