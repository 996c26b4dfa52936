/*
 * Shows each automation as a row with its name and an activation toggle, and turns toggle taps
 * into inverted isActive values that go to the listener passed in. A toggle change only changes
 * the list, notifies the listener and redraws the row when the application reports an internet
 * connection. Otherwise it shows an error dialog. The toggle is visible and the title opens
 * AddAutomationFragment only when AutomationPermissionUtil.canCreate() is true. The context has to
 * be a MainActivity that is also a BaseActivity, because the click handler casts to both.
 */
package life.mux.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.utils.AlertUtil
import com.zcw.togglebutton.ToggleButton

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.repository.network.parse.model.Automation
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.automations.AddAutomationFragment
import life.mux.app.utils.RolePermissionUtils.AutomationPermissionUtil

import timber.log.Timber

class AutomationsRecyclerAdapter(
    var context: Context,
    var automations: ArrayList<Automation>,
    toggleActivationListener: (Int, Boolean) -> Unit)
    : RecyclerView.Adapter<AutomationsRecyclerAdapter.ViewHolder>() {

    var isActive:Boolean? = null
    private var lastPosition = -1
    /**
     * Set once in init from the constructor argument of the same name, and invoked by
     * updateIsActiveToggle with the row position and the new isActive value.
     */
    lateinit var toggleActivationListener: (Int, Boolean) -> Unit

    init {
        this.toggleActivationListener = toggleActivationListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.item_automation, parent, false)
        return ViewHolder(v)
    }

    /**
     * Any exception is caught and logged, so binding a row whose isActive is null sets the title
     * and then stops before the visibility step.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.automationTitle.text = automations[position].name

            // The toggle shows the stored model value, so after notifyItemChanged the widget
            // matches whatever updateIsActiveToggle stored.
            holder.isActiveSwitch.setToggleOn(automations[position].isActive!!)

            if (AutomationPermissionUtil.canCreate()) {
                holder.isActiveSwitch.visibility = View.VISIBLE
            } else {
                holder.isActiveSwitch.visibility = View.GONE
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while onBindViewHolder(), Error = $e")
        }
    }

    override fun getItemCount(): Int {
        return automations.size
    }

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var automationTitle: TextView = itemView.findViewById(R.id.automation_name)!!
        var cellBtn: Button = itemView.findViewById(R.id.cell_button)!!
        var isActiveSwitch: ToggleButton = itemView.findViewById(R.id.isActive_switch)!!
        val parentLayout: RelativeLayout = itemView.findViewById(R.id.parent_layout)!!

        init {
            isActiveSwitch.setOnToggleChanged(object : ToggleButton.OnToggleChanged {
                override fun onToggle(on: Boolean) {
                    Timber.e("qq - setOnToggleChanged" + on)
                    // The new state is derived from the model rather than from the on argument: a
                    // stored true becomes updateIsActiveToggle(position, false), and a stored
                    // false becomes true.
                    val isChecked = automations[adapterPosition].isActive!!
                    if (isChecked) {
                        updateIsActiveToggle(adapterPosition, false)
                    } else {
                        updateIsActiveToggle(adapterPosition, true)
                    }
                }
            })

            automationTitle.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if(AutomationPermissionUtil.canCreate()) {
                        // Throws ClassCastException if the adapter was built with a context that
                        // is not a MainActivity.
                        val mainActivity =  context as MainActivity
                        mainActivity.hideBottomSheet()

                        (context as BaseActivity).fragmentTransactionHelper
                                .replaceFragment(AddAutomationFragment.newInstance(automations[adapterPosition]), R.id.container, true)
                    }
                }
            })
        }
    }
    /**
     * Works in a fixed order: mutate the model, notify the listener, then rebind. The listener
     * therefore sees the list already updated.
     */
    internal fun updateIsActiveToggle(position: Int, isActive: Boolean) {

        //Set Toggle Status
        if ((context.applicationContext as IOTApplication).isInternetConnected) {
            // Only runs when IOTApplication.isInternetConnected is true. Offline, the stored value
            // and the listener are left untouched.
            val automation: Automation = automations[position]
            automation.isActive = isActive
            automations[position] = automation

            Timber.e("qq - setOnToggleChanged- isActive" + isActive)

            toggleActivationListener.invoke(position, isActive)

            // Rebinding runs onBindViewHolder, which resets the toggle from the stored isActive.
            notifyItemChanged(position)

        } else { //Internet not Available
            (AlertUtil.getBasicDialog(context as Activity, context.getString(R.string.error_title),
                context.getString(R.string.error_internet_not_connected), context.getString(R.string.generic_title_ok)))?.show()
        }
    }

    /**
     * Only position 0 plays the slide-in animation and records lastPosition. Any other position is
     * ignored.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position == 0) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_slow_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

}
