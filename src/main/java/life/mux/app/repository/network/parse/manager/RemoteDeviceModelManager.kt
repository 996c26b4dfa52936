/*
 * Wraps Parse SDK calls that create, update, delete and query RemoteDeviceModel records, in both a
 * callback-based background form and a blocking form. Background methods report results through
 * one of the four listener interfaces nested at the end. Blocking methods return values directly;
 * on any exception they log through Timber and return an empty or partial result instead of
 * throwing. Records are turned into Parse objects with device.toParseObject() before writing and
 * wrapped back with RemoteDeviceModel(parseObject) after reading. Every query keeps only active
 * records and includes the make pointer so it arrives filled in.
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

import life.mux.app.repository.network.parse.model.RemoteDeviceMake
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.repository.network.parse.model.RemoteDeviceType

import timber.log.Timber

/**
 * Holds no state of its own; each method builds its own Parse objects or queries.
 */
class RemoteDeviceModelManager(context: Context) : BaseManager(context) {

    fun addNewRemoteDeviceModelBackground(
            device: RemoteDeviceModel,
            listener: RemoteDeviceModelAddListener
    ) {
        try {
            val parseRemoteDeviceModel = ParseObject.create(RemoteDeviceModel.KEY_PARSE_CLASS_NAME)
            val newRemoteDeviceModel = device.toParseObject()
            newRemoteDeviceModel.objectId = parseRemoteDeviceModel.objectId
            newRemoteDeviceModel.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // Reads objectId inside the callback, after the save has completed, so the
                        // listener gets the id the server assigned.
                        listener.onSuccess(newRemoteDeviceModel.objectId)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            // This catch only sees exceptions thrown while setting up the save. In that case
            // neither listener method is called, so callers waiting on the listener get no answer.
            Timber.e("Error occurred while addNewRemoteDeviceModel(..), Error = $e")
        }
    }

    fun updateRemoteDeviceModelBackground(
            device: RemoteDeviceModel,
            listener: RemoteDeviceModelUpdateListener
    ) {
        try {
            val newRemoteDevice = device.toParseObject()

            newRemoteDevice.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // Reports the id carried by the input device, not one read back from the
                        // server, so callers should pass a device that already has its objectId.
                        listener.onSuccess(device.objectId!!)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while updateRemoteDeviceModelBackground(..), Error = $e")
        }
    }

    fun deleteRemoteDeviceModelBackground(
            objectId: String,
            listener: RemoteDeviceModelDeleteListener
    ) {
        try {
            // Builds a pointer-only object from the id, so the record can be deleted without
            // fetching it first.
            val remoteDeviceToDelete = ParseObject.createWithoutData(RemoteDeviceModel.KEY_PARSE_CLASS_NAME, objectId)
            remoteDeviceToDelete.deleteInBackground(object : DeleteCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        listener.onSuccess()
                    } else {
                        Timber.e("Error occurred while deleteRemoteDeviceModelInBackground(), error = ${e.localizedMessage}")
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteRemoteDeviceModelInBackground(...), Error = $e")
        }

    }

    fun fetchRemoteDeviceModelsInBackground(
            userId: String,
            listener: RemoteDeviceModelsFetchListener
    ) {
        try {
            // Results arrive in server order here. The blocking fetchRemoteDeviceModels() variants
            // sort by name.
            val remoteDeviceQuery = ParseQuery.getQuery<ParseObject>(RemoteDeviceModel.KEY_PARSE_CLASS_NAME)
            remoteDeviceQuery.include(RemoteDeviceModel.KEY_MAKE)
            remoteDeviceQuery.whereEqualTo(RemoteDeviceModel.KEY_IS_ACTIVE, true)
            remoteDeviceQuery.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objects: MutableList<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        val remoteDevices = ArrayList<RemoteDeviceModel>()
                        Timber.d("Found Objects: ${objects!!.size}")
                        // An empty result still reaches onSuccess, with an empty list.
                        objects.forEach { parseObject ->
                            remoteDevices.add(RemoteDeviceModel(parseObject))
                        }
                        listener.onSuccess(remoteDevices)
                    } else {
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchRemoteDeviceModelsInBackground(), error = ${e.localizedMessage}")
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchRemoteDeviceModelsInBackground(), error = ${e.localizedMessage}")
        }
    }

    /**
     * Blocking. Returns active models sorted by name. If the exception comes from the query, the
     * list is empty. If it comes from wrapping an object, the list holds the entries added before
     * that point.
     */
    fun fetchRemoteDeviceModels(): ArrayList<RemoteDeviceModel> {
        val remoteDevices = ArrayList<RemoteDeviceModel>()
        try {
            val remoteDeviceQuery = ParseQuery.getQuery<ParseObject>(RemoteDeviceModel.KEY_PARSE_CLASS_NAME)
            remoteDeviceQuery.include(RemoteDeviceModel.KEY_MAKE)
            remoteDeviceQuery.whereEqualTo(RemoteDeviceModel.KEY_IS_ACTIVE, true)
            remoteDeviceQuery.orderByAscending(RemoteDeviceModel.KEY_NAME)
            val objects = remoteDeviceQuery.find()

            objects.forEach { parseObject ->
                remoteDevices.add(RemoteDeviceModel(parseObject))
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchRemoteDeviceModelsInBackground(), error = ${e.localizedMessage}")
        }

        return remoteDevices
    }

    /**
     * Limits results to models whose make belongs to the given device type.
     */
    fun fetchRemoteDeviceModels(remoteDeviceTypeId: String): ArrayList<RemoteDeviceModel> {
        val remoteDevices = ArrayList<RemoteDeviceModel>()
        try {
            val remoteDeviceMakeSubQuery = ParseQuery.getQuery<ParseObject>(RemoteDeviceMake.KEY_PARSE_CLASS_NAME)
            // Compares the make's type pointer with a pointer built from the id alone, so no
            // RemoteDeviceType fetch is needed.
            remoteDeviceMakeSubQuery.whereEqualTo(RemoteDeviceMake.KEY_REMOTE_DEVICE_TYPE, ParseObject.createWithoutData(RemoteDeviceType.KEY_PARSE_CLASS_NAME, remoteDeviceTypeId))

            val remoteDeviceQuery = ParseQuery.getQuery<ParseObject>(RemoteDeviceModel.KEY_PARSE_CLASS_NAME)
            remoteDeviceQuery.include(RemoteDeviceModel.KEY_MAKE)
            remoteDeviceQuery.whereEqualTo(RemoteDeviceModel.KEY_IS_ACTIVE, true)
            // Keeps only models whose make pointer refers to an object that matches the subquery.
            // The server evaluates this in the same request.
            remoteDeviceQuery.whereMatchesQuery(RemoteDeviceModel.KEY_MAKE, remoteDeviceMakeSubQuery)
            remoteDeviceQuery.orderByAscending(RemoteDeviceModel.KEY_NAME)
            val objects = remoteDeviceQuery.find()

            objects.forEach { parseObject ->
                remoteDevices.add(RemoteDeviceModel(parseObject))
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchRemoteDeviceModelsInBackground(), error = ${e.localizedMessage}")
        }

        return remoteDevices
    }

    /**
     * Narrows fetchRemoteDeviceModels(remoteDeviceTypeId) further by a prefix of the make name.
     * For example, "Sam Sung" becomes "samsung", which matches a stored lower-case name of
     * "samsungtv" as well as "samsung".
     */
    fun fetchRemoteDeviceModels(remoteDeviceTypeId: String, makeName: String): ArrayList<RemoteDeviceModel> {
        val remoteDevices = ArrayList<RemoteDeviceModel>()
        try {
            val remoteDeviceMakeSubQuery = ParseQuery.getQuery<ParseObject>(RemoteDeviceMake.KEY_PARSE_CLASS_NAME)
            remoteDeviceMakeSubQuery.whereEqualTo(RemoteDeviceMake.KEY_REMOTE_DEVICE_TYPE, ParseObject.createWithoutData(RemoteDeviceType.KEY_PARSE_CLASS_NAME, remoteDeviceTypeId))
            // Makes are matched by their lower-cased name with spaces removed
            remoteDeviceMakeSubQuery.whereStartsWith(RemoteDeviceMake.KEY_NAME_LOWER_CASE, makeName.toLowerCase().replace(" ", ""))

            val remoteDeviceQuery = ParseQuery.getQuery<ParseObject>(RemoteDeviceModel.KEY_PARSE_CLASS_NAME)
            remoteDeviceQuery.include(RemoteDeviceModel.KEY_MAKE)
            remoteDeviceQuery.whereEqualTo(RemoteDeviceModel.KEY_IS_ACTIVE, true)
            remoteDeviceQuery.whereMatchesQuery(RemoteDeviceModel.KEY_MAKE, remoteDeviceMakeSubQuery)
            remoteDeviceQuery.orderByAscending(RemoteDeviceModel.KEY_NAME)
            val objects = remoteDeviceQuery.find()

            objects.forEach { parseObject ->
                remoteDevices.add(RemoteDeviceModel(parseObject))
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchRemoteDeviceModelsInBackground(), error = ${e.localizedMessage}")
        }

        return remoteDevices
    }

    /**
     * Blocking; returns the new objectId on success, or an empty string on failure.
     */
    fun addNewRemoteDeviceModel(device: RemoteDeviceModel): String {
        // Holds the saved id, or the catch block's fallback value when any step throws.
        var fetchRemoteDevices: String
        try {
            val parseRemoteDeviceModel = ParseObject.create(RemoteDeviceModel.KEY_PARSE_CLASS_NAME)
            val newRemoteDeviceModel = device.toParseObject()
            newRemoteDeviceModel.objectId = parseRemoteDeviceModel.objectId
            // save() blocks until the server replies; on success Parse has set objectId, which the
            // next line reads.
            newRemoteDeviceModel.save()
            fetchRemoteDevices = newRemoteDeviceModel.objectId
        } catch (e: Exception) {
            fetchRemoteDevices = ""
            Timber.e("Error occurred while addNewRemoteDeviceModel(...), Error = $e")
        }
        return fetchRemoteDevices
    }

    /**
     * Blocking. Whether Parse updates an existing record or creates a new one depends on whether
     * toParseObject() carries an objectId. Failures are only logged, so callers cannot tell
     * whether the write happened.
     */
    fun updateRemoteDeviceModel(device: RemoteDeviceModel) {
        try {
            device.toParseObject().save()
        } catch (e: Exception) {
            Timber.e("Error occurred while updateRemoteDeviceModel(...), Error = $e")
        }
    }

    /**
     * Blocking. Deleting by pointer alone; failures are only logged and not reported to the
     * caller.
     */
    fun deleteRemoteDeviceModel(objectId: String) {
        try {
            ParseObject.createWithoutData(RemoteDeviceModel.KEY_PARSE_CLASS_NAME, objectId).delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteRemoteDeviceModel(...), Error = $e")
        }
    }

    /**
     * Callback for addNewRemoteDeviceModelBackground. On success it receives the objectId the
     * server assigned; on failure it receives the exception's message.
     */
    interface RemoteDeviceModelAddListener {
        fun onSuccess(deviceObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * Callback for updateRemoteDeviceModelBackground. onSuccess gets the objectId taken from the
     * device that was passed in.
     */
    interface RemoteDeviceModelUpdateListener {
        fun onSuccess(deviceObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * Callback for deleteRemoteDeviceModelBackground.
     */
    interface RemoteDeviceModelDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * Callback for fetchRemoteDeviceModelsInBackground. On success it receives all active models,
     * unsorted.
     */
    interface RemoteDeviceModelsFetchListener {
        fun onSuccess(devices: ArrayList<RemoteDeviceModel>)
        fun onFailure(message: String)
    }

}
