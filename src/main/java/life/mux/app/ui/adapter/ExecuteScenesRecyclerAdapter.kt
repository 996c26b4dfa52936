/*
 * Lists scenes with one checkbox each and turns a box on only for the row stored in row_index. A
 * scene passed in at construction is checked when its row is bound. Checking another row makes
 * that scene active, tells sceneListener, and rebinds the list after a short delay so that the
 * earlier check is cleared. A holder can also switch the whole list into a mode where the
 * checkboxes are hidden.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import life.mux.app.R
import life.mux.app.repository.network.parse.model.Scene

class ExecuteScenesRecyclerAdapter(
    var context: Context,
    var scenes: ArrayList<Scene>,
    selectedScene: Scene?,
    sceneListener: selectedSceneListener
) : RecyclerView.Adapter<ExecuteScenesRecyclerAdapter.ViewHolder>() {

    /**
     * Compared by objectId during binding to find which row is checked. When this is null, only a
     * scene whose objectId is also null matches.
     */
    var activatedScene: Scene? = selectedScene
    var sceneListener: selectedSceneListener? = sceneListener

    var addAutomationFragmentCall: Boolean = false
    var onBind: Boolean = false
    /**
     * -1 means no row is checked; any other value is the position whose checkbox onBindViewHolder
     * turns on.
     */
    var row_index: Int = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_execute_scene, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var sceneName: TextView = itemView.findViewById(R.id.scene_name)!!
        var activateBtn: Button = itemView.findViewById(R.id.activate_btn)!!
        var cellBtn: Button = itemView.findViewById(R.id.cell_button)!!
        var ch_scene: CheckBox = itemView.findViewById(R.id.ch_scene)!!

        /**
         * Sets a flag that nothing in this adapter clears, so every row bound afterwards has its
         * checkbox gone.
         */
        fun hideCheckBoxes() {
            this@ExecuteScenesRecyclerAdapter.addAutomationFragmentCall = true
            this@ExecuteScenesRecyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (addAutomationFragmentCall){
            holder.ch_scene.visibility = View.GONE
        }
        holder.sceneName.text = scenes[position].name
        // Checked on every bind, so row_index follows activatedScene after the list is rebuilt; if
        // no row matches, the previous row_index stays.
        if (scenes[position].objectId == activatedScene?.objectId) {
            row_index = position
        }

        // Unchecking does nothing here; only a check moves the selection. For example, with row 2
        // active, checking row 4 sets row_index to 4 and activatedScene to scenes[4], and the
        // delayed rebind then clears row 2's box.
        holder.ch_scene.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                row_index = position;

                if(sceneListener != null){

                    activatedScene = scenes[position]
                    sceneListener!!.selectedScene(scenes[position], position)
                }

                // Posts to the looper of the thread running the listener and rebinds all rows 500
                // ms later, so every box is reset from row_index.
                Handler().postDelayed({
                    notifyDataSetChanged()
                },500)
            }
        }

         if (row_index == position) {
             holder.ch_scene.isChecked = true
         } else {
             holder.ch_scene.isChecked = false
         }
    }

    override fun getItemCount(): Int {
        return if (scenes.size > 0) {
            scenes.size
        } else 0
    }

    /**
     * Toggles the active scene for a holder's row. Choosing the scene that is already active
     * clears it and colors the button blue; choosing any other sets it and colors the button dark
     * grey. All rows then rebind.
     */
    private fun selectScene(holder: ViewHolder) {
        val scene = scenes[holder.adapterPosition]
        if (activatedScene != null) {
            if ((activatedScene?.objectId ?: "") == scene.objectId) {
                activatedScene = null
                holder.activateBtn.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBlue
                    )
                )

            } else {
                activatedScene = scene
                holder.activateBtn.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorDarkGrey
                    )
                )
            }
        } else {
            activatedScene = scene
            holder.activateBtn.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorDarkGrey
                )
            )
        }

        notifyDataSetChanged()
    }

    /**
     * Called only when a checkbox is turned on, with that scene and its adapter position.
     */
    interface selectedSceneListener{
        fun selectedScene(selectedScene: Scene, position: Int)
    }
}
