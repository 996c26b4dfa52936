/*
 * Callback receiving connected devices as a single string value.
 */
package life.mux.app.ui.listener

interface ConnectedDeviceListener {
    fun connectedDevices(connectedDevices: String)
}
