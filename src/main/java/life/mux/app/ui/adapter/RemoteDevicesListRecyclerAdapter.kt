/*
 * Shows a list of associated remote devices as rows, each with a name, a make and an icon picked
 * by remote type and online status; tapping a row opens the detail fragment for that type. Each
 * holder keeps its row's mac and record from creation time and stays on the event bus while its
 * view is attached. Timer acknowledgement events that match both the mac and the remoteId show or
 * hide the row's timer icon and set the timer's active flag. A check-change listener builds a
 * SmartRemotePayload, with its signal taken from the model's AC config, and posts it to the bus
 * for publishing. Adapter and holders read and write the same list in place.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.util.Log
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
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance as BusinessAppInstance
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SmartRemotePayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.enums.RemoteDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.DeviceTimer
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.devices.smat_remote.DeviceACDetailFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceMultimediaDetailFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceTvDetailFragment
import life.mux.app.utils.constants.EventBusConstants
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The list is kept by reference, so entries written back by holders are visible to the caller, and
 * getItemCount reads its size on every call.
 */
class RemoteDevicesListRecyclerAdapter(
        val context: Context,
        val asscoDevices: ArrayList<AssociatedRemoteDevices>
) : RecyclerView.Adapter<RemoteDevicesListRecyclerAdapter.ViewHolder>() {

    /**
     * The application context must be an IOTApplication, or this cast throws a ClassCastException
     * when the adapter is constructed.
     */
    private val eventBusManager: EventBusManager = (context.applicationContext as IOTApplication).eventBusManager;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is not attached to the parent here because RecyclerView adds it itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_device_home, parent, false)

        // viewType equals the adapter position, so this reads the row being created. A row whose
        // device or mac is null gets an empty mac here, so its holder is still created.
        val deviceMac = asscoDevices[viewType].device?.macAddress ?: ""
        // The holder keeps this exact object, so later replacing the list entry at this index does
        // not change what the holder filters events against.
        val associateDevice = asscoDevices[viewType]

        return ViewHolder(v, deviceMac, associateDevice)
    }

    /**
     * Any exception, including the ones thrown on purpose for a null device or a null status, is
     * logged, and the row stays only partly bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // A null device ends binding before any view is touched.
            val device = asscoDevices[position].device ?: throw NullPointerException()
            val remoteDevice = asscoDevices[position]

            holder.deviceName.text = asscoDevices[position].name

            // The toggle is hidden on every row, whatever the device status.
            holder.state.visibility = View.GONE

            if (remoteDevice.deviceTimer != null && remoteDevice.deviceTimer!!.isActive ?: false) {
            }

            // A null status throws here and is caught below. True counts as online and gives a
            // dark name and an enabled toggle; false gives a light name and a disabled toggle.
            if (device.status!!) {
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
                holder.state.isEnabled = true

            } else {
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                holder.state.isEnabled = false
            }
            val deviceIcon = holder.deviceIcon
            // The icon uses the same status flag, so an offline row gets the disabled variant of
            // its type's icon.
            deviceIcon.setImageResource(getRemoteDeviceIcon(remoteDevice, device.status!!))

            // The row is read at click time through adapterPosition, not the bound position, so a
            // moved row opens its current entry. A holder with no position makes the list read
            // throw, and that is logged.
            holder.backgroundTransparentButton.setOnClickListener {
                try {
                    val assocDevice = asscoDevices[holder.adapterPosition]
                    Log.d("log"," === : "+RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.objectId+
                            " ::"+RemoteDeviceTypeEnum.Remote_Device_Type_TV.objectId+"::"+
                            RemoteDeviceTypeEnum.Remote_Device_Type_AC.objectId+
                            " ::"+assocDevice.remoteDeviceType?.objectId)
                    navigateToDeviceDetails(assocDevice)
                } catch (ex: Exception) {
                    Timber.e("Error occurred, Error = " + ex.toString())
                }
            }

            // Falls back to "-" when the model, the make or the name is null.
            holder.makeName.text =
                    asscoDevices[position].remoteDeviceModel?.make?.name?:"-"

        } catch (e: Exception) {
            Timber.e("Error occurred on onBindViewHolder(), Error = " + e.toString())
            e.printStackTrace()
        }

    }

    /**
     * Compares the type's objectId with each known type using ==, which tolerates null. For
     * example, an AC row that is offline gets the AC disabledIconRes. A null or unmatched type
     * returns 0, which is not a drawable id.
     */
    private fun getRemoteDeviceIcon(assocRemoteDevice: AssociatedRemoteDevices, isOnline: Boolean): Int
    {
        if (assocRemoteDevice.remoteDeviceType?.objectId == RemoteDeviceTypeEnum.Remote_Device_Type_AC.objectId)
        {
            return if (isOnline)
                RemoteDeviceTypeEnum.Remote_Device_Type_AC.enabledIconRes
            else
                RemoteDeviceTypeEnum.Remote_Device_Type_AC.disabledIconRes
        }
        else if (assocRemoteDevice.remoteDeviceType?.objectId == RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.objectId)
        {
            return if (isOnline)
                RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.enabledIconRes
            else
                RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.disabledIconRes
        }
        else if (assocRemoteDevice.remoteDeviceType?.objectId == RemoteDeviceTypeEnum.Remote_Device_Type_TV.objectId)
        {
            return if (isOnline)
                RemoteDeviceTypeEnum.Remote_Device_Type_TV.enabledIconRes
            else
                RemoteDeviceTypeEnum.Remote_Device_Type_TV.disabledIconRes
        }

        return 0
    }

    override fun getItemCount(): Int {
        return asscoDevices.size
    }

    // Each row gets its own view type, so onCreateViewHolder can look up the device by viewType
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * deviceMac and associatedRemoteDevice are fixed when the holder is created and act as the
     * filter for incoming events.
     */
    inner class ViewHolder(itemView: View, var deviceMac: String, var associatedRemoteDevice: AssociatedRemoteDevices) : RecyclerView.ViewHolder(itemView) {

        /**
         * When the device is online, the listener stores isChecked as its state, rebinds the row
         * and sends a command. When it is offline, it only shows a toast and sends nothing.
         */
        private val onCheckChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            try {
                val smartRemotePayload = SmartRemotePayload()

                // With no adapter position this index is -1, the read throws, and the catch below
                // logs it.
                val selectedDevice: AssociatedRemoteDevices = asscoDevices[adapterPosition]!!
                val device = selectedDevice.device ?: throw NullPointerException()

                if (device.status!!) {

                    device.state = isChecked

                    // The same object is written back, and notifyItemChanged makes
                    // onBindViewHolder redraw this row.
                    asscoDevices[adapterPosition] = selectedDevice
                    notifyItemChanged(adapterPosition)

                    // The local zone's offset in effect now is added to UTC epoch millis, so the
                    // value sent is local wall-clock seconds, not UTC. In a UTC+5:30 zone without
                    // DST this adds 19,800,000 ms, which is 19,800 s.
                    val cal = Calendar.getInstance()
                    val offset = TimeZone.getDefault().getOffset(cal.time.time)
                    val millis = offset + cal.time.time
                    // Integer division truncates the millis to whole seconds, for example
                    // 1,000,019,800,500 ms becomes 1,000,019,800 s.
                    val mTime = millis / 1000
                    smartRemotePayload.cmd = "action"
                    smartRemotePayload.stateBoolean = device.state!!
                    // A null mac throws here, after the state change and redraw above, so the new
                    // state stays set but nothing is posted.
                    smartRemotePayload.mac = device.macAddress ?: throw NullPointerException()
                    smartRemotePayload.lastActionTime = "" + mTime
                    smartRemotePayload.lastActionPlatform = "android"
                    smartRemotePayload.mobileId = Installation.id(context)
                    smartRemotePayload.appVersion = "1.743"
                    smartRemotePayload.email = AppInstance.userProfile?.email ?: ""
                    smartRemotePayload.user = AppInstance.userProfile?.firstName ?: ""
                    smartRemotePayload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.value.toUpperCase()

                    // A missing model is replaced by a new empty RemoteDeviceModel. If the
                    // returned config is null, signal and arraySize are sent as null.
                    val remoteAcConfig = BusinessAppInstance.instance.getRemoteAcConfig(selectedDevice.remoteDeviceModel ?: RemoteDeviceModel())


                    if (isChecked) {
                        // Signal index 0 is used for on and index 1 for off.
                        smartRemotePayload.signal = remoteAcConfig?.getSignalString(0)
                    } else {
                        smartRemotePayload.signal = remoteAcConfig?.getSignalString(1)
                    }

                    smartRemotePayload.arraySize = remoteAcConfig?.arraySize
                    smartRemotePayload.remoteId = selectedDevice.remoteId

                    // Only posts to the bus under PUBLISH_DEVICE_MESSAGE; sending is done by
                    // whichever subscriber handles that code.
                    eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, smartRemotePayload))

                } else {
                    (context as BaseActivity).showToast("This role is currently offline, please try again later.")
                }

            } catch (ex: Exception) {
                Timber.e("Error occurred, Error = " + ex.toString())
            }
        }

        var deviceIcon: ImageView
        var deviceName: TextView
        var makeName: TextView
        var state: Button
        var icFavourite: ImageView
        var deviceTimerIcon: ImageView
        var backgroundTransparentButton: Button

        init {
            // Each lookup uses !!, so a layout that lacks one of these ids fails while the holder
            // is being created.
            backgroundTransparentButton = itemView.findViewById(R.id.background_transparent_button)!!
            deviceIcon = itemView.findViewById(R.id.icon)!!
            deviceTimerIcon = itemView.findViewById(R.id.timer_iv)!!
            deviceName = itemView.findViewById(R.id.device_name)!!
            makeName = itemView.findViewById(R.id.room_name)!!
            state = itemView.findViewById(R.id.toggle)!!
            icFavourite = itemView.findViewById(R.id.ic_favourite)!!
            // Every holder registers itself while its view is attached to a window and
            // unregisters when the view is detached, so closed screens stop receiving events.
            eventBusManager.registerWhileAttached(itemView, this)
            // The favourite icon is hidden on every row.
            icFavourite.visibility = View.GONE
        }

        /**
         * MAIN thread mode delivers events on the main thread, which lets the handler change views
         * directly.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(messageEvent: EventBusManager.MessageEvent) {
            try {
                // Only three timer codes are handled, and every other code is ignored. Each one
                // acts only when mac, position and remoteId all match. No notify is called, so the
                // icon is changed directly on this holder's view.
                when (messageEvent.requestCode) {

                    EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                        // A messageObject that is not a BasePayload throws a ClassCastException,
                        // which is caught below.
                        val basePayload = messageEvent.messageObject as BasePayload

                        // An adapterPosition of -1 means the holder is not currently bound to a
                        // row, so the event is skipped.
                        if (basePayload.mac.equals(deviceMac) && this.adapterPosition != -1) {
                            // A payload that is not a SmartRemotePayload turns into null and is
                            // compared as if its remoteId were empty.
                            val payload: SmartRemotePayload? = basePayload as? SmartRemotePayload

                            if(associatedRemoteDevice.remoteId.equals(payload?.remoteId?:""))
                            {
                                deviceTimerIcon.visibility = View.GONE

                                if (associatedRemoteDevice.deviceTimer == null) {
                                    // A missing timer is created first so the active flag has an
                                    // object to be stored on.
                                    associatedRemoteDevice.deviceTimer = DeviceTimer()
                                }

                                associatedRemoteDevice.deviceTimer?.isActive = false
                                // Stores the holder's captured object at its current position,
                                // replacing whatever entry is there now.
                                asscoDevices[this.adapterPosition] = associatedRemoteDevice
                            }
                        }
                    }
                    // Same path as a finished timer: the icon is hidden and the timer is marked
                    // inactive.
                    EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                        val basePayload = messageEvent.messageObject as BasePayload

                        if (basePayload.mac.equals(deviceMac) && this.adapterPosition != -1) {
                            val payload: SmartRemotePayload? = basePayload as? SmartRemotePayload

                            if(associatedRemoteDevice.remoteId.equals(payload?.remoteId?:""))
                            {
                                deviceTimerIcon.visibility = View.GONE

                                if (associatedRemoteDevice.deviceTimer == null) {
                                    associatedRemoteDevice.deviceTimer = DeviceTimer()
                                }

                                associatedRemoteDevice.deviceTimer?.isActive = false
                                asscoDevices[this.adapterPosition] = associatedRemoteDevice
                            }
                        }
                    }
                    // An acknowledged timer start shows the icon and marks the timer active.
                    EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                        val basePayload = messageEvent.messageObject as BasePayload

                        if (basePayload.mac.equals(deviceMac) && this.adapterPosition != -1) {
                            val payload: SmartRemotePayload? = basePayload as? SmartRemotePayload

                            if(associatedRemoteDevice.remoteId.equals(payload?.remoteId?:""))
                            {
                                deviceTimerIcon.visibility = View.VISIBLE

                                if (associatedRemoteDevice.deviceTimer == null) {
                                    associatedRemoteDevice.deviceTimer = DeviceTimer()
                                }

                                associatedRemoteDevice.deviceTimer?.isActive = true
                                asscoDevices[this.adapterPosition] = associatedRemoteDevice
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * String?.equals returns false for a null type id, so a row without a known type leads to no
     * navigation. The context must be a BaseActivity for the fragment swap.
     */
    private fun navigateToDeviceDetails(assocRemoteDevice: AssociatedRemoteDevices) {
        if (assocRemoteDevice.remoteDeviceType?.objectId.equals(RemoteDeviceTypeEnum.Remote_Device_Type_AC.objectId)) {
            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(DeviceACDetailFragment.newInstance(assocRemoteDevice), R.id.container, true)
        }
        else if (assocRemoteDevice.remoteDeviceType?.objectId.equals(RemoteDeviceTypeEnum.Remote_Device_Type_TV.objectId)) {
            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(DeviceTvDetailFragment.newInstance(assocRemoteDevice), R.id.container, true)
        }
        else if (assocRemoteDevice.remoteDeviceType?.objectId.equals(RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.objectId)) {
            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(DeviceMultimediaDetailFragment.newInstance(assocRemoteDevice), R.id.container, true)
        }
    }

    /**
     * A linear search that returns the first entry whose device mac equals the given mac. It
     * returns null for an empty list or when nothing matches, and entries with a null device or
     * mac never match.
     */
    private fun getDeviceByMac(deviceMac: String): AssociatedRemoteDevices? {
        var selectedAssocRemoteDevice:AssociatedRemoteDevices? = null

        for (asscoRemoteDevice in asscoDevices) {

            if (asscoRemoteDevice.device?.macAddress.equals(deviceMac)) {
                selectedAssocRemoteDevice = asscoRemoteDevice
                break
            }
        }

        return selectedAssocRemoteDevice
    }

}
