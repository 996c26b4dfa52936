/*
 * Lists devices with a checkbox each so the user can pick which ones join a scene being built, and
 * shows a settings button on every picked row. Binding a row reads the device's scene setting from
 * AppInstance and mirrors device.isChecked into the checkbox; a checkbox change adds or removes
 * the device in AppInstance's scene and reports it through addDeviceIntoSceneListener. Rows also
 * take status payloads from the event bus, matched by MAC address, and redraw the name colour and
 * icon in place. Tapping the settings button opens a settings dialog chosen by device type, which
 * reports back through setState.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.util.Log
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
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.network.mqtt.model.BasePayload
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
import life.mux.app.ui.fragment.scenes.AddSceneFragment
import life.mux.app.ui.listener.AddDeviceIntoSceneListener
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * The context must be a BaseActivity for the settings dialogs to open, and its application context
 * must be IOTApplication, because the constructor reads the event bus from it. The devices list is
 * kept by reference, so changes made here to isChecked, isAddedToScene or payload-updated entries
 * land in the caller's list.
 */
class SceneAllDevicesAdapter(context: Context, devices: ArrayList<Device>, addDeviceIntoSceneListener: AddDeviceIntoSceneListener,
                             setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener) : RecyclerView.Adapter<SceneAllDevicesAdapter.ViewHolder>() {
    var context: Context
    var devices: ArrayList<Device>
    var addDeviceIntoSceneListener: AddDeviceIntoSceneListener
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener
    /**
     * Select-all flags, applied in onBind after the checkbox listener is attached. Both start
     * false, and then each checkbox simply follows device.isChecked; checkAllDevices() and
     * unCheckAllDevices() each set exactly one of them true.
     */
    var checkAllDevices = false
    var unCheckAllDevices = false
    private val eventBusManager: EventBusManager
    init {

        this.context = context
        this.devices = devices
        this.addDeviceIntoSceneListener = addDeviceIntoSceneListener
        this.setState = setState
        eventBusManager = (context.applicationContext as IOTApplication).eventBusManager
    }

    /**
     * Every row uses item_scenes, inflated without attaching, since RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_scenes, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(devices[position])
    }

    override fun getItemCount(): Int {
        // Same as devices.size, since a list size is never negative.
        return if (devices.size > 0) devices.size else 0
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is only
     * handed back to the same position.
     */
    override fun getItemViewType(position: Int): Int {

        return position
    }

    /**
     * Linear scan that returns the first device whose macAddress equals deviceMac with
     * case-sensitive comparison, or null when none matches.
     */
    fun getDeviceByMac(deviceMac: String): Device? {
        var deviceByMac: Device? = null
        for (device in devices) {
            if (device.macAddress.equals(deviceMac, ignoreCase = false)) {
                deviceByMac = device
                break
            }
        }
        return deviceByMac
    }

    /**
     * Every holder registers itself with the event bus while its view is attached to a window, so
     * each row gets device updates only while it is on screen.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var deviceIcon: ImageView
        internal var deviceName: TextView
        /**
         * Ticked when the device is part of the scene being built; its listener is set on each
         * bind.
         */
        var checkbox_devices: CheckBox
        /**
         * Settings button, visible only while the row's device is checked.
         */
        var setstate: ImageView
        /**
         * Set in onBind; onMessageEvent compares incoming payloads against it to find updates
         * meant for this row.
         */
        var deviceMac = ""

        init {

            deviceIcon = itemView.findViewById(R.id.device_icon)!!
            deviceName = itemView.findViewById(R.id.device_name)!!
            checkbox_devices = itemView.findViewById(R.id.ch_devices)!!
            setstate = itemView.findViewById(R.id.ic_setState)!!
            // This needs the holder's own @Subscribe method. Every holder registers itself while its
            // view is attached to a window and unregisters when the view is detached, so closed
            // screens stop receiving events.
            eventBusManager.registerWhileAttached(itemView, this)
        }

        /**
         * Runs on the main thread, so the widgets below can be updated directly. Only
         * CHANGE_DEVICE_STATUS events are handled; any other request code is ignored.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(event: EventBusManager.MessageEvent) {

            try {
                // device payload update for the bound device
                if (event.requestCode == EventBusConstants.CHANGE_DEVICE_STATUS) {
                    val payload = event.messageObject as BasePayload
                    // The position check skips holders whose row is no longer in the adapter,
                    // where adapterPosition is NO_POSITION (-1) and would not be a valid list
                    // index.
                    if (payload.mac.equals(deviceMac, ignoreCase = false) && adapterPosition != RecyclerView.NO_POSITION) {
                        // The device is found by MAC, then the device returned by
                        // updateDeviceUsingDevicePayload replaces the entry at this row's
                        // position. If no device has this MAC, the !! below throws and the catch
                        // leaves the row as it was.
                        val deviceByMac = getDeviceByMac(deviceMac)

                        val device = deviceByMac?.updateDeviceUsingDevicePayload(payload)
                        devices[adapterPosition] = device!!

                        // Dark grey when status is true, light grey otherwise, the same rule
                        // onBind uses.
                        if (device.status!!) {
                            deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
                        } else {
                            deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                        }

                        // The icon depends on both the device and its status, so it changes with
                        // on/off state.
                        deviceIcon.setImageResource(Device.getDeviceIcon(devices[adapterPosition], devices[adapterPosition].status!!))

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        /**
         * Sets the adapter-wide flags, not only this row's, and rebinds every row. Because onBind
         * applies the flags after attaching the listener, each row whose checkbox actually changes
         * from unchecked to checked goes through the listener and is added to the scene.
         */
        fun checkAllDevices() {
            checkAllDevices = true
            unCheckAllDevices = false
            notifyDataSetChanged()
        }
        /**
         * Counterpart of checkAllDevices(): each row whose checkbox changes from checked to
         * unchecked goes through its listener, which removes the device from the scene and hides
         * the settings button.
         */
        fun unCheckAllDevices() {
            checkAllDevices = false
            unCheckAllDevices = true
            notifyDataSetChanged()
        }


        /**
         * Order matters: the checkbox is set from device.isChecked, then the new listener is
         * attached, then the select-all flags are applied, so only the flag step reaches the new
         * listener.
         */
        fun onBind(device: Device) {
            try {
                Log.d("AddScene", device.name.toString())
                val instance = AppInstance.getInstance()
                // Fetched once per bind and captured by the checkbox listener below, so that
                // listener adds the setting current at bind time.
                val deviceSettingForDeviceInScene = instance.getDeviceSettingForDeviceInScene(device)
                deviceMac = device.macAddress!!
                deviceName.text = device.name
                if (device.status!!) {
                    deviceName.setTextColor(context.resources.getColor(R.color.colorDarkGrey))
                } else {
                    deviceName.setTextColor(context.resources.getColor(R.color.colorLightGrey))
                }
                // A device already marked checked is added to the scene again and reported to
                // addDeviceIntoSceneListener each time its row is bound, not only when the user
                // ticks it.
                if (device.isChecked) {

                    val device1 = devices[adapterPosition]
                    device1.isAddedToScene = device.isChecked
                    devices[adapterPosition] = device1
                    AppInstance.getInstance().addDeviceToScene(device1, deviceSettingForDeviceInScene)
                    setstate.visibility = View.VISIBLE
                    devices[adapterPosition].isChecked = true
                    addDeviceIntoSceneListener.addDeviceIntoSceneListernercallback(device, device.isChecked)
                    setstate.visibility = View.VISIBLE

                    checkbox_devices.isChecked = true
                } else {

                    setstate.visibility = View.GONE
                    checkbox_devices.isChecked = false

                }
                deviceIcon.setImageResource(Device.getDeviceIcon(device, device.status!!))


                // device1 is read from the list by adapterPosition when the box changes and is the
                // one added to the scene, while the captured device is the one removed and
                // reported to the listener.
                checkbox_devices.setOnCheckedChangeListener({ buttonView, isChecked ->
                    val device1 = devices[adapterPosition]
                    device1.isAddedToScene = isChecked
                    devices[adapterPosition] = device1
                    if (isChecked) {


                        AppInstance.getInstance().addDeviceToScene(device1, deviceSettingForDeviceInScene)
                        setstate.visibility = View.VISIBLE
                        devices[adapterPosition].isChecked = true
                        addDeviceIntoSceneListener.addDeviceIntoSceneListernercallback(device, isChecked)
                        Log.d("CALL", "Add : " + device.name)
                    } else {

                        setstate.visibility = View.GONE
                        devices[adapterPosition].isChecked = false

                        AppInstance.getInstance().removeDeviceFromScene(device)

                        addDeviceIntoSceneListener.addDeviceIntoSceneListernercallback(device, isChecked)
                        Log.d("CALL", "Remove :" + device.name)
                    }


                })


                // Runs after the listener is attached, so a state change here goes through the
                // add/remove path above. When both flags are false nothing is forced.
                if (checkAllDevices && !unCheckAllDevices) {
                    checkbox_devices.isChecked = true


                } else if (!checkAllDevices && unCheckAllDevices) {

                    checkbox_devices.isChecked = false
                }

                setstate.setOnClickListener(object : View.OnClickListener{
                    override fun  onClick(view: View) {
                        // Static flag on AddSceneFragment, set before the settings dialog opens.
                        AddSceneFragment.checkClearMainListOrNot = true

                        setupState(device)
                    }

                })

            } catch (e: Exception) {
                // Any failure while binding, such as a null status or macAddress hitting !!, is
                // only logged and can leave the row partly bound.
                Timber.e("Error occurred while onBindViewHolder(), Erro = $e")
            }

        }

        /**
         * Compares primaryDeviceTypeId with each PrimaryDeviceTypeEnum objectId in turn and shows
         * the matching dialog in R.id.container through the activity's fragmentTransactionHelper.
         * Each dialog gets the name as shown in the row and setState to report the chosen state. A
         * type that matches no branch opens nothing, and a context that is not a BaseActivity
         * makes the cast throw.
         */
        internal fun setupState(device: Device?) {
            val instance = AppInstance.getInstance()
            val deviceSettingForDeviceInScene = instance.getDeviceSettingForDeviceInScene(device!!)
            Timber.e("qq - setupState :: " + device.primaryDeviceTypeId)
            // The scene setting gives each dialog its starting state: most take deviceState,
            // Switch_Board takes three switch states, Switch_Board_2 takes two, and the
            // smart-remote dialog receives the device itself instead of the setting.
            val primaryDeviceTypeId = device.primaryDeviceTypeId
            if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(SocketDeviceSettingDialog
                                .newInstance(deviceSettingForDeviceInScene, deviceName.text.toString(), deviceSettingForDeviceInScene.deviceState!!, setState),
                                R.id.container,
                                true)
            } else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(SWSDeviceSettingDialog
                                .newInstance(deviceSettingForDeviceInScene, deviceName.text.toString(), deviceSettingForDeviceInScene.deviceState!!, setState),
                                R.id.container,
                                true)
            } else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(SB3DeviceSettingsDialog
                                .newInstance(deviceSettingForDeviceInScene, deviceName.text.toString(), deviceSettingForDeviceInScene.switch1State!!, deviceSettingForDeviceInScene.switch2State!!, deviceSettingForDeviceInScene.switch3State!!, setState), R.id.container, true)
            } else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(BlindsDeviceSettingDialog
                                .newInstance(deviceSettingForDeviceInScene, deviceName.text.toString(), deviceSettingForDeviceInScene.deviceState!!, setState),
                                R.id.container,
                                true)
            } else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(DimmerDeviceSettingDialog
                                .newInstance(deviceSettingForDeviceInScene, deviceName.text.toString(), deviceSettingForDeviceInScene.deviceState!!, setState),
                                R.id.container,
                                true)
            } else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(SRDeviceSettingsDialog.newInstance(device, deviceName.text.toString(), true, setState, true), R.id.container, true)
            } else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(SmartLightsDeviceSettingDialog
                                .newInstance(deviceSettingForDeviceInScene, deviceName.text.toString(), deviceSettingForDeviceInScene.deviceState!!, setState),
                                R.id.container,
                                true)
            } else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(SB1DeviceSettingsDialog
                                .newInstance(deviceSettingForDeviceInScene, deviceName.text.toString(), deviceSettingForDeviceInScene.deviceState!!, setState),
                                R.id.container,
                                true)
            } else if (primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId) {
                (context as BaseActivity).fragmentTransactionHelper
                        .replaceFragment(SB2DeviceSettingsDialog
                                .newInstance(deviceSettingForDeviceInScene, deviceName.text.toString(), deviceSettingForDeviceInScene.switch1State!!, deviceSettingForDeviceInScene.switch2State!!, setState),
                                R.id.container,
                                true)
            }
        }

    }
}
