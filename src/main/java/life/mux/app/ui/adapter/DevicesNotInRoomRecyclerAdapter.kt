/*
 * Shows a checkable list of devices, ticks those whose name matches an entry in grantedDevices,
 * and reports each checkbox change to deviceSelectListener. Each ViewHolder listens on the
 * application's event bus. When a device status message arrives for its own MAC, the holder swaps
 * in an updated Device and recolors its row without a full rebind. The check-all and uncheck-all
 * flags are stored on the adapter but set through a holder, and they take effect on the rebind
 * that follows.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class DevicesNotInRoomRecyclerAdapter(
    var context: Context,
    var devices: ArrayList<Device>,
    var grantedDevices: ArrayList<Device>,
    var deviceSelectListener: deviceSelectListener
) : RecyclerView.Adapter<DevicesNotInRoomRecyclerAdapter.ViewHolder>() {

    /**
     * Taken from the application object, so context must belong to an IOTApplication or the cast
     * fails while the adapter is being built.
     */
    private val eventBusManager: EventBusManager = (context.applicationContext as IOTApplication).eventBusManager

    /**
     * Together with unCheckAllDevices this forms a three-way mode: when exactly one flag is true,
     * every bound checkbox is forced on or off; when both are false, rows are left to the
     * granted-device check.
     */
    var checkAllDevices: Boolean = false
    var unCheckAllDevices: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_not_in_room, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set on each bind, and the event handler compares incoming payload MACs against it, so
         * the initial empty value matches no device until the row is bound.
         */
        var deviceMac = ""
        var deviceIcon: ImageView = itemView.findViewById(R.id.device_icon)!!
        var deviceName: TextView = itemView.findViewById(R.id.device_name)!!
        var checkbox_devices: CheckBox = itemView.findViewById(R.id.ch_devices)!!

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(event: EventBusManager.MessageEvent) {
            try {
                // 4447: device state update received over MQTT
                if (event.requestCode == EventBusConstants.CHANGE_DEVICE_STATUS) {
                    val payload = event.messageObject as BasePayload
                    // adapterPosition is NO_POSITION while the row is being removed or a data
                    // change awaits layout, and in that case the update is skipped.
                    if (payload.mac == deviceMac && adapterPosition != RecyclerView.NO_POSITION) {
                        // The device is looked up by MAC in the list and the update result is
                        // written back at this row. A missing MAC or a null result throws here and
                        // lands in the catch, which leaves the row unchanged.
                        devices[adapterPosition] = (getDeviceByMac(deviceMac)?.updateDeviceUsingDevicePayload(payload))!!
                        if (devices[adapterPosition].status!!) {
                            deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
                        } else {
                            deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                        }
                        deviceIcon.setImageResource(Device.getDeviceIcon(devices[adapterPosition], devices[adapterPosition].status!!))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        init {
            // Each holder is registered only while its view is attached to a window, so recycled
            // or discarded holders stop receiving events.
            eventBusManager.registerWhileAttached(itemView, this)
        }

        /**
         * Changes the adapter-wide mode, not just this row. notifyDataSetChanged rebinds every
         * visible row, and onBindViewHolder is where the flags are applied.
         */
        fun checkAllDevices(){
            checkAllDevices = true
            unCheckAllDevices = false
            this@DevicesNotInRoomRecyclerAdapter.notifyDataSetChanged()
        }

        fun unCheckAllDevices(){
            checkAllDevices = false
            unCheckAllDevices = true
            this@DevicesNotInRoomRecyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = devices[position]

            holder.deviceMac = item.macAddress!!
            holder.deviceName.text = item.name

            // A null status throws here, and the catch logs it and skips the rest of this bind,
            // including attaching the checkbox listener.
            if(item.status!!){
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
            }else{
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
            }

            //Manage device selected
            if (grantedDevices != null && grantedDevices!!.size > 0) {
                for (i in grantedDevices!!.indices) {
                    if (devices[position].name == grantedDevices!![i].name) {
                        holder.checkbox_devices.isChecked = true
                    }
                }
            }
            holder.deviceIcon.setImageResource(
                Device.getDeviceIcon(
                    item,
                    item.status!!
                )
            )

            // The lambda captures the bound position, and both branches make the same call,
            // passing isChecked through.
            holder.checkbox_devices.setOnCheckedChangeListener { buttonView, isChecked ->

                if(isChecked) {
                    deviceSelectListener.onDeviceClick(devices[position], isChecked)
                }else{
                    deviceSelectListener.onDeviceClick(devices[position], isChecked)
                }
            }

            // Runs after the listener is attached, so forcing the box here also reports the change
            // to deviceSelectListener whenever the state actually flips. The flags override the
            // granted-device result above.
            if(checkAllDevices && !unCheckAllDevices){
                holder.checkbox_devices.isChecked = true
            }else if(!checkAllDevices && unCheckAllDevices) {
                holder.checkbox_devices.isChecked = false
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while onBindViewHolder(), Erro = $e")
        }
    }

    override fun getItemCount(): Int {
        return if (devices.size > 0) {
            devices.size
        } else 0
    }

    /**
     * Linear scan that returns the first device with this MAC, or null when none matches.
     */
    private fun getDeviceByMac(deviceMac: String): Device? {
        var device: Device? = null
        for (i in devices) {
            if (i.macAddress == deviceMac) {
                device = i
                break
            }
        }
        return device
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object {

        /**
         * Called with the row's device and the new checkbox state, for both checking and
         * unchecking.
         */
        public interface deviceSelectListener{
            public fun onDeviceClick(selectedDevice: Device, isChecked: Boolean)
        }
    }



}
