/*
 * Shows the devices picked for a scene as rows with a name and a status icon, and opens a settings
 * screen for the tapped device. The adapter holds the device list and a condition listener from
 * its creator; each ViewHolder binds one Device and, on click, fetches that device's scene setting
 * from AppInstance. It then picks a settings fragment by primary device type and swaps it into the
 * host activity's container, passing the same listener so results go back to the creator. The
 * context must be a BaseActivity and its application an IOTApplication, or the casts throw.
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

import java.util.ArrayList

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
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

import timber.log.Timber

/**
 * Rows are read from devices by index, so changes to the list must be reported to the adapter
 * before the next layout, or positions and item count fall out of step.
 */
class SelectedSceneDevicesAdapter(var context: Context,
                                  var devices: ArrayList<Device>,
                                  var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener) : RecyclerView.Adapter<SelectedSceneDevicesAdapter.ViewHolder>() {

    /**
     * Fetched once at construction; the cast throws ClassCastException if the application object
     * is not an IOTApplication.
     */
    private val eventBusManager: EventBusManager = (context.applicationContext as IOTApplication).eventBusManager
    private var onBind: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are built.
        val view = inflater.inflate(R.layout.item_device, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(devices[position], position)
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both views are looked up once per holder, so a row layout missing either id fails when
         * the holder is created, not later on bind.
         */
        var deviceIcon: ImageView = itemView.findViewById(R.id.icon)!!
        var deviceName: TextView = itemView.findViewById(R.id.device_name)!!

        fun onBind(device: Device, position: Int) {
            deviceName.text = device.name
            // The icon depends on both the device and its status, and the forced unwrap throws if
            // status is null.
            deviceIcon.setImageResource(Device.getDeviceIcon(device, device.status!!))

            // Each bind replaces the previous listener, so a recycled holder does not keep the
            // handler of the row it showed before.
            itemView.setOnClickListener {
                setupState()
            }
        }

        internal fun setupState() {
            // The position is read when the click happens, not captured at bind, so a row that has
            // moved still opens the right device; a holder already removed reports -1 and the
            // lookup throws.
            val device = devices[adapterPosition]
            // Every branch below except the smart remote reads its starting state from this
            // setting, and each forced unwrap throws if that field is null.
            val deviceSetting = AppInstance.getInstance().getDeviceSettingForDeviceInScene(device)
            // Logs, at error level, the type id used to choose the branch below.
            Timber.e("qq - setupState :: ${device.primaryDeviceTypeId}")
            // Dispatch compares the type id with each enum entry's objectId; a type with no branch
            // leaves the tap with no effect. Every branch passes R.id.container and true the same
            // way, and sends the bound row's text as the name, which matches device.name as set in
            // onBind.
            when (device.primaryDeviceTypeId) {
                PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId -> {//Socket
                    (context as BaseActivity)
                            .fragmentTransactionHelper
                            .replaceFragment(
                                    SocketDeviceSettingDialog.newInstance(
                                            deviceSetting,
                                            deviceName.text.toString(),
                                            deviceSetting.deviceState!!,
                                            setState
                                    ),
                                    R.id.container, true)
                }
                // Same shape as the socket branch: the setting, the shown name, its single
                // deviceState and the listener.
                PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId -> {//Smart Wall socket
                    (context as BaseActivity)
                            .fragmentTransactionHelper
                            .replaceFragment(
                                    SWSDeviceSettingDialog.newInstance(
                                            deviceSetting,
                                            deviceName.text.toString(),
                                            deviceSetting.deviceState!!,
                                            setState
                                    ),
                                    R.id.container, true)
                }

                // This type maps to the three-switch dialog, which gets switch1State, switch2State
                // and switch3State instead of deviceState; any one of them being null throws
                // before the dialog is built.
                PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId -> {//Switch board 3
                    (context as BaseActivity)
                            .fragmentTransactionHelper
                            .replaceFragment(
                                    SB3DeviceSettingsDialog.newInstance(
                                            deviceSetting,
                                            deviceName.text.toString(),
                                            deviceSetting.switch1State!!,
                                            deviceSetting.switch2State!!,
                                            deviceSetting.switch3State!!,
                                            setState
                                    ),
                                    R.id.container, true)

                }

                // Blinds take the single deviceState like the socket types.
                PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId -> {//Blinds
                    (context as BaseActivity)
                            .fragmentTransactionHelper
                            .replaceFragment(
                                    BlindsDeviceSettingDialog.newInstance(
                                            deviceSetting,
                                            deviceName.text.toString(),
                                            deviceSetting.deviceState!!,
                                            setState
                                    ),
                                    R.id.container, true)
                }

                // The dimmer also gets only deviceState; any level value it needs has to come from
                // the setting object passed with it.
                PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId -> {//Dimmer
                    (context as BaseActivity)
                            .fragmentTransactionHelper
                            .replaceFragment(
                                    DimmerDeviceSettingDialog.newInstance(
                                            deviceSetting,
                                            deviceName.text.toString(),
                                            deviceSetting.deviceState!!,
                                            setState
                                    ),
                                    R.id.container, true)
                }

                // The smart remote is the only branch given the Device itself rather than its
                // scene setting, and it reads no stored state, so a null state field cannot throw
                // here; it also passes fixed true and false flags.
                PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId -> {//Smart Remote Setting
                    (context as BaseActivity)
                            .fragmentTransactionHelper
                            .replaceFragment(
                                    SRDeviceSettingsDialog.newInstance(
                                            device,
                                            deviceName.text.toString(),
                                            true,
                                            setState,
                                            false
                                    ),
                                    R.id.container, true)
                }

                // Smart lights take the single deviceState like the socket types.
                PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId -> {//Smart Lights
                    (context as BaseActivity)
                            .fragmentTransactionHelper
                            .replaceFragment(
                                    SmartLightsDeviceSettingDialog.newInstance(
                                            deviceSetting,
                                            deviceName.text.toString(),
                                            deviceSetting.deviceState!!,
                                            setState
                                    ),
                                    R.id.container, true)
                }

                // The one-switch board uses deviceState, not switch1State, unlike the two- and
                // three-switch branches.
                PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId -> {//Switch Board - 1
                    (context as BaseActivity)
                            .fragmentTransactionHelper
                            .replaceFragment(
                                    SB1DeviceSettingsDialog.newInstance(
                                            deviceSetting,
                                            deviceName.text.toString(),
                                            deviceSetting.deviceState!!,
                                            setState
                                    ),
                                    R.id.container, true)
                }

                // The two-switch board gets switch1State and switch2State, so for example a
                // setting with both set opens with both switches shown, while a null switch2State
                // throws here.
                PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId -> {//Switch Board - 2
                    (context as BaseActivity)
                            .fragmentTransactionHelper
                            .replaceFragment(
                                    SB2DeviceSettingsDialog.newInstance(
                                            deviceSetting,
                                            deviceName.text.toString(),
                                            deviceSetting.switch1State!!,
                                            deviceSetting.switch2State!!,
                                            setState
                                    ),
                                    R.id.container, true)
                }

            }
        }
    }
}
