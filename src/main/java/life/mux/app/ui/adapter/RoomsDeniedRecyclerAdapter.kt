/*
 * Lists rooms by name in item_room_denied rows. Each holder looks up the name text and the delete
 * image once, and binding only sets the name.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import life.mux.app.R
import life.mux.app.repository.network.parse.model.Room

import timber.log.Timber

class RoomsDeniedRecyclerAdapter(var context: Context, var rooms: ArrayList<Room>) : RecyclerView.Adapter<RoomsDeniedRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_room_denied, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {
            // A failure here, such as an index past the end of the list, is logged and leaves the
            // row's previous text.
            holder.roomName.text = rooms[position].name

        } catch (e: Exception) {
            Timber.e("Error occurred while onBindViewHolder(), Erro = " + e.toString())
        }

    }

    /**
     * The count follows the rooms list, so RecyclerView sees changes to that list only after a
     * notify call.
     */
    override fun getItemCount(): Int {
        return rooms.size
    }


    inner class ViewHolder : RecyclerView.ViewHolder {

        var roomName: TextView
        var deleteButton: ImageView

        constructor(itemView: View) : super(itemView) {
            roomName = itemView.findViewById<View>(R.id.room_name) as TextView

            deleteButton = itemView.findViewById<View>(R.id.delete) as ImageView

        }
    }

}
