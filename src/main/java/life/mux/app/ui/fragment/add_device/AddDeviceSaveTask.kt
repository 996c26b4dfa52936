/*
 * Background task that links the fragment's device to the chosen room and stores that link through
 * the fragment's associated-room-devices manager. Afterwards, on the UI thread, it empties the
 * shared AppInstance room and device lists and pops the back stack.
 */
package life.mux.app.ui.fragment.add_device

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.model.AssociatedRoomDevices
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.BaseActivity
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Save device async task
 */
internal class AddDeviceSaveTask (private val fragment: AddDeviceFragment)
    : (AnkoAsyncContext<AddDeviceFragment>) -> Unit {
    /**
     * roomIndex is one-based relative to myRooms, so roomIndex 3 reads myRooms[2]. No exception is
     * caught here, so a failing add skips the UI block and the lists stay as they were.
     */
    override fun invoke(ctx: AnkoAsyncContext<AddDeviceFragment>) {
        // Save a new associated device to rooms
        val associatedRoomDevices = AssociatedRoomDevices()
        associatedRoomDevices.device = fragment.device
        //add room to the device that is selected.
        associatedRoomDevices.room = AppInstance.instance?.myRooms?.get(fragment.roomIndex
                - 1) as Room?
        fragment.associatedRoomDevicesManager.addNewAssociatedRoomDevices(associatedRoomDevices)
        ctx.uiThread {
            AppInstance.instance?.myRooms?.clear()
            AppInstance.instance?.allDevices?.clear()
            (fragment.activity as BaseActivity).fragmentTransactionHelper.popBackStack()
        }
    }
}
