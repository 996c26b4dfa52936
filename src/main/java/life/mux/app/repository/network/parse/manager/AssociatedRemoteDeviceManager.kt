/*
 * Wraps Parse backend reads and writes on the associated-remote-devices class. Each operation
 * comes in a background form that reports through one of the nested listener interfaces, and in a
 * form that either gives no result or blocks the caller. Models become ParseObjects through
 * toParseObject() before a save, and query rows are wrapped back through the
 * AssociatedRemoteDevices(ParseObject) constructor. If setting up a call throws, the outer catch
 * only logs it, so the listener or callback for that call is never invoked.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.DeleteCallback
import com.parse.FindCallback
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.SaveCallback

import java.util.ArrayList

import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.RemoteDeviceModel

import timber.log.Timber

class AssociatedRemoteDeviceManager(context: Context) : BaseManager(context) {
    fun addNewAssociatedRemoteDevicesBackground(associatedRemoteDevice: AssociatedRemoteDevices, listener: AssociatedRemoteDevicesAddListener) {
        try {
            val localObject = ParseObject.create(AssociatedRemoteDevices.KEY_PARSE_CLASS_NAME)
            val parseObject = associatedRemoteDevice.toParseObject()
            // The id comes from a fresh object of the same class that has not been saved. The id
            // passed to the listener is read only after the save finishes, because Parse assigns
            // an objectId when the object is saved.
            parseObject.objectId = localObject.objectId
            parseObject.saveInBackground(SaveCallback { e ->
                if (e == null) {
                    val id = parseObject.objectId
                    listener.onSuccess(id)
                } else {
                    listener.onFailure(e.message!!)
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedRemoteDevices(..), " +
                    "Error = $e")
        }
    }

    fun updateAssociatedRemoteDevicesBackground(associatedRemoteDevice: AssociatedRemoteDevices, listener: AssociatedRemoteDevicesUpdateListener) {
        try {
            associatedRemoteDevice.toParseObject().saveInBackground(SaveCallback { e ->
                if (e == null) {
                    // Success reports the objectId held by the model, not the one on the saved
                    // ParseObject. The model must therefore already carry an id, or the non-null
                    // assertion throws inside the callback.
                    val id = associatedRemoteDevice.objectId!!
                    listener.onSuccess(id)
                } else {
                    listener.onFailure(e.message!!)
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedRemoteDevices(..), " +
                    "Error = $e")
        }
    }

    fun deleteAssociatedRemoteDevicesBackground(objectId: String, listener: AssociatedRemoteDevicesDeleteListener) {
        try {
            // createWithoutData builds a pointer from only the class name and the id, so the row
            // can be deleted without fetching it first.
            ParseObject.createWithoutData(AssociatedRemoteDevices.KEY_PARSE_CLASS_NAME,
                    objectId).deleteInBackground(DeleteCallback { e ->
                if (e == null) listener.onSuccess() else {
                    Timber.e("Error occurred while deleteAssociatedRemoteDevicesInBackground(), " +
                            "error = ${e.localizedMessage}")

                    listener.onFailure(e.message!!)
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteAssociatedRemoteDevicesInBackground(...)," +
                    " Error = $e")
        }
    }

    fun fetchAssociatedRemoteDevicesInBackground(userId: String, listener: AssociatedRemoteDevicessFetchListener) {
        try {
            // The inner query selects every Device row whose registered-user field points at the
            // _User with this id.
            val user = ParseQuery.getQuery<ParseObject>(
                    Device.KEY_PARSE_CLASS_NAME)
            user.whereEqualTo(Device.KEY_REGISTERED_USER,
                    ParseObject.createWithoutData("_User", userId))
            val query = ParseQuery.getQuery<ParseObject>(
                    AssociatedRemoteDevices.KEY_PARSE_CLASS_NAME)
            // The included pointers arrive filled in, so the AssociatedRemoteDevices constructor
            // can read nested fields without more round trips.
            query.include("device")
            query.include("remoteDeviceType")
            query.include("remoteDeviceMake")
            query.include("remoteDeviceModel")
            // Keeps the rows whose device pointer matches any Device from the inner query. For
            // example, a user with two registered devices gets the associated rows of both.
            query.whereMatchesQuery("device", user)
            query.findInBackground(FindCallback { objects, e ->
                if (e == null) {
                    val associatedRemoteDevices: ArrayList<AssociatedRemoteDevices> = ArrayList()
                    Timber.d("Found Objects: " + objects.size)
                    // If no rows match, onSuccess still runs, with an empty list; onFailure is not
                    // called.
                    for (`object` in objects) {
                        associatedRemoteDevices.add(AssociatedRemoteDevices(`object`))
                    }
                    listener.onSuccess(associatedRemoteDevices)
                } else {
                    // The listener is notified before the error is logged.
                    listener.onFailure(e.localizedMessage!!)
                    Timber.e("Error occurred while fetchAssociatedRemoteDevicessInBackground(), " +
                            "error = ${e.localizedMessage}")
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedRemoteDevicessInBackground(), " +
                    "error = ${e.localizedMessage}")
        }
    }

    /**
     * Fire-and-forget: the save result is neither awaited nor reported, and the new objectId is
     * not returned to the caller.
     */
    fun addNewAssociatedRemoteDevices(associatedRemoteDevice: AssociatedRemoteDevices) {
        try {
            val parseAssociatedRemoteDevices = ParseObject.create(AssociatedRemoteDevices
                    .KEY_PARSE_CLASS_NAME)
            val parseObject = associatedRemoteDevice.toParseObject()
            parseObject.objectId = parseAssociatedRemoteDevices.objectId
            parseObject.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedRemoteDevicesInBackground(...)," +
                    " Error = $e")
        }
    }

    /**
     * Batch save of every model in the list in one background request. Unlike the single add, each
     * ParseObject keeps whatever id toParseObject() gives it.
     */
    fun addNewAssociatedRemoteDevices(associatedRemoteDevices: ArrayList<AssociatedRemoteDevices>,
                                      saveCallback: SaveCallback) {
        try {
            val parseObjects = ArrayList<ParseObject>()
            for (device in associatedRemoteDevices) {
                parseObjects.add(device.toParseObject())
            }
            // The wrapper hands the exception, or null on success, to the caller's callback
            // unchanged.
            ParseObject.saveAllInBackground(parseObjects, SaveCallback { e -> saveCallback.done(e) })
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedRemoteDevicesInBackground(...)," +
                    " Error = " + e.toString())
        }
    }

    fun updateNewAssociatedRemoteDevices(associatedRemoteDevice: AssociatedRemoteDevices) {
        try {
            // The update is fire-and-forget. Nothing tells the caller whether it reached the
            // server.
            associatedRemoteDevice.toParseObject().saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while updateNewAssociatedRemoteDevices(...), " +
                    "Error = $e")
        }
    }

    /**
     * delete() is synchronous and blocks the calling thread until the server answers. Failures are
     * only logged, so the caller cannot tell whether the row was removed.
     */
    fun deleteAssociatedRemoteDevices(objectId: String) {
        try {
            ParseObject.createWithoutData(AssociatedRemoteDevices.KEY_PARSE_CLASS_NAME,
                    objectId).delete()
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteAssociatedRemoteDevices(...), Error = "
                    + e.toString())
        }
    }

    /**
     * Synchronous fetch of every associated row that points at the Device with this id. The result
     * is never null: on an error it holds whatever was added before the throw, which is normally
     * nothing.
     */
    fun fetchAssociatedRemoteDevices(remoteDeviceId: String): ArrayList<AssociatedRemoteDevices> {
        val associatedRemoteDevices: ArrayList<AssociatedRemoteDevices> = ArrayList()
        try {
            val query = ParseQuery.getQuery<ParseObject>(AssociatedRemoteDevices.KEY_PARSE_CLASS_NAME)
            // A dotted include fetches the device and also that device's timer pointer. The
            // remoteDeviceModel include further down works the same way for the model's make.
            query.include("device." + Device.KEY_DEVICE_TIMER)
            query.include("remoteDeviceType")
            query.include("remoteDeviceMake")
            query.include("deviceTimer")
            query.include("remoteDeviceModel." +
                    RemoteDeviceModel.KEY_MAKE)
            query.whereEqualTo("device",
                    ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, remoteDeviceId))
            // find() blocks until the query returns.
            val objects = query.find()
            if (objects != null && objects.size > 0) {
                for (associatedRemoteDevice in objects) {
                    associatedRemoteDevices.add(AssociatedRemoteDevices(associatedRemoteDevice))
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAssociatedRemoteDevicess(), " +
                    "error = ${e.localizedMessage}")
        }

        return associatedRemoteDevices
    }

    /**
     * These interfaces are invoked from the Parse callbacks above. onFailure receives the
     * exception's message text, not the exception itself.
     */
    interface AssociatedRemoteDevicessFetchListener {
        fun onSuccess(associatedRemoteDevices: ArrayList<AssociatedRemoteDevices>)
        fun onFailure(message: String)
    }

    interface AssociatedRemoteDevicesAddListener {
        fun onSuccess(associatedRemoteDeviceObjectId: String)
        fun onFailure(message: String)
    }

    interface AssociatedRemoteDevicesUpdateListener {
        fun onSuccess(associatedRemoteDeviceObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * The delete listener's onSuccess carries no id, because the caller already supplied it.
     */
    interface AssociatedRemoteDevicesDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }
}
