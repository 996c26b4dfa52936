/*
 * Shows a settings screen for a two-switch device. The arguments supply a DeviceSetting, a display
 * name and two pending switch flags, and onCreate reads them back. onCreateView draws each
 * switch's power icon and wires up click handling. Tapping a power icon flips its pending flag and
 * icon; tapping save writes both flags into deviceSetting, notifies the optional setState listener
 * and pops the back stack. The flags, deviceSetting and binding are shared by these handlers, so
 * onCreateView must run before any click.
 */
package life.mux.app.ui.fragment.devices.device_setting_popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import life.mux.app.R
import life.mux.app.databinding.FragmentSb2DeviceSettingsDialogBinding
import life.mux.app.databinding.FragmentSb2DeviceSettingsDialogBlueBinding
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

class SB2DeviceSettingsDialog : BaseFragment(), CompoundButton.OnCheckedChangeListener {
    lateinit var binding: FragmentSb2DeviceSettingsDialogBinding
    lateinit var bindingBlue: FragmentSb2DeviceSettingsDialogBlueBinding
    var isRed: Boolean = true
    var deviceSetting = DeviceSetting()
    /**
     * Pending switch states edited by the power icons; they reach deviceSetting only when save is
     * tapped.
     */
    var isSwitch1 = false
    var isSwitch2 = false
    var deviceName: String = ""
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null

    companion object {
        val ARG = "deviceSetting"
        val ARG_1 = "isSwitch1"
        val ARG_2 = "isSwitch2"
        val ARG_NAME = "deviceName"

        fun newInstance(
                deviceSetting: DeviceSetting,
                isRed: Boolean = true): SB2DeviceSettingsDialog {
            val fragment = SB2DeviceSettingsDialog()
            val args = Bundle()
            args.putParcelable(ARG, deviceSetting)
            // isRed is stored under this class's ARG_1, but onCreate reads the flags under
            // SB3DeviceSettingsDialog's keys, so this value reaches isSwitch1 only when those keys
            // match.
            args.putBoolean(ARG_1, isRed)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(
            deviceSetting: DeviceSetting,
            deviceName: String,
            isSwitch1: Boolean,
            isSwitch2: Boolean,
            setState: life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter.setConditionListener?
        )
                : SB2DeviceSettingsDialog {
            val fragment = SB2DeviceSettingsDialog()
            val args = Bundle()
            // The keys come from SB3DeviceSettingsDialog. onCreate reads the two flags with the
            // same keys but reads deviceSetting with this class's ARG, so the setting is found
            // only if both ARG values match.
            args.putParcelable(SB3DeviceSettingsDialog.ARG, deviceSetting)
            args.putBoolean(SB3DeviceSettingsDialog.ARG_1, isSwitch1)
            args.putBoolean(SB3DeviceSettingsDialog.ARG_2, isSwitch2)
            args.putString(ARG_NAME, deviceName)
            fragment.arguments = args
            // setState lives in a field rather than the arguments bundle, so the system does not
            // restore it if it recreates the fragment. deviceName is also kept in the arguments
            // and read back in onCreate; without it the title is empty.
            fragment.deviceName = deviceName
            fragment.setState = setState
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing setting throws here, so every newInstance path must supply one. A missing
            // flag reads as false, and a missing name keeps the field value.
            deviceSetting = it.getParcelable(ARG) ?: throw NullPointerException()
            deviceName = it.getString(ARG_NAME) ?: deviceName
            isSwitch1 = it.getBoolean(SB3DeviceSettingsDialog.ARG_1)
            isSwitch2 = it.getBoolean(SB3DeviceSettingsDialog.ARG_2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sb2_device_settings_dialog, container, false)

        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle(deviceName.toString())

        when(deviceSetting) {
            null -> {
                binding.icPower1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                binding.icPower2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
            }
            else -> {
                // Only a true state turns an icon on; false leaves the layout's default drawable,
                // and a null state throws. The icons show deviceSetting, while later taps toggle
                // from isSwitch1 and isSwitch2, which come from the arguments and can differ.
                if (deviceSetting.switch1State ?: throw NullPointerException()) {
                    binding.icPower1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                }
                if (deviceSetting.switch2State ?: throw NullPointerException()) {
                    binding.icPower2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                }
            }
        }
        // Called after inflation because initializeListeners dereferences binding.
        initializeListeners()

        return binding.root
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

    }

    private fun initializeListeners() {
        // This fragment is the click listener for all three views; onClick dispatches by view id.
        binding.save.setOnClickListener(this)
        binding.icPower1.setOnClickListener(this)
        binding.icPower2.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)

        when(view?.id) {
            R.id.save -> {
                // Copies both pending flags into deviceSetting and sets the matching icons. For
                // example, isSwitch1 true and isSwitch2 false give switch1State true and
                // switch2State false. The listener is called after these writes, so it sees the
                // new states, and then the screen is popped.
                if (isSwitch1) {
                    deviceSetting.switch1State = isSwitch1
                    binding.icPower1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                } else {
                    deviceSetting.switch1State = isSwitch1
                    binding.icPower1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }
                if (isSwitch2) {
                    deviceSetting.switch2State = isSwitch2
                    binding.icPower2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                } else {
                    deviceSetting.switch2State = isSwitch2
                    binding.icPower2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }
                setState?.setState()
                fragmentManager?.popBackStack()
            }

            R.id.ic_power1 -> {
                // Each tap flips the flag and its icon together, so two taps return to the
                // starting state.
                if (!isSwitch1) {
                    isSwitch1 = true
                    binding.icPower1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                } else {
                    isSwitch1 = false
                    binding.icPower1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }
            }

            R.id.ic_power2 -> {
                if (!isSwitch2) {
                    isSwitch2 = true
                    binding.icPower2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                } else {
                    isSwitch2 = false
                    binding.icPower2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }
            }
        }
    }

}
