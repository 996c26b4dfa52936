/*
 * Shows a single power toggle for a blinds device setting and, on save, writes the chosen state
 * into the DeviceSetting read from the fragment arguments. onCreate unpacks the setting, the title
 * and the flag isRed, and onCreateView draws the power icon from the setting's current
 * deviceState. Each tap on the icon flips isRed and swaps the icon. Save copies isRed into
 * deviceSetting.deviceState, calls the optional setConditionListener and pops the back stack.
 */
package life.mux.app.ui.fragment.devices.device_setting_popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import life.mux.app.R
import life.mux.app.databinding.FragmentBindsDeviceSettingDialogBinding
import life.mux.app.databinding.FragmentBindsDeviceSettingDialogBlueBinding
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

/**
 * Clicks arrive through onClick, which BaseFragment supplies as the view click listener; the
 * OnCheckedChangeListener method has an empty body.
 */
class BlindsDeviceSettingDialog : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    var deviceSetting: DeviceSetting = DeviceSetting()
    lateinit var binding: FragmentBindsDeviceSettingDialogBinding
    lateinit var bindingBlue: FragmentBindsDeviceSettingDialogBlueBinding

    // power state toggled in the dialog, written to the device setting on save
    var isRed: Boolean = true
    lateinit var deviceName: String
    /**
     * Kept only in memory, not in the arguments bundle, so it stays null after the two-argument
     * newInstance or after the system recreates the fragment; save then skips the callback.
     */
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null

    companion object {
        val ARG = "deviceSetting"
        val ARG_1 = "isRed"
        val ARG_2 = "deviceName"

        @JvmStatic
        fun newInstance(deviceSetting: DeviceSetting, isRed: Boolean = true) =
            BlindsDeviceSettingDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(SB3DeviceSettingsDialog.ARG, deviceSetting)
                    putBoolean(SB3DeviceSettingsDialog.ARG_1, isRed)
                }
            }

        /**
         * Puts the setting, flag and title into the bundle under this class's own keys and sets
         * the listener directly on the new instance.
         */
        fun newInstance(deviceSetting: DeviceSetting,deviceName:String, isRed: Boolean,setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener?) =
            BlindsDeviceSettingDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG, deviceSetting)
                    putBoolean(ARG_1, isRed)
                    putString(ARG_2, deviceName)
                }
                this.setState=setState
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Keys must match what newInstance wrote; the !! throws if the device setting is
            // absent, while a missing device name falls back to an empty title.
            deviceSetting = it.getParcelable(ARG)!!
            isRed = it.getBoolean(ARG_1)
            deviceName = it.getString(ARG_2) ?: ""

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_binds_device_setting_dialog, container, false
        )
        getToolbarListener()?.showAll(true, true, false, false)
        getToolbarListener()?.changeScreenTitle("" + deviceName)

        // The !! throws if the setting's deviceState is null. The icon follows the stored state,
        // while the next tap flips from the isRed value read from the arguments.
        if (deviceSetting.deviceState!!)
            binding.icPower.setImageDrawable(
                resources.getDrawable(R.drawable.ic_power_on)
            )
        else
            binding.icPower.setImageDrawable(
                resources.getDrawable(R.drawable.ic_power_off)
            )

        initializeListeners()
        return binding.root
    }

    private fun initializeListeners() {
        binding.save.setOnClickListener(this@BlindsDeviceSettingDialog)
        binding.icPower.setOnClickListener(this@BlindsDeviceSettingDialog)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Both branches store isRed, so the saved deviceState always equals the toggled flag;
            // for example, one tap from true saves false.
            R.id.save -> {
                if (isRed) {
                    deviceSetting.deviceState = isRed
                } else {
                    deviceSetting.deviceState = isRed
                }
                if(setState!=null)
                    setState?.setState()
                // Popping after the callback lets the listener read the updated setting while this
                // screen is still on the stack.
                fragmentManager?.popBackStack()
            }
            R.id.ic_power -> {
                // Each tap inverts isRed and shows the matching icon, so two taps return to the
                // starting state.
                if (!isRed) {
                    isRed = true
                    binding.icPower.setImageDrawable(
                        resources.getDrawable(R.drawable.ic_power_on)
                    )
                } else {
                    isRed = false
                    binding.icPower.setImageDrawable(
                        resources.getDrawable(R.drawable.ic_power_off)
                    )
                }
            }


        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

    }

}
