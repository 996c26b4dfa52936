/*
 * Loads the scenes of the selected place on a background thread and attaches their associated
 * device records. Any failure is printed and swallowed. The finally block always queues
 * FetchMyScenesUiCallback, so the adapter is built even with partial or no data. With no selected
 * place, both queries are given an empty id.
 */
package life.mux.app.ui.fragment.automations

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.model.Scene
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class FetchMyScenesAsyncAction(val fragment: AddAutomationFragment) : (AnkoAsyncContext<AddAutomationFragment>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<AddAutomationFragment>) {
        try {
            val userScenes: ArrayList<Scene> = fragment.sceneManager.fetchSceneDevicesByPlaceId(AppInstance.instance.userSelectedPlace?.place?.objectId ?: "")
            // Fetched scenes are added to fragment.scenes, which is not cleared first. The
            // matching below therefore also covers scenes that were already in the list.
            if (userScenes.size > 0) {
                userScenes.forEach { userScene ->
                    fragment.scenes.add(userScene)
                }
                // This query uses the objectId of the place, as the scene fetch above does.
                val assocSceneDevicesList = fragment.associatedSceneDevicesManager.fetchAssociatedSceneDevicesWithPlaceId(AppInstance.instance.userSelectedPlace?.place?.objectId ?: "")
                // Every scene is compared with every association, so 4 scenes and 10 links make 40
                // comparisons. Ids are compared ignoring case. An association with no scene throws
                // at `!!`, which ends the matching early through the catch.
                if (assocSceneDevicesList.size > 0) {
                    fragment.scenes.forEach { scene ->
                        assocSceneDevicesList.forEach { assocSceneDevices ->
                            if (scene.objectId.equals(assocSceneDevices.scene!!.objectId, ignoreCase = true)) {
                                scene.assocDeviceSettings.add(assocSceneDevices)
                            }
                        }
                    }
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        } finally {
            asyncContext.uiThread(FetchMyScenesUiCallback(fragment))
        }
    }
}
