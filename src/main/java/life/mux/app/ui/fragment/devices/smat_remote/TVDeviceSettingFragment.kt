/*
 * Lets the user pick the power state of a remote-controlled TV device inside a scene or an
 * automation; isRed chooses which one. onCreate reads the device and flags from the arguments.
 * onCreateView loads the stored DeviceSetting from AppInstance to choose the starting power icon,
 * and each power tap in onClick flips the local deviceState. Saving reads the stored setting
 * again, writes the on or off signal and array size from the TV config into it, and hands it back
 * to AppInstance. It then calls the optional listener and leaves by popping the back stack.
 */
package life.mux.app.ui.fragment.devices.smat_remote

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.wx.wheelview.widget.WheelView

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentTvdeviceSettingBinding
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.device_setting_popups.BlindsDeviceSettingDialog

import timber.log.Timber

class TVDeviceSettingFragment: BaseFragment() {

    /**
     * Starts as an empty instance and is replaced in onCreate by the parcel stored in the
     * arguments.
     */
    var assocRemoteDevice = AssociatedRemoteDevices()
    /**
     * Called after a save. It is kept only on this instance, not in the arguments Bundle, so only
     * the four-argument factory sets it.
     */
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null
    /**
     * True reads and writes the setting through AppInstance's scene methods, false through its
     * automation methods. It stays true when the fragment has no arguments.
     */
    var isRed: Boolean = true
    /**
     * The power choice shown by the icon. onCreateView seeds it from the stored setting, power
     * taps flip it, and a save writes it out.
     */
    var deviceState: Boolean = false
    /**
     * Decides how far a save navigates back: true pops one back-stack entry, false pops two.
     */
    var isFromCreateScene: Boolean = false

    lateinit var deviceSetting: DeviceSetting
    /**
     * Filled by getDataSource and searched by getIndexForString.
     */
    private var dataSource = ArrayList<String>()
    lateinit var binding: FragmentTvdeviceSettingBinding

    companion object {
        val KEY_ASSOC_REMOTE_DEVICE = "assocRemoteDevice"
        val KEY_IS_FROM_CREATE_SCENE = "keyisfromcreatescene"

        /**
         * Puts the device and both flags into the arguments and sets the listener directly on the
         * new fragment.
         */
        fun newInstance(assocRemoteDevice: AssociatedRemoteDevices, isRed: Boolean, setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener?, isFromCreateScene: Boolean): TVDeviceSettingFragment {
            val fragment = TVDeviceSettingFragment()
            val args = Bundle()
            args.putParcelable(KEY_ASSOC_REMOTE_DEVICE, assocRemoteDevice)
            args.putBoolean(BlindsDeviceSettingDialog.ARG_1, isRed)
            args.putBoolean(KEY_IS_FROM_CREATE_SCENE, isFromCreateScene)
            fragment.setState = setState
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(assocRemoteDevice: AssociatedRemoteDevices, isRed: Boolean) =
                TVDeviceSettingFragment().apply {
                    val args = Bundle()
                    args.putParcelable(KEY_ASSOC_REMOTE_DEVICE, assocRemoteDevice)
                    args.putBoolean(SRDeviceSettingsDialog.KEY_IS_RED, isRed)
                    arguments = args
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws when arguments exist but hold no parcel under this key. When arguments
            // are null, every field keeps its default.
            assocRemoteDevice = it.getParcelable(KEY_ASSOC_REMOTE_DEVICE)!!
            isRed = it.getBoolean(SRDeviceSettingsDialog.KEY_IS_RED)
            isFromCreateScene = it.getBoolean(KEY_IS_FROM_CREATE_SCENE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tvdevice_setting, container, false)
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle("" + assocRemoteDevice.name)

        if (isRed) {
            // This local shadows the lateinit field. deviceState!! throws if the stored setting
            // has no state yet.
            var deviceSetting = AppInstance.getInstance().getDeviceSettingForAssocSceneSmartRemoteDeviceInScene(assocRemoteDevice)
            deviceState = deviceSetting.deviceState!!
            if(deviceState==true) {
                binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
            }else{
                binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
            }
        }else{
            var deviceSetting = AppInstance.getInstance().getDeviceSettingForAssocSceneSmartRemoteDeviceInAutomation(assocRemoteDevice)
            deviceState = deviceSetting.deviceState!!
            Timber.e("qq - deviceState:: ${deviceState}, ${deviceSetting.acTemperatureSetting}")
            if(deviceState==true) {
                binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
            }else{
                binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
            }
        }
        // Wired after the binding is inflated, because the listeners attach to its views.
        initializeListener()
        return binding.root
    }

    private fun initializeListener() {
        binding.save.setOnClickListener(this)
        binding.icPower.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            R.id.ic_power -> {
                // Only updates the field and icon; nothing is stored until save is pressed.
                if(deviceState){
                    deviceState = false
                    binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }else{
                    deviceState = true
                    binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                }
            }
            R.id.set_btn, R.id.save -> {
                if (isRed) {
                    // Read again at save time, so only deviceState carries over from what the
                    // screen showed.
                    val deviceSetting = AppInstance.getInstance()
                            .getDeviceSettingForAssocSceneSmartRemoteDeviceInScene(assocRemoteDevice)
                    // A null remoteDeviceModel falls back to an empty RemoteDeviceModel so the
                    // lookup still runs. If no config is found, the setting keeps its stored
                    // signal, state and array size, but it is still saved below.
                    val remoteTvConfig = AppInstance.getInstance().getRemoteTvConfig(assocRemoteDevice.remoteDeviceModel
                            ?: RemoteDeviceModel())
                    if (remoteTvConfig != null) {
                        if (deviceState) {
                            deviceSetting.stateIrString = "on"
                            deviceSetting.acTemperatureSetting = "on"
                            // For example, with deviceState true the stored signal becomes the
                            // config's on value, and stateIrString and acTemperatureSetting both
                            // become "on".
                            deviceSetting.signal = remoteTvConfig.on
                        } else {
                            deviceSetting.stateIrString = "off"
                            deviceSetting.acTemperatureSetting = "off"
                            deviceSetting.signal = remoteTvConfig.off
                        }
                        deviceSetting.deviceState = deviceState
                        deviceSetting.arraySize = remoteTvConfig.arraySize
                    }

                    // The !! throws if the associated remote has no device attached. The setting
                    // is put on the device before being added to the scene.
                    assocRemoteDevice.device!!.setDeviceSetting(deviceSetting)
                    // Registers the device with its updated setting in the scene held by
                    // AppInstance.
                    AppInstance.getInstance().addAssocRemoteDeviceToScene(assocRemoteDevice, deviceSetting)
                } else {
                    val deviceSetting = AppInstance.getInstance()
                            .getDeviceSettingForAssocSceneSmartRemoteDeviceInAutomation(assocRemoteDevice)
                    val remoteTvConfig = AppInstance.getInstance().getRemoteTvConfig(assocRemoteDevice.remoteDeviceModel
                            ?: RemoteDeviceModel())
                    if (remoteTvConfig != null) {
                        if (deviceState) {
                            deviceSetting.stateIrString = "on"
                            deviceSetting.acTemperatureSetting = "on"
                            deviceSetting.signal = remoteTvConfig.on
                        } else {
                            deviceSetting.stateIrString = "off"
                            deviceSetting.acTemperatureSetting = "off"
                            deviceSetting.signal = remoteTvConfig.off
                        }
                        deviceSetting.deviceState = deviceState
                        deviceSetting.arraySize = remoteTvConfig.arraySize
                    }
                    assocRemoteDevice.device!!.setDeviceSetting(deviceSetting)
                    // Same as the scene branch, but the device is added to the automation instead.
                    AppInstance.getInstance().addAssocRemoteDeviceToAutomation(assocRemoteDevice, deviceSetting)
                    Timber.e("qq - deviceState00:: ${Gson().toJson(deviceSetting)}")
                }
                // Runs after AppInstance has stored the setting, so the listener sees the saved
                // state.
                if (setState != null) {
                    setState?.setState()
                }
                if (isFromCreateScene){
                    // Coming from scene creation, one pop returns to that screen.
                    fragmentManager?.popBackStack()
                }else{
                    // Otherwise two entries are popped, leaving this screen and the one before it.
                    fragmentManager?.popBackStack()
                    fragmentManager?.popBackStack()
                }
            }
        }
    }

    private fun setIntensityWheelAdapter() {
        val wheel2Style = WheelView.WheelViewStyle()
        wheel2Style.backgroundColor = Color.WHITE
        wheel2Style.textColor = Color.DKGRAY
        wheel2Style.selectedTextColor = ContextCompat.getColor(activity!!.applicationContext, R.color.colorBlue)
    }

    /**
     * Appends on every call, so two calls leave the list as "On", "Off", "On", "Off".
     */
    fun getDataSource(): ArrayList<String> {
        dataSource.add("On")
        dataSource.add("Off")
        return dataSource
    }

    /**
     * Returns the first matching position and is case-sensitive. It returns -1 for any string
     * before getDataSource has run.
     */
    fun getIndexForString(string: String): Int {
        return dataSource.indexOf(string)
    }
}
