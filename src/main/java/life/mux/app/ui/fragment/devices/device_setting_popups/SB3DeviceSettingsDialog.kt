/*
 * Shows a screen with three power switches for one device setting, lets the user toggle them, and
 * writes the choices back on save. A factory packs the setting and three starting flags into the
 * arguments, and onCreate reads them back into fields. onCreateView inflates the layout, paints
 * each icon from the setting's stored states and registers this fragment as the click handler.
 * Taps flip the local flags and icons. Save copies the flags into the setting, notifies the
 * listener, then pops the back stack.
 */
package life.mux.app.ui.fragment.devices.device_setting_popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import life.mux.app.R
import life.mux.app.databinding.FragmentSb3DeviceSettingsDialogBinding
import life.mux.app.databinding.FragmentSb3DeviceSettingsDialogBlueBinding
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

class SB3DeviceSettingsDialog : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    lateinit var binding: FragmentSb3DeviceSettingsDialogBinding
    lateinit var bindingBlue: FragmentSb3DeviceSettingsDialogBlueBinding

    lateinit var deviceName: String
    /**
     * Working switch values that taps change; they reach deviceSetting only when save is pressed.
     */
    var isSwitch1 = false
    var isSwitch2 = false
    var isSwitch3 = false

    /**
     * Set only by the second factory and kept on the instance rather than in arguments, so a
     * recreated fragment has no listener.
     */
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null

    /**
     * Placeholder until onCreate replaces it with the parcelable from the arguments.
     */
    var deviceSetting: DeviceSetting = DeviceSetting()
    var isRed: Boolean = true

    companion object {
        val ARG = "deviceSetting"
        val ARG_1 = "isSwitch1"
        val ARG_2 = "isSwitch2"
        val ARG_3 = "isSwitch3"

        // Stores isRed under the first switch key.
        fun newInstance(deviceSetting: DeviceSetting, isRed: Boolean = true) =
            SB3DeviceSettingsDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG, deviceSetting)
                    putBoolean(ARG_1, isRed)
                }
            }
        /**
         * The parcelable and switch flags go into arguments, but deviceName and setState are plain
         * fields on this instance, so they do not survive recreation.
         */
        fun newInstance(deviceSetting: DeviceSetting, deviceName: String,
            isSwitch1: Boolean, isSwitch2: Boolean, isSwitch3: Boolean, setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener?) =
            SB3DeviceSettingsDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG, deviceSetting)
                    putBoolean(ARG_1, isSwitch1)
                    putBoolean(ARG_2, isSwitch2)
                    putBoolean(ARG_3, isSwitch3)
                }
                this.deviceName = deviceName
                this.setState = setState
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both factories always store the setting, so a missing value means the fragment was
            // built some other way, and it fails at once.
            deviceSetting = it.getParcelable(ARG) ?: throw NullPointerException()
            // Missing keys read as false, so with the first factory switches 2 and 3 start off.
            isSwitch1 = it.getBoolean(ARG_1)
            isSwitch2 = it.getBoolean(ARG_2)
            isSwitch3 = it.getBoolean(ARG_3)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

            binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_sb3_device_settings_dialog,
                    container,
                    false
                )
            toolbarListener?.showAll(true, true, false, false)
        // deviceName may be uninitialized after recreation or with the first factory, so the title
        // falls back to an empty string.
        toolbarListener?.changeScreenTitle(if (::deviceName.isInitialized) deviceName else "")
            if (deviceSetting != null) {
                // Icons are switched to the on drawable only for true states; false states keep
                // whatever the layout shows. Icons follow the stored states, while taps start from
                // the argument flags.
                if (deviceSetting?.switch1State ?: throw NullPointerException()) {
                    binding.icPower1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                }
                if (deviceSetting?.switch2State ?: throw NullPointerException()) {
                    binding.icPower2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                }
                if (deviceSetting?.switch3State ?: throw NullPointerException()) {
                    binding.icPower3.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                }
            }else{
                binding.icPower1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                binding.icPower2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                binding.icPower3.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
            }

            // Listeners are attached only after binding is assigned, because onClick reads
            // binding.
            initializeListeners()


        return binding.root
    }

    private fun initializeListeners() {
        binding.apply {
            save.setOnClickListener(this@SB3DeviceSettingsDialog)
            icPower1.setOnClickListener(this@SB3DeviceSettingsDialog)
            icPower2.setOnClickListener(this@SB3DeviceSettingsDialog)
            icPower3.setOnClickListener(this@SB3DeviceSettingsDialog)
        }

    }

    /**
     * Each power icon flips its own flag and icon: for example, isSwitch1 false becomes true with
     * the on icon on the first tap and false with the off icon on the next.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.ic_power1 -> {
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

            R.id.ic_power3 -> {
                if (!isSwitch3) {
                    isSwitch3 = true
                    binding.icPower3.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                } else {
                    isSwitch3 = false
                    binding.icPower3.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }

            }
            // Save writes every flag into deviceSetting and repaints the icons to match. The
            // listener runs after all three states are set, and only then is the screen popped.
            R.id.save -> {
                if (isSwitch1) {
                    deviceSetting?.switch1State = isSwitch1
                    binding.icPower1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                } else {
                    deviceSetting?.switch1State = isSwitch1
                    binding.icPower1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }
                if (isSwitch2) {
                    deviceSetting?.switch2State = isSwitch2
                    binding.icPower2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                } else {
                    deviceSetting?.switch2State = isSwitch2
                    binding.icPower2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }
                if (isSwitch3) {
                    deviceSetting?.switch3State = isSwitch3
                    binding.icPower3.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                } else {
                    deviceSetting?.switch3State = isSwitch3
                    binding.icPower3.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }
                // Nothing is notified when no listener was passed, as with the first factory.
                setState?.let {
                    setState?.setState()
                }
                fragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Needed for the CompoundButton listener interface. Nothing here registers the fragment with a
     * compound button, so this is never triggered by this fragment's views.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    }
}
