/*
 * Callback that hands implementers a single Int position value.
 */
package life.mux.app.ui.listener

interface PassRoomNameListener {
    fun passroomIdListenerCallback(position: Int)
}
