/*
 * Sends the light's current dimming and colour as a SmartLightPayload, posted on the fragment's
 * event bus as a PUBLISH_DEVICE_MESSAGE event. It needs internet and a device marked online, and
 * then shows a progress dialog through ShowProgressRunnable before posting. An offline device gets
 * a toast and a details refresh, and no internet gets an error dialog.
 */
package life.mux.app.ui.fragment.devices.smart_lights

import android.app.Activity
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import java.util.Calendar
import java.util.TimeZone
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.network.mqtt.model.SmartLightPayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.utils.constants.EventBusConstants
import timber.log.Timber

internal class CommandSenderRunnable(val fragment: DeviceSmartLightFragment) : Runnable {
    override fun run() {
        // The fragment must be attached: with no activity this cast fails.
        if ((fragment.activity?.applicationContext as IOTApplication).isInternetConnected) {
            // status must be non-null here, or the !! throws.
            if (fragment.device.status!!) {
                // runOnUiThread puts the dialog on the main thread whichever thread runs this
                // runnable.
                fragment.activity?.runOnUiThread(ShowProgressRunnable(this))
                // Local wall-clock time in seconds: UTC millis shifted by the zone's offset in effect at that instant
                val calendar = Calendar.getInstance()
                val offsetFromUtc = TimeZone.getDefault().getOffset(calendar.time.time)
                // For example, at UTC+2 the offset is 7,200,000 ms, so the result is 7,200 seconds
                // ahead of plain epoch seconds.
                val timeInSeconds = (calendar.time.time + offsetFromUtc) / 1000
                val payload = SmartLightPayload()
                payload.setCmd("action")
                payload.setDimPercentage(fragment.selectedDimming.toString())
                payload.setMac(fragment.device.macAddress!!)
                payload.setLastActionTime(timeInSeconds.toString())
                payload.setLastActionPlatform("android")
                payload.setMobileId(Installation.id(fragment.activity!!))
                payload.setAppVersion("1.743")
                // With no stored codes, the payload falls back to full values on all four RGBW
                // channels.
                payload.setRGBColorCodes(fragment.device?.rgbwColorCodes ?: "255,255,255,255")
                // Missing profile fields go out as empty strings rather than being left unset.
                payload.setEmail(AppInstance.userProfile?.email ?: "")
                payload.setUser(AppInstance.userProfile?.firstName ?: "")
                payload.setDeviceType(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.value!!
                    .toUpperCase())
                Timber.d("COLOR" + fragment.device.rgbwColorCodes)
                // Nothing is sent directly here; the payload leaves this runnable only as an event
                // on the bus.
                fragment.eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))
            } else {
                (fragment.context as BaseActivity).showToast("This device is currently offline, please try again later.")
                fragment.updateDeviceDetails()
            }
            } else {
            // The ?. skips show() when getBasicDialog returns null.
            AlertUtil.getBasicDialog(fragment.activity as Activity,
                    fragment.getString(R.string.error_title),
                    fragment.getString(R.string.error_internet_not_connected),
                    fragment.getString(R.string.generic_title_ok))?.show()
        }
    }
}
