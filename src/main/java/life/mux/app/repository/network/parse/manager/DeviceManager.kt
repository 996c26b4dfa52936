/*
 * Wraps Parse server access for Device records: creating, updating and deleting them, and looking
 * them up by owner, place, object id or MAC address. Create, update, delete and fetch-by-user come
 * in two styles: the Background methods run asynchronously and report through one of the four
 * listener interfaces, while the plain methods block on save, delete or find and return their
 * result directly. Device converts in both directions, through toParseObject() on the way out and
 * its ParseObject constructor on the way back. Queries that build Device objects include the
 * pointed-to user, setting and timer objects, so the model can read them from one round trip.
 * Failures are logged through Timber and then become a listener callback, a default return value
 * or, in addNewDevice and fetchDevicesByPlaceId, an exception for the caller.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context
import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.SaveCallback
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceTimer
import life.mux.app.repository.network.parse.model.Place
import timber.log.Timber

class DeviceManager(context: Context) : BaseManager(context) {

    /**
     * Name of Parse's built-in user class, used to build a pointer to a user from its id alone for
     * the registered-user filters.
     */
    private val KEY_PARSE_USER_CLASS_NAME = "_User"

    /**
     * On success the add callback receives the objectId the saved object holds after the save; on
     * failure it receives the exception message.
     */
    interface DeviceAddListener {
        fun onSuccess(deviceObjectId: String)
        fun onFailure(message: String)
    }

    interface DeviceUpdateListener {
        fun onSuccess(deviceObjectId: String)
        fun onFailure(message: String)
    }

    interface DeviceDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * onSuccess receives only devices whose registered user matches the requested id, and the list
     * may be empty.
     */
    interface DevicesFetchListener {
        fun onSuccess(devices: ArrayList<Device>)
        fun onFailure(message: String)
    }

    /**
     * Exceptions thrown before the request is sent, for example by toParseObject(), are only
     * logged, and in that case the listener is never called.
     */
    fun addNewDeviceBackground(device: Device, listener: DeviceAddListener) {
        try {
            // Create Device
            val dummyObject: ParseObject = ParseObject.create(Device.KEY_PARSE_CLASS_NAME)
            val parseObjectDevice: ParseObject = device.toParseObject()
            // The id is copied from a new, unsaved object of the Device class before saving; the
            // id reported on success is read from the saved object afterwards.
            parseObjectDevice.objectId = dummyObject.getObjectId()
            parseObjectDevice.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // Successfully Device Created
                        listener.onSuccess(parseObjectDevice.objectId)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewDevice(..), Error = " + e.toString())
        }
    }

    /**
     * On success this reports the id already held by device rather than reading it from the saved
     * object, so it relies on device carrying the id of an existing record.
     */
    fun updateDeviceBackground(device: Device, listener: DeviceUpdateListener) {
        try {
            val parseObjectDevice: ParseObject = device.toParseObject()
            parseObjectDevice.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // Successfully Device updated
                        listener.onSuccess(device.objectId!!)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while updateDeviceBackground(..), Error = " + e.toString())
        }
    }

    fun deleteDeviceBackground(objectId: String, listener: DeviceDeleteListener) {
        try {
            // createWithoutData builds a pointer-only object holding just the class and id, which
            // is enough to delete without fetching the record first.
            val parseObjectDevice =
                ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, objectId)
            // The lambda receives the ParseException, or null when the delete succeeded.
            parseObjectDevice.deleteInBackground {
                if (it == null) {
                    // Device has been deleted.
                    listener.onSuccess()
                } else {
                    // The call failed with an error
                    Timber.e("Error occurred while deleteDeviceInBackground(), error = " + it.localizedMessage)
                    listener.onFailure(it.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteDeviceInBackground(...), Error = " + e.toString())
        }
    }

    fun fetchDevicesInBackground(userId: String, listener: DevicesFetchListener) {
        try {
            // The includes fetch the pointed-to platform, user, setting and timer objects together
            // with the devices, so Device(parseObject) can read them without further requests.
            val query: ParseQuery<ParseObject> =
                ParseQuery.getQuery(Device.KEY_PARSE_CLASS_NAME)
            query.include(Device.KEY_LAST_ACTION_PLATFORM)
            query.include(Device.KEY_REGISTERED_USER)
            query.include(Device.KEY_DEVICE_SETTING)
            query.include(Device.KEY_DEVICE_TIMER)
            query.include(Device.KEY_DEVICE_SB1_TIMER)
            query.include(Device.KEY_DEVICE_SB2_TIMER)
            query.include(Device.KEY_DEVICE_SB3_TIMER)
            // Matches only devices whose registered-user pointer refers to the user with this id.
            query.whereEqualTo(
                Device.KEY_REGISTERED_USER,
                ParseObject.createWithoutData(KEY_PARSE_USER_CLASS_NAME, userId)
            )
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objects: List<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        var devices: ArrayList<Device> = ArrayList()
                        Timber.d("Found Objects: " + objects!!.size)
                        for (parseObject: ParseObject in objects) {
                            // Each result is checked again against userId on the client, and a
                            // device with a different registered user is dropped; registeredUser
                            // is readable here because of the include on the registered user.
                            if (Device(parseObject).registeredUser!!.objectId == userId) {
                                devices.add(Device(parseObject))
                            }
                        }
                        listener.onSuccess(devices)
                    } else {
                        // Any exception thrown while finding devices goes here.
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchDevicesInBackground(), error = " + e.localizedMessage)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchDevicesInBackground(), error = " + e.localizedMessage)
        }
    }

    /**
     * Blocks the calling thread on find(). Returns true when at least one device with this MAC
     * address exists, whoever owns it. With no match, devices[0] throws, the catch logs it and
     * false is returned; any other failure also yields false.
     */
    fun isDeviceAlreadyAdded(deviceMacAddress: String): Boolean {
        var isDeviceAlreadyAdded = false
        try {
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery(Device.KEY_PARSE_CLASS_NAME)
            query.whereEqualTo(Device.KEY_MAC_ADDRESS, deviceMacAddress)
            val devices = query.find()
            isDeviceAlreadyAdded = devices[0] != null
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while isDeviceAlreadyAdded(...), error = " + e.localizedMessage)
        }
        return isDeviceAlreadyAdded
    }

    /**
     * Blocking counterpart of addNewDeviceBackground that returns the saved object's id; unlike
     * the other blocking writers it rethrows after logging.
     */
    fun addNewDevice(device: Device): String {
        try {
            val dummyObject: ParseObject = ParseObject.create(Device.KEY_PARSE_CLASS_NAME)
            val parseObjectDevice: ParseObject = device.toParseObject()
            parseObjectDevice.objectId = dummyObject.getObjectId()
            parseObjectDevice.save()
            return parseObjectDevice.objectId
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while addNewDevice(...), Error = " + e.toString())
            // On failure the exception is passed on to the caller after logging.
            throw e
        }
    }

    /**
     * Failures are logged and swallowed, so the method returns normally whether or not the save
     * succeeded.
     */
    fun updateDevice(device: Device) {
        try {
            val parseObjectDevice: ParseObject = device.toParseObject()
            parseObjectDevice.save()
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while updateDevice(...), Error = " + e.toString())
        }
    }

    /**
     * As in updateDevice, a failed delete is only logged and the caller sees a normal return.
     */
    fun deleteDevice(objectId: String) {
        try {
            ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, objectId).delete()
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while deleteDevice(...), Error = " + e.toString())
        }
    }

    /**
     * Filters by both owner and object id, so a device that belongs to another user yields null
     * just as a missing one does.
     */
    fun fetchDeviceById(userId: String, deviceId: String): Device? {
        var device: Device? = null
        try {
            val query: ParseQuery<ParseObject> =
                ParseQuery.getQuery(Device.KEY_PARSE_CLASS_NAME)
            query.whereEqualTo(
                Device.KEY_REGISTERED_USER,
                ParseObject.createWithoutData(KEY_PARSE_USER_CLASS_NAME, userId)
            )
            // objectId is the built-in field name Parse uses for a record's id in queries.
            query.whereEqualTo("objectId", deviceId)
            query.include(Device.KEY_LAST_ACTION_PLATFORM)
            query.include(Device.KEY_REGISTERED_USER)
            query.include(Device.KEY_DEVICE_SETTING)
            query.include(Device.KEY_DEVICE_TIMER)
            query.include(Device.KEY_DEVICE_SB1_TIMER)
            query.include(Device.KEY_DEVICE_SB2_TIMER)
            query.include(Device.KEY_DEVICE_SB3_TIMER)
            var devices = query.find()
            // find() returns the device of this user with the given deviceId. An empty list throws,
            // the catch logs it, and null is returned.
            devices[0]?.let {
                device = Device(it)
            }
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while fetchDeviceById(), error = " + e.localizedMessage)
        }
        return device
    }

    /**
     * This lookup has no catch, unlike the others: a failed query reaches the caller as a
     * ParseException.
     */
    @Throws(ParseException::class)
    fun fetchDevicesByPlaceId(placeId: String): ArrayList<Device> {
        val timings: ArrayList<Device> = ArrayList()
        val query: ParseQuery<ParseObject> =
            ParseQuery.getQuery(Device.KEY_PARSE_CLASS_NAME)
        query.include(Device.KEY_REGISTERED_USER)
        // The dotted path includes the setting object that the device timer points to, one level
        // below the plain includes.
        query.include(Device.KEY_DEVICE_TIMER + "." + DeviceTimer.KEY_DEVICE_SETTING)
        query.include(Device.KEY_DEVICE_SETTING)
        query.include(Device.KEY_DEVICE_SB1_TIMER)
        query.include(Device.KEY_DEVICE_SB2_TIMER)
        query.include(Device.KEY_DEVICE_SB3_TIMER)
        query.include(Device.KEY_PRIMARY_DEVICE_TYPE)
        // At most 250 devices of the place are returned, and any beyond that are not fetched.
        query.limit = 250
        query.whereEqualTo(
            Device.KEY_PLACE,
            ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, placeId)
        )
        val resultObjectList = query.find()
        // A null or empty result leaves the returned list empty.
        if (resultObjectList != null && resultObjectList.size > 0) {
            for (result in resultObjectList) {
                val timing = Device(result)
                timings.add(timing)
            }
        }
        return timings
    }

    /**
     * Blocking counterpart of fetchDevicesInBackground, but without the client-side owner recheck;
     * on failure it logs the error and returns the list as built so far, which is empty whenever
     * find() itself failed.
     */
    fun fetchDevices(userId: String): ArrayList<Device> {
        var timings: ArrayList<Device> = ArrayList()
        try {
            val query: ParseQuery<ParseObject> =
                ParseQuery.getQuery(Device.KEY_PARSE_CLASS_NAME)
            query.include(Device.KEY_LAST_ACTION_PLATFORM)
            query.include(Device.KEY_REGISTERED_USER)
            query.include(Device.KEY_DEVICE_SETTING)
            query.include(Device.KEY_DEVICE_TIMER)
            // Also includes the setting object pointed to from the device timer, so timer settings
            // are available without another fetch.
            query.include(Device.KEY_DEVICE_TIMER + "." + Device.KEY_DEVICE_SETTING)
            query.include(Device.KEY_DEVICE_SB1_TIMER)
            query.include(Device.KEY_DEVICE_SB2_TIMER)
            query.include(Device.KEY_DEVICE_SB3_TIMER)
            query.whereEqualTo(
                Device.KEY_REGISTERED_USER,
                ParseObject.createWithoutData(KEY_PARSE_USER_CLASS_NAME, userId)
            )
            val resultObjectList = query.find()
            if (resultObjectList != null && resultObjectList.size > 0) {
                for (result in resultObjectList) {
                    val timing = Device(result)
                    timings.add(timing)
                }
            }
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while fetchDevices(), error = " + e.localizedMessage)
        }
        return timings
    }
}
