/*
 * Callback receiving the Int position of a selected item.
 */
package life.mux.app.ui.listener

interface RoomSelectionListener {
    fun roomselectionListenerCallback(position: Int)
}
