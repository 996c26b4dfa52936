package life.mux.app.ui.fragment.devices.generic_timer

import android.app.Activity
import android.view.View
import com.brinovio.projectcosmos.utils.AlertUtil
import com.marcinmoskala.arcseekbar.ProgressListener
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentAddTimerBinding
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import timber.log.Timber

/**
 * Screen for setting a device timer. Clicks arrive through onClick, and arc seek bar progress
 * arrives through ProgressListener.
 */
class AddTimerFragment : BaseFragment(), ProgressListener {

    lateinit var binding: FragmentAddTimerBinding

    lateinit var device: Device

    private var deviceSwitchState: Boolean = false

    private var selectDimming: Int = 0

    private var deviceSetting = DeviceSetting()

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {

            // Leaving through the right button pops the back stack without publishing anything.
            R.id.right_btn -> {
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()

            }

            R.id.bt_pick_timer, R.id.pickTimer_layout -> {
                showHourPicker()
            }

            R.id.stop_timer_btn, R.id.layout_timer_pause -> {
                // Network connectivity is checked before device status, so with no internet the
                // dialog appears even when the device is offline.
                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                    // Device status must be non-null here. False means the device is offline, and
                    // the user gets a toast instead of a stop message.
                    if (device.status!!) {
                        publishStopTimerMessage()
                    } else {
                        (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                    }
                } else {
                    AlertUtil.getBasicDialog(
                        (activity as Activity),
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok)
                    )?.show()
                }
            }

            // Reset rebuilds the wheel adapters. A failure is only logged.
            R.id.reset -> {
                try {
                    setWheelTimersAdapter()
                } catch (e: Exception) {
                    Timber.e("Error occurred, Error = " + e.toString())
                }
            }

            // The start path is wrapped in a try, so any exception here, including a null device
            // status, is only logged and the screen stays as it was.
            R.id.start, R.id.layout_timer_play -> {
                try {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        if (device.status!!) {
                            if (validateInput()) {
                                // The play and pause controls and the timer views are swapped
                                // before publishing, so the loader is visible while the start
                                // message is out. This only happens when validateInput() passes;
                                // otherwise nothing changes.
                                binding.mainLayout!!.layoutTimerPlay.visibility = View.GONE
                                binding.mainLayout!!.layoutTimerPause.visibility = View.VISIBLE
                                binding.mainLayout!!.loader.visibility = View.VISIBLE
                                binding.mainLayout!!.timer.visibility = View.INVISIBLE
                                binding.mainLayout!!.timerTags.visibility = View.INVISIBLE
                                binding.mainLayout!!.countdownTimer.visibility = View.INVISIBLE
                                binding.mainLayout!!.labelSelectTimer.visibility = View.INVISIBLE
                                publishStartTimerMessage()
                            }
                        } else {
                            (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                        }
                    } else {
                        AlertUtil.getBasicDialog(
                            (activity as Activity),
                            getString(R.string.error_title),
                            getString(R.string.error_internet_not_connected),
                            getString(R.string.generic_title_ok)
                        )?.show()
                    }
                } catch (e: Exception) {
                    Timber.e("Error occurred, Error = " + e.toString())
                }

            }

            R.id.device_state_switch -> {
                // Each tap toggles deviceSwitchState, and the icon shows the state after the tap.
                if (deviceSwitchState){
                    deviceSwitchState = false
                    binding.mainLayout!!.deviceStateSwitch.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                } else {
                    deviceSwitchState = true
                    binding.mainLayout!!.deviceStateSwitch.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                }
            }

            R.id.device_image_icon -> {
                // device is off then on will be shown
                if (deviceSwitchState){
                    deviceSwitchState = false
                    binding.mainLayout!!.deviceImageIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                } else {
                    deviceSwitchState = true
                    binding.mainLayout!!.deviceImageIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                }
                // dimmers also update the dimmer indication
                if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId)){
                    setDimmerIndication()
                }

            }

            R.id.device_state_arrow_on -> {
                // The local switch state and the device fields are updated before
                // setupBlindDeviceState() runs, so the setup reads the new values. If deviceTimer
                // or deviceSetting is null, that field is left unchanged.
                deviceSwitchState = true
                // mod device state
                device.deviceTimer?.deviceTimerState= "on"
                // smart blinds state type object id for the "on" state
                device.deviceSetting?.smartBlindsStateType?.objectId = "8Jt9nNwoet"
                // fun setup UI
                setupBlindDeviceState()
            }

            R.id.device_state_arrow_off -> {
                deviceSwitchState = false
                // mod device state
                device.deviceTimer?.deviceTimerState= "off"
                // smart blinds state type object id for the "off" state
                device.deviceSetting?.smartBlindsStateType?.objectId = "MBp3Bv68zN"
                // fun setup UI
                setupBlindDeviceState()
            }
        }
    }

    private fun setDimmerIndication() {
        if (deviceSwitchState){
            binding.mainLayout!!.dimmerIndicator.isEnabled = true
            // Only a positive dimming level is shown. Zero or a negative value, such as -5, sets
            // progress to 0.
            if (selectDimming > 0){
                binding.mainLayout!!.dimmerIndicator.setProgress(selectDimming)
            }else{
                binding.mainLayout!!.dimmerIndicator.setProgress(0)
            }
        }else{
            // When the switch is off, the indicator is only disabled, and its last progress value
            // stays as it was.
            binding.mainLayout!!.dimmerIndicator.isEnabled = false
        }
    }
}
