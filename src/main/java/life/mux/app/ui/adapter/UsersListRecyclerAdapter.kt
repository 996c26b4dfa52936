/*
 * Shows each AssociatedPlaceRoles entry as a row with the role name and the user's first and last
 * name. A tap hands the whole entry at the holder's current position to the listener stored in
 * userSelectedListener.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import life.mux.app.R
import life.mux.app.repository.network.parse.model.AssociatedPlaceRoles

class UsersListRecyclerAdapter(
    var context: Context,
    var assocPlaceRoles: ArrayList<AssociatedPlaceRoles>,
    userSelectListener: userSelectListener
) : RecyclerView.Adapter<UsersListRecyclerAdapter.ViewHolder>() {

    var userSelectedListener: userSelectListener = userSelectListener

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var tv_user_role: TextView
        var tv_user_name: TextView

        override fun onClick(p0: View?) {
            if (userSelectedListener != null) {
                // adapterPosition is read when the click happens, not when the row was bound. The
                // entry passed on therefore matches where the row sits now.
                userSelectedListener.onUserClick(assocPlaceRoles[adapterPosition])
            }
        }

        init {
            tv_user_name = itemView.findViewById(R.id.tv_user_name)!!
            tv_user_role = itemView.findViewById(R.id.tv_user_role)!!
            itemView.setOnClickListener(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_roles_itemlayout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // A missing role or role name shows "-".
            holder.tv_user_role.text = assocPlaceRoles[position].role?.name?:"-"
            // toString on a null value yields the text "null". A missing user or name part
            // therefore shows as "null", for example "null null" when there is no user.
            holder.tv_user_name.text =
                assocPlaceRoles[position].user?.firstName.toString() + " " + assocPlaceRoles[position].user?.lastName.toString()
        } catch (e: Exception) {
        }

    }

    override fun getItemCount(): Int {
        return assocPlaceRoles.size
    }

    companion object {
        interface userSelectListener {
            fun onUserClick(selectUser: AssociatedPlaceRoles)
        }
    }
}
