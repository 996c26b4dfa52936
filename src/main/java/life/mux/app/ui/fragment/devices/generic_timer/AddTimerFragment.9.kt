package life.mux.app.ui.fragment.devices.generic_timer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.marcinmoskala.arcseekbar.ProgressListener
import java.util.Date
import java.util.TimeZone
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum.Primary_Device_Type_Socket
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.DeviceTimer
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import org.jetbrains.anko.doAsync
import timber.log.Timber

class AddTimerFragment : BaseFragment(), ProgressListener {

    /**
     * Must be assigned before saveDeviceTimer runs, or the lateinit access throws.
     */
    lateinit var device: Device

    private var controlNumber: String? = null

    /**
     * The dimming level as read from a payload. 0 is both the start value and the "off" case in
     * setDimmerValue.
     */
    private var selectDimming = 0


    /**
     * The control keys match the controlNumber argument that newInstance stores.
     */
    companion object {

        private const val KEY_CONTROL_1 = "1"
        private const val KEY_CONTROL_2 = "2"
        private const val KEY_CONTROL_3 = "3"

        /**
         * The argument key "controlNumber" must match whatever key reads it back from arguments. A
         * null value is allowed and means no switch board control is chosen.
         */
        fun newInstance(controlNumber:String?): AddTimerFragment {
            val args = Bundle()

            args.putString("controlNumber", controlNumber)

            val fragment = AddTimerFragment()
            fragment.arguments = args
            return fragment

        }
    }


    /**
     * One DeviceSetting per fragment. setDimmerValue changes it in place, and new dimmer timers
     * share this same instance.
     */
    private var deviceSetting: DeviceSetting = DeviceSetting()

    /**
     * Maps selectDimming to the three dim flags: 0 gives off only, 10 gives the 10 flag, 20 gives
     * the 20 flag. Any other value, such as 50, sets all three flags true.
     */
    private fun setDimmerValue() {

        if (selectDimming == 0) {
            deviceSetting.dim_Switch10Value = false
            deviceSetting.dim_Switch20Value = false
            deviceSetting.dim_OffswitchValue = true

        } else if (selectDimming == 10) {
            deviceSetting.dim_Switch10Value = true
            deviceSetting.dim_Switch20Value = false
            deviceSetting.dim_OffswitchValue = false

        } else if (selectDimming == 20) {
            deviceSetting.dim_Switch10Value = false
            deviceSetting.dim_Switch20Value = true
            deviceSetting.dim_OffswitchValue = false

        } else {
            deviceSetting.dim_Switch10Value = true
            deviceSetting.dim_Switch20Value = true
            deviceSetting.dim_OffswitchValue = true
        }
    }

    /**
     * Used as the timer state whenever no payload state applies. It starts as false.
     */
    private var deviceSwitchState: Boolean = false


    // Updates or creates the timer matching the device type (and switch board control), then saves it in the background.
    private fun saveDeviceTimer(payload: BasePayload?, isTimerActive: Boolean) {

        // This logs the whole payload as JSON before any branch runs, so every save attempt is
        // traced even when no device type matches.
        Timber.e("qq - saveDevice:: " + Gson().toJson(payload))

        // Plain and smart wall sockets always take their state from deviceSwitchState, never from
        // the payload. Other types read it from the payload JSON when one is given.
        if (device.getPrimaryDeviceTypeId().equals(Primary_Device_Type_Socket.objectId) ||
            device.getPrimaryDeviceTypeId().equals(Primary_Device_Type_Smart_Wall_Socket.objectId)
        ) {

            // If the device already has a timer it is updated in place and saved. Otherwise a new
            // DeviceTimer is built and attached through the setter, so the device never holds two
            // timers.
            if (device.getDeviceTimer() != null) {

                if (payload != null) {
                    val currentTimeZone = TimeZone.getDefault().rawOffset
                    val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                    device.getDeviceTimer()!!.executionTime =
                        Date(payload.setTime!!.toLong() * 1000)
                    device.getDeviceTimer()!!.creationTIme =
                        Date(payload.lastActionTime!!.toLong() * 1000)
                }
                device.getDeviceTimer()!!.deviceState = deviceSwitchState
                device.getDeviceTimer()!!.isActive = isTimerActive

                (this.activity as BaseActivity).progressDialog?.show()

                // The save runs off the main thread. The fields above are set first so the
                // background save sees the finished timer.
                doAsync { device.getDeviceTimer()!!.save() }

            } else {
                // A new timer takes the fragment's current switch state first. A payload, if
                // present, then only adds the two timestamps here.
                val deviceTimer = DeviceTimer()
                deviceTimer.deviceState = deviceSwitchState

                if (payload != null) {
                    val currentTimeZone = TimeZone.getDefault().rawOffset
                    val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                    deviceTimer.executionTime =
                        Date(payload.setTime!!.toLong() * 1000)
                    deviceTimer.creationTIme =
                        Date(payload.lastActionTime!!.toLong() * 1000)
                }

                deviceTimer.isActive = isTimerActive

                (this.activity as BaseActivity).progressDialog?.show()

                doAsync { device.setDeviceTimer(deviceTimer) }

            }

        } else if (device.getPrimaryDeviceTypeId().equals(Primary_Device_Type_Switch_Board.objectId) ||
            device.getPrimaryDeviceTypeId().equals(Primary_Device_Type_Switch_Board_1.objectId) ||
            device.getPrimaryDeviceTypeId().equals(Primary_Device_Type_Switch_Board_2.objectId)
        ) {

            // Switch boards keep one timer per control. A null controlNumber, or one other than
            // "1", "2" or "3", leaves every timer untouched and shows no dialog.
            if (controlNumber != null) {

                // controlNumber comes from the fragment arguments as a string, so it is compared
                // with the string keys, not with numbers.
                if (controlNumber!! == KEY_CONTROL_1) {

                    if (device.getSb1Timer() != null) {


                        if (payload != null) {
                            val currentTimeZone = TimeZone.getDefault().rawOffset
                            val isDaylightSavingsTime = TimeZone.getDefault().dstSavings
                            device.getSb1Timer()!!.executionTime =
                                Date(payload.setTime!!.toLong() * 1000)
                            device.getSb1Timer()!!.creationTIme =
                                Date(payload.lastActionTime!!.toLong() * 1000)

                            // For an existing control-1 timer the state comes from the payload
                            // JSON, and deviceSwitchState is used only when there is no payload.
                            Timber.e(
                                "qq - :: KEY_CONTROL_1-" +
                                        payload.getDeviceState(payload?.jsonString)
                            )
                            device.getSb1Timer()!!.deviceState =
                                payload.getDeviceState(payload.jsonString)
                        } else {
                            device.getSb1Timer()!!.deviceState = deviceSwitchState
                        }

                        device.getSb1Timer()!!.isActive = isTimerActive

                        (this.activity as BaseActivity).progressDialog?.show()

                        doAsync { device.getSb1Timer()!!.save() }

                    } else {
                        val deviceTimer = DeviceTimer()
                        // A new switch board timer only ever gets deviceSwitchState. Its payload
                        // supplies the times alone.
                        deviceTimer.deviceState = deviceSwitchState

                        if (payload != null) {
                            val currentTimeZone = TimeZone.getDefault().rawOffset
                            val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                            deviceTimer.executionTime =
                                Date(payload.setTime!!.toLong() * 1000)
                            deviceTimer.creationTIme =
                                Date(payload.lastActionTime!!.toLong() * 1000)

                        }

                        deviceTimer.isActive = isTimerActive

                        (this.activity as BaseActivity).progressDialog?.show()

                        doAsync { device.setSB1Timer(deviceTimer) }

                    }

                } else if (controlNumber!! == KEY_CONTROL_2) {

                    if (device.getSb2Timer() != null) {

                        if (payload != null) {
                            val currentTimeZone = TimeZone.getDefault().rawOffset
                            val isDaylightSavingsTime = TimeZone.getDefault().dstSavings
                            device.getSb2Timer()!!.executionTime =
                                Date(payload.setTime!!.toLong() * 1000)
                            device.getSb2Timer()!!.creationTIme =
                                Date(payload.lastActionTime!!.toLong() * 1000)
                            device.getSb2Timer()!!.deviceState =
                                payload.getDeviceState(payload.jsonString)
                        } else {
                            device.getSb2Timer()!!.deviceState = deviceSwitchState
                        }

                        device.getSb2Timer()!!.deviceState = deviceSwitchState

                        device.getSb2Timer()!!.isActive = isTimerActive

                        (this.activity as BaseActivity).progressDialog?.show()

                        doAsync { device.getSb2Timer()!!.save() }

                    } else {
                        val deviceTimer = DeviceTimer()
                        deviceTimer.deviceState = deviceSwitchState

                        if (payload != null) {
                            val currentTimeZone = TimeZone.getDefault().rawOffset
                            val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                            deviceTimer.executionTime =
                                Date(payload.setTime!!.toLong() * 1000)
                            deviceTimer.creationTIme =
                                Date(payload.lastActionTime!!.toLong() * 1000)

                        }

                        deviceTimer.isActive = isTimerActive

                        (this.activity as BaseActivity).progressDialog?.show()

                        doAsync { device.setSB2Timer(deviceTimer) }

                    }

                } else if (controlNumber!! == KEY_CONTROL_3) {

                    if (device.getSb3Timer() != null) {

                        if (payload != null) {
                            val currentTimeZone = TimeZone.getDefault().rawOffset
                            val isDaylightSavingsTime = TimeZone.getDefault().dstSavings
                            device.getSb3Timer()!!.executionTime =
                                Date(payload.setTime!!.toLong() * 1000)
                            device.getSb3Timer()!!.creationTIme =
                                Date(payload.lastActionTime!!.toLong() * 1000)
                            device.getSb3Timer()!!.deviceState =
                                payload.getDeviceState(payload.jsonString)
                        } else {
                            device.getSb3Timer()!!.deviceState = deviceSwitchState
                        }

                        device.getSb3Timer()!!.deviceState = deviceSwitchState

                        device.getSb3Timer()!!.isActive = isTimerActive

                        (this.activity as BaseActivity).progressDialog?.show()

                        doAsync { device.getSb3Timer()!!.save() }

                    } else {
                        val deviceTimer = DeviceTimer()
                        deviceTimer.deviceState = deviceSwitchState

                        if (payload != null) {
                            val currentTimeZone = TimeZone.getDefault().rawOffset
                            val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                            deviceTimer.executionTime =
                                Date(payload.setTime!!.toLong() * 1000)
                            deviceTimer.creationTIme =
                                Date(payload.lastActionTime!!.toLong() * 1000)

                        }

                        deviceTimer.isActive = isTimerActive

                        (this.activity as BaseActivity).progressDialog?.show()

                        doAsync { device.setSB3Timer(deviceTimer) }

                    }

                }

            }

        }else if (device.getPrimaryDeviceTypeId().equals(Primary_Device_Type_Blinds.objectId)){
            // Blinds follow the same rule as the dimmer path: payload state when a payload exists,
            // otherwise deviceSwitchState.
            if (device.getDeviceTimer() != null) {

                if (payload != null) {
                    val currentTimeZone = TimeZone.getDefault().rawOffset
                    val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                    device.getDeviceTimer()!!.executionTime =
                        Date(payload.setTime!!.toLong() * 1000)

                    device.getDeviceTimer()!!.creationTIme =
                        Date(payload.lastActionTime!!.toLong() * 1000)

                    device.getDeviceTimer()!!.deviceState =
                        payload.getDeviceState(payload.jsonString)

                } else {
                    device.getDeviceTimer()!!.deviceState = deviceSwitchState
                }

                device.getDeviceTimer()!!.isActive = isTimerActive

                (this.activity as BaseActivity).progressDialog?.show()

                doAsync { device.getDeviceTimer()!!.save() }

            } else {
                val deviceTimer = DeviceTimer()
                deviceTimer.deviceState = deviceSwitchState

                if (payload != null) {
                    val currentTimeZone = TimeZone.getDefault().rawOffset
                    val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                    deviceTimer.executionTime =
                        Date(payload.setTime!!.toLong() * 1000)
                    deviceTimer.creationTIme =
                        Date(payload.lastActionTime!!.toLong() * 1000)
                }

                deviceTimer.isActive = isTimerActive

                (this.activity as BaseActivity).progressDialog?.show()

                doAsync { device.setDeviceTimer(deviceTimer) }

            }

        }


        else if (device.getPrimaryDeviceTypeId().equals(Primary_Device_Type_Dimmer.objectId)) {

            if (device.getDeviceTimer() != null) {

                if (payload != null) {
                    val currentTimeZone = TimeZone.getDefault().rawOffset
                    val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                    device.getDeviceTimer()!!.executionTime =
                        Date(payload.setTime!!.toLong() * 1000)

                    device.getDeviceTimer()!!.creationTIme =
                        Date(payload.lastActionTime!!.toLong() * 1000)

                    device.getDeviceTimer()!!.deviceState =
                        payload.getDeviceState(payload.jsonString)

                    // getDimPercentage returns a string taken from the payload JSON. It is parsed
                    // only when it is non-empty and non-null.
                    val dimPercentage = payload.getDimPercentage(payload.jsonString)

                    Timber.e(
                        "qq - dimPercentage:: " + dimPercentage + ", " +
                                payload.getDeviceState(payload.jsonString)
                    )

                    if (!dimPercentage.equals("") && dimPercentage != null) {
                        // selectDimming stores the parsed percentage. setDimmerValue later maps it
                        // to the three dim flags. A non-numeric string makes toInt throw here.
                        selectDimming = dimPercentage!!.toInt()
                    }

                } else {
                    device.getDeviceTimer()!!.deviceState = deviceSwitchState
                }

                device.getDeviceTimer()!!.isActive = isTimerActive

                (this.activity as BaseActivity).progressDialog?.show()

                doAsync { device.getDeviceTimer()!!.save() }

            } else {
                val deviceTimer = DeviceTimer()
                // Only a new dimmer timer gets this fragment's deviceSetting attached. An existing
                // timer keeps whatever setting it already had.
                deviceTimer.deviceSetting = deviceSetting
                deviceTimer.deviceState = deviceSwitchState

                if (payload != null) {
                    val currentTimeZone = TimeZone.getDefault().rawOffset
                    val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                    deviceTimer.executionTime =
                        Date(payload.setTime!!.toLong() * 1000)
                    deviceTimer.creationTIme =
                        Date(payload.lastActionTime!!.toLong() * 1000)

                    // The payload state overrides the deviceSwitchState that was set just above.
                    // Without a payload, the else branch sets that same value again.
                    deviceTimer.deviceState = payload.getDeviceState(payload.jsonString)
                    val dimPercentage = payload.getDimPercentage(payload.jsonString)

                    Timber.e(
                        "qq - dimPercentage:: " + dimPercentage + ", " +
                                payload.getDeviceState(payload.jsonString)
                    )

                    if (!dimPercentage.equals("") && dimPercentage != null) {
                        selectDimming = dimPercentage!!.toInt()
                    }

                } else {
                    deviceTimer.deviceState = deviceSwitchState
                }

                deviceTimer.isActive = isTimerActive

                (this.activity as BaseActivity).progressDialog?.show()

                doAsync { device.setDeviceTimer(deviceTimer) }

            }

        }

    }


    override fun setupFragment(savedInstanceState: Bundle?, container: View) {
        TODO("Not yet implemented")
    }

    override fun onResume() {
        super.onResume()
        // Hides the activity's tab bar while this screen is visible. activityBase may be null, in
        // which case nothing happens.
        activityBase?.tabContainer?.visibility = View.GONE
    }


    override fun onDestroy() {
        // Restores the tab bar before the fragment is destroyed, undoing the hide done in
        // onResume.
        activityBase?.tabContainer?.visibility = View.VISIBLE

        super.onDestroy()


    }


    @SuppressLint("LongLogTag")
    override fun UIActionCallback(item: Int?, data: Intent?) {
        TODO("Not yet implemented")
    }

}
