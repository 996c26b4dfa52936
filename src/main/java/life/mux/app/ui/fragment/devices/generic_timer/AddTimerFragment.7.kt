package life.mux.app.ui.fragment.devices.generic_timer

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.marcinmoskala.arcseekbar.ProgressListener
import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone
import life.mux.app.network.mqtt.model.BlindsPayload
import life.mux.app.network.mqtt.model.DimmerPayload
import life.mux.app.network.mqtt.model.SocketPayload
import life.mux.app.repository.network.parse.enums.DimmerStateTypeEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.fragment.base.BaseFragment
import timber.log.Timber

class AddTimerFragment : BaseFragment(), ProgressListener {

    private var selectDimming = 0
    lateinit var device: Device
    private var controlNumber: String? = null
    private var deviceSwitchState = false
    private var deviceSetting: DeviceSetting = DeviceSetting()
    private var selectedHour = 0
    private var selectedMinute = 0
    private var selectedSecond = 0

    // Builds the start-timer payload for the device type in use, fills in the
    // user, time and device details, and posts it on the event bus.
    private fun publishStartTimerMessage() {
        // Any exception in building or posting is caught and only logged below, so a missing MAC,
        // control number, activity or profile means no timer message is sent and the caller is not
        // told.
        try {
            // Computed for logging only; dstSavings is added even when daylight saving is not in
            // effect now, so this is not the current offset.
            val offset =
                TimeZone.getDefault().rawOffset + TimeZone.getDefault().dstSavings
            Timber.e("qq - offset:: $offset")
            val calendar = Calendar.getInstance()
            val currentDateTime = calendar.time
            Timber.e("qq - currentDateTime$currentDateTime")
            // The timer end is now plus the chosen hours, minutes and seconds; for example 1 h 30
            // min 0 s turns a stamp of 1000 into 6400.
            calendar.add(Calendar.HOUR, selectedHour)
            calendar.add(Calendar.MINUTE, selectedMinute)
            calendar.add(Calendar.SECOND, selectedSecond)
            val expectedDateTime = calendar.time

            // create `DateFormat`
            val dateFormat = DateFormat.getDateTimeInstance()
            // set GMT time zone
            dateFormat.timeZone = TimeZone.getTimeZone("gmt")
            // These GMT strings are only logged; the payloads carry the Unix stamps below.
            val currentDateTimeString = dateFormat.format(currentDateTime)
            val expectedDateTimeString = dateFormat.format(expectedDateTime)
            // Whole seconds since the epoch, not milliseconds, so the payload fields fit
            // second-based stamps.
            val currentTimeUnixStamp = currentDateTime.time / 1000
            val expectedTimeUnixStamp = expectedDateTime.time / 1000

            Timber.e("currentDateTimeString = $currentDateTimeString")
            Timber.e("expectedDateTimeString = $expectedDateTimeString")
            Timber.e("currentTimeUnixStamp = $currentTimeUnixStamp")
            Timber.e("expectedTimeUnixStamp = $expectedTimeUnixStamp")

            // The !! here throws if the device has no type id, which the catch turns into a logged
            // error with nothing posted.
            if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId ||
                device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId
            ) {

                val socketPayload = SocketPayload()
                socketPayload.cmd = "timer"
                socketPayload.stateBoolean = deviceSwitchState
                socketPayload.mac = device.macAddress!!
                socketPayload.lastActionPlatform = "android"
                socketPayload.mobileId = Installation.id(activity!!)
                socketPayload.appVersion = "1.743"
                // Both times go out as decimal strings, not numbers.
                socketPayload.lastActionTime = "" + currentTimeUnixStamp
                socketPayload.setTime = "" + expectedTimeUnixStamp
                socketPayload.email = AppInstance.getUserProfile()?.email ?: ""
                socketPayload.user = AppInstance.getUserProfile()?.firstName ?: ""
                // The outer check already limits the type to these two, so deviceType is always
                // set in this branch.
                if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId)) {
                    socketPayload.deviceType =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.value!!.toUpperCase()
                } else if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId)) {
                    socketPayload.deviceType =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.value!!.toUpperCase()
                }
                // Every device branch posts with the same event code 4451, so the payload type is
                // what tells the receiver which device kind this is.
                eventBusManager.post(EventBusManager.MessageEvent(4451, socketPayload))

            } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId ||
                device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId ||
                device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId
            ) {

                val socketPayload = SocketPayload()
                socketPayload.cmd = "timer"
                socketPayload.stateBoolean = deviceSwitchState
                socketPayload.mac = device.macAddress!!
                socketPayload.lastActionPlatform = "android"
                socketPayload.mobileId = Installation.id(activity!!)
                socketPayload.appVersion = "1.743"
                socketPayload.lastActionTime = "" + currentTimeUnixStamp
                socketPayload.setTime = "" + expectedTimeUnixStamp
                // Switch boards need a control number; if it is still null the !! throws and no
                // message is sent.
                socketPayload.controlNumber = controlNumber!!
                socketPayload.email = AppInstance.getUserProfile()?.email ?: ""
                socketPayload.user = AppInstance.getUserProfile()?.firstName ?: ""
                if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId)) {
                    socketPayload.deviceType =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.value!!.toUpperCase()
                } else if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId)) {
                    socketPayload.deviceType =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.value!!.toUpperCase()
                } else if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId)) {
                    socketPayload.deviceType =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.value!!.toUpperCase()
                }
                eventBusManager.post(EventBusManager.MessageEvent(4451, socketPayload))

            } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId) {

                val dimmerPayload = DimmerPayload()
                dimmerPayload.cmd = "timer"

                dimmerPayload.email = AppInstance.getUserProfile()?.email ?: ""
                dimmerPayload.user = AppInstance.getUserProfile()?.firstName ?: ""
                dimmerPayload.deviceType =
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.value!!.toUpperCase()
                // The state follows from the switch and dimming level: on with level 0 means fully
                // on, off ignores the level, and on with any other level means dim at that
                // percentage.
                if (deviceSwitchState && selectDimming == 0) {
                    // deviceSetting is changed on the fragment, not in the payload, so the state
                    // chosen here stays there after the message is sent.
                    deviceSetting.dimmerStateType =
                        Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_ON)
                    dimmerPayload.state = "on"
                } else if (!deviceSwitchState) {
                    deviceSetting.dimmerStateType =
                        Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_OFF)
                    dimmerPayload.state = "off"
                } else {
                    deviceSetting.dimmerStateType =
                        Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_DIM)
                    dimmerPayload.state = "dim"
                    // Set only for dim; for on or off the percentage is left at whatever
                    // DimmerPayload starts with.
                    dimmerPayload.dimPercentage = "" + selectDimming
                }

                dimmerPayload.mac = device.macAddress!!
                dimmerPayload.lastActionPlatform = "android"
                dimmerPayload.mobileId = Installation.id(activity!!)
                dimmerPayload.appVersion = "1.743"
                dimmerPayload.lastActionTime = "" + currentTimeUnixStamp
                dimmerPayload.setTime = "" + expectedTimeUnixStamp
                // This overwrites the email set above and, unlike it, throws when there is no user
                // profile, so a dimmer timer needs a signed-in profile to be sent. A null email
                // becomes the text "null".
                dimmerPayload.email = "" + AppInstance.getUserProfile()!!.email
                eventBusManager.post(EventBusManager.MessageEvent(4451, dimmerPayload))

            } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId) {
                val blindsPayload = BlindsPayload()
                blindsPayload.cmd = "timer"

                // Blinds map the switch state to "on" or "off" and carry no level.
                if (deviceSwitchState) {
                    blindsPayload.state = "on"
                } else {
                    blindsPayload.state = "off"
                }
                blindsPayload.mac = device.macAddress!!
                blindsPayload.lastActionPlatform = "android"
                blindsPayload.mobileId = Installation.id(activity!!)
                blindsPayload.appVersion = "1.743"
                blindsPayload.lastActionTime = "" + currentTimeUnixStamp
                blindsPayload.setTime = "" + expectedTimeUnixStamp
                blindsPayload.email = AppInstance.getUserProfile()?.email ?: ""
                blindsPayload.user = AppInstance.getUserProfile()?.firstName ?: ""
                blindsPayload.deviceType =
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.value!!.toUpperCase()

                eventBusManager.post(EventBusManager.MessageEvent(4451, blindsPayload))

            }
        } catch (e: Exception) {
            // Failures are only logged, so the user gets no sign that the timer was not sent.
            Timber.e("Error occurred, Error = $e")
        }
    }
}
