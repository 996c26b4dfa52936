package life.mux.app.ui.fragment.devices.generic_timer

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.marcinmoskala.arcseekbar.ProgressListener
import java.util.Calendar
import java.util.TimeZone
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.DimmerPayload
import life.mux.app.network.mqtt.model.SocketPayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum.*
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.fragment.base.BaseFragment
import timber.log.Timber

class AddTimerFragment : BaseFragment(), ProgressListener {

  lateinit var device: Device
  private var controlNumber: String? = null

  /**
   * Builds the stop-timer message for the selected device, posts it on the event bus
   * and marks the matching timer inactive.
   */
  private fun publishStopTimerMessage() {

    try {
      val timeZoneOffset = TimeZone.getDefault().rawOffset
      val daylightSavings = TimeZone.getDefault().dstSavings
      val calendar = Calendar.getInstance()
      val time = calendar.time
      val epoch = time.time / 1000L

      val userEmail: String
      val userFirstName: String
      when {
        // && binds tighter than ||, so the controlNumber null check applies only to
        // Switch_Board_2. For the other two switch-board types a null controlNumber reaches the
        // controlNumber!! below and throws. The catch then logs it, and nothing is posted.
        device.primaryDeviceTypeId!! == Primary_Device_Type_Switch_Board.objectId
            || device.primaryDeviceTypeId!! == Primary_Device_Type_Switch_Board_1.objectId
            || device.primaryDeviceTypeId!! == Primary_Device_Type_Switch_Board_2.objectId && controlNumber != null ->
            {
              val switchBoardMessage = SocketPayload()
              switchBoardMessage.cmd = "timerStop"
              switchBoardMessage.mac = device.macAddress!!
              switchBoardMessage.lastActionTime = "" + System.currentTimeMillis()
              switchBoardMessage.lastActionPlatform = "android"
              switchBoardMessage.mobileId = Installation.id(activity!!)
              switchBoardMessage.appVersion = "1.743"
              // This overwrites the millisecond value set above with epoch seconds. For example,
              // 1700000000123 ms becomes "1700000000". The last assignment is the one sent.
              switchBoardMessage.lastActionTime = "" + epoch
              switchBoardMessage.controlNumber = controlNumber!!

              // A missing profile, or a null email or first name, is sent as an empty string
              // rather than null.
              userEmail = if (AppInstance.getUserProfile() != null) AppInstance.getUserProfile()?.email ?: "" else ""
              userFirstName = if (AppInstance.getUserProfile() != null) AppInstance.getUserProfile()?.firstName ?: "" else ""
              switchBoardMessage.email = userEmail
              switchBoardMessage.user = userFirstName

              // The device type is the enum value upper-cased. If none of these three match,
              // deviceType keeps whatever default SocketPayload has.
              if (device.primaryDeviceTypeId.equals(Primary_Device_Type_Switch_Board.objectId)) {
                switchBoardMessage.deviceType = Primary_Device_Type_Switch_Board.value!!.toUpperCase()
              } else if (device.primaryDeviceTypeId.equals(Primary_Device_Type_Switch_Board_1.objectId)) {
                switchBoardMessage.deviceType = Primary_Device_Type_Switch_Board_1.value!!.toUpperCase()
              } else if (device.primaryDeviceTypeId.equals(Primary_Device_Type_Switch_Board_2.objectId)) {
                switchBoardMessage.deviceType = Primary_Device_Type_Switch_Board_2.value!!.toUpperCase()
              }

              // The bus event is posted before the local timer is cleared. If building or posting
              // the payload throws, the timer keeps its current active flag.
              eventBusManager.post(EventBusManager.MessageEvent(4451, switchBoardMessage))

              // Only control numbers "1" to "3" map to sb1Timer to sb3Timer. Any other value posts
              // the stop command but leaves every local timer untouched.
              if (controlNumber.equals("1")) {
                if (device.sb1Timer != null) {
                  device.sb1Timer?.active = false
                }
              } else if (controlNumber.equals("2")) {
                if (device.sb2Timer != null) {
                  device.sb2Timer?.active = false
                }
              } else if (controlNumber.equals("3")) {
                if (device.sb3Timer != null) {
                  device.sb3Timer?.active = false
                }
              }
            }
        device.primaryDeviceTypeId!! == Primary_Device_Type_Socket.objectId || device.primaryDeviceTypeId!! == Primary_Device_Type_Smart_Wall_Socket.objectId -> {
          val payload = BasePayload()

          payload.cmd = "timerStop"
          payload.mac = device.macAddress!!
          payload.lastActionTime = "" + System.currentTimeMillis()
          payload.lastActionPlatform = "android"
          payload.mobileId = Installation.id(activity!!)
          payload.appVersion = "1.743"
          payload.lastActionTime = "" + epoch


          userEmail = if (AppInstance.getUserProfile() != null) {
            AppInstance.getUserProfile()?.email ?: ""
          } else {
            ""
          }

          userFirstName = if (AppInstance.getUserProfile() != null) {
            AppInstance.getUserProfile()?.firstName ?: ""
          } else {
            ""
          }

          payload.email = userEmail
          payload.user = userFirstName

          // Sockets and smart wall sockets share one payload shape and both clear the single
          // deviceTimer.
          eventBusManager.post(EventBusManager.MessageEvent(4451, payload))

          if (device.deviceTimer != null) {
            device.deviceTimer?.active = false
          }
        }
        // The blinds payload carries no email, user or deviceType, unlike the other branches.
        device.primaryDeviceTypeId!! == Primary_Device_Type_Blinds.objectId -> {
          val payload = BasePayload()

          payload.cmd = "timerStop"
          payload.mac = device.macAddress!!
          payload.lastActionTime = "" + System.currentTimeMillis()
          payload.lastActionPlatform = "android"
          payload.mobileId = Installation.id(activity!!)
          payload.appVersion = "1.743"
          payload.lastActionTime = "" + epoch

          eventBusManager.post(EventBusManager.MessageEvent(4451, payload))

          if (device.deviceTimer != null) {
            device.deviceTimer?.active = false
          }
        }
        // For dimmer
        device.primaryDeviceTypeId!! == Primary_Device_Type_Dimmer.objectId -> {
          val payload = DimmerPayload()

          payload.cmd = "timerStop"
          payload.mac = device.macAddress!!
          // The dimmer stop command also sends the state as off.
          payload.stateBoolean = false
          payload.lastActionTime = "" + System.currentTimeMillis()
          payload.lastActionPlatform = "android"
          payload.mobileId = Installation.id(activity!!)
          payload.appVersion = "1.743"
          payload.lastActionTime = "" + epoch

          userEmail = if (AppInstance.getUserProfile() != null) {
            AppInstance.getUserProfile()?.email ?: ""
          } else {
            ""
          }

          userFirstName = if (AppInstance.getUserProfile() != null) {
            AppInstance.getUserProfile()?.firstName ?: ""
          } else {
            ""
          }

          payload.email = userEmail
          payload.user = userFirstName
          payload.deviceType = Primary_Device_Type_Dimmer.value!!.toUpperCase()

          eventBusManager.post(EventBusManager.MessageEvent(4451, payload))

          if (device.deviceTimer != null) {
            device.deviceTimer?.active = false
          }
        }
        else -> {}
      }

    } catch (e: Exception) {
      Timber.e("Error occurred, Error = $e")
    }
  }
}
