/*
 * Shows a list of devices so the user can pick which ones go into an automation and what state
 * each should have. Each row shows the device name, an icon chosen by online status, an on/off
 * switch, a checkbox for including the device, and a button that opens a setting screen matching
 * the device's primary type. Ticking a row, or calling selectAll, updates the automation held by
 * AppInstance and posts a SELECT_DEVICE_FOR_SCENE event carrying the device. Every attached view
 * holder receives that event and updates the row whose MAC address matches. The shared onBind flag
 * keeps the listeners and the subscriber from requesting a rebind while a row is being bound.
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

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager

import java.util.ArrayList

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
 * The devices list is edited in place by the row listeners, the event subscriber and selectAll.
 * The context must be a BaseActivity, because setupState casts it to one to open setting screens.
 */
class AutomationDevicesListRecyclerAdapter(var context: Context, var devices: ArrayList<Device>, var manager: FragmentManager) : RecyclerView.Adapter<AutomationDevicesListRecyclerAdapter.ViewHolder>() {
    /**
     * Passed unchanged to every setting screen that setupState opens; it stays null unless a
     * caller assigns it.
     */
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null
    /**
     * Taken from the application once, then used both to post selection events and to register
     * each view holder as a subscriber.
     */
    private val eventBusManager: EventBusManager
    /**
     * True only from just before the row listeners are attached until the end of a successful
     * bind. While it is true, the switch listener and the subscriber skip notifyItemChanged, so a
     * bind does not ask for another bind of the same row.
     */
    private var onBind = false

    init {
        // The cast requires the application class to be IOTApplication, otherwise constructing the
        // adapter throws ClassCastException.
        eventBusManager = (context.applicationContext as IOTApplication).eventBusManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_automation_device, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception, such as a null device state, status or primary type, stops the bind where
        // it happens and is only logged. Views set after that point keep their values from the
        // previous bind, and listeners cleared before that point stay unset.
        try {
            val device = devices[position]
            // Read once per bind and captured by the checkbox listener below, so adding the device
            // uses the setting as it was at bind time.
            val deviceSetting = AppInstance.instance.getDeviceSettingForDeviceInAutomation(device)
            holder.deviceName.text = device.name
            // The previous listener is removed before the switch is set from data, so setting
            // isChecked on a recycled row does not run a listener left over from the previous
            // bind.
            holder.state.setOnCheckedChangeListener(null)
            // A null state throws here, so the name text is the only view this bind updates.
            holder.state.isChecked = device.state!!
            // Status picks both the text colour and, through getDeviceIcon, the enabled or
            // disabled icon.
            if (devices[position].status!!) {
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
            } else {
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
            }
            holder.deviceIcon.setImageResource(getDeviceIcon(devices[position], devices[position].status!!))
            holder.check.setOnCheckedChangeListener(null)
            // The checkbox comes from AppInstance's automation membership, not from the device's
            // isAddedToScene field.
            holder.check.isChecked = AppInstance.instance.isDeviceAlreadyAddedInAutomation(device)
            // The set-state button is shown only for devices that are already in the automation.
            if (holder.check.isChecked) {
                holder.setState.visibility = View.VISIBLE
            } else {
                holder.setState.visibility = View.GONE
            }
            onBind = true
            // The listener looks up the device by the holder's current adapter position rather
            // than the bound position, so it still finds the right entry after items move. When it
            // runs outside a bind, it also rebinds the row.
            holder.state.setOnCheckedChangeListener { buttonView, isChecked ->
                val device1 = devices[holder.adapterPosition]
                device1.state = isChecked
                devices[holder.adapterPosition] = device1
                if (!onBind)
                    notifyItemChanged(holder.adapterPosition)
            }
            // Ticking adds the device at the current position, using the setting captured at bind.
            // Unticking removes the device captured at bind. Either way the set-state button is
            // shown or hidden to match, and then the event is posted.
            holder.check.setOnCheckedChangeListener { buttonView, isChecked ->
                val device1 = devices[holder.adapterPosition]
                device1.isAddedToScene = isChecked
                devices[holder.adapterPosition] = device1
                if (isChecked) {
                    AppInstance.instance.addDeviceToAutomation(device1, deviceSetting)
                    holder.setState.visibility = View.VISIBLE
                } else {
                    AppInstance.instance.removeDeviceFromAutomation(device)
                    holder.setState.visibility = View.GONE
                }
                // 4450: request code shared with the view holders' event subscriber
                eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.SELECT_DEVICE_FOR_SCENE, device1))
            }

            // Throws when the device has no primary type, which aborts the rest of the bind
            device.primaryDeviceTypeId?.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId)!!

            // The setting screen is chosen when the button is clicked, not when the row is bound.
            holder.setState.setOnClickListener {
                setupState(holder)
            }
            // Reached only when no earlier step threw.
            onBind = false
        } catch (ex: Exception) {
            Timber.e("Error occurred on onBindViewHolder(), Error = $ex")
        }
    }

    /**
     * Opens the setting screen for the clicked row. The screen is chosen by comparing the device's
     * primary type id with each PrimaryDeviceTypeEnum objectId, and the first match wins. A type
     * with no branch does nothing. The setting is fetched again at click time, so it reflects any
     * change made since the row was bound.
     */
    private fun setupState(holder: ViewHolder) {
        val device = devices[holder.adapterPosition]
        val deviceSetting = AppInstance.instance.getDeviceSettingForDeviceInAutomation(device)
        when {
            // The switch-state and deviceState values are unwrapped with !!. A null value throws
            // here, because this click handler has no try block.
            device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId -> {
                (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        SocketDeviceSettingDialog.newInstance(
                                deviceSetting, holder.deviceName.text.toString(), deviceSetting.deviceState!!, setState),
                        R.id.container, true)
            }
            device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId -> {
                (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        SWSDeviceSettingDialog.newInstance(
                                deviceSetting, holder.deviceName.text.toString(), deviceSetting.deviceState!!, setState),
                        R.id.container, true)
            }
            // This switch board type opens the three-switch screen and passes all three switch
            // states. The Switch_Board_1 and Switch_Board_2 branches below pass one state and two
            // states.
            device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId -> {
                (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        SB3DeviceSettingsDialog.newInstance(
                                deviceSetting, holder.deviceName.text.toString(), deviceSetting.switch1State!!, deviceSetting.switch2State!!, deviceSetting.switch3State!!, setState),
                        R.id.container, true)
            }
            device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId -> {
                (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        BlindsDeviceSettingDialog.newInstance(deviceSetting, holder.deviceName.text.toString(), deviceSetting.deviceState!!, setState),
                        R.id.container, true)
            }
            device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId -> {
                (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        DimmerDeviceSettingDialog.newInstance(deviceSetting, holder.deviceName.text.toString(), deviceSetting.deviceState!!, setState),
                        R.id.container, true)
            }
            // The smart remote screen gets the Device itself rather than its automation setting,
            // so no setting state is unwrapped here.
            device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId -> {
                (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SRDeviceSettingsDialog.newInstance(device, holder.deviceName.text.toString(), false, setState, false), R.id.container, true)
            }
            device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId -> {
                (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        SmartLightsDeviceSettingDialog.newInstance(deviceSetting, holder.deviceName.text.toString(), deviceSetting.deviceState!!, setState),
                        R.id.container, true)
            }
            device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId -> {
                (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        SB1DeviceSettingsDialog.newInstance(
                                deviceSetting, holder.deviceName.text.toString(), deviceSetting.deviceState!!, setState),
                        R.id.container, true)
            }
            device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId -> {
                (context as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        SB2DeviceSettingsDialog.newInstance(
                                deviceSetting, holder.deviceName.text.toString(), deviceSetting.switch1State!!, deviceSetting.switch2State!!, setState),
                        R.id.container, true)
            }
        }
    }

    /**
     * Declared inner so it can read and write the adapter's devices, onBind and eventBusManager,
     * and call notifyItemChanged.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var deviceName: TextView
        var roomName: TextView
        var deviceIcon: ImageView
        var state: Switch
        var setState: ImageView
        var check: CheckBox

        init {
            // The !! calls mean the item layout must contain all six ids, or creating a holder
            // throws.
            deviceName = itemView.findViewById(R.id.device_name)!!
            deviceIcon = itemView.findViewById(R.id.icon)!!
            state = itemView.findViewById(R.id.toggle)!!
            setState = itemView.findViewById(R.id.set_state)!!
            roomName = itemView.findViewById(R.id.room_name)!!
            check = itemView.findViewById(R.id.checkbox)!!
            // Every holder registers itself while its view is attached to a window and unregisters
            // when the view is detached, so a single 4450 post reaches all rows on screen and closed
            // screens stop receiving events.
            eventBusManager.registerWhileAttached(itemView, this)
        }

        /**
         * MAIN delivery lets the handler touch views and the adapter directly.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(event: EventBusManager.MessageEvent) {
            try {
                if (event.requestCode == EventBusConstants.SELECT_DEVICE_FOR_SCENE) {
                    // Holders that are not bound to a position, such as one being removed, ignore
                    // the event.
                    if (this.adapterPosition != RecyclerView.NO_POSITION) {
                        val device = event.messageObject as Device
                        // Rows are matched by MAC address, not by position or object identity. An
                        // event from selectAll or from another row therefore updates only the row
                        // showing that device.
                        if (devices[this.adapterPosition].macAddress.equals(device.macAddress)) {
                            // The list entry is replaced by the posted object, so later reads of
                            // this row see that object's fields.
                            devices[this.adapterPosition] = device
                            // If the value changes, this runs the checkbox listener from the bind,
                            // which updates the automation and posts the event again. On the
                            // repeat event the checkbox already matches, so the listener does not
                            // fire a second time.
                            check.isChecked = device.isAddedToScene
                            // Skipped while a bind is in progress, so binding a row does not
                            // trigger a nested rebind.
                            if (!onBind)
                                notifyItemChanged(this.adapterPosition)
                        }
                    }
                }
            } catch (e: Exception) {
                // The exception is only printed, and the row keeps whatever state it had reached.
                e.printStackTrace()
            }
        }
    }

    /**
     * One row per entry in devices.
     */
    override fun getItemCount(): Int {
        return devices.size
    }

    /**
     * Returns a drawable resource id: the enabledIconRes of the matching primary type when
     * available is true, otherwise its disabledIconRes. For example, a Dimmer whose status is
     * false gets Primary_Device_Type_Dimmer.disabledIconRes. A null primary type id throws at the
     * first !!, and the bind's try block catches it.
     */
    private fun getDeviceIcon(mDeviceObject: Device, available: Boolean): Int {
        // Used when the primary type id matches none of the branches, whatever the value of
        // available.
        var deviceIconRef = DeviceTypeEnum.Device_Type_Fan.disabledIconRes
        if (!available) {
            // Set Disabled Icons for All Devices
            when {
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId -> { // Switchboard
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.disabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId -> { // SWS
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.disabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId -> { // Socket
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.disabledIconRes
                }

                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId -> { // Dimmer
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.disabledIconRes
                }

                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId -> { // Blinds
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.disabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId -> { // Smart Light
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.disabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId -> { // SR
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.disabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId -> { // SB1
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.disabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId -> { // SB2
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.disabledIconRes
                }
            }
        } else {
            // Set Enabled Icons for All Devices
            when {
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId -> { // Switchboard
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.enabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId -> { // Socket
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.enabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId -> { // SWS
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.enabledIconRes
                }

                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId -> { // Dimmer
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.enabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId -> { // Blinds
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.enabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId -> { // Smart Light
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.enabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId -> { // SR
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.enabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId -> { // SB1
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.enabledIconRes
                }
                mDeviceObject.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId -> { // SB2
                    deviceIconRef = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.enabledIconRes
                }
            }
        }
        // The id goes straight to setImageResource in onBindViewHolder.
        return deviceIconRef
    }

    /**
     * Marks every device as selected or not, adds it to or removes it from the automation, and posts a
     * 4450 message for each device so that visible rows update. A single full refresh follows at
     * the end.
     */
    fun selectAll(isSelected: Boolean) {
        // The setting is looked up separately for each device at call time. With isSelected false,
        // every device is passed to removeDeviceFromAutomation, including devices not in the
        // automation. Each post can make visible rows call notifyItemChanged during the loop,
        // before the final full refresh.
        devices.forEachIndexed { index, device ->
            device.isAddedToScene = isSelected
            // This stores the same object back at its index. ArrayList.set does not change the
            // list's structure, and neither do the subscriber's writes, so the iteration does not
            // throw ConcurrentModificationException.
            devices[index] = device
            if (isSelected) {
                // Uses the automation setting and automation add/remove calls, like the row
                // checkbox.
                val deviceSetting = AppInstance.instance.getDeviceSettingForDeviceInAutomation(device)

                AppInstance.instance.addDeviceToAutomation(device, deviceSetting)
            } else {
                AppInstance.instance.removeDeviceFromAutomation(device)
            }
            eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.SELECT_DEVICE_FOR_SCENE, device))
        }
        // Rebinds every row, so rows that were off screen during the posts also show the new
        // checkbox state.
        notifyDataSetChanged()
    }
}
