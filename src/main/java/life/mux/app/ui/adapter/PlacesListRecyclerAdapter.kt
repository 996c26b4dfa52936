/*
 * Shows a list of AssociatedPlaceRoles as rows with the place's name, address and role name. The
 * caller supplies aPRS and three callbacks that take a row index. onCreateViewHolder inflates
 * R.layout.item_place into a ViewHolder, and onBindViewHolder fills it from aPRS[position] and
 * wires clicks on the name area, the remove view and the rename view to those callbacks. Any
 * exception thrown while binding is caught and ignored, so a row stays as far as it was filled.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import life.mux.app.R
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.model.AssociatedPlaceRoles
import life.mux.app.repository.network.parse.model.Place

class PlacesListRecyclerAdapter(
    var context: Context,
    var aPRS: ArrayList<AssociatedPlaceRoles>,
    var nameCallback: (nameItem: Int) -> Unit,
    var removeCallback: (removeItem: Int) -> Unit,
    var renameCallback: (renameItem: Int) -> Unit
) : RecyclerView.Adapter<PlacesListRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int = aPRS.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_place,parent,false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // A null place or a null name both show "----", and a null address shows "------" in
            // placeRoomsCount.
            holder.placeName.text = if (null != aPRS[position].place) aPRS[position].place!!.name ?: "----" else "----"
            holder.placeRoomsCount.text = if (null != aPRS[position].place) aPRS[position].place!!.address?: "------" else "------"
            Log.d("place", "Names:   ${aPRS[position].place?.name}")
          // Only the remove label depends on whether the role's objectId equals
          // PlaceRoleEnum.Owner's; renameAction is set to GONE in both branches.
          if(aPRS[position].role?.objectId== PlaceRoleEnum.Owner.objectId) {
                holder.removeAction.text ="Remove"
                holder.renameAction.visibility = View.GONE
            }else{
                holder.removeAction.text ="Leave"
                holder.renameAction.visibility = View.GONE
            }
            // placeRole is written only for a non-empty roleName; otherwise the holder keeps
            // whatever text it already had.
            if (null != aPRS[position].role && !TextUtils.isEmpty(aPRS[position].role?.roleName)){
                if(!aPRS[position].role?.roleName.equals(""))
                holder.placeRole.text="${aPRS[position].role?.roleName}"
            }
            // The listeners capture the position given at bind time, and that index is what the
            // callbacks receive.
            holder.nameLayout.setOnClickListener {
                nameCallback(position)
            }
            holder.removeAction.setOnClickListener {
                removeCallback(position)
            }
            holder.renameAction.setOnClickListener {
                renameCallback(position)
            }
        }catch (e:Exception){
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var nameLayout = itemView.findViewById<View>(R.id.name_layout) as RelativeLayout
        var placeName = itemView.findViewById<View>(R.id.place_name) as TextView
        /**
         * The `!!` makes construction throw at once if the inflated layout lacks this view ID.
         */
        var placeRole: TextView = itemView.findViewById(R.id.place_role)!!
        var placeRoomsCount: TextView = itemView.findViewById(R.id.place_rooms)!!
        var removeAction: TextView = itemView.findViewById(R.id.removePlaceAction)!!
        var renameAction: TextView = itemView.findViewById(R.id.renamePlaceAction)!!
    }
}
