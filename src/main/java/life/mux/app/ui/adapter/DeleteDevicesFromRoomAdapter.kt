/*
 * Lists devices with a checkbox each, and reports every checkbox change to the
 * DeleteDeviceListener with the device and its checked state. Each holder is subscribed to the
 * event bus while its view is attached. A CHANGE_DEVICE_STATUS payload whose mac equals the
 * holder's bound MAC replaces that list entry and recolours the name and icon the same way binding
 * does. Two flags, set through holder methods, force every checkbox on or off at the next bind.
 * getItemViewType returns the position, so RecyclerView keeps a separate view type per row and
 * only reuses a holder for the same position.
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
import life.mux.app.ui.listener.DeleteDeviceListener
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class DeleteDevicesFromRoomAdapter(
    var context: Context,
    var grantedDevices: ArrayList<Device>,
    var deleteDeviceListener: DeleteDeviceListener) : RecyclerView.Adapter<DeleteDevicesFromRoomAdapter.ViewHolder>() {

    /**
     * Works with unCheckAllDevices as a pair set by the holder methods. When both are false, bind
     * leaves each checkbox as it is.
     */
    var checkAllDevices: Boolean = false
    var unCheckAllDevices: Boolean = false

    private val eventBusManager: EventBusManager =
        (context.applicationContext as IOTApplication).eventBusManager

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Empty until onBindViewHolder copies the device MAC, so events arriving before the first
         * bind match nothing unless a payload mac is itself empty.
         */
        var deviceMac: String = ""
        var deviceIcon: ImageView = itemView.findViewById(R.id.device_icon)!!
        var deviceName: TextView = itemView.findViewById(R.id.device_name)!!
        var checkbox_devices: CheckBox = itemView.findViewById(R.id.ch_devices)!!

        init {
            // Every holder registers itself while its view is attached to a window and
            // unregisters when the view is detached, so closed screens stop receiving events.
            eventBusManager.registerWhileAttached(itemView, this)
        }

        /**
         * Delivered on the main thread, which lets the handler touch views directly.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(event: EventBusManager.MessageEvent) {
            try {
                if (event.requestCode == EventBusConstants.CHANGE_DEVICE_STATUS) {

                    val devicePayload = event.messageObject as BasePayload
                    // The NO_POSITION check keeps grantedDevices from being indexed with -1 while
                    // the holder is detached or being laid out.
                    if (devicePayload.mac.equals(deviceMac) && adapterPosition != RecyclerView.NO_POSITION) {
                        // If no device has this MAC the result is null. The !! below then throws,
                        // and the catch prints the stack trace without changing the row.
                        val selectedDevice = getDeviceByMac(deviceMac)?.updateDeviceUsingDevicePayload(devicePayload)
                        grantedDevices[adapterPosition] = selectedDevice!!

                        // Same colour rule as binding: status true gives dark grey, false gives
                        // light grey.
                        if (selectedDevice.status!!) {
                            deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
                        } else {
                            deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                        }

                        deviceIcon.setImageResource(Device.getDeviceIcon(grantedDevices[adapterPosition], grantedDevices[adapterPosition].status!!))

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sets the flags so that onBindViewHolder checks every box, then rebinds all rows.
         */
        fun checkAllDevices() {
            checkAllDevices = true
            unCheckAllDevices = false
            notifyDataSetChanged()
        }

        fun unCheckAllDevices() {
            checkAllDevices = false
            unCheckAllDevices = true
            notifyDataSetChanged()
        }

    }

    /**
     * Linear scan that returns the first device whose macAddress equals mac, or null when none
     * does.
     */
    private fun getDeviceByMac(mac: String): Device? {
        var availableDevice: Device? = null

        for (device in grantedDevices) {
            if (device.macAddress.equals(mac)) {
                availableDevice = device
                break
            }
        }
        return availableDevice
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.item_device_not_in_room, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            val device = grantedDevices[position]

            // A null macAddress or status throws here. The catch logs it, leaving the row partly
            // bound.
            holder.deviceMac = device.macAddress!!

            holder.deviceName.text = device.name

            if (device.status!!) {
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
            } else {
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
            }

            holder.deviceIcon.setImageResource(Device.getDeviceIcon(device, device.status!!))


            // For selecting devices from checkboxes------
            holder.checkbox_devices.setOnCheckedChangeListener { compoundButton, b ->

                if (b) {
                    // Both branches make the same call with the position captured at this bind.
                    // Unchecking therefore reports the same device with false.
                    deleteDeviceListener.deleteDeviceListernercallback(grantedDevices[position], b)

                } else {
                    deleteDeviceListener.deleteDeviceListernercallback(grantedDevices[position], b)
                }

            }

            // Checking All Devices
            if (checkAllDevices && !unCheckAllDevices) {
                // The change listener is attached before this line, so forcing a box from
                // unchecked to checked fires the callback. With three unchecked rows,
                // checkAllDevices produces three callbacks with true.
                holder.checkbox_devices.isChecked = true
            } else if (!checkAllDevices && unCheckAllDevices) {
                holder.checkbox_devices.isChecked = false
            }

        } catch (e: Exception) {
            Timber.e("Error occurred while onBindViewHolder(), Erro = $e")
        }

    }

    override fun getItemCount(): Int {
        // Returns the list size, which is already 0 for an empty list.
        return if (grantedDevices.size > 0) {
            grantedDevices.size
        } else 0
    }

    /**
     * Each position gets its own view type, for example position 4 returns 4, so holders are never
     * shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
