/*
 * Reads and writes, on the Parse server, entries that tie a scene to a smart remote device.
 * Entries go out through the model's toParseObject() and come back by wrapping each found
 * ParseObject in AssociatedSceneSmartRemoteDevices. The listener-based methods save, delete or
 * query in the background and report through the small listener interfaces. The other methods
 * either queue a save with no report or block the calling thread and return a list. Errors are
 * mostly caught and logged with Timber, and the blocking fetches return an empty list on failure.
 * The one exception is the scene-wide delete, which throws.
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

import life.mux.app.repository.network.parse.model.AssociatedSceneDevices
import life.mux.app.repository.network.parse.model.AssociatedSceneSmartRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.repository.network.parse.model.Scene

import timber.log.Timber

@Suppress("unused")
class AssociatedSceneSmartRemoteDevicesManager(context: Context) : BaseManager(context) {

    /**
     * Add callback; on success it gets the object id read back from the saved Parse object.
     */
    interface AssociatedSceneSmartRemoteDevicesAddListener {
        fun onSuccess(associatedSceneSmartRemoteDeviceObjectId: String)
        fun onFailure(message: String)
    }

    /**
     * Update callback; on success it gets the id held by the model passed in, not one read back
     * from the server.
     */
    interface AssociatedSceneSmartRemoteDevicesUpdateListener {
        fun onSuccess(associatedSceneSmartRemoteDeviceObjectId: String)
        fun onFailure(message: String)
    }

    interface AssociatedSceneSmartRemoteDevicesDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * Fetch callback; on success it gets a newly built list, which is empty when nothing matched.
     */
    interface AssociatedSceneSmartRemoteDevicessFetchListener {
        fun onSuccess(associatedSceneSmartRemoteDevices: ArrayList<AssociatedSceneSmartRemoteDevices>)
        fun onFailure(message: String)
    }

    fun addNewAssociatedSceneSmartRemoteDevicesBackground(
        associatedSceneSmartRemoteDevice: AssociatedSceneSmartRemoteDevices,
        listener: AssociatedSceneSmartRemoteDevicesAddListener
    ) {
        // Anything thrown before the save is queued is caught and only logged, and then the
        // listener is never called. An example is a null from toParseObject() tripping the !!.
        try {
            // A freshly created object carries the object id to use for the new entry
            val objectToCommit: ParseObject =
                ParseObject.create(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            val addingObject = associatedSceneSmartRemoteDevice.toParseObject()
            // The model's object id is replaced by the id taken from the blank object made just
            // above. Whatever id the model held is therefore not what gets saved.
            addingObject!!.objectId = objectToCommit.objectId
            addingObject.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // The id is read from addingObject after the save completes, so it
                        // reflects the object as saved.
                        listener.onSuccess(addingObject.objectId)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedSceneSmartRemoteDevices(..), Error = $e")
        }
    }

    fun updateAssociatedSceneSmartRemoteDevicesBackground(
        associatedSceneSmartRemoteDevice: AssociatedSceneSmartRemoteDevices,
        listener: AssociatedSceneSmartRemoteDevicesUpdateListener
    ) {
        try {
            // The save targets whatever object and id toParseObject() produces for this model.
            val updateObject = associatedSceneSmartRemoteDevice.toParseObject()
            updateObject!!.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // Reports the model's own id; if that id is null, the !! throws inside the
                        // callback.
                        listener.onSuccess(associatedSceneSmartRemoteDevice.objectId!!)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }
            })
        } catch (e: Exception) {
            // As with the add, a synchronous failure is only logged and the listener hears
            // nothing.
            Timber.e("Error occurred while addNewAssociatedSceneSmartRemoteDevices(..), Error = $e")
        }
    }

    fun deleteAssociatedSceneSmartRemoteDevicesBackground(
        objectId: String,
        listener: AssociatedSceneSmartRemoteDevicesDeleteListener
    ) {
        try {
            // createWithoutData builds a pointer holding just the class name and id. No fetch is
            // needed before deleting.
            ParseObject.createWithoutData(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME, objectId)
                .deleteInBackground(object : DeleteCallback {
                    override fun done(e: ParseException?) {
                        if (e == null) {
                            listener.onSuccess()
                        } else {
                            // The failure is logged before the listener is told, so the log entry
                            // exists even if the listener throws.
                            Timber.e(
                                "Error occurred while deleteAssociatedSceneSmartRemoteDevicesInBackground(), error = ${e.localizedMessage}"
                            )
                            listener.onFailure(e.message!!)
                        }
                    }
                })
        } catch (e: Exception) {
            Timber.e("Error occurred while deleteAssociatedSceneSmartRemoteDevicesInBackground(...), Error = $e")
        }
    }

    fun fetchAssociatedSceneSmartRemoteDevicesInBackground(
        sceneId: String, remoteDeviceId: String,
        listener: AssociatedSceneSmartRemoteDevicessFetchListener
    ) {
        try {
            val query: ParseQuery<ParseObject> =
                ParseQuery.getQuery(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            // The included pointers arrive filled in with the results. The device setting is not
            // included here, unlike the blocking two-id fetch.
            query.include(AssociatedSceneSmartRemoteDevices.KEY_SCENE)
            query.include(AssociatedSceneSmartRemoteDevices.KEY_REMOTE_DEVICE)
            // The scene and remote device are matched as pointers built from the ids, as in the
            // blocking fetch.
            query.whereEqualTo(
                AssociatedSceneSmartRemoteDevices.KEY_SCENE,
                ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, sceneId)
            )
            query.whereEqualTo(
                AssociatedSceneSmartRemoteDevices.KEY_REMOTE_DEVICE,
                ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, remoteDeviceId)
            )
            // Both whereEqualTo filters apply together. Only entries pointing at exactly this
            // scene and this remote device come back.
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(list: MutableList<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        val associatedSceneSmartRemoteDevices = ArrayList<AssociatedSceneSmartRemoteDevices>()
                        // The list!! relies on the list being non-null whenever e is null. Zero
                        // matches give size 0, and an empty list goes to onSuccess.
                        Timber.d("Found Objects: " + list!!.size)
                        for (parseObject in list) {
                            associatedSceneSmartRemoteDevices.add(
                                AssociatedSceneSmartRemoteDevices(
                                    parseObject
                                )
                            )
                        }
                        listener.onSuccess(associatedSceneSmartRemoteDevices)
                    } else {
                        // The listener is told before the log line. A null localizedMessage makes
                        // the !! throw, and then the log line is not reached.
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e(
                            "Error occurred while fetchAssociatedSceneSmartRemoteDevicessInBackground(), error = ${e.localizedMessage}"
                        )
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e(
                "Error occurred while fetchAssociatedSceneSmartRemoteDevicessInBackground(), error = ${e.localizedMessage}"
            )
        }
    }

    /**
     * Fire-and-forget add: the save is queued, and its outcome is neither reported nor logged.
     * Only errors raised before queuing reach the catch.
     */
    fun addNewAssociatedSceneSmartRemoteDevices(associatedSceneSmartRemoteDevice: AssociatedSceneSmartRemoteDevices) {
        try {
            val objectToCommit: ParseObject =
                ParseObject.create(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            val addingObject = associatedSceneSmartRemoteDevice.toParseObject()
            addingObject!!.objectId = objectToCommit.objectId
            addingObject.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewAssociatedSceneSmartRemoteDevicesInBackground(...), Error = $e")
        }
    }

    /**
     * Fire-and-forget update: only errors raised before the save is queued are logged, and the
     * save's result is dropped.
     */
    fun updateNewAssociatedSceneSmartRemoteDevices(associatedSceneSmartRemoteDevice: AssociatedSceneSmartRemoteDevices) {
        try {
            val saveObject = associatedSceneSmartRemoteDevice.toParseObject()
            saveObject!!.saveInBackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while updateNewAssociatedSceneSmartRemoteDevices(...), Error = $e")
        }
    }

    fun deleteAssociatedSceneSmartRemoteDevices(objectId: String) {
        try {
            // delete() blocks the calling thread until the server answers. A failure is logged,
            // and the caller is not told.
            ParseObject.createWithoutData(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME, objectId).delete()
        } catch (e: Exception) {
            Timber.e(
                "Error occurred while deleteAssociatedSceneSmartRemoteDevices(...), Error = $e"
            )
        }
    }

    /**
     * Errors are not caught here: a ParseException from find() or deleteAll() reaches the caller.
     * The method takes two blocking round trips, first finding every entry whose scene pointer is
     * this scene, then deleting that result as one batch.
     */
    @Throws(ParseException::class)
    fun deleteAssociatedSceneSmartRemoteDevicesForScene(sceneId: String) {
        val query: ParseQuery<ParseObject> =
            ParseQuery.getQuery(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
        query.whereEqualTo(
            AssociatedSceneSmartRemoteDevices.KEY_SCENE,
            ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, sceneId)
        )
        ParseObject.deleteAll(query.find())
    }

    /**
     * Blocking fetch for one scene and remote device pair. It also includes the device setting
     * pointer, which the background version leaves out. On no match or any error it returns an
     * empty list.
     */
    fun fetchAssociatedSceneSmartRemoteDevices(
        sceneId: String, remoteDeviceId: String
    ): ArrayList<AssociatedSceneSmartRemoteDevices> {
        val associatedSceneSmartRemoteDevices = ArrayList<AssociatedSceneSmartRemoteDevices>()
        try {
            val query: ParseQuery<ParseObject> =
                ParseQuery.getQuery(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            query.include(AssociatedSceneSmartRemoteDevices.KEY_SCENE)
            query.include(AssociatedSceneSmartRemoteDevices.KEY_REMOTE_DEVICE)
            query.include(AssociatedSceneSmartRemoteDevices.KEY_DEVICE_SETTING)
            query.whereEqualTo(
                AssociatedSceneSmartRemoteDevices.KEY_SCENE,
                ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, sceneId)
            )
            query.whereEqualTo(
                AssociatedSceneSmartRemoteDevices.KEY_REMOTE_DEVICE,
                ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, remoteDeviceId)
            )
            // find() blocks the calling thread until the results arrive.
            val results = query.find()
            // The null and size checks only guard the loop; the same empty list is returned when
            // there are no results.
            if (results != null && results.size > 0) {
                for (`object` in results) {
                    associatedSceneSmartRemoteDevices.add(
                        AssociatedSceneSmartRemoteDevices(
                            `object`
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(
                "Error occurred while fetchAssociatedSceneSmartRemoteDevicess(), error = ${e.localizedMessage}"
            )
        }
        return associatedSceneSmartRemoteDevices
    }

    /**
     * Filters by remote device alone, so entries from every scene that uses this device are
     * returned. The device setting is not included.
     */
    fun fetchAssociatedSceneSmartRemoteDevices(remoteDeviceId: String): ArrayList<AssociatedSceneSmartRemoteDevices> {
        val associatedSceneSmartRemoteDevices = ArrayList<AssociatedSceneSmartRemoteDevices>()
        try {
            val query: ParseQuery<ParseObject> =
                ParseQuery.getQuery(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            query.include(AssociatedSceneSmartRemoteDevices.KEY_SCENE)
            query.include(AssociatedSceneSmartRemoteDevices.KEY_REMOTE_DEVICE)
            // The remote device is matched as a pointer built from the id.
            query.whereEqualTo(
                AssociatedSceneSmartRemoteDevices.KEY_REMOTE_DEVICE,
                ParseObject.createWithoutData(Device.KEY_PARSE_CLASS_NAME, remoteDeviceId)
            )
            val results = query.find()
            if (results != null && results.size > 0) {
                for (`object` in results) {
                    associatedSceneSmartRemoteDevices.add(
                        AssociatedSceneSmartRemoteDevices(
                            `object`
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(
                "Error occurred while fetchAssociatedSceneSmartRemoteDevicess(), error = ${e.localizedMessage}"
            )
        }
        return associatedSceneSmartRemoteDevices
    }

    /**
     * Combines two queries. The inner one selects scenes whose user pointer is this user, and the
     * outer one returns entries whose scene is among those scenes. For example, if the user owns
     * scenes A and B and three entries point at A and one at B, all four come back.
     */
    fun fetchAssociatedSceneSmartRemoteDevicesForUser(userId: String): ArrayList<AssociatedSceneSmartRemoteDevices> {
        val associatedSceneSmartRemoteDevices = ArrayList<AssociatedSceneSmartRemoteDevices>()
        try {
            // Scenes owned by the user; entries are matched against these
            val queryOwnerScene: ParseQuery<ParseObject> =
                ParseQuery.getQuery(Scene.KEY_PARSE_CLASS_NAME)
            queryOwnerScene.whereEqualTo(
                Scene.KEY_USER,
                ParseObject.createWithoutData("_User", userId)
            )
            val query: ParseQuery<ParseObject> =
                ParseQuery.getQuery(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            query.include(AssociatedSceneSmartRemoteDevices.KEY_SCENE)
            query.include(AssociatedSceneSmartRemoteDevices.KEY_REMOTE_DEVICE)
            query.include(AssociatedSceneSmartRemoteDevices.KEY_DEVICE_SETTING)
            // whereMatchesQuery sends the inner scene query along with the outer one, so the
            // single find() below answers both.
            query.whereMatchesQuery(AssociatedSceneDevices.KEY_SCENE, queryOwnerScene)
            val results = query.find()
            if (results != null && results.size > 0) {
                for (`object` in results) {
                    val valevel =
                        AssociatedSceneSmartRemoteDevices(`object`)
                    associatedSceneSmartRemoteDevices.add(valevel)
                }
            }
        } catch (e: Exception) {
            Timber.e(
                "Error occurred while fetchAssociatedSceneSmartRemoteDevicess(), error = ${e.localizedMessage}"
            )
        }
        return associatedSceneSmartRemoteDevices
    }

    /**
     * Same two-query scheme as the user fetch, with the scenes selected by their place pointer
     * instead of their owner.
     */
    fun fetchAssociatedSceneSmartRemoteDevicesForPlace(placeId: String): ArrayList<AssociatedSceneSmartRemoteDevices> {
        val associatedSceneSmartRemoteDevices = ArrayList<AssociatedSceneSmartRemoteDevices>()
        try {
            // Scenes of the place; entries are matched against these
            val queryOwnerScene: ParseQuery<ParseObject> =
                ParseQuery.getQuery(Scene.KEY_PARSE_CLASS_NAME)
            queryOwnerScene.whereEqualTo(
                Scene.KEY_PLACE,
                ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, placeId)
            )
            val query: ParseQuery<ParseObject> =
                ParseQuery.getQuery(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            query.include(AssociatedSceneSmartRemoteDevices.KEY_SCENE)
            query.include(AssociatedSceneSmartRemoteDevices.KEY_REMOTE_DEVICE)
            query.include(AssociatedSceneSmartRemoteDevices.KEY_DEVICE_SETTING)
            // Entries whose scene belongs to no scene of this place are filtered out on the
            // server, so the loop below only wraps matches.
            query.whereMatchesQuery(AssociatedSceneDevices.KEY_SCENE, queryOwnerScene)
            val results = query.find()
            if (results != null && results.size > 0) {
                for (`object` in results) {
                    val valevel =
                        AssociatedSceneSmartRemoteDevices(`object`)
                    associatedSceneSmartRemoteDevices.add(valevel)
                }
            }
        } catch (e: Exception) {
            Timber.e(
                "Error occurred while fetchAssociatedSceneSmartRemoteDevicess(), error = ${e.localizedMessage}"
            )
        }
        // Empty when the place has no scenes, when none of its scenes have entries, or when the
        // query failed.
        return associatedSceneSmartRemoteDevices
    }
}
