/*
 * Lists the devices of an automation as rows, each showing the device's name, an on/off switch and
 * an icon picked by primary device type and status. Tapping a row's name or its set-state icon
 * opens a settings screen for that device type. onBindViewHolder fills each row from the
 * AssociatedAutomationDevices entry at its position and attaches click listeners that call
 * setupState. setupState looks up the device's automation setting through AppInstance and replaces
 * the fragment in R.id.container with the matching dialog, handing it the constructor's
 * setConditionListener. The context must be a BaseActivity whose application context is an
 * IOTApplication.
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
import life.mux.app.repository.network.parse.model.AssociatedAutomationDevices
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

import timber.log.Timber

//Adapter class for RecyclerView that lists the devices of an automation
class AddAutomationDevicesListRecyclerAdapter
//Constructor to initialize the create variables
(var context: Context, var devices: ArrayList<AssociatedAutomationDevices>, var manager: FragmentManager, var setState: setConditionListener?) : RecyclerView.Adapter<AddAutomationDevicesListRecyclerAdapter.ViewHolder>() {

    // Set back to false at the end of every bind that completes without an exception.
    private var onBind: Boolean = false
    // Taken from the IOTApplication in init, so construction throws a ClassCastException if the
    // application context is of another type; each ViewHolder registers itself on it.
    private val eventBusManager: EventBusManager

    //Listener passed on to the device setting dialogs
    interface setConditionListener {
        /**
         * The listener is passed unchanged into every settings dialog, and most branches accept
         * null. The dimmer and smart remote branches of setupState force it with !!, so tapping
         * those device types throws if the adapter was built with a null listener.
         */
        fun setState()
    }

    init {
        eventBusManager = (context.applicationContext as IOTApplication).eventBusManager
    }

    // Inflated with attachToRoot false, because RecyclerView adds the row to its parent itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_automation_device, parent, false)
        return ViewHolder(v)
    }

    // Any exception while binding is logged instead of crashing, and the row keeps whatever its
    // recycled views already showed. This includes a null device, status or primaryDeviceTypeId
    // hitting !!.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The checkbox is hidden on every bind, so no row in this list ever shows it.
            holder.check.visibility = View.GONE
            val device = devices[position].device!!
            val deviceSetting = AppInstance.getInstance().getDeviceSettingForDeviceInAutomation(device)

            holder.deviceName.text = device.name
            // The status drives three things: the switch, the name colour and the icon variant.
            // For example, status false gives a light grey name and the type's disabledIconRes
            // icon.
            holder.state.isChecked = device.status!!
            if (device.status!!)
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
            else
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
            holder.deviceIcon.setImageResource(getDeviceIcon(device, device.status!!))
            if (device.primaryDeviceTypeId!!.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId)) {
            }

            // The listeners are set again on each bind, so a recycled holder never keeps the
            // previous item's handler. The name and the set-state icon both lead to the same
            // setupState call.
            holder.setState.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    setupState(holder)
                }
            })

            holder.deviceName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    setupState(holder)
                }
            })

            onBind = false

        } catch (e: Exception) {
            Timber.e("Error occurred on onBindViewHolder(), Error = " + e.toString())
        }

    }

    // The device is read again from the holder's current adapterPosition at click time rather than
    // from the bound position, so the click follows the row if it has moved since binding. The
    // dialog is chosen by comparing primaryDeviceTypeId with each PrimaryDeviceTypeEnum objectId
    // in turn. A type with no branch does nothing.
    private fun setupState(holder: ViewHolder) {
        val device = devices[holder.adapterPosition].device!!
        // The setting supplies the starting state each dialog shows. Single-channel types use
        // deviceState, Switch_Board uses switch1State to switch3State, and Switch_Board_2 uses
        // switch1State and switch2State. Each value is forced with !!, so a missing state throws
        // on tap. The smart remote branch receives the Device itself instead of this setting.
        val deviceSetting = AppInstance.getInstance().getDeviceSettingForDeviceInAutomation(device)
        val typeId = device.primaryDeviceTypeId
        // Every branch casts the context to BaseActivity and replaces the fragment in
        // R.id.container with the chosen dialog, passing true as the helper's third argument. The
        // row's current name text is passed in as the dialog's title.
        if (typeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId) {

            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SocketDeviceSettingDialog.newInstance(deviceSetting, holder.deviceName.text.toString(), deviceSetting.deviceState!!, setState), R.id.container, true)
        } else if (typeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId) {

            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SWSDeviceSettingDialog.newInstance(deviceSetting, holder.deviceName.text.toString(), deviceSetting.deviceState!!, setState), R.id.container, true)
        } else if (typeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId) {

            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SB3DeviceSettingsDialog.newInstance(deviceSetting, holder.deviceName.text.toString(), deviceSetting.switch1State!!, deviceSetting.switch2State!!, deviceSetting.switch3State!!, setState), R.id.container, true)
        } else if (typeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId) {

            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(BlindsDeviceSettingDialog.newInstance(deviceSetting, holder.deviceName.text.toString(), deviceSetting.deviceState!!, setState), R.id.container, true)
        } else if (typeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId) {

            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(DimmerDeviceSettingDialog.newInstance(deviceSetting, holder.deviceName.text.toString(), deviceSetting.deviceState!!, setState!!), R.id.container, true)
        } else if (typeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId) {

            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SRDeviceSettingsDialog.newInstance(device, holder.deviceName.text.toString(), false, setState!!, false), R.id.container, true)


        } else if (typeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId) {

            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SmartLightsDeviceSettingDialog.newInstance(deviceSetting, holder.deviceName.text.toString(), deviceSetting.deviceState!!, setState), R.id.container, true)
        } else if (typeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId) {

            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SB1DeviceSettingsDialog.newInstance(deviceSetting, holder.deviceName.text.toString(), deviceSetting.deviceState!!, setState), R.id.container, true)
        } else if (typeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId) {

            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SB2DeviceSettingsDialog.newInstance(deviceSetting, holder.deviceName.text.toString(), deviceSetting.switch1State!!, deviceSetting.switch2State!!, setState), R.id.container, true)
        }
    }

    // There is one row per entry of devices, counted directly from the list.
    override fun getItemCount(): Int {
        return devices.size
    }

    // The fan's disabled icon is the fallback for any primary type not listed in either when.
    // Otherwise the result is the enabled or disabled icon of the matching PrimaryDeviceTypeEnum.
    // For example, a Blinds device with status true gets
    // Primary_Device_Type_Blinds.enabledIconRes, and with false it gets its disabledIconRes.
    private fun getDeviceIcon(device: Device, deviceStatus: Boolean): Int {
        var id = DeviceTypeEnum.Device_Type_Fan.disabledIconRes
        // This throws if primaryDeviceTypeId is null; the only caller shown, onBindViewHolder,
        // catches and logs it.
        val primaryDeviceTypeId = device.primaryDeviceTypeId!!
        if (deviceStatus) {
            when (primaryDeviceTypeId) {
                PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.enabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.enabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.enabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.enabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.enabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.enabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.enabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.enabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.enabledIconRes
            }
        } else {
            // The branches match the enabled case type for type, so switching status only changes
            // between the enabled and disabled icon of the same type.
            when (primaryDeviceTypeId) {
                PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.disabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.disabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.disabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.disabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.disabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.disabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.disabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.disabledIconRes
                PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId -> id = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.disabledIconRes
            }
        }
        return id
    }

    // The class is declared inner so its init can reach the adapter's eventBusManager.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var deviceIcon: ImageView
        var deviceName: TextView
        var roomName: TextView
        var state: Switch
        var setState: ImageView
        var check: CheckBox

        /**
         * Each lookup is forced non-null, so item_automation_device must contain all six ids or
         * creating a holder throws.
         */
        init {
            deviceIcon = itemView.findViewById(R.id.icon)!!
            deviceName = itemView.findViewById(R.id.device_name)!!
            roomName = itemView.findViewById(R.id.room_name)!!
            state = itemView.findViewById(R.id.toggle)!!
            setState = itemView.findViewById(R.id.set_state)!!
            check = itemView.findViewById(R.id.checkbox)!!
            // Every newly created holder registers itself on the application's event bus, once per
            // holder rather than once per bind.
            eventBusManager.register(this)
        }
    }

}
