package life.mux.app.ui.fragment.devices.generic_timer

import com.google.gson.Gson
import com.marcinmoskala.arcseekbar.ProgressListener
import life.mux.app.R
import life.mux.app.databinding.FragmentAddTimerBinding
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.enums.SmartBlindsStateTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.fragment.base.BaseFragment
import timber.log.Timber

/**
 * Shows or restarts a timer for one device; the device and, for switch boards, the control number
 * pick which timer drives the screen.
 */
class AddTimerFragment : BaseFragment(), ProgressListener {

    lateinit var binding: FragmentAddTimerBinding
    lateinit var device: Device
    private var controlNumber: String? = null

    private fun setupBlindDeviceState() {
        Timber.e("qq - " + Gson().toJson(device.deviceTimer))
        Timber.e("qq -setupDeviceState::  " + device.deviceSetting?.smartBlindsStateType?.objectId + ","
                + SmartBlindsStateTypeEnum.Smart_Blinds_StateType_ON.objectId)
        // An explicit timer state takes priority over the device setting; a null or empty state
        // falls through to the smart blinds setting.
        if (device.deviceTimer != null && device.deviceTimer!!.deviceTimerState != null && !device.deviceTimer!!.deviceTimerState!!.equals("")) {
            // Any state other than "on" gets the up/down arrows at zero rotation, the same look as
            // the final else branch.
            if (device.deviceTimer!!.deviceTimerState.equals("on")) {

                binding.mainLayout!!.deviceStateArrowOn.setImageResource(R.drawable.ic_blind_arrow_down)
                binding.mainLayout!!.deviceStateArrowOff.rotation = 180f
                binding.mainLayout!!.deviceStateArrowOff.setImageResource(R.drawable.ic_blind_arrow_up)
                binding.mainLayout!!.deviceStateArrowOn.rotation = 180f
            } else {
                binding.mainLayout!!.deviceStateArrowOn.setImageResource(R.drawable.ic_blind_arrow_up)
                binding.mainLayout!!.deviceStateArrowOff.setImageResource(R.drawable.ic_blind_arrow_down)
                binding.mainLayout!!.deviceStateArrowOff.rotation = 0f
                binding.mainLayout!!.deviceStateArrowOn.rotation = 0f
            }
        } else if (device.deviceSetting?.smartBlindsStateType?.objectId != null && device.deviceSetting?.smartBlindsStateType?.objectId == SmartBlindsStateTypeEnum.Smart_Blinds_StateType_ON.objectId) {
            binding.mainLayout!!.deviceStateArrowOn.setImageResource(R.drawable.ic_blind_arrow_down)
            binding.mainLayout!!.deviceStateArrowOn.rotation = 180f
            binding.mainLayout!!.deviceStateArrowOff.setImageResource(R.drawable.ic_blind_arrow_up)
            binding.mainLayout!!.deviceStateArrowOff.rotation = 180f
        } else {
            binding.mainLayout!!.deviceStateArrowOn.setImageResource(R.drawable.ic_blind_arrow_up)
            binding.mainLayout!!.deviceStateArrowOff.setImageResource(R.drawable.ic_blind_arrow_down)
            binding.mainLayout!!.deviceStateArrowOff.rotation = 0f
            binding.mainLayout!!.deviceStateArrowOn.rotation = 0f
        }
    }

    /**
     * Switch boards with a control number use their per-control timer and return early, even when
     * that timer is inactive, so the device-wide timer is never read for them.
     */
    fun restartTimer() {
        if (device.primaryDeviceTypeId != null && device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId || (device.primaryDeviceTypeId != null && device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId) || (device.primaryDeviceTypeId != null && device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId)) {

            if (controlNumber != null) {
                Timber.e("qq - device.sb1Timer:: " + device.sb1Timer.toString() + ", " + device.sb2Timer + ", " + device.sb3Timer)
                // Only "1", "2" and "3" select a timer; any other value shows nothing and still
                // returns.
                if (controlNumber.equals("1")) {
                    // The state is forced non-null here, so an active timer with a null
                    // deviceState throws.
                    if (device.sb1Timer != null && device.sb1Timer!!.isActive != null && device.sb1Timer!!.isActive!!) {
                        setupDeviceSwitchState(device.sb1Timer!!.deviceState!!)
                        updateTimerUIWithTimer(device.sb1Timer!!)
                    }
                } else if (controlNumber.equals("2")) {
                    if (device.sb2Timer != null && device.sb2Timer!!.isActive != null && device.sb2Timer!!.isActive!!) {
                        setupDeviceSwitchState(device.sb2Timer!!.deviceState!!)
                        updateTimerUIWithTimer(device.sb2Timer!!)
                    }
                } else if (controlNumber.equals("3")) {
                    if (device.sb3Timer != null && device.sb3Timer!!.isActive != null && device.sb3Timer!!.isActive!!) {
                        setupDeviceSwitchState(device.sb3Timer!!.deviceState!!)
                        updateTimerUIWithTimer(device.sb3Timer!!)
                    }
                }
                return
            }
        }
        // Without a control number, or for other device types, only an active device-wide timer
        // updates the screen.
        if (device.deviceTimer != null && device.deviceTimer?.isActive == true) {
            Timber.e("qq = deviceTimer :: " + device.deviceTimer)
            setupDeviceSwitchState(device.deviceTimer!!.deviceState!!)

            // The dimmer is set up between the switch state and the timer UI, and only for the
            // dimmer device type.
            if (device.primaryDeviceTypeId != null && device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId) {
                setupDeviceDimmer()
            }

            updateTimerUIWithTimer(device.deviceTimer!!)

        }
    }

}
