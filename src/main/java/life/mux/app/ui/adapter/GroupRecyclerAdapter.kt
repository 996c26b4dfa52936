/*
 * Binds a list of Device groups into rows of the item_groups layout, showing each group's name and
 * how many devices it holds. onCreateViewHolder inflates a row, ViewHolder looks up its views once
 * and wires a click on the title, and onBindViewHolder fills the text by position from groups.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import life.mux.app.R
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.listener.FavouriteListener
import life.mux.app.utils.RolePermissionUtils.AutomationPermissionUtil

class GroupRecyclerAdapter(var context: Context, var groups: ArrayList<Device>, var favouriteListener: FavouriteListener) :
    RecyclerView.Adapter<GroupRecyclerAdapter.ViewHolder>() {

    /**
     * Inner so the click handler can reach the adapter's context, which must be a MainActivity or
     * the cast throws when the title is clicked.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var groupTitle: TextView = itemView.findViewById<View>(R.id.group_name) as TextView
        var groupDevice: TextView = itemView.findViewById<View>(R.id.group_devices) as TextView
        var cellBtn: Button = itemView.findViewById<View>(R.id.cell_button) as Button
        var btPower: Button = itemView.findViewById<View>(R.id.toggle) as Button
        var icFavourite: ImageView = itemView.findViewById<View>(R.id.ic_favourite) as ImageView
        init {
            groupTitle.setOnClickListener {
                // The bottom sheet is hidden only when canCreate returns true; otherwise the click
                // does nothing.
                if(AutomationPermissionUtil.canCreate()){
                    (context as MainActivity).hideBottomSheet()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context).inflate(R.layout.item_groups, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // String concatenation turns the name into text even when it is null.
        holder.groupTitle.text = "" + groups[position].name
        // The count branch runs only for a non-null list with at least one entry, e.g. a list of
        // three devices shows "3 Devices"; a null or empty list falls to "0 Devices".
        if (groups[position].groupDevices != null && groups[position].groupDevices!!.size.let {
                if (it != null) {
                    it > 0
                }
                else{ throw NullPointerException()}
            } == true ) {
            holder.groupDevice.text =
                "" + ( groups[position].groupDevices?.size.let {
                    if (it != null) {
                        it
                    }
                    else{
                        null
                    }
                } ) +
                        " Devices"

        } else {
            holder.groupDevice.text =
                "0 Devices"

        }

    }

    override fun getItemCount(): Int {
        return groups.size
    }
}
