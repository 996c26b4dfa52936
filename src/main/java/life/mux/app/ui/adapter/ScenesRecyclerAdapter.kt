/*
 * Shows scenes as cards, each with a name and an activation button. The button is shown only when
 * ScenePermissionUtil.canExecute() allows. A tap on it is passed to toggleActivationListener with
 * the row's position and holder. A tap on the card opens ViewDetailsSceneFragment in
 * R.id.container, but only when canCreate() allows, and this path needs context to be a
 * BaseActivity.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import life.mux.app.R
import life.mux.app.repository.network.parse.model.Scene
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.scenes.ViewDetailsSceneFragment
import life.mux.app.utils.RolePermissionUtils.ScenePermissionUtil

class ScenesRecyclerAdapter(
        var context: Context, var scenes: ArrayList<Scene>,
        var toggleActivationListener: (position: Int, holder: ViewHolder) -> Unit) : RecyclerView.Adapter<ScenesRecyclerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_scene, parent, false)
        return ViewHolder(view)
    }

    /**
     * Permissions are checked again on each bind, so a change shows only after rows are rebound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.sceneName.text = scenes[position].name

        if (ScenePermissionUtil.canExecute()) {
            holder.activateBtn.visibility = View.VISIBLE
        } else {
            holder.activateBtn.visibility = View.GONE
        }

        // Listeners are set again on every bind, so a recycled holder does not keep an earlier
        // row's position.
        holder.activateBtn.setOnClickListener {
            toggleActivationListener(position, holder)
        }

        holder.cellBtn.setOnClickListener {
            // Without create permission the tap does nothing; if it is allowed and context is not
            // a BaseActivity, the cast throws.
            if (ScenePermissionUtil.canCreate()) {
                (context as BaseActivity).fragmentTransactionHelper!!.replaceFragment(ViewDetailsSceneFragment.newInstance(scenes[position]), R.id.container, true)
            }
        }
    }

    override fun getItemCount(): Int = scenes.size

    /**
     * Looks up the three views once per holder, and the !! makes creation fail if the layout lacks
     * any of these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var sceneName: TextView = itemView.findViewById(R.id.scene_name)!!
        var activateBtn: ImageView = itemView.findViewById(R.id.activate_btn)!!
        var cellBtn: CardView = itemView.findViewById(R.id.cell_button)!!
    }
}
