/*
 * Shows a room's devices as rows with a name, an icon, an on/off state button, a favourite icon
 * and a firmware update button, and turns taps into device commands or screen changes. Each row
 * holder is created for one position and keeps that device's MAC address. It also subscribes
 * itself to the app event bus, so replies about that MAC redraw just that row in place. Taps on
 * the state button build a socket or smart-light payload and post it on the bus under
 * PUBLISH_DEVICE_MESSAGE. The acknowledgement events that come back replace entries in the shared
 * devices list and redraw the row. Taps elsewhere open a detail or firmware fragment through the
 * hosting activity, which the code casts to both BaseActivity and MainActivity.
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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SmartLightPayload
import life.mux.app.network.mqtt.model.SocketPayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.devices.dimmer.DeviceDimmerDetailFragment
import life.mux.app.ui.fragment.devices.smart_blinds.DeviceBlindsDetailFragment
import life.mux.app.ui.fragment.devices.smart_lights.DeviceSmartLightFragment
import life.mux.app.ui.fragment.devices.smart_plug.DevicePlugDetailFragment
import life.mux.app.ui.fragment.devices.smart_wall_socket.DeviceSwsDetailFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceRemoteDetailFragment
import life.mux.app.ui.fragment.devices.switch_board.DeviceSBDetailFragment
import life.mux.app.ui.fragment.devices.switch_board_1.SwitchBoard1DetailFragment
import life.mux.app.ui.fragment.devices.switch_board_2.SwitchBoard2DetailFragment
import life.mux.app.ui.fragment.ota_update.OTAUpdateFragment
import life.mux.app.ui.listener.FavouriteListener
import life.mux.app.utils.DeviceFirmwareVersionUtil
import life.mux.app.utils.constants.EventBusConstants
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The devices list is changed in place: the holders write updated Device objects back at their
 * adapter position, so whoever passed the list sees those changes. context.applicationContext must
 * be an IOTApplication, and context itself is cast to BaseActivity and MainActivity in the tap
 * handlers. room only decides which text goes into the row's room label.
 */
class DevicesListRecyclerAdapter(val context: Context, val room: Room?, val devices: ArrayList<Device>,
                                 private var manager: FragmentManager,
                                 val checkChangeListener: ((Device, Boolean) -> Unit)?,
                                 private val favouriteListener: FavouriteListener)
    : RecyclerView.Adapter<DevicesListRecyclerAdapter.ViewHolder>() {

    /**
     * Read once from the application when the adapter is built. Every holder subscribes to this
     * same bus and posts its commands on it.
     */
    private val eventBusManager: EventBusManager = (context.applicationContext as IOTApplication).eventBusManager

    /**
     * Inflates item_device_home and builds a holder for the device at index viewType. Because
     * getItemViewType returns the position, this is the device at the row's position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_home, parent, false)
        // This MAC is fixed for the life of the holder, and every event filter in the holder
        // compares against it rather than against the current list entry.
        val deviceMac = devices[viewType].macAddress ?: ""
        // The holder is released with its list: it unregisters when the list leaves the window,
        // as when the screen closes. Rows scrolled out of view stay registered.
        return ViewHolder(view, deviceMac).also { eventBusManager.registerWhileAttached(parent, it) }
    }


    /**
     * Draws one row from devices[position]. The whole body is inside one try. A null status hits a
     * !! and throws, as can any other step, and binding then stops where it failed. The error is
     * logged and the rest of the row keeps whatever the holder last showed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val device = devices[position]
            Timber.e("qq - holderDevice: " + device.deviceTypeId)
            holder.roomName.visibility = View.GONE
            holder.deviceName.text = device.name

            // Runs before the other steps, so the update button's visibility is set even if a
            // later step throws.
            checkFirmwareVersion(position, holder)

            // Sockets and smart wall sockets always show the state button. When the device is
            // online, the background follows state, and a null state counts as off. Example:
            // status true and state null give device_state_off; status false gives device_offline.
            if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId ||
                    device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId) {
                holder.state.visibility = View.VISIBLE

                val state = if (device.state != null) device.state!! else false

                if (device.status!!) {
                    if (state) {
                        holder.state.setBackgroundResource(R.drawable.device_state_on)
                    } else {
                        holder.state.setBackgroundResource(R.drawable.device_state_off)
                    }
                } else {
                    holder.state.setBackgroundResource(R.drawable.device_offline)
                }

                if (device.deviceTimer != null && device.deviceTimer!!.isActive != null && device.deviceTimer!!.isActive!!) {
                }
                holder.deviceTimerIcon.visibility = View.GONE
            } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId) {
                //AllLightsOFF = L0  &  AllLightsON = L1 
                holder.state.visibility = View.VISIBLE

                // A light counts as off when rgbwColorCodes contains "L0" anywhere. Null codes
                // count as on, so an online light with no codes shows device_state_on.
                var isOFF = device.rgbwColorCodes != null && device.rgbwColorCodes!!.contains("L0")

                if (device.status!!) {
                    if (isOFF) {
                        holder.state.setBackgroundResource(R.drawable.device_state_off)
                    } else {
                        holder.state.setBackgroundResource(R.drawable.device_state_on)
                    }
                } else {
                    holder.state.setBackgroundResource(R.drawable.device_offline)
                }

                if (device.deviceTimer != null && device.deviceTimer?.isActive == true) {
                }
                holder.deviceTimerIcon.visibility = View.GONE
                
            } else {
                // For other types the state button is shown only when the device is offline, where
                // it carries the offline background set further down. When online it is INVISIBLE,
                // so it still takes up its space in the row.
                if (!device.status!!) {
                    holder.state.visibility = View.VISIBLE
                } else {
                    holder.state.visibility = View.INVISIBLE
                }

                if (device.sb1Timer != null && device.sb1Timer!!.isActive != null && device.sb1Timer!!.isActive!!) {
                }

                if (device.sb2Timer != null && device.sb2Timer!!.isActive != null && device.sb2Timer!!.isActive!!) {
                }

                if (device.sb3Timer != null && device.sb3Timer!!.isActive != null && device.sb3Timer!!.isActive!!) {
                }
                
                if (device.deviceTimer != null && device.deviceTimer!!.isActive != null && device.deviceTimer!!.isActive!!) {
                }
                holder.deviceTimerIcon.visibility = View.GONE
            }

            if (device.status != null && device.status!!) {
            }

            // This runs after the per-type branch, so an offline device always ends with a
            // disabled button, a grey name and the offline background, whatever that branch set.
            if (!device.status!!) {
                holder.state.isEnabled = false
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                holder.state.setBackgroundResource(R.drawable.device_offline)
            } else {
                holder.deviceName.setTextColor(context.resources.getColor(R.color.blue_A900))
                holder.state.isEnabled = true
            }

            // The icon is chosen from the device and its online flag. This is another status!!
            // that throws on a null status.
            holder.deviceIcon.setImageResource(Device.getDeviceIcon(devices[position], devices[position].status!!))

            // Reads holder.adapterPosition at tap time instead of capturing position, so the tap
            // acts on whatever device sits in that row when it is tapped. An index failure, such
            // as NO_POSITION (-1), is logged and the tap does nothing.
            holder.backgroundTransparentButton.setOnClickListener {
                try {
                    val deviceObj = devices[holder.adapterPosition]
                    navigateToDeviceDetails(deviceObj)
                } catch (e: Exception) {
                    Timber.e("Error occurred, Error = " + e.toString())
                }
            }

            // The room label stays GONE in both branches, and only its text differs. For a room
            // named "All", the text comes from AppInstance for this device; otherwise it is the
            // current room's name. When room is null the text is left untouched.
            if (room != null) {
                if (room.name.equals("All")) {
                    holder.roomName.visibility = View.GONE
                    holder.roomName.text = AppInstance.getInstance().getRoomName(device)
                } else {
                    holder.roomName.visibility = View.GONE
                    holder.roomName.text = room.name
                }
            }

            // The favourite image is set only when the profile has a favourites list. It is filled
            // when that list contains the device's objectId. With no list, the icon keeps its
            // layout default or its earlier image.
            if (ParseAppInstance.userProfile?.favorites != null) {
                if (ParseAppInstance.userProfile?.favorites?.contains(device.objectId) == true) {
                    holder.icFavourite.setImageResource(R.drawable.ic_fav_filled)
                } else {
                    holder.icFavourite.setImageResource(R.drawable.ic_fav_not_filled)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred on onBindViewHolder(), Error = " + e.toString())
            e.printStackTrace()
        }
    }

    /**
     * One row per device in the shared list.
     */
    override fun getItemCount(): Int {
        return devices.size
    }

    /**
     * Each holder is tied for life to a single device MAC. It wires the row's tap listeners and,
     * as an event bus subscriber, updates its own views and the devices list from events whose
     * payload mac matches.
     */
    inner class ViewHolder(itemView: View, deviceMac: String) : RecyclerView.ViewHolder(itemView) {
        lateinit var backgroundTransparentButton: Button
        lateinit var deviceIcon: ImageView
        lateinit var deviceTimerIcon: ImageView
        lateinit var deviceName: TextView
        lateinit var roomName: TextView
        lateinit var state: Button
        lateinit var deviceFirmwareUpdateButton: Button
        /**
         * The MAC of the device at the position this holder was created for. It is set once in
         * init from the constructor argument.
         */
        lateinit var deviceMac: String
        lateinit var icFavourite: ImageView

        /**
         * Handles taps on the state button. The device must be online; a false status shows a
         * toast, and a null status throws and is logged. Sockets get a progress dialog and a
         * SocketPayload. Smart lights flip their code in the list first and then send a
         * SmartLightPayload.
         */
        private val onClickListener = View.OnClickListener {
            try {
                val deviceObj = devices[adapterPosition]

                if (deviceObj.status!!) {
                    if (deviceObj.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId ||
                            deviceObj.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId) {
                        (context as BaseActivity).showProgressDialog()
                        // Writes the same object back and calls notifyItemChanged, which makes
                        // RecyclerView rebind the row through onBindViewHolder.
                        devices[adapterPosition] = deviceObj
                        notifyItemChanged(adapterPosition)
                        // Local-time epoch seconds: the zone offset in ms in effect at that moment
                        // is added before dividing. For example, with an offset of 19800000 and a
                        // clock of 1000000000000 ms, the result is
                        // (1000000000000 + 19800000) / 1000 = 1000019800.
                        val date = Calendar.getInstance().time
                        val offset = TimeZone.getDefault().getOffset(date.time)
                        val time = (date.time + offset) / 1000

                        // The socket command carries the wanted state, the MAC, the local-time
                        // stamp, the installation id and the user's email and first name. A
                        // missing profile sends empty strings for those last two.
                        val payload = SocketPayload()
                        payload.cmd = "action"
                        // The socket's own state is not changed here. The payload asks for the
                        // opposite of the current state, and the row updates when a reply event
                        // arrives. A missing state counts as off.
                        payload.stateBoolean = !(deviceObj.state ?: false)
                        // A null MAC throws here, before anything is posted, and the outer catch
                        // logs it. The progress dialog shown above then stays open.
                        payload.mac = deviceObj.macAddress!!
                        payload.lastActionTime = "" + time
                        payload.lastActionPlatform = "android"
                        payload.mobileId = Installation.id(context)
                        payload.appVersion = "1.743"
                        payload.email = ParseAppInstance.userProfile?.email ?: ""
                        payload.user = ParseAppInstance.userProfile?.firstName ?: ""

                        // The outer check guarantees that one of the two socket types matches.
                        // deviceType is that type's enum value in upper case.
                        if (deviceObj.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId)
                            payload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.value.toUpperCase()
                        else if (deviceObj.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId)
                            payload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.value.toUpperCase()

                        // Once this is posted, the progress dialog stays up until an
                        // ACTION_ACK_STATUS event with this MAC reaches onMessageEvent, which
                        // dismisses it.
                        eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))
                    } else {
                        //AllLightsOFF = L0  &  AllLightsON = L1

                        if ((deviceObj.rgbwColorCodes != null && deviceObj.rgbwColorCodes!!.contains("L0"))) {
                            // Unlike the socket path, the light's code is changed in the list
                            // before any reply arrives, so the row redraws at once. replace swaps
                            // every "L0" for "L1". Example: codes "L0" become "L1", the row shows
                            // device_state_on, and "L1" is what is sent.
                            deviceObj.rgbwColorCodes = deviceObj.rgbwColorCodes?.replace("L0", "L1")
                            notifyItemChanged(adapterPosition)

                            // The same local-time epoch seconds as the socket command: the zone
                            // offset is added before dividing by 1000.
                            val date = Calendar.getInstance().time
                            val offset = TimeZone.getDefault().getOffset(date.time)
                            val time = (date.time + offset) / 1000

                            val payload = SmartLightPayload()
                            payload.cmd = "action"
                            payload.RGBColorCodes = deviceObj.rgbwColorCodes!!
                            payload.mac = deviceObj.macAddress!!
                            payload.lastActionTime = "" + time
                            payload.lastActionPlatform = "android"
                            payload.mobileId = Installation.id(context)
                            payload.appVersion = "1.743"
                            // String concatenation turns a null deviceSetting or dimPercentage
                            // into the text "null". Only this branch, which turns the light on,
                            // sends a dim percentage.
                            payload.dimPercentage = "" + deviceObj.deviceSetting?.dimPercentage
                            payload.email = ParseAppInstance.userProfile?.email ?: ""
                            payload.user = ParseAppInstance.userProfile?.firstName ?: ""
                            payload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.value.toUpperCase()
                            Timber.d("COLOR", deviceObj.rgbwColorCodes)

                            eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))
                        } else {
                            // This branch also handles null codes. replace on null keeps null,
                            // then the !! below throws and the catch logs it, so nothing is
                            // posted.
                            deviceObj.rgbwColorCodes = deviceObj.rgbwColorCodes?.replace("L1", "L0")
                            notifyItemChanged(adapterPosition)

                            val date = Calendar.getInstance().time
                            val offset = TimeZone.getDefault().getOffset(date.time)
                            val time = (date.time + offset) / 1000

                            val payload = SmartLightPayload()
                            payload.cmd = "action"
                            payload.RGBColorCodes = deviceObj.rgbwColorCodes!!
                            payload.mac = deviceObj.macAddress!!
                            payload.lastActionTime = "" + time
                            payload.lastActionPlatform = "android"
                            payload.mobileId = Installation.id(context)
                            payload.appVersion = "1.743"
                            payload.email = ParseAppInstance.userProfile?.email ?: ""
                            payload.user = ParseAppInstance.userProfile?.firstName ?: ""
                            payload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.value.toUpperCase()
                            Timber.d("COLOR", deviceObj.rgbwColorCodes)

                            // No progress dialog is shown for lights, so ACTION_ACK_STATUS later
                            // dismisses one only if another path opened it.
                            eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))
                        }
                    }
                } else {
                    (context as BaseActivity).showToast("This role is currently offline, please try again later.");
                }
            } catch (e: Exception) {
                Timber.e("Error occurred, Error = " + e.toString())
            }
        }

        /**
         * Passes the device's objectId as text to favouriteListener, which decides what to do with
         * it. A null objectId arrives as the text "null". Index failures are logged.
         */
        private val onClickFavListener = View.OnClickListener {
            try {
                if (favouriteListener != null) {
                    favouriteListener.onFavourite("" + devices[adapterPosition].objectId);
                }
            } catch (e: Exception) {
                Timber.e("Error onClickFavListener, Error = " + e.toString());
            }
        }

        /**
         * Checked-change version of the socket command. Unlike the click path, it writes isChecked
         * into device.state and rebinds before sending, then sends that state. deviceType comes
         * from the device's primary type id, with an empty string passed when that id is null. An
         * offline device gets the same toast as a click.
         */
        private val onCheckChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            try {
                val payload = SocketPayload()
                val device = devices[adapterPosition]
                if (device.status!!) {
                    device.state = isChecked
                    devices[adapterPosition] = device
                    notifyItemChanged(adapterPosition)
                    val date = Calendar.getInstance().time
                    val offset = TimeZone.getDefault().getOffset(date.time)
                    val time = (date.time + offset) / 1000
                    payload.cmd = "action"
                    payload.stateBoolean = device.state!!
                    payload.mac = device.macAddress!!
                    payload.lastActionTime = "" + time
                    payload.lastActionPlatform = "android"
                    payload.mobileId = Installation.id(context)
                    payload.appVersion = "1.743"
                    payload.email = ParseAppInstance.userProfile?.email ?: ""
                    payload.user = ParseAppInstance.userProfile?.firstName ?: ""
                    payload.deviceType = Device.getPrimaryDeviceTypeEnumFromId(device.primaryDeviceTypeId ?: "").value.toUpperCase()
                    eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))
                } else {
                    (context as BaseActivity).showToast("This role is currently offline, please try again later.");
                }
            } catch (e: Exception) {
                Timber.e("Error occurred, Error = " + e.toString())
            }
        }

        /**
         * Looks up every view once per holder. The !! makes a layout that lacks one of these ids
         * fail when the holder is built.
         */
        init {
            backgroundTransparentButton = itemView.findViewById(R.id.background_transparent_button)!!
            deviceIcon = itemView.findViewById(R.id.icon)!!
            deviceTimerIcon = itemView.findViewById(R.id.timer_iv)!!
            deviceName = itemView.findViewById(R.id.device_name)!!
            roomName = itemView.findViewById(R.id.room_name)!!
            state = itemView.findViewById(R.id.toggle)!!
            deviceFirmwareUpdateButton = itemView.findViewById(R.id.firmware_update_btn)!!
            // Raises the update button above its sibling views in the row's layout so it is drawn
            // on top.
            deviceFirmwareUpdateButton.bringToFront();
            this.deviceMac = deviceMac
            icFavourite = itemView.findViewById(R.id.ic_favourite)!!

            // Every holder created subscribes; onCreateViewHolder ties the unregister to the list.
            eventBusManager.register(this)

            // State-button taps go to onClickListener and favourite taps go to onClickFavListener.
            // Row taps are wired in onBindViewHolder instead.
            state.setOnClickListener(onClickListener)
            icFavourite.setOnClickListener(onClickFavListener)

            // Opens OTAUpdateFragment for the device in R.id.container, with true passed as the
            // last argument, but only when the device is online. Otherwise it shows a toast. The
            // bottom sheet is hidden first through the MainActivity cast.
            deviceFirmwareUpdateButton.setOnClickListener(View.OnClickListener {
                val deviceObj = devices[adapterPosition]

                if (deviceObj != null) {
                    if (deviceObj.status!!) {
                        (context as MainActivity).hideBottomSheet()
                        (context as BaseActivity).fragmentTransactionHelper
                                .replaceFragment(OTAUpdateFragment.newInstance(deviceObj), R.id.container, true)
                    } else {
                        (context as BaseActivity).showToast("This device is currently offline, please try again later.");
                    }
                }
            })
        }

        /**
         * Called on the main thread for every event posted on the bus. Each holder checks the
         * payload mac against its own deviceMac, and most cases also require that the holder still
         * has an adapter position. Any failure is printed and the event is dropped for this row,
         * for example a payload that is not a BasePayload, or no device with this MAC, which makes
         * a !! throw.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(event: EventBusManager.MessageEvent) {
            try {
                when (event.requestCode) {
                    EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                        // A timer finished. The handler hides the timer icon, applies the payload
                        // to the device, clears its timer by passing false, and stores the result
                        // at this holder's position. It then redraws the state button by the same
                        // rules as onBindViewHolder.
                        if ((event.messageObject as BasePayload).mac.equals(this.deviceMac) && adapterPosition != RecyclerView.NO_POSITION) {
                            deviceTimerIcon.visibility = View.GONE
                            // getDeviceByMac returns the first list entry with this MAC. When it
                            // returns null, device stays null and the !! a few lines down throws
                            // into the outer catch.
                            var device = getDeviceByMac(deviceMac)?.updateDeviceUsingDevicePayload((event.messageObject as BasePayload));
                            device = device?.updateDeviceTimerUsingDevicePayload((event.messageObject as BasePayload), false)
                            // The updated device goes back at adapterPosition, which the check
                            // above guarantees is not NO_POSITION.
                            devices[adapterPosition] = device!!

                            if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId ||
                                    device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId) {
                                state.visibility = View.VISIBLE

                                // This local val shadows the view field, so inside this branch the
                                // button is reached as this.state.
                                val state = if (device.state != null) device.state!! else false

                                if (device.status!!) {
                                    if (state) {
                                        this.state.setBackgroundResource(R.drawable.device_state_on)
                                    } else {
                                        this.state.setBackgroundResource(R.drawable.device_state_off)
                                    }
                                } else {
                                    this.state.setBackgroundResource(R.drawable.device_offline)
                                }
                            } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId) {
                                //AllLightsOFF = L0  &  AllLightsON = L1
                                state.visibility = View.VISIBLE

                                if (device.status!!) {
                                    if (device.rgbwColorCodes != null && device.rgbwColorCodes!!.contains("L0")) {
                                        this.state.setBackgroundResource(R.drawable.device_state_off)
                                    } else {
                                        this.state.setBackgroundResource(R.drawable.device_state_on)
                                    }
                                } else {
                                    this.state.setBackgroundResource(R.drawable.device_offline)
                                }
                            } else {
                                // For other types, an offline device gets the offline background
                                // but its visibility is not touched here. An online one becomes
                                // INVISIBLE.
                                if (!device.status!!) {
                                    this.state.setBackgroundResource(R.drawable.device_offline)
                                } else {
                                    state.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                    // The device went online or offline. The handler sets the name colour and the
                    // button's enabled flag, then the per-type state background, then the icon
                    // from the stored entry.
                    EventBusConstants.CHANGE_DEVICE_STATUS -> {
                        if ((event.messageObject as BasePayload).mac.equals(this.deviceMac) && adapterPosition != RecyclerView.NO_POSITION) {
                            // The payload is applied to the list entry found by MAC, and the
                            // result is stored at this holder's position.
                            val device = getDeviceByMac(deviceMac)?.updateDeviceUsingDevicePayload((event.messageObject as BasePayload));
                            devices[adapterPosition] = device!!

                            if (device.status!!) {
                                deviceName.setTextColor(context.resources.getColor(R.color.blue_A900))
                                state.isEnabled = true
                            } else {
                                deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                                state.isEnabled = false
                                deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                                this.state.setBackgroundResource(R.drawable.device_offline)
                            }

                            // Same per-type rules as onBindViewHolder: for sockets a null state
                            // counts as off, and offline shows device_offline.
                            if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId ||
                                    device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId) {
                                state.visibility = View.VISIBLE

                                val state = if (device.state != null) device.state!! else false

                                if (device.status!!) {
                                    if (state) {
                                        this.state.setBackgroundResource(R.drawable.device_state_on)
                                    } else {
                                        this.state.setBackgroundResource(R.drawable.device_state_off)
                                    }
                                } else {
                                    this.state.setBackgroundResource(R.drawable.device_offline)
                                }
                            } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId) {
                                //AllLightsOFF = L0  &  AllLightsON = L1
                                state.visibility = View.VISIBLE

                                if (device.status!!) {
                                    if (device.rgbwColorCodes != null && device.rgbwColorCodes!!.contains("L0")) {
                                        this.state.setBackgroundResource(R.drawable.device_state_off)
                                    } else {
                                        this.state.setBackgroundResource(R.drawable.device_state_on)
                                    }
                                } else {
                                    this.state.setBackgroundResource(R.drawable.device_offline)
                                }
                            } else {
                                if (!device.status!!) {
                                    this.state.setBackgroundResource(R.drawable.device_offline)
                                } else {
                                    state.visibility = View.INVISIBLE
                                }
                            }

                            // The icon is read back from devices[adapterPosition], which now holds
                            // the updated device.
                            deviceIcon.setImageResource(Device.getDeviceIcon(devices[adapterPosition], devices[adapterPosition].status!!))
                        }
                    }
                    // timer set on the device
                    EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                        // A timer was set on the device. The handler shows the timer icon and
                        // marks the timer active with true. Only the icon and the list entry
                        // change. onBindViewHolder sets deviceTimerIcon to GONE, so any later
                        // rebind hides the icon again.
                        if ((event.messageObject as BasePayload).mac.equals(this.deviceMac) && adapterPosition != RecyclerView.NO_POSITION) {
                            deviceTimerIcon.visibility = View.VISIBLE
                            val device = getDeviceByMac(deviceMac)?.updateDeviceTimerUsingDevicePayload((event.messageObject as BasePayload), true);
                            devices[adapterPosition] = device!!
                        }
                    }
                    // timer removed from the device
                    EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                        // A timer was removed. The handler hides the icon and marks the timer
                        // inactive with false.
                        if ((event.messageObject as BasePayload).mac.equals(this.deviceMac) && adapterPosition != RecyclerView.NO_POSITION) {
                            deviceTimerIcon.visibility = View.GONE
                            val device = getDeviceByMac(deviceMac)?.updateDeviceTimerUsingDevicePayload((event.messageObject as BasePayload), false);
                            devices[adapterPosition] = device!!
                        }
                    }
                    // Reply to an action command, such as the ones the state-button taps post.
                    EventBusConstants.ACTION_ACK_STATUS -> {
                        val devicePayload = (event.messageObject as BasePayload)

                        // The dialog is dismissed as soon as the MAC matches, before the position
                        // check, so it closes even when this holder no longer has an adapter
                        // position.
                        if (devicePayload.mac.equals(deviceMac)) {
                            (context as BaseActivity).dismissProgressDialog()

                            // Only a holder that still has a position updates the list entry and
                            // its views.
                            if (adapterPosition != RecyclerView.NO_POSITION) {
                                val device = getDeviceByMac(deviceMac)?.updateDeviceUsingDevicePayload(devicePayload);
                                devices[adapterPosition] = device!!

                                if (device.status!!) {
                                    deviceName.setTextColor((context as BaseActivity).resources.getColor(R.color.blue_A900))
                                    state.isEnabled = true
                                } else {
                                    deviceName.setTextColor((context as BaseActivity).resources.getColor(R.color.colorLightGrey))
                                    state.isEnabled = false
                                    deviceName.setTextColor((context as BaseActivity).resources.getColor(R.color.colorLightGrey))
                                }

                                if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId ||
                                        device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId) {
                                    state.visibility = View.VISIBLE

                                    // Unlike onBindViewHolder and the other events, the socket and
                                    // light backgrounds here depend only on state or codes, not on
                                    // status. An offline socket can therefore show on or off
                                    // rather than the offline drawable.
                                    val state = if (device.state != null) device.state!! else false

                                    if (state) {
                                        this.state.setBackgroundResource(R.drawable.device_state_on)
                                    } else {
                                        this.state.setBackgroundResource(R.drawable.device_state_off)
                                    }
                                } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId) {
                                    //AllLightsOFF = L0  &  AllLightsON = L1
                                    state.visibility = View.VISIBLE

                                    if (device.rgbwColorCodes != null && device.rgbwColorCodes!!.contains("L0")) {
                                        this.state.setBackgroundResource(R.drawable.device_state_off)
                                    } else {
                                        this.state.setBackgroundResource(R.drawable.device_state_on)
                                    }
                                } else {
                                    // For other types, the offline background is set only when
                                    // offline; an online device hides the button with INVISIBLE.
                                    if (!device.status!!) {
                                        this.state.setBackgroundResource(R.drawable.device_offline)
                                    } else {
                                        state.visibility = View.INVISIBLE
                                    }
                                }

                                deviceIcon.setImageResource(Device.getDeviceIcon(devices[adapterPosition], devices[adapterPosition].status!!))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors are only printed, so a bad event leaves this row and the list entry
                // unchanged from the failing step on.
                e.printStackTrace()
            }
        }
    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the same
     * position. This keeps a holder's deviceMac matched to devices[position], but holders are
     * never shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Linear scan that returns the first device whose MAC equals deviceMac, or null when none
     * does. A device with a null macAddress never matches a non-null deviceMac.
     */
    private fun getDeviceByMac(deviceMac: String): Device? {
        for (device in devices) {
            if (device.macAddress.equals(deviceMac)) {
                return device
            }
        }
        return null
    }

    /**
     * Opens the detail fragment for the device's primary type, passing the app-wide Device from
     * AppInstance rather than the list entry.
     */
    private fun navigateToDeviceDetails(deviceObj: Device) {
        // When AppInstance has no matching entry, the let block is skipped and the tap does
        // nothing.
        val deviceFromAllDevicesList = AppInstance.getInstance().getDeviceFromAllDevicesList(deviceObj)

        deviceFromAllDevicesList?.let {
            (context as MainActivity).hideBottomSheet()
            // The bottom sheet is hidden before this chain, so a type with no branch here hides
            // the sheet but opens no fragment. Each match replaces R.id.container with true as the
            // last argument.
            if (deviceFromAllDevicesList!!.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(DeviceSBDetailFragment.newInstance(deviceFromAllDevicesList), R.id.container, true)
            } else if (deviceFromAllDevicesList.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(DeviceDimmerDetailFragment.newInstance(deviceFromAllDevicesList), R.id.container, true)
            } else if (deviceFromAllDevicesList.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(DevicePlugDetailFragment.newInstance(deviceFromAllDevicesList), R.id.container, true)
            } else if (deviceFromAllDevicesList.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(DeviceBlindsDetailFragment.newInstance(deviceFromAllDevicesList), R.id.container, true)
            } else if (deviceFromAllDevicesList.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(DeviceSwsDetailFragment.newInstance(deviceFromAllDevicesList), R.id.container, true)
            } else if (deviceFromAllDevicesList.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(DeviceRemoteDetailFragment.newInstance(deviceFromAllDevicesList), R.id.container, true)
            } else if (deviceFromAllDevicesList.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(DeviceSmartLightFragment.newInstance(deviceFromAllDevicesList), R.id.container, true)
            } else if (deviceFromAllDevicesList.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(SwitchBoard1DetailFragment.newInstance(deviceFromAllDevicesList), R.id.container, true)
            } else if (deviceFromAllDevicesList.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(SwitchBoard2DetailFragment.newInstance(deviceFromAllDevicesList), R.id.container, true)
            }
        }
    }

    /**
     * Sends a SmartLightPayload with the device's current codes. It sends only when the device is
     * online and IOTApplication reports an internet connection; with no connection it shows a
     * toast. A false status does nothing. A null status, MAC or codes throws from the !!, with no
     * try here to catch it.
     */
    private fun sendActionCommand(device: Device, color: Int, brightness: Int) {
        if (device.status!!) {
            // The connection check comes after the status check, so an offline device gets no
            // toast from this method.
            if ((context.applicationContext as IOTApplication).isInternetConnected()) {
                val date = Calendar.getInstance().time
                val offset = TimeZone.getDefault().getOffset(date.time)
                val time = (date.time + offset) / 1000

                val payload = SmartLightPayload()
                payload.cmd = "action"
                payload.RGBColorCodes = device?.rgbwColorCodes!!
                payload.mac = device?.macAddress!!
                payload.lastActionTime = "" + time
                payload.lastActionPlatform = "android"
                payload.mobileId = Installation.id(context)
                payload.appVersion = "1.743"
                payload.email = ParseAppInstance.userProfile?.email ?: ""
                payload.user = ParseAppInstance.userProfile?.firstName ?: ""
                payload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.value.toUpperCase()
                Timber.d("COLOR", device.rgbwColorCodes)
                eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))
            } else {
                (context as BaseActivity).showToast("This role is currently offline, please try again later.")
            }
        }
    }

    /**
     * Sets the firmware update button's visibility for one row. It compares the firmwareVersion of
     * the app-wide copy of the device with the latest version from the AppInstance firmware meta
     * for that device's primary type. Errors are printed, and the button then keeps its earlier
     * visibility.
     */
    private fun checkFirmwareVersion(position: Int, holder: DevicesListRecyclerAdapter.ViewHolder) {
        try {
            val device = devices[position]
            val deviceFromAllDevicesList = AppInstance.getInstance().getDeviceFromAllDevicesList(device)
            // When the device is not in the app-wide list, its version is an empty string. The
            // latest version also stays empty, because the let block below is skipped.
            val deviceFirmwareVersion = deviceFromAllDevicesList?.firmwareVersion ?: ""
            var latestFirmWareVersion = ""

            // Each primary type reads its own firmware meta getter. A type with no branch, or a
            // missing meta, leaves latestFirmWareVersion as an empty string.
            deviceFromAllDevicesList?.let { it ->
                if (deviceFromAllDevicesList!!.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId) {
                    latestFirmWareVersion = AppInstance.getInstance().getPrimaryDeviceSB3FirmwareMeta()?.latestFirmwareVersion ?: ""
                } else if (deviceFromAllDevicesList?.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId) {
                    latestFirmWareVersion = AppInstance.getInstance().getPrimaryDeviceSDFFirmwareMeta()?.latestFirmwareVersion ?: ""
                } else if (deviceFromAllDevicesList?.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId) {
                    latestFirmWareVersion = AppInstance.getInstance().getPrimaryDeviceSOLFirmwareMeta()?.latestFirmwareVersion ?: ""
                } else if (deviceFromAllDevicesList?.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId) {
                    latestFirmWareVersion = AppInstance.getInstance().getPrimaryDeviceSBSFirmwareMeta()?.latestFirmwareVersion ?: ""
                } else if (deviceFromAllDevicesList?.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId) {
                    latestFirmWareVersion = AppInstance.getInstance().getPrimaryDeviceSWSFirmwareMeta()?.latestFirmwareVersion ?: ""
                } else if (deviceFromAllDevicesList?.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId) {
                    latestFirmWareVersion = AppInstance.getInstance().getPrimaryDeviceSTXFirmwareMeta()?.latestFirmwareVersion ?: ""
                } else if (deviceFromAllDevicesList?.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId) {
                    latestFirmWareVersion = AppInstance.getInstance().getPrimaryDeviceMSLFirmwareMeta()?.latestFirmwareVersion ?: ""
                } else if (deviceFromAllDevicesList?.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId) {
                    latestFirmWareVersion = AppInstance.getInstance().getPrimaryDeviceSB1FirmwareMeta()?.latestFirmwareVersion ?: ""
                } else if (deviceFromAllDevicesList?.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId) {
                    latestFirmWareVersion = AppInstance.getInstance().getPrimaryDeviceSB2FirmwareMeta()?.latestFirmwareVersion ?: ""
                }
            }

            Timber.d("role name = " + deviceFromAllDevicesList?.name)
            Timber.d("deviceFirmwareVersion = " + deviceFirmwareVersion)
            Timber.d("latestFirmWareVersion = " + latestFirmWareVersion)

            // The button becomes visible exactly when
            // DeviceFirmwareVersionUtil.isDeviceFirmwareVersionLatest returns true for the pair
            // (device version, latest version); in every other case it is GONE.
            if (DeviceFirmwareVersionUtil.isDeviceFirmwareVersionLatest(deviceFirmwareVersion, latestFirmWareVersion)) {
                //Show update button
                holder.deviceFirmwareUpdateButton.visibility = View.VISIBLE
            } else {
                holder.deviceFirmwareUpdateButton.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
