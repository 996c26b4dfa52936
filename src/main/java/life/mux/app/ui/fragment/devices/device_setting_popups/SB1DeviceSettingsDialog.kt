/*
 * Fragment that shows one power icon for a device setting, lets the user flip it on or off, and
 * saves that choice back into the setting. The DeviceSetting and a starting isRed flag travel in
 * the arguments Bundle and are read in onCreate. onCreateView then inflates the layout, sets the
 * icon from the setting's deviceState and attaches click handling. Tapping the icon only changes
 * isRed and the icon; Save writes isRed into the setting, notifies setState and pops the back
 * stack. deviceName and setState are held only in fields, not in the Bundle.
 */
package life.mux.app.ui.fragment.devices.device_setting_popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil

import life.mux.app.R
import life.mux.app.databinding.FragmentSb1DeviceSettingsDialogBinding
import life.mux.app.databinding.FragmentSb1DeviceSettingsDialogBlueBinding
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

import timber.log.Timber

class SB1DeviceSettingsDialog : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    companion object {
        val ARG = "deviceSetting"
        val ARG_1 = "isRed"

        /**
         * isRed defaults to true, so callers that omit it start with the power icon's pending
         * choice set to on.
         */
        fun newInstance(deviceSetting: DeviceSetting, isRed : Boolean = true): SB1DeviceSettingsDialog {
            val fragment = SB1DeviceSettingsDialog()
            val args = Bundle()
            args.putParcelable(ARG, deviceSetting)
            args.putBoolean(ARG_1, isRed)
            fragment.arguments = args
            return fragment
        }

        /**
         * Unlike the other factory, this one also assigns deviceName and the listener directly on
         * the new instance, since neither is put into the arguments.
         */
        fun newInstance(deviceSetting: DeviceSetting, deviceName : String,isRed : Boolean,setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener?): SB1DeviceSettingsDialog {
            Timber.e("qq - " + deviceName)
            val fragment = SB1DeviceSettingsDialog()
            val args = Bundle()
            args.putParcelable(ARG, deviceSetting)
            args.putBoolean(ARG_1, isRed)
            fragment.arguments = args
            fragment.deviceName = deviceName
            fragment.setState = setState
            return fragment
        }
    }

    lateinit var binding: FragmentSb1DeviceSettingsDialogBinding
    lateinit var bindingBlue: FragmentSb1DeviceSettingsDialogBlueBinding
    var deviceSetting : DeviceSetting = DeviceSetting()
    var deviceName : String = ""
    /**
     * Pending on/off choice, flipped by the icon and copied into deviceSetting only when Save is
     * pressed.
     */
    var isRed : Boolean = true
    var setState : AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A Bundle without the setting throws here instead of keeping the empty default
            // DeviceSetting.
            deviceSetting = requireArguments().getParcelable(ARG) ?: throw NullPointerException()
            isRed = requireArguments().getBoolean(ARG_1)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentSb1DeviceSettingsDialogBinding>(
                inflater, R.layout.fragment_sb1_device_settings_dialog, container, false)

        toolbarListener?.showAll(true,true,false,false)
        toolbarListener?.changeScreenTitle("$deviceName")

        // The icon starts from the stored deviceState, not from isRed; a null deviceState throws
        // at the !!.
        if (deviceSetting?.deviceState!!) binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
        else binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))


        initializeListeners()



        return binding.root
    }

    private fun initializeListeners() {
        binding.save.setOnClickListener(this)
        binding.icPower.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            // Both branches copy the current isRed into switch1State and deviceState, so the
            // setting is mutated before the listener runs.
            R.id.save -> {
                if (isRed) {
                    deviceSetting?.switch1State = isRed
                    deviceSetting?.deviceState = isRed

                } else {
                    deviceSetting?.switch1State = isRed
                    deviceSetting?.deviceState = isRed
                }

                if(setState != null) if(setState!=null) setState!!.setState()
         // The dialog closes only after the setting is updated and the listener has been called.
         fragmentManager?.popBackStack()

            }
            // Toggling updates only isRed and the drawable; leaving without Save leaves
            // deviceSetting unchanged.
            R.id.ic_power -> {
                if (!isRed) {
                    isRed = true
                    binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                }
                else {
                    isRed = false
                    binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

    }

}
