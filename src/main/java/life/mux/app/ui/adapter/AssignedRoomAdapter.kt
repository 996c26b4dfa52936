/*
 * Shows each entry of listAssignedRooms as a one-line row with the room's name, or the text
 * Room(Unknown) when the entry has no assigned room.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import life.mux.app.R
import life.mux.app.repository.network.parse.model.AssignedPlaceRooms

class AssignedRoomAdapter(
    var context: Context,
    var listAssignedRooms: ArrayList<AssignedPlaceRooms>
) : RecyclerView.Adapter<AssignedRoomAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.selected_room_itemlayout, parent, false))    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (listAssignedRooms.size > 0) {
            if (listAssignedRooms.get(position).assignedRoom != null) {
                // String concatenation turns a null room name into the text null instead of
                // throwing.
                holder.tv_room_name.text = "" + listAssignedRooms.get(position).assignedRoom!!.name
            } else {
                holder.tv_room_name.text = "Room(Unknown)"

            }
        }
    }

    override fun getItemCount(): Int {
        if (listAssignedRooms.size > 0){
            return listAssignedRooms.size
        }else{
            return 0
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_room_name : TextView = itemView.findViewById(R.id.tv_room_name)!!

    }

    /**
     * Each position is its own view type, so holders are never recycled across different rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
