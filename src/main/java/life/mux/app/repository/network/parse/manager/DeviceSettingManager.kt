/*
 * Creates, updates, deletes and looks up DeviceSetting records in the Parse class named by
 * DeviceSetting.KEY_PARSE_CLASS_NAME, using the Parse SDK. Records go out through
 * DeviceSetting.toParseObject and come back through the DeviceSetting(ParseObject) constructor.
 * Five methods run the Parse call in the background and report through the nested listener
 * interfaces. The rest return a value directly, and all of them except updateDeviceSetting block
 * the calling thread on the Parse call. Every method catches exceptions thrown while setting up
 * the call and only logs them through Timber, so in that case the caller gets neither a callback
 * nor an exception.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.ParseObject
import com.parse.ParseQuery

import life.mux.app.repository.network.parse.model.DeviceSetting

import timber.log.Timber

class DeviceSettingManager(context: Context) : BaseManager(context) {

    /**
     * Converts the setting and copies the objectId of a newly created object of the same class
     * onto it, then saves in the background. On success the listener gets the id the saved object
     * carries; on error it gets the exception message.
     */
    fun addNewDeviceSettingBackground(deviceSetting: DeviceSetting, listener: DeviceSettingAddListener) {
        try {
            val itemObject = ParseObject.create(DeviceSetting.KEY_PARSE_CLASS_NAME)

            val deviceObject = deviceSetting.toParseObject()
            deviceObject.objectId = itemObject.objectId
            deviceObject.saveInBackground { e ->
                if (e == null) {
                    listener.onSuccess(deviceObject.objectId)
                } else {
                    listener.onFailure(e.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewDeviceSetting(..), Error = %s", e.toString())
        }
    }

    /**
     * Saves whatever objectId toParseObject put on the converted object. On success the listener
     * gets the id held by the DeviceSetting that was passed in, not one read back from the saved
     * object, so that id must be non-null or the callback throws.
     */
    fun updateDeviceSettingBackground(deviceSetting: DeviceSetting, listener: DeviceSettingUpdateListener) {
        try {

            val deviceObject = deviceSetting.toParseObject()
            deviceObject.saveInBackground { e ->
                if (e == null) {
                    listener.onSuccess(deviceSetting.objectId!!)
                } else {
                    listener.onFailure(e.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while updateDeviceSettingBackground(..), Error = %s", e.toString())
        }
    }

    /**
     * Deletes by id without fetching first: createWithoutData builds a reference that holds only
     * the class and the objectId. A failure is logged here and is also passed to the listener.
     */
    fun deleteDeviceSettingBackground(objectId: String, listener: DeviceSettingDeleteListener) {
        try {

            val parseObject = ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, objectId)

            parseObject.deleteInBackground { e ->
                if (e == null) {
                    listener.onSuccess()
                } else {
                    Timber.e("Error occurred while deleteDeviceSettingInBackground(), error = %s", e.localizedMessage)
                    listener.onFailure(e.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteDeviceSettingInBackground(...), Error = %s", e.toString())
        }
    }

    /**
     * Adds no constraint to the query, so every row the query returns is wrapped, one by one. An
     * empty result goes to onFailure rather than being returned as an empty list, so callers must
     * treat that message as the case where there is no data.
     */
    fun fetchCompleteDeviceSettingInBackground(macAddress: String, listener: DeviceSettingListFetchListener) {
        try {
            val query = ParseQuery.getQuery<ParseObject>(DeviceSetting.KEY_PARSE_CLASS_NAME)

            // Execute the find asynchronously
            query.findInBackground { objects, e ->
                if (e == null) {
                    val dlist = ArrayList<DeviceSetting>()
                    Timber.d("Found Objects: %d", objects.size)
                    if (objects.size > 0) {
                        for (s in objects) {
                            dlist.add(DeviceSetting(s))
                        }
                        listener.onSuccess(dlist)
                    } else {
                        listener.onFailure("No role inventory found")
                    }
                } else {

                    // The listener is told of the query error first, and the error is logged after
                    // that.
                    listener.onFailure(e.localizedMessage!!)
                    Timber.e("Error occurred while fetchDeviceSettingInBackground(), error = %s", e.localizedMessage)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchDeviceSettingInBackground(), error = %s", e.localizedMessage)
        }
    }

    /**
     * Looks up a single record by objectId. An objectId is unique within a Parse class, so the
     * result holds at most one match. That match is wrapped and passed on, and no match goes to
     * onFailure.
     */
    fun fetchDeviceSettingInBackground(deviceSettingId: String, listener: DeviceSettingFetchListener) {
        try {
            val query = ParseQuery.getQuery<ParseObject>(DeviceSetting.KEY_PARSE_CLASS_NAME)
            query.whereEqualTo(
                "objectId",
                deviceSettingId
            )
            // Execute the find asynchronously
            query.findInBackground { objects, e ->
                if (e == null) {
                    val dlist = ArrayList<ParseObject>()
                    Timber.d("Found Objects: %d", objects.size)
                    if (objects.size > 0) {
                        dlist.addAll(objects)
                        listener.onSuccess(DeviceSetting(dlist[0]))
                    } else {
                        listener.onFailure("No role inventory found for the given mac address!")
                    }
                } else {

                    listener.onFailure(e.localizedMessage!!)
                    Timber.e("Error occurred while fetchDeviceSettingInBackground(), error = %s", e.localizedMessage)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchDeviceSettingInBackground(), error = %s", e.localizedMessage)
        }
    }

    /**
     * Blocking form of addNewDeviceSettingBackground: save() waits for the server, and the id read
     * after it is returned. If conversion or saving throws, the error is logged and objectId keeps
     * its initial value.
     */
    fun addNewDeviceSetting(deviceSetting: DeviceSetting): String {
        var objectId = ""
        try {
            val itemObject = ParseObject.create(DeviceSetting.KEY_PARSE_CLASS_NAME)

            val deviceObject = deviceSetting.toParseObject()
            deviceObject.objectId = itemObject.objectId

            deviceObject.save()
            objectId = deviceObject.objectId
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewDeviceSetting(...), Error = %s", e.toString())
        }

        return objectId
    }

    /**
     * Like addNewDeviceSetting, but returns a DeviceSetting rebuilt from the saved object.
     * parseUserDeviceSetting starts as a blank object of the class. If toParseObject throws, the
     * result wraps that blank object. If save() throws, the result wraps the converted object,
     * which was never saved.
     */
    fun addDeviceSetting(deviceSetting: DeviceSetting): DeviceSetting {
        var parseUserDeviceSetting: ParseObject? =
            ParseObject.create(DeviceSetting.KEY_PARSE_CLASS_NAME)

        try {
            val itemObject = ParseObject.create(DeviceSetting.KEY_PARSE_CLASS_NAME)

            parseUserDeviceSetting = deviceSetting.toParseObject()
            parseUserDeviceSetting!!.objectId = itemObject.objectId

            parseUserDeviceSetting.save()

        } catch (e: Exception) {
            Timber.e("Error occurred while addNewDeviceSetting(...), Error = %s", e.toString())
        }

        return DeviceSetting(parseUserDeviceSetting!!)
    }

    /**
     * Sets the objectId explicitly so that Parse treats the save as an update of the existing row.
     * It then starts the save with no callback and returns at once. The return value is the
     * argument itself, so the caller cannot see a failed save.
     */
    fun updateDeviceSetting(deviceSetting: DeviceSetting): DeviceSetting {
        try {
            val deviceObject = deviceSetting.toParseObject()
            deviceObject.objectId = deviceSetting.objectId
            Timber.d("updateDeviceSetting(...) Object ID = %s", deviceObject.objectId)
            deviceObject.saveInBackground()

        } catch (e: Exception) {
            Timber.e("Error occurred while updateDeviceSetting(...), Error = %s", e.toString())
        }

        return deviceSetting
    }

    /**
     * Blocking delete by id. Any error is only logged, so the caller cannot tell whether the row
     * was removed.
     */
    fun deleteDeviceSetting(objectId: String) {
        try {
            val deviceSettingObject =
                ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, objectId)
            deviceSettingObject.delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteDeviceSetting(...), Error = %s", e.toString())
        }

    }


    /**
     * Blocking lookup by objectId that returns a list. The list holds the one matching record,
     * wrapped, when there is a match. An unknown id and a query that throws both give an empty
     * list, so the two cases look the same to the caller.
     */
    fun fetchDeviceSetting(deviceSettingId: String): ArrayList<DeviceSetting> {
        val deviceSettings = ArrayList<DeviceSetting>()

        try {
            val query = ParseQuery.getQuery<ParseObject>(DeviceSetting.KEY_PARSE_CLASS_NAME)
            query.whereEqualTo(
                "objectId",
                deviceSettingId
            )

            val objects = query.find()
            if (objects != null && objects.size > 0) {
                for (deviceSettingObject in objects) {
                    val deviceSetting =
                        DeviceSetting(deviceSettingObject)
                    deviceSettings.add(deviceSetting)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchDeviceSettings(), error = %s", e.localizedMessage)
        }

        return deviceSettings
    }

    /**
     * Callback for addNewDeviceSettingBackground; onFailure carries the Parse exception message.
     */
    interface DeviceSettingAddListener {
        /**
         * Call to parse api is success
         *
         * @param deviceSettingObjectId New Object id of device setting
         */
        fun onSuccess(deviceSettingObjectId: String)

        /**
         * Call to parse api is failure
         *
         * @param message Error in string
         */
        fun onFailure(message: String)
    }

    /**
     * Callback for updateDeviceSettingBackground; onSuccess gets the id of the DeviceSetting that
     * was passed to that method.
     */
    interface DeviceSettingUpdateListener {
        /**
         * Call to parse api is success
         *
         * @param deviceSettingObjectId Updated Object id of device setting
         */
        fun onSuccess(deviceSettingObjectId: String)

        /**
         * Call to parse api is failure
         *
         * @param message Error in string
         */
        fun onFailure(message: String)
    }

    /**
     * Callback for deleteDeviceSettingBackground.
     */
    interface DeviceSettingDeleteListener {
        /**
         * Call to parse api is success
         */
        fun onSuccess()

        /**
         * Call to parse api is failure
         *
         * @param message Error in string
         */
        fun onFailure(message: String)
    }

    /**
     * Callback for fetchCompleteDeviceSettingInBackground; onSuccess only ever gets a non-empty
     * list, because an empty result goes to onFailure.
     */
    interface DeviceSettingListFetchListener {
        /**
         * Call to parse api is success
         *
         * @param deviceSettings New list of device settings
         */
        fun onSuccess(deviceSettings: ArrayList<DeviceSetting>)

        /**
         * Call to parse api is failure
         *
         * @param message Error in string
         */
        fun onFailure(message: String)
    }

    /**
     * Callback for fetchDeviceSettingInBackground; onSuccess receives the first matching record.
     */
    interface DeviceSettingFetchListener {
        /**
         * Call to parse api is success
         *
         * @param deviceSettings New device settings
         */
        fun onSuccess(deviceSettings: DeviceSetting)

        /**
         * Call to parse api is failure
         *
         * @param message Error in string
         */
        fun onFailure(message: String)
    }
}
