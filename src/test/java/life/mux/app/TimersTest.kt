package life.mux.app

import android.view.View
import com.parse.ParseObject
import com.parse.ParseQuery
import life.mux.app.application.IOTApplication
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SocketPayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.DeviceTimer
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.devices.generic_timer.AddTimerFragment
import life.mux.app.ui.fragment.devices.smart_plug.DevicePlugDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Device timers, from a device's screen reached from the main shell. */
@RunWith(RobolectricTestRunner::class)
class TimersTest {

    private val app = RuntimeEnvironment.getApplication() as IOTApplication

    @After
    fun disconnect() = MQTTManager.disconnect()

    /** A new plug of the site, online and off as its status report leaves it, its screen opened as its Home row does. */
    private fun plugScreen(main: MainActivity): DevicePlugDetailFragment {
        val device = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Lamp")
        device.status = true
        device.state = false
        waitFor { MQTTManager.client?.isConnected == true }
        app.mqttManager.subscribeToReportedChannelWithMacAddress(device.macAddress!!)
        main.fragmentTransactionHelper.replaceFragment(DevicePlugDetailFragment.newInstance(device), R.id.container, true)
        return shows(main, DevicePlugDetailFragment::class.java)
    }

    @Test
    fun plugTimerStartsStopsResumesAndRunsOutAtTheDevice() {
        val main = signedInWithSite()
        val plug = plugScreen(main)
        val events = Events().also { app.eventBusManager.register(it) }
        plug.binding.mainLayout.layoutTimer.performClick()
        var ui = shows(main, AddTimerFragment::class.java).binding.mainLayout!!

        ui.start.performClick()
        assertEquals("Please input a valid time.", ShadowToast.getTextOfLatestToast())
        ui.minutesWheelView.selection = 1
        ui.secondsWheelView.selection = 30
        ui.deviceStateSwitch.performClick() // the timer switches the plug on
        ui.start.performClick()
        waitFor { ui.countdownTimer.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, ui.layoutTimerPause.visibility)
        val saved = ParseQuery.getQuery<ParseObject>("Device").include("deviceTimer").get(plug.device.objectId)
        val timer = DeviceTimer(saved.getParseObject("deviceTimer")!!)
        assertEquals(true to true, timer.isActive to timer.deviceState)
        val left = timer.executionTime!!.time - System.currentTimeMillis()
        assertTrue("$left ms left", left in 80_000..90_000)

        ui.stopTimerBtn.performClick()
        waitFor { ui.layoutTimerPlay.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, ui.countdownTimer.visibility)

        ui.minutesWheelView.selection = 0
        ui.secondsWheelView.selection = 4
        ui.start.performClick()
        waitFor { ui.countdownTimer.visibility == View.VISIBLE }
        main.onBackPressed()
        shows(main, DevicePlugDetailFragment::class.java).binding.mainLayout.layoutTimer.performClick()
        ui = shows(main, AddTimerFragment::class.java).binding.mainLayout!!
        assertEquals(View.VISIBLE, ui.countdownTimer.visibility) // reopened, the running timer goes on
        assertEquals(View.GONE, ui.layoutTimerPlay.visibility)

        waitFor { ui.layoutTimerPlay.visibility == View.VISIBLE }
        val done = events.first { it.requestCode == 4457 }.messageObject as BasePayload
        assertEquals(plug.device.macAddress, done.mac)
        waitFor { events.any { it.requestCode == 4447 && (it.messageObject as BasePayload).mac == plug.device.macAddress } }
        val status = events.last { it.requestCode == 4447 }.messageObject as SocketPayload
        assertEquals("on", status.state) // the device took the timer's state
        app.eventBusManager.unregister(events)
    }

    @Test
    fun anOfflinePlugGetsNoTimer() {
        val main = signedInWithSite()
        val plug = plugScreen(main)
        plug.device.status = false
        plug.binding.mainLayout.layoutTimer.performClick()
        assertEquals("This device is currently offline, please try again later.", ShadowToast.getTextOfLatestToast())
        waitFor { true }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is DevicePlugDetailFragment)
    }
}
