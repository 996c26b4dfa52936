/*
 * Shows the devices that can go into a scene as rows with a name, an icon, an on/off switch, a
 * scene checkbox and a set-state button. Scene membership and per-device settings are kept in the
 * AppInstance singleton: binding reads them, the checkbox listener and selectAll write them, and
 * the set-state button opens a type-specific settings screen. selectAll posts one event per device
 * on the event bus, and each attached ViewHolder picks out the events for its own device by MAC
 * address. The shared onBind flag decides whether the handlers may request a row refresh.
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
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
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
import life.mux.app.ui.fragment.scenes.AddSceneFragment
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * The devices list is changed in place by the listeners, selectAll and the event handler. setState
 * is handed to every settings screen that setupState opens.
 */
class SceneDevicesListRecyclerAdapter(var context: Context, var devices: ArrayList<Device>, private val manager: FragmentManager, var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener) : RecyclerView.Adapter<SceneDevicesListRecyclerAdapter.ViewHolder>() {

    /**
     * Set to true between attaching the row listeners and finishing the bind. The switch listener
     * and the event handler skip notifyItemChanged while it is true.
     */
    private var onBind: Boolean = false
    private val eventBusManager: EventBusManager

    init {
        // The application context must be an IOTApplication, or this cast throws and the adapter
        // cannot be built.
        this.eventBusManager = (context.applicationContext as IOTApplication).eventBusManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_scene_device, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val device = devices[position]
            // This setting is captured once per bind and reused by the checkbox listener below, so
            // a later tick adds the setting found at bind time.
            val tempDeviceSetting = AppInstance.getInstance().getDeviceSettingForDeviceInScene(device)
            holder.deviceName.text = device.name

            // The listeners are cleared before isChecked is assigned. Otherwise a recycled
            // holder's old listeners would fire for the previous device and change the list and
            // the scene.
            holder.state.setOnCheckedChangeListener(null)
            holder.check.setOnCheckedChangeListener(null)
            // A null state throws here, and the catch leaves the row only partly bound.
            holder.state.isChecked = device.state!!

            // status picks both the name colour and the icon variant on the next line.
            if (device.status!!)
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
            else
                holder.deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))

            holder.deviceIcon.setImageResource(Device.getDeviceIcon(device, device.status!!))
            // The checkbox follows AppInstance's scene membership, not the device's own
            // isAddedToScene flag.
            var tempSceneCheck = AppInstance.getInstance().isDeviceAlreadyAddedInScene(device)
            holder.check.isChecked = tempSceneCheck


            // The set-state button is shown only for devices that are in the scene.
            if (holder.check.isChecked) {
                holder.setStateBtn.visibility = View.VISIBLE
            } else {
                holder.setStateBtn.visibility = View.GONE
            }

            onBind = true
            // The handler reads adapterPosition when it fires, so it updates whichever device the
            // row shows at that moment.
            holder.state.setOnCheckedChangeListener { buttonView, isChecked ->
                devices[holder.adapterPosition].state = isChecked

                if (!onBind)
                    notifyItemChanged(holder.adapterPosition)

            }

            // A tick adds the device with the bind-time setting and shows the set-state button; an
            // untick removes the device and hides the button.
            holder.check.setOnCheckedChangeListener { buttonView, isChecked ->
                devices[holder.adapterPosition].isAddedToScene = isChecked
                if (isChecked) {
                    AppInstance.getInstance().addDeviceToScene(devices[holder.adapterPosition], tempDeviceSetting)
                    holder.setStateBtn.visibility = View.VISIBLE
                } else {
                    AppInstance.getInstance().removeDeviceFromScene(device)
                    holder.setStateBtn.visibility = View.GONE
                }
            }

            // Throws for a device without a primary type, leaving its set-state button without a listener
            device.primaryDeviceTypeId?.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId)!!

            // The static flag on AddSceneFragment is set before the settings screen replaces the
            // current fragment.
            holder.setStateBtn.setOnClickListener(View.OnClickListener {
                AddSceneFragment.checkClearMainListOrNot = true
                setupState(holder)
            })

            onBind = false
        } catch (e: Exception) {
            Timber.e("Error occurred on onBindViewHolder(), Error = " + e.toString())
        }
    }

    /**
     * Re-reads the scene setting at click time and picks a settings screen by primaryDeviceTypeId.
     * Switch-board types pass two or three switch states, the smart remote passes the device
     * itself, and the other types pass deviceState. An unmatched type opens nothing. The context
     * must be a BaseActivity, and the states passed for the matched type must be non-null.
     */
    private fun setupState(holder: ViewHolder) {
        val device = devices[holder.adapterPosition]
        val tempDeviceSetting = AppInstance.getInstance().getDeviceSettingForDeviceInScene(device)
        Timber.e("qq - setupState :: " + device.primaryDeviceTypeId)
        if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId) {
            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SocketDeviceSettingDialog.newInstance(tempDeviceSetting, holder.deviceName.text.toString(), tempDeviceSetting.deviceState!!, setState), R.id.container, true)
        } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId) {
            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SWSDeviceSettingDialog.newInstance(tempDeviceSetting, holder.deviceName.text.toString(), tempDeviceSetting.deviceState!!, setState), R.id.container, true)
        } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId) {
            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SB3DeviceSettingsDialog.newInstance(tempDeviceSetting, holder.deviceName.text.toString(), tempDeviceSetting.switch1State!!, tempDeviceSetting.switch2State!!, tempDeviceSetting.switch3State!!, setState), R.id.container, true)
        } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId) {
            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(BlindsDeviceSettingDialog.newInstance(tempDeviceSetting, holder.deviceName.text.toString(), tempDeviceSetting.deviceState!!, setState), R.id.container, true)
        } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId) {
            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(DimmerDeviceSettingDialog.newInstance(tempDeviceSetting, holder.deviceName.text.toString(), tempDeviceSetting.deviceState!!, setState), R.id.container, true)
        } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId) {
            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SRDeviceSettingsDialog.newInstance(device, holder.deviceName.text.toString(), true, setState, false), R.id.container, true)
        } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId) {
            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SmartLightsDeviceSettingDialog.newInstance(tempDeviceSetting, holder.deviceName.text.toString(), tempDeviceSetting.deviceState!!, setState), R.id.container, true)
        } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId) {
            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SB1DeviceSettingsDialog.newInstance(tempDeviceSetting, holder.deviceName.text.toString(), tempDeviceSetting.deviceState!!, setState), R.id.container, true)
        } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId) {
            (context as BaseActivity).fragmentTransactionHelper.replaceFragment(SB2DeviceSettingsDialog.newInstance(tempDeviceSetting, holder.deviceName.text.toString(), tempDeviceSetting.switch1State!!, tempDeviceSetting.switch2State!!, setState), R.id.container, true)
        }
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    /**
     * Each selected device is added with a new DeviceSetting. Example: with 3 devices and 3 rows
     * attached, 3 events are posted and 9 deliveries occur. Each row acts only on the event whose
     * MAC address matches its own device.
     */
    fun selectAll(isSelected: Boolean) {

        for (i in 0..devices.size - 1) {
            devices[i].isAddedToScene = isSelected
            if (isSelected) {
                AppInstance.getInstance().addDeviceToScene(devices[i], DeviceSetting())
            } else {
                AppInstance.getInstance().removeDeviceFromScene(devices[i])
            }
            // 4450: a device's scene selection changed
            eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.SELECT_DEVICE_FOR_SCENE, devices[i]))
        }
        // Rebinds every row, so each checkbox and button matches the new membership.
        notifyDataSetChanged()
    }

    /**
     * Every holder is registered with the event bus while its view is attached to a window, so
     * each shown row receives every posted event and closed screens stop receiving them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * These six fields are filled once in init from R.layout.item_scene_device and reused on
         * every rebind.
         */
        var deviceName: TextView
        var roomName: TextView
        var check: CheckBox
        var state: Switch
        var deviceIcon: ImageView
        var setStateBtn: ImageView

        /**
         * Delivery on the main thread is needed because the handler changes the checkbox and calls
         * notifyItemChanged.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(event: EventBusManager.MessageEvent) {
            try {
                // adapterPosition is -1 when the holder has no current item, so such holders
                // ignore the event.
                if (event.requestCode == EventBusConstants.SELECT_DEVICE_FOR_SCENE && adapterPosition != -1) {
                    val device = event.messageObject as Device
                    if (devices[adapterPosition].macAddress == device.macAddress) {
                        // The list element is replaced by the posted object. Setting the checkbox
                        // runs its listener when the value changes, which adds the device to the
                        // scene or removes it again.
                        devices[adapterPosition] = device
                        check.isChecked = device.isAddedToScene
                        if (!onBind)
                            notifyItemChanged(adapterPosition)

                    }
                }
            } catch (e: Exception) {

                // A failed cast or an index error is only printed, so other holders still get the
                // event.
                e.printStackTrace()
            }

        }

        init {
            // Registration is tied to the holder's view being attached and is set up before the
            // views are looked up.
            this@SceneDevicesListRecyclerAdapter.eventBusManager.registerWhileAttached(itemView, this)

            // Each id must exist in the row layout, or the !! throws while the holder is created.
            deviceName = itemView.findViewById(R.id.device_name)!!
            roomName = itemView.findViewById(R.id.room_name)!!
            state = itemView.findViewById(R.id.toggle)!!
            deviceIcon = itemView.findViewById(R.id.icon)!!
            check = itemView.findViewById(R.id.checkbox)!!
            setStateBtn = itemView.findViewById(R.id.set_state)!!
        }
    }
}
