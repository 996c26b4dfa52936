/*
 * Wraps Parse SDK calls that create, update, delete and query records of the
 * AssociatedSceneDevices class. Most operations come in two forms: background calls that report
 * through the small listener interfaces, and calls that block or fire and forget. Queries pick
 * records whose scene pointer matches an inner query on Scene, filtered by user or by place. They
 * include linked objects so each ParseObject can be wrapped in an AssociatedSceneDevices.
 * Exceptions raised while setting up a call are logged with Timber and swallowed, except in
 * deleteAssociatedSceneDevicesForScene, which passes ParseException to its caller.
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

import java.util.ArrayList

import life.mux.app.repository.network.parse.model.AssociatedSceneDevices
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.repository.network.parse.model.Scene

import timber.log.Timber

/**
 * Holds no state of its own beyond what BaseManager gets from the context; each method builds its
 * own ParseObject or ParseQuery per call.
 */
class AssociatedSceneDevicesManager(context: Context) : BaseManager(context)
{
    /**
     * Completion callbacks for the background create; onSuccess carries the objectId the server
     * assigned.
     */
    interface AssociatedSceneDevicesAddListener {
        fun onSuccess(associatedSceneDeviceObjectId:String)
        fun onFailure(message:String)
    }

    /**
     * Completion callbacks for the background update; onSuccess echoes the objectId held by the
     * caller's wrapper.
     */
    interface AssociatedSceneDevicesUpdateListener {
        fun onSuccess(associatedSceneDeviceObjectId:String)
        fun onFailure(message:String)
    }

    interface AssociatedSceneDevicesDeleteListener {
        fun onSuccess()
        fun onFailure(message:String)
    }

    /**
     * Receives the wrapped results of fetchAssociatedSceneDevicesInBackground, or the error text.
     */
    interface AssociatedSceneDevicessFetchListener{
        fun onSuccess(associatedSceneDevices:ArrayList<AssociatedSceneDevices>)
        fun onFailure(message:String)
    }

    /**
     * Saves a new record asynchronously and reports the outcome once on the listener. If building
     * the ParseObject throws, the error is only logged and the listener is never called.
     */
    fun addNewAssociatedSceneDevicesBackground(associatedSceneDevice: AssociatedSceneDevices, listener:AssociatedSceneDevicesAddListener)
    {
        try
        {
            val parseAssociatedSceneDevices = ParseObject.create(AssociatedSceneDevices.KEY_PARSE_CLASS_NAME)

            val ps = associatedSceneDevice.toParseObject()
            // The objectId is copied from a newly created, unsaved ParseObject of the same class
            // before the save.
            ps.objectId = parseAssociatedSceneDevices.getObjectId()

            ps.saveInBackground(object : SaveCallback {
                override fun done(err:ParseException?) {
                    if (err == null) {
                        // The id is read from ps after the save, because the server assigns it
                        // during the save.
                        val objId = ps.getObjectId()
                        listener.onSuccess(objId)
                    } else {
                        listener.onFailure(err.message!!)
                    }
                }
            })
        }
        catch (e:Exception)
        {
            Timber.e("Error occurred while addNewAssociatedSceneDevices(..), Error = $e")
        }
    }

    fun updateAssociatedSceneDevicesBackground(associatedSceneDevice: AssociatedSceneDevices, listener:AssociatedSceneDevicesUpdateListener)
    {
        try
        {
            // Saves the ParseObject built from the wrapper; whether this updates an existing row
            // depends on the objectId that toParseObject sets.
            val ps = associatedSceneDevice.toParseObject()
            ps.saveInBackground(object : SaveCallback {
                override fun done(err:ParseException?) {
                    if (err == null) {
                        // Reports the wrapper's own objectId instead of reading it from ps, so the
                        // wrapper must carry a non-null objectId or this line throws inside the
                        // callback.
                        val objId = associatedSceneDevice.objectId!!
                        listener.onSuccess(objId)
                    } else {
                        listener.onFailure(err.message!!)
                    }
                }
            })
        }
        catch (e:Exception)
        {
            Timber.e("Error occurred while addNewAssociatedSceneDevices(..), Error = $e")
        }
    }

    fun deleteAssociatedSceneDevicesBackground(objectId:String, listener:AssociatedSceneDevicesDeleteListener)
    {
        try
        {
            // A pointer-only object holding the class name and id is enough to delete, so nothing
            // is fetched first.
            val parseAssociatedSceneDevices = ParseObject.createWithoutData(AssociatedSceneDevices.KEY_PARSE_CLASS_NAME, objectId)

            parseAssociatedSceneDevices.deleteInBackground(object : DeleteCallback {
                override fun done(err:ParseException?) {
                    if (err == null) {
                        listener.onSuccess()
                    } else {
                        // Logs before notifying, so the error is recorded even if the listener
                        // throws.
                        Timber.e("Error occurred while deleteAssociatedSceneDevicesInBackground(), error = ${err.localizedMessage}")
                        listener.onFailure(err.message!!)
                    }
                }
            })
        }
        catch (e:Exception)
        {
            Timber.e("Error occurred while deleteAssociatedSceneDevicesInBackground(...), Error = $e")
        }
    }


    /**
     * Finds every record linked to a scene owned by userId. Unlike fetchAssociatedSceneDevices, it
     * neither includes the device setting nor sorts the results.
     */
    fun fetchAssociatedSceneDevicesInBackground(userId:String, listener:AssociatedSceneDevicessFetchListener)
    {
        try
        {
            val innerQuery = ParseQuery.getQuery<ParseObject>(Scene.KEY_PARSE_CLASS_NAME)
            // Scenes are matched by a pointer to the _User row, so only the id is needed and no
            // user object is loaded.
            innerQuery.whereEqualTo(Scene.KEY_USER, ParseObject.createWithoutData("_User", userId))

            val query = ParseQuery.getQuery<ParseObject>(AssociatedSceneDevices.KEY_PARSE_CLASS_NAME)
            // include makes the server return the linked scene and device objects in full instead
            // of bare pointers, so the wrapper can read their fields.
            query.include(AssociatedSceneDevices.KEY_SCENE) //to include the matches object
            query.include(AssociatedSceneDevices.KEY_DEVICE)
            // Keeps only records whose scene pointer is among the scenes selected by innerQuery,
            // resolved on the server in one request.
            query.whereMatchesQuery(AssociatedSceneDevices.KEY_SCENE, innerQuery)
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(al:List<ParseObject>?, err:ParseException?) {
                    if (err == null) {
                        val associatedSceneDevices = arrayListOf<AssociatedSceneDevices>()

                        // On success the list is treated as non-null; an empty result still calls
                        // onSuccess with an empty list.
                        Timber.d("Found Objects: ${al!!.size}")
                        for (obj in al) {
                            associatedSceneDevices.add(AssociatedSceneDevices(obj))
                        }
                        listener.onSuccess(associatedSceneDevices)
                    } else {
                        // Here the listener is notified before the error is logged.
                        listener.onFailure(err.localizedMessage!!)
                        Timber.e("Error occurred while fetchAssociatedSceneDevicessInBackground(), error = ${err.localizedMessage}")
                    }
                }
            })
        }
        catch (e:Exception)
        {
            Timber.e("Error occurred while fetchAssociatedSceneDevicessInBackground(), error = ${e.localizedMessage}")
        }
    }

    /**
     * Fire and forget: saveInBackground is given no callback, so a failed save is never reported.
     * Only setup exceptions are logged.
     */
    fun addNewAssociatedSceneDevices(associatedSceneDevice: AssociatedSceneDevices)
    {
        try
        {
            val parseAssociatedSceneDevices = ParseObject.create(AssociatedSceneDevices.KEY_PARSE_CLASS_NAME)

            val ps = associatedSceneDevice.toParseObject()
            ps.objectId =  parseAssociatedSceneDevices.objectId

            ps.saveInBackground()
        }
        catch (e:Exception) {
            Timber.e("Error occurred while addNewAssociatedSceneDevicesInBackground(...), Error = $e")
        }
    }

    fun updateNewAssociatedSceneDevices(associatedSceneDevice:AssociatedSceneDevices)
    {
        try {
            // Like updateAssociatedSceneDevicesBackground, but without a callback, so the caller
            // learns nothing about the result.
            associatedSceneDevice.toParseObject().saveInBackground()
        }
        catch (e:java.lang.Exception) {
            Timber.e("Error occurred while updateNewAssociatedSceneDevices(...), Error = $e")
        }
    }

    /**
     * Blocks the calling thread until the server confirms the delete; any failure is logged and
     * swallowed.
     */
    fun deleteAssociatedSceneDevices(objectId:String)
    {
        try
        {
            val parseAssociatedSceneDevices = ParseObject.createWithoutData(AssociatedSceneDevices.KEY_PARSE_CLASS_NAME, objectId)

            parseAssociatedSceneDevices.delete()
        }
        catch (e:Exception) {
            Timber.e("Error occurred while deleteAssociatedSceneDevices(...), Error = $e")
        }
    }

    /**
     * Blocks twice, once for the find and once for the batch delete. Every record pointing at
     * sceneId is removed in a single deleteAll call, and a ParseException from either step reaches
     * the caller.
     */
    @Throws(ParseException::class)
    fun deleteAssociatedSceneDevicesForScene(sceneId:String)
    {
        val query = ParseQuery.getQuery<ParseObject>(AssociatedSceneDevices.KEY_PARSE_CLASS_NAME)
        query.whereEqualTo(AssociatedSceneDevices.KEY_SCENE, ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, sceneId))
        ParseObject.deleteAll(query.find())
    }

    /**
     * Blocking version of the user fetch. It returns an empty list both when nothing matches and
     * when the query fails, so callers cannot tell those cases apart.
     */
    fun fetchAssociatedSceneDevices(userId:String): ArrayList<AssociatedSceneDevices>
    {
        val associatedSceneDevices = arrayListOf<AssociatedSceneDevices>()
        try
        {
            val innerQuery = ParseQuery.getQuery<ParseObject>(Scene.KEY_PARSE_CLASS_NAME)
            innerQuery.whereEqualTo(Scene.KEY_USER,  ParseObject.createWithoutData("_User", userId) )

            val query = ParseQuery.getQuery<ParseObject>(AssociatedSceneDevices.KEY_PARSE_CLASS_NAME)
            query.include(AssociatedSceneDevices.KEY_SCENE) //to include the matches object
            query.include(AssociatedSceneDevices.KEY_DEVICE)
            // Also embeds the device setting, which the background fetch does not request.
            query.include(AssociatedSceneDevices.KEY_DEVICE_SETTING)
            query.whereMatchesQuery(AssociatedSceneDevices.KEY_SCENE, innerQuery)
            // Sorting on the scene pointer keeps records of the same scene next to each other in
            // the returned list.
            query.orderByAscending(AssociatedSceneDevices.KEY_SCENE)

            val objects = query.find()

            // The null and size check only guards the loop; either way an empty list is returned.
            if(objects != null && objects.size > 0)
            {
                for (obj in objects)
                {
                    associatedSceneDevices.add(AssociatedSceneDevices(obj))
                }
            }
        }
        catch (e:Exception) {
            Timber.e("Error occurred while fetchAssociatedSceneDevicess(), error = ${e.localizedMessage}")
        }
        return associatedSceneDevices
    }

    /**
     * Same query as fetchAssociatedSceneDevices, except that the inner query selects scenes by a
     * pointer to the Place row rather than the user.
     */
    fun fetchAssociatedSceneDevicesWithPlaceId(placeId:String): ArrayList<AssociatedSceneDevices>
    {
        val associatedSceneDevices = arrayListOf<AssociatedSceneDevices>()
        try
        {
            val innerQuery = ParseQuery.getQuery<ParseObject>(Scene.KEY_PARSE_CLASS_NAME)
            innerQuery.whereEqualTo(Scene.KEY_PLACE,  ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, placeId) )

            val query = ParseQuery.getQuery<ParseObject>(AssociatedSceneDevices.KEY_PARSE_CLASS_NAME)
            query.include(AssociatedSceneDevices.KEY_SCENE) //to include the matches object
            query.include(AssociatedSceneDevices.KEY_DEVICE)
            query.include(AssociatedSceneDevices.KEY_DEVICE_SETTING)
            query.whereMatchesQuery(AssociatedSceneDevices.KEY_SCENE, innerQuery)
            query.orderByAscending(AssociatedSceneDevices.KEY_SCENE)

            val objects = query.find()

            if(objects != null && objects.size > 0)
            {
                for (obj in objects)
                {
                    associatedSceneDevices.add(AssociatedSceneDevices(obj))
                }
            }
        }
        catch (e:Exception) {
            // Failures are logged with the same message as the user fetch and yield an empty list.
            Timber.e("Error occurred while fetchAssociatedSceneDevicess(), error = ${e.localizedMessage}")
        }
        return associatedSceneDevices
    }
}
