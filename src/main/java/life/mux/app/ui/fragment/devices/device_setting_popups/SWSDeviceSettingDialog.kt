/*
 * Shows one device's power setting as a single icon that toggles between on and off images, plus a
 * save button. newInstance packs the DeviceSetting, the starting on flag and the device name into
 * the fragment arguments. onCreate reads them back into fields, and onCreateView then uses those
 * fields for the toolbar title and the first icon. Icon taps change only isRed. Save writes isRed
 * into deviceSetting, calls the optional listener and pops the back stack.
 */
package life.mux.app.ui.fragment.devices.device_setting_popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import life.mux.app.R
import life.mux.app.databinding.FragmentSwsDeviceSettingDialogBinding
import life.mux.app.databinding.FragmentSwsDeviceSettingDialogBlueBinding
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

class SWSDeviceSettingDialog : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    lateinit var binding: FragmentSwsDeviceSettingDialogBinding
    lateinit var bindingBlue: FragmentSwsDeviceSettingDialogBlueBinding
    var deviceSetting: DeviceSetting = DeviceSetting()
    /**
     * Pending power state: true shows ic_power_on. It starts from the arguments, each icon tap
     * flips it, and save copies it into deviceSetting.
     */
    var isRed: Boolean = false
    lateinit var deviceName: String
    /**
     * Notified after save. Only the four-argument newInstance sets it, and it is not put in the
     * arguments, so a fragment rebuilt by the system has it null and save notifies nobody.
     */
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null

    companion object {
        fun newInstance(
            deviceSetting: DeviceSetting,
            deviceName: String,
            isRed: Boolean = true
        ): SWSDeviceSettingDialog {
            val fragment = SWSDeviceSettingDialog()
            val args = Bundle()
            args.putParcelable(SB3DeviceSettingsDialog.ARG, deviceSetting)
            args.putBoolean(SB3DeviceSettingsDialog.ARG_1, isRed)
            args.putString("deviceName", deviceName)
            fragment.arguments = args
            // deviceName is set on the field and stored in the arguments, so onCreate restores it
            // when the fragment is recreated; onCreateView reads it and a lateinit left unset
            // throws there.
            fragment.deviceName = deviceName
            return fragment
        }

        fun newInstance(
            deviceSetting: DeviceSetting,
            deviceName: String,
            isRed: Boolean,
            setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener?
        ): SWSDeviceSettingDialog {
            val fragment = SWSDeviceSettingDialog()
            val args = Bundle()
            args.putParcelable(SB3DeviceSettingsDialog.ARG, deviceSetting)
            args.putBoolean(SB3DeviceSettingsDialog.ARG_1, isRed)
            args.putString("deviceName", deviceName)
            fragment.arguments = args
            fragment.deviceName = deviceName
            fragment.setState = setState
            return fragment
        }

        /**
         * Argument keys. The device name uses its own literal key instead.
         */
        val ARG = "deviceSetting"
        val ARG_1 = "isRed"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing setting makes creation fail with NullPointerException instead of editing
            // an empty default.
            deviceSetting = it.getParcelable(SB3DeviceSettingsDialog.ARG) ?: throw NullPointerException()
            // getBoolean yields false when the key is absent, so the icon would then start off.
            isRed = it.getBoolean(ARG_1)
            // A missing name leaves the field as newInstance set it.
            it.getString("deviceName")?.let { name -> deviceName = name }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sws_device_setting_dialog,
                container,
                false
            )

        // Both toolbar calls are skipped when no toolbarListener is attached.
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle("" + deviceName)

        // The !! throws if the setting holds no state, so a setting without one cannot open this
        // screen.
        val deviceState = deviceSetting.getDeviceState()!!
        // The first icon follows isRed, as does toggling below.
        if (isRed) {
            binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
        } else {
            binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
        }

        initializeListeners()

        return binding.root
    }


    private fun initializeListeners() {
        binding.save.setOnClickListener(this)
        binding.icPower.setOnClickListener(this)

    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view matches no branch and does nothing.
        when (v?.id) {
            // Toggles the pending power state; it is stored only on save
            R.id.ic_power -> {
                if (!isRed) {
                    isRed = true
                    binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                } else {
                    isRed = false
                    binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }
            }
            R.id.save -> {
                // Both branches pass isRed, so save always stores the current pending state.
                if (isRed)
                    deviceSetting.setDeviceState(isRed)
                else
                    deviceSetting.setDeviceState(isRed)
                // The listener runs after the state is written, so it sees the new value before
                // the screen closes.
                setState?.setState()
                fragmentManager?.popBackStack()
            }
        }
    }

}
