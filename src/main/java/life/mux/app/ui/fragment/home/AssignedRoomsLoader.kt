/*
 * Background step that rebuilds the shared room and device lists for the current user and selected
 * place. It fetches the user's assigned place rooms, clears AppInstance's myRooms and allDevices,
 * then adds each assigned room and that room's associated devices. For each entry it requests the
 * MQTT reported-channel subscription. Every path that does not throw ends by posting
 * AssignedRoomsUiUpdate3 through uiThread, so the pager and refresher are restored even when
 * nothing was found.
 */
package life.mux.app.ui.fragment.home

import android.util.Log

import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.model.AssignedPlaceRooms
import life.mux.app.repository.network.parse.model.Device

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class AssignedRoomsLoader(internal val fragment: HomeFragment) : (AnkoAsyncContext<HomeFragment>) -> Unit {

    override fun invoke(receiver: AnkoAsyncContext<HomeFragment>) {
        val assignedPlaceRoomsManager = this.fragment.assignedPlaceRoomsManager
        // The cast to ArrayList<*>? keeps a null result as null, but throws if the manager returns
        // a non-null list of another type.
        val allAssignePlacedRooms = assignedPlaceRoomsManager?.fetchAssignedPlaceRooms(
            ParseAppInstance.userProfile?.objectId ?: "", AppInstance.getInstance().userSelectedPlace?.place?.objectId ?: "") as ArrayList<*>?
        AppInstance.getInstance().allDevices.clear()
        AppInstance.getInstance().myRooms.clear()

        if(allAssignePlacedRooms != null) {
            if (allAssignePlacedRooms.size > 0) {

                // Each element is cast to AssignedPlaceRooms, and any other element type throws
                // out of invoke.
                for (assRoom in allAssignePlacedRooms) {
                    val assignedRoom = (assRoom as AssignedPlaceRooms)
                    Log.d("mmm", "558:ASSigned-ROOMS = " + assignedRoom.assignedRoom)
                    if (assignedRoom.assignedRoom != null) {
                        AppInstance.getInstance().myRooms.add(assignedRoom.assignedRoom!!)

                        val associatedRoomDevices = this.fragment.associatedRoomDevicesManager.fetchAssociatedRoomDevicesByRoomId(
                            assignedRoom.assignedRoom?.objectId ?: "")

                        if (associatedRoomDevices != null) {
                            if (associatedRoomDevices.size > 0) {
                                Log.d("mmm", "568:" + associatedRoomDevices.size)
                                Log.d("mmm", "569:ASS-ROOM = " + associatedRoomDevices)
                                // The outer loop walks every room collected so far, so a
                                // duplicated room adds its devices again. For example, room A
                                // listed twice gives myRooms [A, A], and on the second pass each
                                // of A's devices is added twice more.
                                for (room in AppInstance.getInstance().myRooms) {
                                    Log.d("mmm", "573:My Room = " + room?.name)
                                    for (aro in associatedRoomDevices) {
                                        if (room.objectId == aro.room?.objectId) {
                                            Log.d("mmm", "577:ASS-ROOM-DEVICES = " + aro.device?.name)
                                            // A match whose device is null still adds an entry: an
                                            // empty Device.
                                            AppInstance.getInstance().allDevices.add(aro.device ?: Device())
                                            Log.e("mmm", "associatedRoomDevices:" + aro.device?.primaryDeviceTypeId)

                                        }
                                    }
                                }
                            }
                        }

                        this.fragment.mqttManager.subscribeToLoadedDevicesReportedChannel()
                    } else {
                        // An entry without a room still subscribes, and also schedules its own
                        // pager refresh before the final one.
                        this.fragment.mqttManager.subscribeToLoadedDevicesReportedChannel()
                        receiver.uiThread(AssignedRoomsUiUpdate1(this))
                    }
                }

            }
        } else {
            // A null fetch result takes this path, while an empty list skips straight to the final
            // subscription.
            this.fragment.mqttManager.subscribeToLoadedDevicesReportedChannel()
            receiver.uiThread(AssignedRoomsUiUpdate2(this))
            Log.d("room", "allAssignePlacedRooms is null")
        }
        // This runs after every branch, so a non-empty load ends up subscribing once per entry
        // plus once here.
        fragment.mqttManager.subscribeToLoadedDevicesReportedChannel()
        receiver.uiThread(AssignedRoomsUiUpdate3(this))
        Log.d("room", "allAssignePlacedRooms is null")
    }
}
