/*
 * Lists a room's devices, coloring each name by the device's status and picking its icon. It also
 * updates a shown row in place when a status-change event for that row's MAC arrives. Each
 * ViewHolder registers itself on the application's event bus manager. Binding stores the device's
 * MAC in the holder, and the handler uses that MAC to find the device, replace its list entry with
 * the updated copy and repaint the name color and icon. The adapter is never notified of these
 * changes.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class DevicesInRoomRecyclerAdapter(
    var context: Context,
    var devices: ArrayList<Device>
) : RecyclerView.Adapter<DevicesInRoomRecyclerAdapter.ViewHolder>() {

    /**
     * The context's applicationContext must be an IOTApplication, or this cast throws when the
     * adapter is constructed.
     */
    private val eventBusManager: EventBusManager =
        (context.applicationContext as IOTApplication).eventBusManager

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_device_in_room, parent, false)
        return ViewHolder(view)
    }

    /**
     * A null macAddress or status throws at a !! and is caught here. The holder is then left
     * partly bound: a null status, for example, leaves the new name shown with the previous row's
     * color and icon.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val device = devices[position]
            holder.deviceMac = device.macAddress!!
            holder.deviceName.text = device.name
            // true gives dark grey and false gives light grey; the event handler repeats this
            // mapping.
            if (device.status!!) {
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
            } else {
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
            }
            holder.deviceIcon.setImageResource(
                Device.getDeviceIcon(device, device.status!!)
            )
        } catch (e: Exception) {
            Timber.e("Error occurred while onBindViewHolder(), Erro = $e")
        }
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    /**
     * Linear scan that returns the first device whose macAddress equals deviceMac, or null when
     * none matches; it runs on every matching event.
     */
    private fun getDeviceByMac(deviceMac: String): Device? {
        var device: Device? = null
        for (dvc in devices) {
            if (dvc.macAddress.equals(deviceMac)) {
                device = dvc
                break
            }
        }
        return device
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var deviceName: TextView = itemView.findViewById(R.id.device_name)!!
        var deleteButton: ImageView = itemView.findViewById(R.id.delete)!!
        var deviceIcon: ImageView = itemView.findViewById(R.id.device_icon)!!
        /**
         * Set in onBindViewHolder; incoming payload MACs are compared against it to decide whether
         * this row should update.
         */
        var deviceMac: String = ""

        /**
         * Each holder is subscribed while its view is attached to a window, so payload events
         * reach every shown row on the main thread and closed screens stop receiving them.
         */
        init {
            eventBusManager.registerWhileAttached(itemView, this)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(event: EventBusManager.MessageEvent) {
            try {
                // request code of device payload events
                if (event.requestCode == EventBusConstants.CHANGE_DEVICE_STATUS) {

                    val devicePayload = event.messageObject as BasePayload
                    // An adapterPosition of -1 means the holder has no current position, so the
                    // event is ignored rather than indexing the list with it.
                    if (devicePayload.mac == deviceMac && adapterPosition != -1) {
                        var updatedDevice: Device? = null
                        // The device is found by MAC but written back at adapterPosition. If no
                        // device matches, updatedDevice stays null and the !! below throws into
                        // the catch.
                        val dv = getDeviceByMac(deviceMac)
                        if (dv != null) {
                            updatedDevice = dv.updateDeviceUsingDevicePayload(devicePayload)
                        }
                        // Storing the updated copy keeps later rebinds consistent with the
                        // repainted row, since no notifyItemChanged call is made.
                        devices[adapterPosition] = updatedDevice!!
                        if (updatedDevice.status!!) {
                            deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
                        } else {
                            deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                        }
                        deviceIcon.setImageResource(
                            Device.getDeviceIcon(
                                devices[adapterPosition],
                                devices[adapterPosition].status!!
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // A payload that is not a BasePayload, a missing device or a null status ends
                // here, and the row keeps its previous look.
                e.printStackTrace()
            }
        }
    }
}
