/*
 * Callback receiving one Int position value from its caller.
 */
package life.mux.app.ui.listener

interface RoomDetailListener {
    fun roomdetaillistenerCallback(position: Int)
}
