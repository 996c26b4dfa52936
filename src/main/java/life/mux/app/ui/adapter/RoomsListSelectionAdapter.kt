/*
 * Lists rooms with a single-choice check image on each row. Tapping a row's image reports that
 * room to a DeleteRoomListener and marks that row as the selected one. The selection lives in
 * checkedPosition, which starts at -1 for none. onBindViewHolder draws each row checked or
 * unchecked from it, and the click handler updates it and asks RecyclerView to rebind the
 * previously checked row so its image reverts.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import life.mux.app.R
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.listener.DeleteRoomListener

class RoomsListSelectionAdapter(
    var context: Context,
    var rooms: ArrayList<Room>,
    listener: DeleteRoomListener
) : RecyclerView.Adapter<RoomsListSelectionAdapter.ViewHolder>() {
    lateinit var view: View

    /**
     * Adapter position of the checked row, or -1 when no row has been chosen.
     */
    private var checkedPosition = -1

    lateinit var listener: DeleteRoomListener

    /**
     * Stores the constructor's listener in the lateinit property, so it is set before any row is
     * bound or clicked.
     */
    init {
        try {

            this.listener = listener

        } catch (e: ClassCastException) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_room_checkbox, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.roomName.text = rooms.get(position).name
        holder.numberOfDevices.text = rooms.get(position).devices.size.toString() + " Devices(s)"

        // Every branch sets an image because holders are recycled. With checkedPosition 2, row 2
        // shows ic_checked and rows 0, 1 and 3 show ic_unchecked.
        if (checkedPosition == -1) {
            holder.checkbox.setBackgroundResource(R.drawable.ic_unchecked)
        } else {
            if (checkedPosition == holder.adapterPosition) {
                holder.checkbox.setBackgroundResource(R.drawable.ic_checked)
            } else {
                holder.checkbox.setBackgroundResource(R.drawable.ic_unchecked)
            }
        }

        // Selecting a room reports it to the listener and clears the previously selected row
        holder.checkbox.setOnClickListener(View.OnClickListener {

            // Draws this row as checked right away, without waiting for a rebind.
            holder.checkbox.setBackgroundResource(R.drawable.ic_checked)
            listener.singleRoomDelete(position, rooms.get(position))

            // Tapping the row that is already checked leaves the state alone. Otherwise the old
            // row is rebound before checkedPosition moves, so going from row 1 to row 4 rebinds
            // row 1 as unchecked, then stores 4.
            if (checkedPosition != holder.adapterPosition) {
                notifyItemChanged(checkedPosition);
                checkedPosition = holder.adapterPosition;
            }

        })

    }

    override fun getItemCount(): Int {
        return rooms.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var roomName: TextView = itemView.findViewById(R.id.room_name)!!
        var numberOfDevices: TextView = itemView.findViewById(R.id.number_of_devices)!!
        var icon: ImageButton = itemView.findViewById(R.id.icon)!!
        var checkbox: ImageView = itemView.findViewById(R.id.checkboxImage)!!
    }

}
