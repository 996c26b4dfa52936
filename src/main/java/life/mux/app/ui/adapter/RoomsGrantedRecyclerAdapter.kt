/*
 * Shows each room in rooms as a row of item_room_granted that displays only the room's name.
 * RecyclerView inflates rows in onCreateViewHolder, fills them in onBindViewHolder and takes the
 * list length from getItemCount.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import life.mux.app.R
import life.mux.app.repository.network.parse.model.Room

import timber.log.Timber

class RoomsGrantedRecyclerAdapter (
    var context: Context,
    var rooms: ArrayList<Room>
) : RecyclerView.Adapter<RoomsGrantedRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view:View = LayoutInflater.from(parent.context).inflate(R.layout.item_room_granted, parent, false)
        return ViewHolder(view)
    }

    /**
     * Any exception while reading rooms[position] or setting the text is logged. The row then
     * keeps whatever text its recycled holder last showed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.roomName.text = rooms.get(position).name
        } catch (e: Exception) {
            Timber.e("Error occurred while onBindViewHolder(), Erro = $e")
        }
    }

    override fun getItemCount(): Int {
        return rooms.size
    }

    /**
     * Both views are looked up once per inflated row. The !! assertions throw at creation if the
     * layout lacks either id.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var roomName : TextView = itemView.findViewById(R.id.room_name)!!
        var deleteButton: ImageView = itemView.findViewById(R.id.delete)!!
    }

}
