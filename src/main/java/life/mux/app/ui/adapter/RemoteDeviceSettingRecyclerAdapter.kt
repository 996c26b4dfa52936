/*
 * Shows a list of associated remote devices, one row per entry, with the device name, the make
 * name and an icon chosen by remote type and device state. Each position gets its own view type,
 * so onCreateViewHolder can give the row's MAC to a ViewHolder. That holder subscribes to the
 * shared event bus while its view is attached. Binding uses the device's online status to colour
 * the name and to enable the toggle. The holder's check listener turns a toggle change into a
 * SmartRemotePayload and posts it on the bus for publishing.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance

import java.util.Calendar
import java.util.TimeZone

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.network.mqtt.model.SmartRemotePayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.enums.RemoteDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class RemoteDeviceSettingRecyclerAdapter(val context: Context, val asscoDevices: ArrayList<AssociatedRemoteDevices>) : RecyclerView.Adapter<RemoteDeviceSettingRecyclerAdapter.ViewHolder>() {

    /**
     * This comes from the application object, so the context's application must be an
     * IOTApplication or construction throws ClassCastException. Every holder registers with this
     * one instance and posts to it.
     */
    private val eventBusManager: EventBusManager = (context.applicationContext as IOTApplication).eventBusManager

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_device_home, parent, false)
        // viewType equals the position (see getItemViewType), so this reads the MAC of the item
        // being shown. A missing device or MAC gets an empty MAC here, so its holder is still
        // created.
        return ViewHolder(v, asscoDevices[viewType].device?.macAddress ?: "")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any null hit by a !! below throws into the catch, which only logs, so the rest of the
        // row keeps whatever its views showed before.
        try {
            val device = asscoDevices[position].device!!
            holder.deviceName.text = asscoDevices[position].name
            // The toggle and the timer icon are hidden on every bind, whatever the device state.
            holder.state.visibility = View.GONE

            holder.deviceTimerIcon.visibility = View.GONE

            // The online status sets the look. True gives dark grey text and an enabled toggle,
            // false gives light grey text and a disabled toggle, and a null status throws.
            if (device.status!!) {
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
                holder.state.isEnabled = true

            } else {
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                holder.state.isEnabled = false
            }
            // The icon follows deviceSetting.deviceState, not the online status checked above, so
            // an offline device can still show its enabled icon.
            holder.deviceIcon.setImageResource(getRemoteDeviceIcon(asscoDevices[position],device.deviceSetting!!.deviceState!!))

            // A missing model or make shows "-" rather than leaving the old text.
            holder.makeName.text = asscoDevices[position].remoteDeviceModel?.make?.name ?: "-"


        } catch (e: Exception) {
            Timber.e("Error occurred on onBindViewHolder(), Error = " + e.toString())
            e.printStackTrace()
        }
    }

    /**
     * Compares the item's remoteDeviceType objectId with the AC, multimedia and TV entries in that
     * order and returns the matching entry's enabled or disabled icon by status. A null type or
     * any other objectId returns 0.
     */
    private fun getRemoteDeviceIcon(assocRemoteDevice: AssociatedRemoteDevices,status:Boolean):Int{
        if(assocRemoteDevice.remoteDeviceType?.objectId ==  RemoteDeviceTypeEnum.Remote_Device_Type_AC.objectId)
            return if(status) RemoteDeviceTypeEnum.Remote_Device_Type_AC.enabledIconRes else RemoteDeviceTypeEnum.Remote_Device_Type_AC.disabledIconRes

        else if(assocRemoteDevice.remoteDeviceType?.objectId  ==  RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.objectId)
            return if(status) RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.enabledIconRes else RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.disabledIconRes

        else if(assocRemoteDevice.remoteDeviceType?.objectId  ==  RemoteDeviceTypeEnum.Remote_Device_Type_TV.objectId)
            return if(status) RemoteDeviceTypeEnum.Remote_Device_Type_TV.enabledIconRes else RemoteDeviceTypeEnum.Remote_Device_Type_TV.disabledIconRes

        else return 0
    }

    override fun getItemCount(): Int {
        return asscoDevices.size
    }


    /**
     * Holds the row's views plus the MAC passed in at creation; deviceMac is not changed on bind.
     */
    inner class ViewHolder : RecyclerView.ViewHolder {
        var deviceMac: String = ""

        var backgroundTransparentButton: Button
        var deviceIcon: ImageView
        var deviceTimerIcon: ImageView

        var deviceName: TextView
        var makeName: TextView
        var state: Button

        var icFavourite: ImageView

        constructor(itemView: View, deviceMac: String) : super(itemView) {
            this.deviceMac = deviceMac

            // The !! and as casts make a layout that lacks any of these ids fail here, while the
            // holder is built.
            backgroundTransparentButton = itemView.findViewById(R.id.background_transparent_button)!!

            deviceIcon = itemView.findViewById<View>(R.id.icon) as ImageView
            deviceTimerIcon = itemView.findViewById<View>(R.id.timer_iv) as ImageView

            deviceName = itemView.findViewById<View>(R.id.device_name) as TextView
            makeName = itemView.findViewById<View>(R.id.room_name) as TextView
            state = itemView.findViewById(R.id.toggle)!!
            icFavourite = itemView.findViewById(R.id.ic_favourite)!!

            // Every holder is subscribed to the event bus only while its view is attached to a window.
            eventBusManager.registerWhileAttached(itemView, this)
            // The favourite icon is hidden for every row.
            icFavourite.visibility =  View.GONE

        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(event: EventBusManager.MessageEvent) {
            try {
                when (event.requestCode) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Builds and posts a toggle command for the row's item. The item is read at
         * adapterPosition when the change happens, so NO_POSITION (-1) fails the lookup, which is
         * only logged.
         */
        private val onCheckChangeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                try {

                    var payload = SmartRemotePayload()

                    var assocDevice = asscoDevices[adapterPosition]
                    // Only an online device gets a command. A null device or status throws and is
                    // logged, and false shows a toast, which needs the context to be a
                    // BaseActivity.
                    if (assocDevice.device?.status!!){
                        assocDevice.device?.state = isChecked
                        // assocDevice is the object already at this index, so the write above has
                        // already changed the list; notifyItemChanged makes the row rebind with
                        // the new state.
                        asscoDevices[adapterPosition] = assocDevice
                        this@RemoteDeviceSettingRecyclerAdapter.notifyItemChanged(adapterPosition)
                        // The time sent is the current epoch millis plus the default zone's
                        // offset, converted to seconds. For example, 1,000,000,000 ms at an offset
                        // of 3,600,000 ms gives 1,003,600,000 / 1000 = 1,003,600.
                        var currentMillis = Calendar.getInstance().time.time
                        var tz = TimeZone.getDefault().getOffset(currentMillis)
                        var utcTime =  (currentMillis + tz)/1000

                        payload.cmd = "action"
                        payload.stateBoolean = assocDevice.device?.state!!
                        payload.mac = assocDevice.device?.macAddress!!
                        payload.lastActionTime = utcTime.toString()
                        payload.lastActionPlatform = "android"
                        payload.mobileId = Installation.id(context)
                        payload.appVersion = "1.743"
                        payload.email = AppInstance.userProfile?.email ?: ""
                        payload.user = AppInstance.userProfile?.firstName ?: ""
                        payload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.value.toUpperCase()

                        // A null remoteDeviceModel is replaced with a new empty RemoteDeviceModel.
                        // A null config leaves signal and arraySize null and state empty.
                        var remoteConfig = life.mux.app.core.infrastructure.business.`object`.AppInstance.getInstance().getRemoteAcConfig(assocDevice.remoteDeviceModel?:RemoteDeviceModel())

                        // Checked sends signal string 0 and unchecked sends signal string 1. state
                        // carries the same string but falls back to empty where signal stays null.
                        if (isChecked) {
                            payload.signal = remoteConfig?.getSignalString(0)
                            payload.state = remoteConfig?.getSignalString(0)?:""
                        } else {
                            payload.signal = remoteConfig?.getSignalString(1)
                            payload.state = remoteConfig?.getSignalString(1)?:""
                        }

                        payload.arraySize = remoteConfig?.arraySize
                        payload.remoteId = assocDevice.remoteId

                        // The payload leaves only through the bus with request code
                        // PUBLISH_DEVICE_MESSAGE, and whichever subscriber handles that code does
                        // the sending.
                        eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))

                    }else{
                        (context as BaseActivity).showToast("This role is currently offline, please try again later.")
                    }

                } catch (e: Exception) {
                    Timber.e("Error occurred, Error = " + e.toString())
                }
            }
        }
    }

    private fun getDeviceByMac(deviceMac: String): AssociatedRemoteDevices? {
        var defDevice : AssociatedRemoteDevices? = null
        for (device in asscoDevices) {
            if (device.device?.macAddress.equals(deviceMac))
                return  device
        }
        return defDevice
    }

    // The view type is the position, so onCreateViewHolder can look up the item's MAC address.
    override fun getItemViewType(position: Int): Int {
        // With one view type per position, RecyclerView reuses a holder only at the position it
        // was created for, which keeps deviceMac tied to that row's index.
        return position
    }




}
