/*
 * Shows rooms as checkbox rows. A row is checked when its name matches a room in the granted list,
 * and each user toggle is passed to the listener with the room and its new state. Three flags
 * layered on top let a screen check all rows, check and lock them, or clear them all. Each bind
 * resets the row, then applies granted matches, then the flags, so the flags win and a recycled
 * row keeps nothing from its previous room.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView

import life.mux.app.R
import life.mux.app.repository.network.parse.model.Room

class AssigningRoomAdapter(
    var context: Context,
    listRooms: ArrayList<Room>,
    var listGrantedRoom: ArrayList<Room>,
    var roomSelectListener: Companion.roomSelectListener
) : RecyclerView.Adapter<AssigningRoomAdapter.ViewHolder>() {

    /**
     * Holds the caller's list itself, so later changes to that list appear after a notify.
     */
    var listRoom: ArrayList<Room> = listRooms

    /**
     * Check-all applies only while uncheck-all is false, and the reverse holds too, so with both
     * true or both false every row shows only its granted state.
     */
    private var checkAllRooms: Boolean = false
    private var checkAllRoomAndDisable: Boolean = false
    private var unCheckAllRooms: Boolean = false

    fun getCheckAllRooms(): Boolean {
        return checkAllRooms
    }

    /**
     * The setters do not rebind rows, so call notifyDataSetChanged or use the holder helpers to
     * apply them.
     */
    fun setCheckAllRooms(value: Boolean){
        checkAllRooms = value
    }

    fun getUnCheckAllRooms(): Boolean {
        return unCheckAllRooms
    }

    fun setUnCheckAllRooms(value: Boolean){
        unCheckAllRooms = value
    }

    fun getCheckAllRoomAndDisable(): Boolean {
        return checkAllRoomAndDisable
    }

    fun setCheckAllRoomAndDisable(value: Boolean){
        checkAllRoomAndDisable = value
    }

    companion object {
        //Interface for roomSelectListener
        interface roomSelectListener {
            fun onRoomClick(selectedRoom : Room, isChecked : Boolean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.rooms_itemlayout, parent, false)
    )

    override fun onBindViewHolder(holder: AssigningRoomAdapter.ViewHolder, position: Int) {

        holder.tv_room_name.text = "${listRoom[position].name}"
        holder.tv_room_devices.text = "${listRoom[position].devices.size} ${context.getString(R.string.label_room_devices)}"

        // Removing the old listener first keeps the resets below from reporting a change for the
        // room this recycled holder showed before.
        holder.ch_room.setOnCheckedChangeListener(null)
        holder.ch_room.isChecked = false
        holder.ch_room.isEnabled = true
        CompoundButtonCompat.setButtonTintList(holder.ch_room, holder.defaultButtonTint)

        // Matching is by name: with granted rooms named Kitchen and Hall, every row named Kitchen
        // or Hall is checked.
        if (listGrantedRoom.size > 0){
            for(section in 0 until listGrantedRoom.size){
                if (listRoom[position].getName() == listGrantedRoom[section].getName()){
                    // A non-matching room keeps the unchecked state set above.
                    holder.ch_room.isChecked = true
                }
            }
        }

        // For example, with checkAllRooms true and unCheckAllRooms false, a room missing from the
        // granted list is still shown checked.
        if (checkAllRooms && !unCheckAllRooms){
            holder.ch_room.isChecked = true
            if (checkAllRoomAndDisable){
                // The holder is re-enabled at the start of each bind, so disabling only holds
                // while these flags are set.
                holder.ch_room.isEnabled = false
                holder.setCheckButtonColor(holder.ch_room)
            }
        }else if (!checkAllRooms && unCheckAllRooms){
            holder.ch_room.isChecked = false
        }

        // The listener is set after isChecked is assigned, so the assignments above do not fire
        // the callback for this row; the listener from an earlier bind is cleared first.
        holder.ch_room.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                roomSelectListener.onRoomClick(listRoom[position], isChecked)

            } else {
                roomSelectListener.onRoomClick(listRoom[position], isChecked)
            }
        }

    }

    override fun getItemCount() = if (listRoom.size > 0) listRoom.size else 0

    /**
     * Holds and retains all the information for the subviews within each room item
     *
     * @param v Pass in the view that comes from inflating the room item layout
     */
    inner class ViewHolder(
        v: View
    ) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var ch_room: CheckBox = v.findViewById(R.id.ch_room)!!
        var tv_room_name: TextView = v.findViewById(R.id.tv_room_name)!!
        var tv_room_devices: TextView = v.findViewById(R.id.tv_room_devices)!!
        /**
         * Stored so each bind can restore the normal tint after a row was recolored while
         * disabled.
         */
        val defaultButtonTint: ColorStateList? = AppCompatResources.getColorStateList(context, androidx.appcompat.R.color.abc_tint_btn_checkable)

        /**
         * Setting both flags together keeps them opposite, so one branch in onBindViewHolder is
         * taken for every row on the rebind.
         */
        fun checkAllRooms() {
            checkAllRooms = true
            unCheckAllRooms = false
            notifyDataSetChanged()
        }

        fun unCheckAllRooms() {
            checkAllRooms = false
            unCheckAllRooms = true
            notifyDataSetChanged()
        }

        /**
         * Only stores the flag and does not rebind, so it takes effect on the next bind and only
         * while check-all is on.
         */
        fun disableAllChecks() {
            setCheckAllRoomAndDisable(true)
        }

        /**
         * Builds a two-state tint, using the first color for unchecked and the second for checked.
         */
        fun setCheckButtonColor(checkBoxButton: CheckBox){
            val colorStateList = ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_checked),intArrayOf(android.R.attr.state_checked))
                , intArrayOf(Color.parseColor(context.resources.getString(R.color.colorBlue)),Color.parseColor(context.resources.getString(R.color.grey_400)))
            )
            CompoundButtonCompat.setButtonTintList(checkBoxButton, colorStateList)
        }

        override fun onClick(v: View) {

        }
    }
}
