/*
 * Lists rooms as tappable rows that show each room's name and device count. A tap on a row is
 * passed to the RoomDetailListener as that row's index into rooms, so the receiver must resolve it
 * against the same list. RecyclerView calls onCreateViewHolder to inflate item_room, then
 * onBindViewHolder for each visible position.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import life.mux.app.R
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.listener.RoomDetailListener

class RoomsListRecyclerAdapter (
    var context: Context,
    var rooms: ArrayList<Room>,
    roomDetailListener: RoomDetailListener
) : RecyclerView.Adapter<RoomsListRecyclerAdapter.ViewHolder>() {

    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    lateinit var view: View
    var roomDetailListener : RoomDetailListener = roomDetailListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view = LayoutInflater.from(parent.context).inflate(R.layout.item_room, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.roomName.text = rooms.get(position).name
        // The count is the size of the room's devices list, so a room with 3 devices shows "3
        // Devices(s)".
        holder.numberOfDevices.text = rooms.get(position).devices.size.toString() + " Devices(s)"

        // Opens the room's details when the row is clicked
        holder.itemView.setOnClickListener(View.OnClickListener {
            // The position passed is the one captured when this row was bound, not one looked up
            // at click time.
            roomDetailListener.roomdetaillistenerCallback(position)
        })
    }

    override fun getItemCount(): Int {
        return rooms.size
    }

    /**
     * Each view is looked up once per inflated row, and !! makes creation fail at once if
     * item_room lacks one of the ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var roomName: TextView = itemView.findViewById(R.id.room_name)!!
        var numberOfDevices: TextView = itemView.findViewById(R.id.number_of_devices)!!
        var icon: ImageButton = itemView.findViewById(R.id.icon)!!
    }

}
