package life.mux.app.ui.listener

import life.mux.app.repository.network.parse.model.Room

interface DeleteRoomListener {

    /**
     * position identifies the list row.
     */
    fun singleRoomDelete(position: Int, roomId: Room)
}
