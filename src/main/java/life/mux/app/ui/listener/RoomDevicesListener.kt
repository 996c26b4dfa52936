/*
 * Reports a device count together with the position it belongs to.
 */
package life.mux.app.ui.listener

interface RoomDevicesListener {
    fun deviceCount(position: Int, devicesCount: Int)
}
