/*
 * Shows a scene's devices, where a checked box marks a device to take out of the scene: checking a
 * row removes the device from the scene kept by AppInstance and reports it to the listener, and
 * unchecking puts it back with the setting read when the row was bound. Each bind clears the old
 * checkbox and switch listeners before filling the row, and the onBind flag shared by all holders
 * stops checkbox changes made while binding from touching the scene. A select-all or clear-all
 * from any holder sets the two adapter flags, empties allAppliedTo and rebinds every row, and each
 * bind applies it once per device.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.listener.RemoveDeviceFromSceneListener

import timber.log.Timber

class SelectedSceneRemoveDevicesAdapter(
    var context: Context,
    var devices: ArrayList<Device>,
    var removeDeviceFromSceneListener: RemoveDeviceFromSceneListener
) : RecyclerView.Adapter<SelectedSceneRemoveDevicesAdapter.ViewHolder>()
{
    // Set while a row is being bound so the toggle listener doesn't request a rebind
    internal var onBind = false

    /**
     * When true while unCheckAllDevices is false, each bound row not yet in allAppliedTo is
     * removed from the scene and checked; the two flags are only set together by the holder
     * methods at the end of this class.
     */
    var checkAllDevices = false
    var unCheckAllDevices = false
    // Rows that the current select-all or clear-all has already been applied to
    private val allAppliedTo = HashSet<Device>()

    /**
     * Every ViewHolder registers itself with this bus when it is created.
     */
    private val eventBusManager: EventBusManager = (context.applicationContext as IOTApplication).eventBusManager

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_scene_device, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(devices[position], position)
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * Checked means the device is marked for removal, so the box starts as the opposite of
         * whether the device is already in the scene.
         */
        var check: CheckBox = itemView.findViewById(R.id.checkbox)!!
        var deviceIcon: ImageView = itemView.findViewById(R.id.icon)!!
        var deviceName: TextView = itemView.findViewById(R.id.device_name)!!
        var roomName: TextView = itemView.findViewById(R.id.room_name)!!
        /**
         * Shows and edits the device's on/off state in devices, separate from scene membership.
         */
        var state: Switch = itemView.findViewById(R.id.toggle)!!
        var setStateBtn: ImageView = itemView.findViewById(R.id.set_state)!!

        init {
            eventBusManager.register(this)
        }

        fun onBind(device: Device, position: Int)
        {
            try {
                val checkedDevice = devices[position]
                // Read before any removal and reused by the uncheck listener and by clear-all, so
                // a device put back gets the setting it had when this row was bound.
                val setting = AppInstance.getInstance()
                    .getDeviceSettingForDeviceInScene(checkedDevice)
                deviceName.text = checkedDevice.name
                // Detaching first means setting isChecked on a recycled holder cannot fire
                // listeners that still point at the row it showed before.
                state.setOnCheckedChangeListener(null)
                check.setOnCheckedChangeListener(null)
                check.isChecked = !AppInstance.getInstance().isDeviceAlreadyAddedInScene(checkedDevice)
                // state and status are read with !!, so a null in either throws and the catch
                // below logs it, leaving the row only partly set.
                state.isChecked = checkedDevice.state!!
                if (checkedDevice.status!!) {
                    deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
                } else {
                    deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                }
                deviceIcon.setImageResource(
                    Device.getDeviceIcon(
                        checkedDevice,
                        checkedDevice.status!!
                    )
                )
                AppInstance.getInstance().isDeviceAlreadyAddedInScene(checkedDevice)

                setStateBtn.visibility = View.GONE
                // Set after the widgets are filled but before the new listeners are attached, so
                // while binding the listeners only see the select-all and clear-all changes
                // further down.
                onBind = true
                state.setOnCheckedChangeListener { buttonView, isChecked ->
                    val changedDevice = devices[adapterPosition]
                    changedDevice.state = isChecked
                    devices[adapterPosition] = changedDevice
                    if (!onBind) {
                        notifyItemChanged(adapterPosition)
                    }
                }
                check.setOnCheckedChangeListener { buttonView, isChecked ->
                    val selectedDevice = devices[adapterPosition]
                    // The box state is stored even while binding, so isAddedToScene always matches
                    // the box; only the callback and scene update are skipped.
                    selectedDevice.isAddedToScene = isChecked
                    devices[adapterPosition] = selectedDevice
                    if (onBind) return@setOnCheckedChangeListener
                    if(isChecked) {
                        removeDeviceFromSceneListener.RemoveDeviceFromSceneCallback(
                            checkedDevice,
                            isChecked
                        )
                        AppInstance.getInstance().removeDeviceFromScene(checkedDevice)
                    }
                    else {
                        // The device goes back into the scene with the setting captured at the top
                        // of this bind.
                        removeDeviceFromSceneListener.RemoveDeviceFromSceneCallback(
                            selectedDevice,
                            isChecked
                        )
                        AppInstance.getInstance().addDeviceToScene(selectedDevice, setting)
                    }
                }
                val type = checkedDevice.primaryDeviceTypeId!!
                if (type == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId) {
                }

                var currentDevice = devices[adapterPosition]
                // Example: a device not in the scene gets a checked box, so isAddedToScene is set
                // to true here.
                currentDevice.isAddedToScene = check.isChecked
                devices[adapterPosition] = currentDevice
                // Select-all or clear-all is applied once to each row when it is bound, so
                // scrolled-in rows follow it, while a row changed afterwards keeps the user's
                // choice when it is bound again.
                if (checkAllDevices && !unCheckAllDevices && allAppliedTo.add(checkedDevice)) {
                    removeDeviceFromSceneListener.RemoveDeviceFromSceneCallback(
                        checkedDevice,
                        checkAllDevices
                    )
                    AppInstance.getInstance().removeDeviceFromScene(checkedDevice)
                    // Runs while the check listener from this bind is attached, so a change here
                    // also fires that listener, which skips its scene update while binding.
                    check.isChecked = true
                }
                else if (!checkAllDevices && unCheckAllDevices && allAppliedTo.add(currentDevice)) {
                    removeDeviceFromSceneListener.RemoveDeviceFromSceneCallback(
                        currentDevice,
                        !unCheckAllDevices
                    )
                    // Clear-all puts the device back with this bind's setting, and the callback
                    // receives false.
                    AppInstance.getInstance().addDeviceToScene(currentDevice, setting)
                    check.isChecked = false
                }
                setStateBtn.setOnClickListener {
                }

                // Cleared last, so taps after this point reach the scene-updating branches of the
                // listeners.
                onBind = false
            }
            catch (ex: Exception) {
                Timber.e("Error occurred on onBindViewHolder(), Error = " + ex.toString())
            }
        }

        /**
         * Lives on the holder but sets the adapter-wide flags, so a call on any holder reaches
         * every row; clearing allAppliedTo lets each device be handled again when it is next
         * bound.
         */
        fun checkAllDevices() {
            checkAllDevices = true
            unCheckAllDevices = false
            allAppliedTo.clear()
            notifyDataSetChanged()
        }

        /**
         * Same steps as checkAllDevices() with the flags swapped, so whichever of the two ran last
         * decides what binding applies.
         */
        fun unCheckAllDevices() {
            checkAllDevices = false
            unCheckAllDevices = true
            allAppliedTo.clear()
            notifyDataSetChanged()
        }
    }
}
