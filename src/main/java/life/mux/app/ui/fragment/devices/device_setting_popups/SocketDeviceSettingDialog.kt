/*
 * Shows a socket device's power setting as an on or off icon, lets the user flip that choice by
 * tapping the icon, and writes it back when Save is tapped. The setting and the initial choice
 * travel in the fragment arguments and are read in onCreate, while the device name and the
 * optional listener are set directly as fields by the factories. On save, the listener is notified
 * and the fragment pops itself off the back stack.
 */
package life.mux.app.ui.fragment.devices.device_setting_popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import life.mux.app.R
import life.mux.app.databinding.FragmentSocketDeviceSettingDialogBinding
import life.mux.app.databinding.FragmentSocketDeviceSettingDialogBlueBinding
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

class SocketDeviceSettingDialog : BaseFragment(),
    CompoundButton.OnCheckedChangeListener {

    var deviceSetting: DeviceSetting = DeviceSetting()
    lateinit var binding: FragmentSocketDeviceSettingDialogBinding
    /**
     * Pending power choice: read from the arguments, flipped by each icon tap and written into
     * deviceSetting on save.
     */
    var isRed = false
    /**
     * Only the four-argument factory sets this; when null, save updates the setting without any
     * notification.
     */
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null
    lateinit var bindingBlue: FragmentSocketDeviceSettingDialogBlueBinding
    /**
     * Used as the toolbar title; the factories assign it on the instance rather than storing it in
     * the arguments.
     */
    var deviceName: String = ""

    companion object {
        val ARG = "deviceSetting"
        val ARG_1 = "isRed"


        fun newInstance(
            _deviceSetting: DeviceSetting,
            _deviceName: String,
            _isRed: Boolean
        ): SocketDeviceSettingDialog {
            val dialog = SocketDeviceSettingDialog()
            val args = Bundle()
            // The Bundle keys come from SB3DeviceSettingsDialog, and onCreate reads the setting
            // back with that same key.
            args.putParcelable(SB3DeviceSettingsDialog.ARG, _deviceSetting)
            args.putBoolean(SB3DeviceSettingsDialog.ARG_1, _isRed)
            dialog.arguments = args
            dialog.deviceName = _deviceName
            return dialog
        }

        fun newInstance(
            _deviceSetting: DeviceSetting,
            _deviceName: String,
            _isRed: Boolean,
            setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener?
        ): SocketDeviceSettingDialog {
            val dialog = SocketDeviceSettingDialog()
            val args = Bundle()
            args.putParcelable(SB3DeviceSettingsDialog.ARG, _deviceSetting)
            args.putBoolean(SB3DeviceSettingsDialog.ARG_1, _isRed)
            dialog.arguments = args
            dialog.deviceName = _deviceName
            dialog.setState = setState
            return dialog
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the arguments hold no DeviceSetting under that key.
            deviceSetting = (it.getParcelable<DeviceSetting>(SB3DeviceSettingsDialog.ARG))!!
            isRed = it.getBoolean(ARG_1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_socket_device_setting_dialog,
            container,
            false
        )
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle("" + deviceName)
        // The first icon comes from the setting's stored state, not from isRed, so the two can
        // differ until the user taps; a null state throws here.
        if(deviceSetting.getDeviceState()!!){
            binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
        }else {
            binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
        }
        initializeListeners()
        return binding.root
    }

    private fun initializeListeners() {
        binding.save.setOnClickListener(this)
        binding.icPower.setOnClickListener(this)
    }



    override fun onCheckedChanged(compoundButton: CompoundButton?, b: Boolean) {

    }
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.save -> {
                    // Both branches store isRed itself, so the saved state equals the last toggle
                    // result.
                    if (isRed) {
                        deviceSetting.setDeviceState(isRed)
                    }else{
                        deviceSetting.setDeviceState(isRed)
                    }
                setState?.setState()
                fragmentManager?.popBackStack()

            }
            R.id.ic_power ->{
               // Each tap flips isRed and swaps the icon to match: starting false, one tap gives
               // true with the on icon, and a second tap gives false with the off icon.
               if(!isRed){
                   isRed = true
                   binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))

               }else{
                   isRed = false
                   binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))

               }
            }

        }
    }


}
