/*
 * Saves, deletes and queries Scene records in the Parse backend, and asks a cloud function to run
 * a scene. The storage methods block the calling thread and turn failures into a logged error plus
 * a neutral result: an empty id, false or an empty list. Writes convert with
 * Scene.toParseObject(), and reads wrap each ParseObject with the Scene(ParseObject) constructor.
 * Triggering goes through ParseCloudManager and reports back through the nested
 * TriggerSceneListener.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.manager.ParseCloudManager
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery

import life.mux.app.repository.network.parse.model.Place
import life.mux.app.repository.network.parse.model.Scene

import timber.log.Timber

class SceneManager(context: Context) : BaseManager(context) {

    /**
     * Returns the saved object's id, or "" when anything throws; callers tell failure apart by the
     * empty string.
     */
    fun addNewScene(scene: Scene): String {
        try {
            val parseObject: ParseObject =
                ParseObject.create(Scene.KEY_PARSE_CLASS_NAME)


            val sceneParseObject = scene.toParseObject()
            sceneParseObject.objectId=parseObject.objectId
            sceneParseObject.save()
           return sceneParseObject.objectId!!

        } catch (e: Exception) {
            Timber.e("Error occurred while addNewSceneInBackground(...), Error = " + e.toString())
            return ""
        }
    }

    /**
     * Deletes whichever record the converted object's id points to; errors are only logged, so the
     * caller gets no signal either way.
     */
    fun deleteScene(scene: Scene) {
        try {
            val sceneParseObject = scene.toParseObject()
            sceneParseObject.delete()

        } catch (e: Exception) {
            Timber.e("Error occurred while deleteScene(...), Error = " + e.toString())
        }
    }

    /**
     * Returns true only when save() finished without throwing.
     */
    fun updateScene(scene: Scene): Boolean {
        try {
            val sceneParseObject = scene.toParseObject()
            sceneParseObject.save()
            return true

        } catch (e: Exception) {
            Timber.e("Error occurred while addNewSceneInBackground(...), Error = " + e.toString())
            return false
        }
    }


    /**
     * No limit is set, so the server's default result cap applies. An empty list means either no
     * scenes or an error, which only the log tells apart.
     */
    fun fetchScenes(userId: String): ArrayList<Scene> {
        val savedScenes = ArrayList<Scene>()
        try{
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery(Scene.KEY_PARSE_CLASS_NAME)
            val parseUser: ParseObject = ParseObject.createWithoutData("_User", userId)
            query.whereEqualTo(Scene.KEY_USER,parseUser)
            val scenesObject: List<ParseObject>? = query.find()
            if (scenesObject!=null && scenesObject.size>0){
                for(sceneObject in scenesObject){
                        val devicePayload = Scene(sceneObject as ParseObject)
                        savedScenes.add(devicePayload)
                }
            }
        }catch (e: Exception) {
            Timber.e("Error occurred while fetchScenes(), error = "+e.localizedMessage)
        }

        return savedScenes
    }

    /**
     * Filters scenes by a place pointer built from the id; as in fetchScenes, errors leave a
     * partial or empty list.
     */
    fun fetchSceneDevicesByPlaceId(PlaceId: String): ArrayList<Scene> {
        val savedScenes = ArrayList<Scene>()
        try{
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery(Scene.KEY_PARSE_CLASS_NAME)
            val parseUser: ParseObject = ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, PlaceId)
            query.whereEqualTo(Scene.KEY_PLACE,parseUser)
            val scenesObject: List<ParseObject>? = query.find()
            if (scenesObject!=null && scenesObject.size>0){
                for(sceneObject in scenesObject){
                    val devicePayload = Scene(sceneObject as ParseObject)
                    savedScenes.add(devicePayload)
                }
            }
        }catch (e: Exception) {
            Timber.e("Error occurred while fetchScenes(), error = "+e.localizedMessage)
        }

        return savedScenes
    }



    /**
     * Sends the scene id as "selectedSceneId" to the "triggerScene" cloud function. The listener
     * is optional; a new ParseCloudManager is built from the given context on every call.
     */
    fun sendTriggerSceneRequest(context: Context,sceneId: String, listener: TriggerSceneListener?){

        val params: MutableMap<String, String> = HashMap()
        params.put("selectedSceneId", sceneId)

        val parseCloudManager = ParseCloudManager(context)
        parseCloudManager.callParseCloudFunction("triggerScene", params, object : ParseCloudManager.ParseCloudListener {
            override fun requestSuccessfulWithResponse(`object`: Any?) {
                // A reply with a body and one without are both treated as success, so the listener
                // cannot tell them apart.
                if (listener!=null)
                     listener.onSceneTriggeredRequestSentSuccessfully()
            }

            override fun requestFailedWithException(exception: ParseException?) {
                // A failure whose exception is null is dropped without notifying the listener.
                if (listener!=null && exception!=null)
                    listener.onSceneTriggeredRequestError(exception.message!!)

            }

            override fun requestSuccessfulWithoutResponse() {
                if (listener!=null)
                    listener.onSceneTriggeredRequestSentSuccessfully()
            }
        })

    }


    interface TriggerSceneListener {
        fun onSceneTriggeredRequestSentSuccessfully()
        fun onSceneTriggeredRequestError(error: String)

    }
}
