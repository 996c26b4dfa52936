/*
 * Shows a list of devices that can be picked for an automation, one row per entry in the shared
 * devices list. Each row has the device name, an on/off switch, an icon chosen by device type and
 * status, a checkbox for membership, and a button that opens a settings screen for that device
 * type. Ticking a box or calling selectAll updates membership in AppInstance and posts a
 * SELECT_DEVICE_FOR_SCENE event through EventBusManager. Every subscribed view holder receives
 * that event, and the row whose device has the same macAddress takes the posted Device and
 * refreshes itself. The adapter-wide onBind flag, set during onBindViewHolder, tells listeners and
 * event handlers to skip notifyItemChanged while a bind is running.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.DeviceTypeEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.devices.device_setting_popups.BlindsDeviceSettingDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.DimmerDeviceSettingDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.SB1DeviceSettingsDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.SB2DeviceSettingsDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.SB3DeviceSettingsDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.SWSDeviceSettingDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.SmartLightsDeviceSettingDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.SocketDeviceSettingDialog
import life.mux.app.ui.fragment.devices.smat_remote.SRDeviceSettingsDialog
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * The adapter keeps a reference to the caller's ArrayList and replaces entries in it in place, so
 * the caller sees each change to state and isAddedToScene. The context must be a BaseActivity,
 * because clicks on the set-state button cast it to BaseActivity to open a settings fragment.
 */
class AutomationDevicesSceneAdapter(
        var context: Context,
        var devices: ArrayList<Device>,
        var itemLayoutId: Int,
        private var manager: FragmentManager
) :
        RecyclerView.Adapter<AutomationDevicesSceneAdapter.ViewHolder>() {
    // True while listeners are attached in onBindViewHolder, so that no item refresh is triggered then
    var onBind: Boolean = false
    private val eventBusManager: EventBusManager

    init {
        // The application object must be an IOTApplication, or the cast throws while the adapter
        // is being built. The view holders use this same manager to subscribe to events, and the
        // listeners use it to post them.
        this.eventBusManager = (context.applicationContext as IOTApplication).eventBusManager
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every row uses item_automation_device, whatever viewType or itemLayoutId is.
        val row = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_automation_device, parent, false)
        return ViewHolder(row)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // The try covers only the binding itself. Code inside the listeners runs later, outside
        // this block. If a bind throws (for example a null state, status or type id hitting !!),
        // the error is logged and the row keeps whatever values earlier steps had already set.
        try {
            val device = devices[i]
            // The setting is read once per bind and captured by the checkbox listener below, which
            // uses it when the box is ticked later.
            val deviceSetting = AppInstance.instance.getDeviceSettingForDeviceInAutomation(device)

            viewHolder.deviceName.text = device.name
            // A recycled holder still carries the listener from its last bind. Clearing it before
            // isChecked is set stops that old listener from writing this value into the device at
            // the holder's position.
            viewHolder.state.setOnCheckedChangeListener(null)
            viewHolder.state.isChecked = device.state!!

            // Status sets both the text color and the icon variant: true gives dark grey and the
            // enabled icon, false gives light grey and the disabled icon.
            if (devices[i].status!!) {
                viewHolder.deviceName.setTextColor(
                        context.resources.getColor(
                                R.color.colorDarkGrey
                        )
                )
            } else {
                viewHolder.deviceName.setTextColor(
                        context.resources.getColor(
                                R.color.colorLightGrey
                        )
                )
            }

            viewHolder.deviceIcon.setImageResource(
                    getDeviceIcon(
                            devices[i],
                            devices[i].status!!
                    )
            )

            viewHolder.check.setOnCheckedChangeListener(null)
            // The checkbox shows membership as AppInstance reports it, not the device's
            // isAddedToScene field, so a rebind always matches the automation's current contents.
            viewHolder.check.isChecked = AppInstance.instance
                    .isDeviceAlreadyAddedInAutomation(device)
            if (viewHolder.check.isChecked) {
                viewHolder.setState.visibility = View.VISIBLE
            } else {
                viewHolder.setState.visibility = View.GONE
            }
            // onBind is a single flag for the whole adapter. It is true only until the end of this
            // method, and the listeners and onMessageEvent skip notifyItemChanged while it is set.
            onBind = true
            // The switch listener looks up the device by the holder's current adapterPosition
            // instead of the bound index, because the row may have moved since it was bound. It
            // then writes the new state back into the list and rebinds the row.
            viewHolder.state.setOnCheckedChangeListener { buttonView, isChecked ->
                val dev = devices[viewHolder.adapterPosition]
                dev.state = isChecked
                devices[viewHolder.adapterPosition] = dev
                if (!onBind) {
                    notifyItemChanged(viewHolder.adapterPosition)
                }
            }


            // Ticking the box marks the device, adds it to the automation (or removes it), shows
            // or hides the set-state button, and posts the device. A matching holder then receives
            // the event and rebinds the row.
            viewHolder.check.setOnCheckedChangeListener { buttonView, isChecked ->
                val dev = devices[viewHolder.adapterPosition]
                dev.isAddedToScene = isChecked
                devices[viewHolder.adapterPosition] = dev
                if (isChecked) {
                    // The setting added here is the one captured at bind time, not one read when
                    // the box is clicked.
                    AppInstance.instance.addDeviceToAutomation(dev, deviceSetting)
                    viewHolder.setState.visibility = View.VISIBLE
                } else {
                    AppInstance.instance.removeDeviceFromAutomation(device)
                    viewHolder.setState.visibility = View.GONE
                }
                // 4450: event code for a device being added to or removed from the selection
                eventBusManager.post(
                        EventBusManager.MessageEvent(
                                EventBusConstants.SELECT_DEVICE_FOR_SCENE,
                                dev
                        )
                )
            }

            // With a null primaryDeviceTypeId, the safe call yields null and the !! throws. The
            // catch below handles it, and the label and click listener are then never set for that
            // bind. Smart remotes get "Select", every other type gets "Set State".
            if (device.primaryDeviceTypeId?.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId
                    )!!
            ) {
                viewHolder.setState.text = "Select"
            } else {
                viewHolder.setState.text = "Set State"
            }

            // The setting is read again at click time, so changes made after the bind are used.
            // The screen for the device's type replaces the contents of R.id.container. Types not
            // matched by any branch do nothing on click. The Smart Light, Switch Board 1 and
            // Switch Board 2 branches do not read deviceState. The Smart Remote branch passes the
            // device itself rather than the setting.
            viewHolder.setState.setOnClickListener { v ->
                val dev = devices[viewHolder.adapterPosition]

                val deviceSetting =
                    AppInstance.instance.getDeviceSettingForDeviceInAutomation(dev)
                if (dev.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId) {
                    (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                            SocketDeviceSettingDialog
                                    .newInstance(
                                            deviceSetting,
                                            viewHolder.deviceName.text.toString(),
                                            deviceSetting.deviceState!!
                                    ), R.id.container, true
                    )
                } else if (dev.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId) {
                    (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                            SWSDeviceSettingDialog
                                    .newInstance(
                                            deviceSetting,
                                            viewHolder.deviceName.text.toString(),
                                            deviceSetting.deviceState!!
                                    ), R.id.container, true
                    )
                } else if (dev.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId) {
                    (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                            SB3DeviceSettingsDialog.newInstance(
                                    deviceSetting,
                                    deviceSetting.deviceState!!
                            ), R.id.container, true
                    )
                } else if (dev.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId) {
                    (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                            BlindsDeviceSettingDialog.newInstance(
                                    deviceSetting,
                                    deviceSetting.deviceState!!
                            ), R.id.container, true
                    )
                } else if (dev.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId) {
                    (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                            DimmerDeviceSettingDialog.newInstance(
                                    deviceSetting,
                                    deviceSetting.deviceState!!
                            ), R.id.container, true
                    )
                } else if (dev.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId) {
                    (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                            SRDeviceSettingsDialog.newInstance(
                                    dev,
                                    deviceSetting.deviceState!!
                            ), R.id.container, true
                    )
                } else if (dev.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId) {
                    (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                            SmartLightsDeviceSettingDialog.newInstance(deviceSetting, false),
                            R.id.container, true
                    )
                } else if (dev.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId) {
                    (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                                    SB1DeviceSettingsDialog.newInstance(deviceSetting, false),
                                    R.id.container, true
                    )
                } else if (dev.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId) {
                    (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                                    SB2DeviceSettingsDialog.newInstance(deviceSetting, false),
                                    R.id.container, true
                    )
                }

            }
            // Reached only when no step above threw, so a failed bind leaves onBind true until a
            // later bind gets this far.
            onBind = false
        } catch (e: Exception) {
            Timber.e("Error occurred on onBindViewHolder(), Error = " + e.toString())
        }

    }

    override fun getItemCount(): Int {
        // Both branches return devices.size, so itemLayoutId does not change the count.
        return if (itemLayoutId == 1) devices.size else devices.size
    }

    /**
     * The holder is an inner class so that it can read and replace entries in devices, check
     * onBind and call notifyItemChanged on the adapter.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var deviceName: TextView
        var roomName: TextView
        var state: Switch
        var setState: Button
        var deviceIcon: ImageView
        var check: CheckBox

        init {
            // The layout must provide each id with the matching view type, or the cast throws when
            // the holder is created.
            deviceName = view.findViewById<View>(R.id.device_name) as TextView
            roomName = view.findViewById<View>(R.id.room_name) as TextView
            state = view.findViewById<View>(R.id.toggle) as Switch
            setState = view.findViewById<View>(R.id.set_state) as Button
            deviceIcon = view.findViewById<View>(R.id.icon) as ImageView
            check = view.findViewById<View>(R.id.checkbox) as CheckBox
            // Each holder subscribes while its view is attached to a window and unsubscribes when
            // the view is detached; while subscribed it receives every 4450 event for any device.
            // Only the row whose macAddress matches reacts.
            eventBusManager.registerWhileAttached(itemView, this)
        }

        /**
         * This runs on the main thread, so it may touch the views. Events with another request
         * code, and holders that have no position (-1), are ignored.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(messageEvent: EventBusManager.MessageEvent) {
            try {
                if (messageEvent.requestCode == EventBusConstants.SELECT_DEVICE_FOR_SCENE && adapterPosition != -1) {
                    // If messageObject is not a Device, the cast throws and the catch below prints
                    // the trace.
                    val dev = messageEvent.messageObject as Device
                    // Rows are matched by macAddress, so two list entries with the same address
                    // both take the posted device. Setting check.isChecked to a different value
                    // runs this row's checkbox listener, which repeats the add or remove and posts
                    // again. On that second delivery the value is already equal, so the listener
                    // does not run again and the chain stops.
                    if (devices[adapterPosition].macAddress == dev.macAddress) {
                        devices[adapterPosition] = dev
                        check.isChecked = dev.isAddedToScene
                        if (!onBind)
                            notifyItemChanged(adapterPosition)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts from the disabled fan icon, so any type id not matched below gets that icon even when
     * status is true. For example, status true with the Dimmer id gives Dimmer.enabledIconRes, and
     * status false with the same id gives Dimmer.disabledIconRes. A null primaryDeviceTypeId
     * throws at the first !!, which onBindViewHolder's catch handles.
     */
    private fun getDeviceIcon(device: Device, deviceStatus: Boolean): Int {
        var iconRes = DeviceTypeEnum.Device_Type_Fan.disabledIconRes
        if (deviceStatus) {

            if (device.primaryDeviceTypeId!!.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId)) {
                iconRes =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.enabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId
                    )
            ) {
                iconRes = PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.enabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId
                    )
            ) {
                iconRes =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.enabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId
                    )
            ) {
                iconRes = PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.enabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId
                    )
            ) {
                iconRes = PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.enabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId
                    )
            ) {
                iconRes = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.enabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId
                    )
            ) {
                iconRes = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.enabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId
                    )
            ) {
                iconRes =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.enabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId
                    )
            ) {
                iconRes =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.enabledIconRes
            }
        } else {

            // The disabled branch checks the same nine types as the enabled branch, only in a
            // different order, and returns each type's disabledIconRes.
            if (device.primaryDeviceTypeId!!.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId)) {
                iconRes =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.disabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId
                    )
            ) {
                iconRes =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.disabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId
                    )
            ) {
                iconRes = PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.disabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId
                    )
            ) {
                iconRes = PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.disabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId
                    )
            ) {
                iconRes = PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.disabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId
                    )
            ) {
                iconRes = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.disabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId
                    )
            ) {
                iconRes =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.disabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId
                    )
            ) {
                iconRes =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.disabledIconRes
            } else if (device.primaryDeviceTypeId!!.equals(
                            PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId
                    )
            ) {
                iconRes =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.disabledIconRes
            }

        }
        return iconRes
    }


    /**
     * This marks every device as selected or unselected and adds it to or removes it from the
     * automation through AppInstance.
     */
    fun selectAll(isSelected: Boolean) {
        // size holds the last index. For three devices it is 2, so i runs over 0, 1 and 2. An
        // empty list gives -1, which skips the loop, but notifyDataSetChanged still runs.
        val size = devices.size - 1
        if (size >= 0) {
            for (i in 0..size) {
                val dev = devices[i]
                dev.isAddedToScene = isSelected
                devices[i] = dev
                if (isSelected) {
                    // Each device's current setting is fetched just before it is added, as the
                    // checkbox listener does at bind time.
                    val deviceSetting = AppInstance.instance.getDeviceSettingForDeviceInAutomation(dev)
                    AppInstance.instance.addDeviceToAutomation(dev, deviceSetting)

                } else {
                    AppInstance.instance.removeDeviceFromAutomation(dev)
                }

                // One event is posted per device. Any subscribed holder with a matching macAddress
                // updates its checkbox, which may run that row's checkbox listener as well.
                eventBusManager.post(
                        EventBusManager.MessageEvent(
                                EventBusConstants.SELECT_DEVICE_FOR_SCENE,
                                dev
                        )
                )
            }
        }
        // Rebinds every row, and each bind reads membership again from AppInstance.
        notifyDataSetChanged()
    }
}
