/*
 * Lists devices not yet in a room, each with a checkbox whose changes go to the AddDeviceListener
 * together with the device. Every row holder listens on the app's event bus for device status
 * changes. When the MAC matches, it replaces the device in the list and recolors its name and
 * icon. Two adapter-wide flags, set through holder methods, force every checkbox on or off at the
 * next rebind.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager

import java.util.ArrayList

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.listener.AddDeviceListener
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddDevicesInRoomAdapter(
    var context: Context,
    var unGrantedDevices: ArrayList<Device>,
    var addDeviceListener: AddDeviceListener
) : RecyclerView.Adapter<AddDevicesInRoomAdapter.ViewHolder>() {
    /**
     * Assigned in the adapter's init before any holder exists, because each holder uses it in its
     * own init.
     */
    private val eventBusManager: EventBusManager
    /**
     * Works with unCheckAllDevices as a three-way switch. When both are false, binding leaves the
     * checkbox as it is; when exactly one is true, every bound row is forced to match it.
     */
    var checkAllDevices = false
    var unCheckAllDevices = false;
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_device_not_in_room, parent, false))
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        try {
            // Binding sits inside try, so a null MAC or status hit by the !! operators is logged
            // instead of crashing, and the row stays partly bound.
            unGrantedDevices[position]?.let { device ->
                holder.deviceMac = device.macAddress!!
                holder.deviceName.text = device?.name
                if (device?.status!!) {
                    holder.deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
                } else {
                    holder.deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                }
                holder.deviceIcon.setImageResource(Device.getDeviceIcon(device, device.status!!))
                // The listener captures position at bind time and reports unGrantedDevices at that
                // index. Both branches make the same call; the listener tells checked from
                // unchecked only by isChecked.
                holder.checkbox_devices.setOnCheckedChangeListener(object :
                    CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(
                        buttonView: CompoundButton?,
                        isChecked: Boolean
                    ) {
                        if (isChecked) {
                            addDeviceListener.addDeviceListernercallback(
                                unGrantedDevices.get(
                                    position
                                ), isChecked
                            )
                        } else {
                            addDeviceListener.addDeviceListernercallback(
                                unGrantedDevices.get(
                                    position
                                ), isChecked
                            )
                        }
                    }
                })

            }
            // Runs after the listener is attached, so forcing the state here calls
            // addDeviceListener for each row whose checkbox actually changes.
            if (checkAllDevices && !unCheckAllDevices) {
                holder.checkbox_devices.isChecked = true
            } else if (!checkAllDevices && unCheckAllDevices) {
                holder.checkbox_devices.isChecked = false
            }
        } catch (error : Exception){
            timber.log.Timber.e("Error occurred while onBindViewHolder(), Erro = " + error.toString())
        }
    }

    override fun getItemCount(): Int {
        if (unGrantedDevices.size > 0) {
            return unGrantedDevices.size
        } else {
            return 0
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var deviceIcon: ImageView = itemView.findViewById(R.id.device_icon)!!
        var deviceName: TextView = itemView.findViewById(R.id.device_name)!!
        var checkbox_devices: CheckBox = itemView.findViewById(R.id.ch_devices)!!
        var deviceMac: String = ""

        init {
            // Each holder is subscribed to the event bus only while its view is attached to a window.
            eventBusManager.registerWhileAttached(itemView, this)
        }


        @Subscribe(
            threadMode = ThreadMode.MAIN
        )
        /**
         * Called on the main thread for every bus event. A failed cast or a null forced with !! is
         * caught and printed, leaving the row unchanged.
         */
        fun onMessageEvent(messageEvent: EventBusManager.MessageEvent) {
            try {
                // Events with this request code carry a BasePayload for a device
                if (messageEvent.requestCode == EventBusConstants.CHANGE_DEVICE_STATUS) {
                    var payload: BasePayload = messageEvent.messageObject as BasePayload
                    // adapterPosition is NO_POSITION while the holder is not tied to a live item;
                    // this check keeps set() from being called with -1.
                    if (payload.mac.equals(deviceMac) && adapterPosition != RecyclerView.NO_POSITION) {
                        // Finds the device by MAC, not by index, then writes the returned device
                        // back at adapterPosition. If no device matches, the !! below throws into
                        // the catch.
                        var dvc = getDeviceByMac(this.deviceMac)
                        if (dvc != null) {
                            dvc = dvc.updateDeviceUsingDevicePayload(payload)
                        }
                        unGrantedDevices.set(adapterPosition, dvc!!)
                        if (dvc.status!!) {
                            deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
                        } else {
                            deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                        }
                        deviceIcon.setImageResource(Device.getDeviceIcon(unGrantedDevices.get(
                            adapterPosition),
                            unGrantedDevices.get(adapterPosition).status!!
                        ))
                    }
                }
            }catch (exception : Exception){
                exception.printStackTrace()
            }

        }

        /**
         * Changes the adapter-wide flags, not just this row, and rebinds every row so
         * onBindViewHolder applies them. For example, rows that were unchecked become checked and
         * each one fires the listener with true.
         */
        fun checkAllDevices() {
            checkAllDevices = true
            unCheckAllDevices = false

            notifyDataSetChanged()
        }

        /**
         * The mirror of checkAllDevices: rebinding unchecks every row and fires the listener with
         * false for rows that were checked.
         */
        fun unCheckAllDevices() {
            checkAllDevices = false
            unCheckAllDevices = true

            notifyDataSetChanged()
        }
    }

    /**
     * Scans the list in order and returns the first device whose macAddress equals deviceMac
     * case-sensitively. It returns null when nothing matches or the list is empty.
     */
    private fun getDeviceByMac(deviceMac: String): Device? {
        var device: Device? = null
        for (unGrantedDevice in unGrantedDevices) {
            if (unGrantedDevice.macAddress.equals(deviceMac, false)) {
                device = unGrantedDevice
                break
            }
        }
        return device
    }


    /**
     * Using the position as the view type gives every row its own type. A holder is therefore only
     * reused at the same position and never carries another row's MAC or checkbox state.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The cast requires the application object to be an IOTApplication; any other application
     * class makes construction throw ClassCastException.
     */
    init {
        eventBusManager = (context.applicationContext as IOTApplication).getEventBusManager()
    }

}
