/*
 * Robolectric tests of device timers. Each test signs in with a site, adds a device (or a remote
 * on a new hub) and opens its screen from Home; all but the offline case then drive the timer
 * screen's wheels, switches and buttons. Each then checks both the views and the rows the server
 * holds. Messages from devices arrive on the application's eventBusManager, where an Events object
 * is registered for the test's run and unregistered at its end. Server state is read back with
 * ParseQuery, and waitFor carries each check that only turns true later.
 */
package life.mux.app

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.parse.ParseObject
import com.parse.ParseQuery
import life.mux.app.application.IOTApplication
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.BlindsPayload
import life.mux.app.network.mqtt.model.DimmerPayload
import life.mux.app.network.mqtt.model.SB3Payload
import life.mux.app.network.mqtt.model.SmartLightPayload
import life.mux.app.network.mqtt.model.SmartRemotePayload
import life.mux.app.network.mqtt.model.SocketPayload
import life.mux.app.repository.network.parse.enums.DimmerStateTypeEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceTimer
import life.mux.app.databinding.FContentAddTimerDetailBinding
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.devices.generic_timer.AddTimerFragment
import life.mux.app.ui.fragment.devices.dimmer.DeviceDimmerDetailFragment
import life.mux.app.ui.fragment.devices.smart_blinds.DeviceBlindsDetailFragment
import life.mux.app.ui.fragment.devices.smart_lights.DeviceSmartLightFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceACDetailFragment
import life.mux.app.ui.fragment.devices.smat_remote.timer.AddAcRemoteTimerFragment
import life.mux.app.ui.fragment.devices.smat_remote.timer.AddMultimediaRemoteTimerFragment
import life.mux.app.ui.fragment.devices.smat_remote.timer.AddTvRemoteTimerFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceMultimediaDetailFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceRemoteDetailFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceTvDetailFragment
import life.mux.app.repository.network.parse.enums.RemoteDeviceTypeEnum
import life.mux.app.ui.fragment.devices.smart_lights.timer.AddSmartLightsTimerFragment
import life.mux.app.ui.fragment.devices.smart_plug.DevicePlugDetailFragment
import life.mux.app.ui.fragment.devices.switch_board.DeviceSBDetailFragment
import life.mux.app.ui.fragment.devices.switch_board_2.SelectSwitchFragment
import life.mux.app.ui.fragment.home.HomeFragment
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

    /**
     * The application under Robolectric, cast to IOTApplication so its eventBusManager and
     * associatedRemoteDevicesManager can be reached; the cast throws if the test application is of
     * another class.
     */
    private val app = RuntimeEnvironment.getApplication() as IOTApplication

    /**
     * MQTTManager is reached as an object, not an instance, so its connection outlives a test
     * unless it is closed here after each one.
     */
    @After
    fun disconnect() = MQTTManager.disconnect()

    /** A new plug of the site, its screen opened from its Home row once it reports itself online (and off). */
    private fun plugScreen(main: MainActivity) =
        openFromHome(main, addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Lamp"), DevicePlugDetailFragment::class.java)

    @Test
    fun plugTimerStartsStopsResumesAndRunsOutAtTheDevice() {
        val main = signedInWithSite()
        val plug = plugScreen(main)
        // Registered before the timer starts, so the 4457 event and the report after it are both
        // collected; unregistered at the end of the test.
        val events = Events().also { app.eventBusManager.register(it) }
        plug.binding.mainLayout.layoutTimer.performClick()
        var ui = shows(main, AddTimerFragment::class.java).binding.mainLayout!!

        // No wheel has a value yet, so starting is refused with a toast and nothing is saved.
        ui.start.performClick()
        assertEquals("Please input a valid time.", ShadowToast.getTextOfLatestToast())
        ui.hoursWheelView.selection = 2
        // Reset clears the wheels: without it the 2 h would stay and the time left below would be
        // about 7,290,000 ms, far outside the checked range.
        ui.reset.performClick() // the 2 h are dropped
        ui.minutesWheelView.selection = 1
        ui.secondsWheelView.selection = 30
        ui.deviceStateSwitch.performClick() // the timer switches the plug on
        ui.start.performClick()
        // The countdown shows only once the start has gone through, so the server row is read
        // after this.
        waitFor { ui.countdownTimer.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, ui.layoutTimerPause.visibility)
        // include("deviceTimer") fetches the timer row with the device, so getParseObject returns
        // it filled rather than as a bare pointer.
        val saved = ParseQuery.getQuery<ParseObject>("Device").include("deviceTimer").get(plug.device.objectId)
        val timer = DeviceTimer(saved.getParseObject("deviceTimer")!!)
        assertEquals(true to true, timer.isActive to timer.deviceState)
        // 1 min 30 s is 90,000 ms; the time spent between the start and this line only lowers it,
        // so 80,000 to 90,000 allows up to 10 s of delay.
        val left = timer.executionTime!!.time - System.currentTimeMillis()
        assertTrue("$left ms left", left in 80_000..90_000)

        ui.stopTimerBtn.performClick()
        // Both parts must hold: the play button is back and a fresh query of the timer row says it
        // is inactive. active() runs a server query each time the condition is checked.
        waitFor { ui.layoutTimerPlay.visibility == View.VISIBLE && active(timer) == false }
        assertEquals(View.INVISIBLE, ui.countdownTimer.visibility)
        // Two steps back leave the timer screen and then the plug screen, returning to Home.
        repeat(2) { main.onBackPressed() }
        // after a pull to refresh on Home, the plug's row opens its screen again
        openFromHome(main, plug.device, DevicePlugDetailFragment::class.java).binding.mainLayout.layoutTimer.performClick()
        // A new AddTimerFragment with a new binding, so ui is reassigned and the old views are no
        // longer used.
        ui = shows(main, AddTimerFragment::class.java).binding.mainLayout!!
        assertEquals(View.INVISIBLE, ui.countdownTimer.visibility) // reopened, the stopped timer stays stopped

        ui.deviceStateSwitch.performClick() // on again, on the new screen
        ui.secondsWheelView.selection = 4
        ui.start.performClick()
        waitFor { ui.countdownTimer.visibility == View.VISIBLE }
        // One step back returns to the plug screen while the timer keeps running.
        main.onBackPressed()
        shows(main, DevicePlugDetailFragment::class.java).binding.mainLayout.layoutTimer.performClick()
        ui = shows(main, AddTimerFragment::class.java).binding.mainLayout!!
        assertEquals(View.VISIBLE, ui.countdownTimer.visibility) // reopened, the running timer goes on
        assertEquals(View.GONE, ui.layoutTimerPlay.visibility)

        // The play button returns when the countdown ends, which the 4 s run allows.
        waitFor { ui.layoutTimerPlay.visibility == View.VISIBLE }
        // The first event with requestCode 4457 is taken, and its payload is cast to BasePayload
        // only to read the mac.
        val done = events.first { it.requestCode == 4457 }.messageObject as BasePayload
        assertEquals(plug.device.macAddress, done.mac)
        // reportAfter looks for the plug's report that follows the 4457 event; as a SocketPayload
        // it carries the state the plug ended in.
        val status = events.reportAfter(4457, plug.device.macAddress) as SocketPayload
        assertEquals("on", status.state) // the device took the timer's state
        app.eventBusManager.unregister(events)
    }

    @Test
    fun anOfflinePlugGetsNoTimer() {
        val main = signedInWithSite()
        val plug = plugScreen(main)
        // Only the Device held by the screen is marked offline; the server row is not touched.
        plug.device.status = false
        plug.binding.mainLayout.layoutTimer.performClick()
        assertEquals("This device is currently offline, please try again later.", ShadowToast.getTextOfLatestToast())
        waitFor { true }
        // The container still holds the plug screen, so the click opened no timer screen.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is DevicePlugDetailFragment)
    }

    /** Whether [timer]'s row on the server is active now. */
    private fun active(timer: DeviceTimer) = DeviceTimer(ParseQuery.getQuery<ParseObject>("DeviceTimer").get(timer.objectId)).isActive

    /** Waits for [device]'s setting row (the server adds one to each new device): Home loads it with the device. */
    private fun withSetting(device: Device) = waitFor {
        // getParseObject gives null while the device has no deviceSetting pointer, which keeps the
        // wait going.
        ParseQuery.getQuery<ParseObject>("Device").get(device.objectId).getParseObject("deviceSetting") != null
    }

    /**
     * Starts a 4 s timer on the timer screen [ui] of [device]: checks the countdown shows, the timer [key] saved on the
     * server (active, switching on), and that the device's timerDone ends it; returns the device's report after it.
     */
    private fun runsOut(main: MainActivity, ui: FContentAddTimerDetailBinding, device: Device, key: String): BasePayload {
        val events = Events().also { app.eventBusManager.register(it) }
        ui.secondsWheelView.selection = 4
        ui.start.performClick()
        waitFor { ui.countdownTimer.visibility == View.VISIBLE }
        // The countdown can show while the progress dialog is still up, so this checks that the
        // dialog has closed by then; the dialog must exist for the !! to pass.
        assertTrue(!main.progressDialog!!.isShowing)
        // key names the pointer on the Device that holds this timer: "deviceTimer" for whole
        // devices, "sb2Timer" for the board's second switch.
        val saved = ParseQuery.getQuery<ParseObject>("Device").include(key).get(device.objectId).getParseObject(key)
        val timer = DeviceTimer(saved!!)
        assertEquals(true to true, timer.isActive to timer.deviceState)
        waitFor { ui.layoutTimerPlay.visibility == View.VISIBLE }
        // At least one 4457 event must name this device's mac, so an event from another device
        // does not count.
        assertTrue(events.any { it.requestCode == 4457 && (it.messageObject as BasePayload).mac == device.macAddress })
        // The report is read before unregistering, and also returns it after unregistering.
        return events.reportAfter(4457, device.macAddress).also { app.eventBusManager.unregister(events) }
    }

    @Test
    fun dimmerBlindsAndASwitchOfABoardRunTimersSavedOnTheServer() {
        val main = signedInWithSite()
        val dimmer = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer)
        openFromHome(main, dimmer, DeviceDimmerDetailFragment::class.java).binding.mainLayout.layoutTimer.performClick()
        var ui = shows(main, AddTimerFragment::class.java).binding.mainLayout!!
        ui.deviceImageIcon.performClick() // on
        // The touch point is worked out from the view's width, so the wait lets layout give it a
        // size; at width 0 the touch would land at (0, 0).
        waitFor { ui.dimmerIndicator.width > 0 }
        // Only an ACTION_UP is sent, with no ACTION_DOWN before it.
        release(ui.dimmerIndicator, ui.dimmerIndicator.width / 2f, 0f) // top of the arc: 50 %
        val dimmed = runsOut(main, ui, dimmer, "deviceTimer") as DimmerPayload
        assertEquals("dim" to "50", dimmed.state to dimmed.dimPercentage)
        // The dotted include fetches the timer and its deviceSetting in one query, so the
        // dimmerStateType pointer can be read without another fetch.
        val setting = ParseQuery.getQuery<ParseObject>("Device").include("deviceTimer.deviceSetting").get(dimmer.objectId)
            .getParseObject("deviceTimer")!!.getParseObject("deviceSetting")!!
        assertEquals(DimmerStateTypeEnum.Dimmer_StateType_DIM.objectId, setting.getParseObject("dimmerStateType")!!.objectId)

        repeat(2) { main.onBackPressed() }
        shows(main, HomeFragment::class.java)
        val blinds = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds)
        openFromHome(main, blinds, DeviceBlindsDetailFragment::class.java).binding.mainLayout.layoutTimer.performClick()
        ui = shows(main, AddTimerFragment::class.java).binding.mainLayout!!
        ui.deviceStateArrowOn.performClick()
        assertEquals("on", (runsOut(main, ui, blinds, "deviceTimer") as BlindsPayload).state)

        repeat(2) { main.onBackPressed() }
        shows(main, HomeFragment::class.java)
        val board = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board)
        // The board's setting row must exist before its screen opens, since Home loads it with the
        // device.
        withSetting(board)
        openFromHome(main, board, DeviceSBDetailFragment::class.java).binding.mainLayout.layoutTimer.performClick()
        // Choosing switch2 sends the timer to the board's second switch, which is why it is saved
        // under "sb2Timer".
        shows(main, SelectSwitchFragment::class.java).binding.switch2.performClick()
        ui = shows(main, AddTimerFragment::class.java).binding.mainLayout!!
        ui.deviceStateSwitch.performClick()
        val state = (runsOut(main, ui, board, "sb2Timer") as SB3Payload).state
        // Only the second switch was given the timer, so c2 reports on while c1 and c3 stay off.
        assertEquals(listOf("off", "on", "off"), listOf(state.c1, state.c2, state.c3))
    }

    /** A touch released at ([x], [y]) of [view]. */
    private fun release(view: View, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))

    @Test
    fun smartLightTimerTakesColourBrightnessAndDimAndStops() {
        val main = signedInWithSite()
        val light = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light)
        withSetting(light)
        val screen = openFromHome(main, light, DeviceSmartLightFragment::class.java)
        waitFor { screen.device.rgbwColorCodes != null } // from its status report; a stop sends them back
        screen.binding.mainLayout.layoutTimer.performClick()
        // Smart lights have their own timer screen, which starts with layoutTimerPlay and shows
        // countdownLayout instead of the start button and countdownTimer.
        val ui = shows(main, AddSmartLightsTimerFragment::class.java).binding.mainLayout!!
        val events = Events().also { app.eventBusManager.register(it) }
        ui.deviceImageIcon.performClick() // on
        waitFor { ui.colorPickerView.width > 0 }
        release(ui.colorPickerView, ui.colorPickerView.width - 1f, ui.colorPickerView.height / 2f) // the wheel's rim at 0°: red
        release(ui.saturationSeekbar, ui.saturationSeekbar.width / 2f, ui.saturationSeekbar.height / 2f) // brightness 50
        release(ui.dimmerIndicator, ui.dimmerIndicator.width / 2f, 0f) // top of the arc: 50 %
        ui.secondsWheelView.selection = 4
        ui.layoutTimerPlay.performClick()
        // The row is read only after the progress dialog closes, since the countdown layout alone
        // can show before that.
        waitFor { ui.countdownLayout.visibility == View.VISIBLE && !main.progressDialog!!.isShowing }
        // A local function, so every call queries the server again; it is called once for the
        // first timer and once for the restarted one.
        fun saved() = DeviceTimer(ParseQuery.getQuery<ParseObject>("Device").include("deviceTimer").get(light.objectId).getParseObject("deviceTimer")!!)
        val timer = saved()
        // The colour string must carry the red from the rim touch and the brightness 50 from the
        // seekbar, and the dim percentage the 50 from the arc.
        assertEquals(listOf(true, "L1,255,0,0,50,", "50"), listOf(timer.isActive, timer.rgbwColorCodes, timer.dimPercentage))

        waitFor { ui.layoutTimerPlay.visibility == View.VISIBLE }
        assertTrue(events.any { it.requestCode == 4457 && (it.messageObject as BasePayload).mac == light.macAddress })
        val status = events.reportAfter(4457, light.macAddress) as SmartLightPayload
        // The light's report after the timer ends must carry the same colour codes and dim
        // percentage as the saved timer.
        assertEquals("L1,255,0,0,50," to "50", status.rgbwColorCodes to status.dimPercentage)
        app.eventBusManager.unregister(events)

        // A minute is added for the second run, so it is still counting down when it is stopped.
        ui.minutesWheelView.selection = 1
        ui.layoutTimerPlay.performClick()
        waitFor { ui.countdownLayout.visibility == View.VISIBLE && !main.progressDialog!!.isShowing }
        val running = saved()
        assertEquals(true, running.isActive)
        ui.stopTimerBtn.performClick()
        waitFor { ui.layoutTimerPlay.visibility == View.VISIBLE && active(running) == false }
        // Reset runs after the stop, so the play click that follows has no time and is refused.
        ui.reset.performClick()
        ui.layoutTimerPlay.performClick()
        assertEquals("Please input a valid time.", ShadowToast.getTextOfLatestToast()) // the reset cleared the time
    }

    /** A remote of [type] and [model] on a new hub of the site (remoteId 1), as the hub's screen loads it. */
    private fun remote(type: RemoteDeviceTypeEnum, model: String, name: String): AssociatedRemoteDevices {
        val hub = hubWith(Triple(type, model, name))
        // single() throws unless the hub has exactly one remote; the hub is set as its device so
        // later steps can reach its mac and objectId.
        return app.associatedRemoteDevicesManager.fetchAssociatedRemoteDevices(hub.objectId!!).single().apply { device = hub }
    }

    /** [remote]'s screen, opened from its hub's Home row and then the hub's remote list, the hub reporting itself online. */
    private fun <T : Fragment> fromList(main: MainActivity, remote: AssociatedRemoteDevices, cls: Class<T>): T {
        // The hub's own screen is opened first, since the remote screen is reached from the hub's
        // remote list.
        openFromHome(main, remote.device!!, DeviceRemoteDetailFragment::class.java)
        return openRemote(main, remote.device!!, remote.name!!, cls)
    }

    /** The timer saved on [remote]'s row on the server, once there. */
    private fun savedTimer(remote: AssociatedRemoteDevices): DeviceTimer {
        // Reads the remote's row with its timer included; the pointer is null until a timer is
        // saved there.
        fun row() = ParseQuery.getQuery<ParseObject>("AssociatedRemoteDevices").include("deviceTimer").get(remote.objectId).getParseObject("deviceTimer")
        waitFor { row() != null }
        return DeviceTimer(row()!!)
    }

    @Test
    fun acRemoteTimerWithTemperatureIsSavedOnTheRemote() {
        val main = signedInWithSite()
        val ac = remote(RemoteDeviceTypeEnum.Remote_Device_Type_AC, "RModAC0003", "Bedroom AC")
        val hub = ac.device!!
        // The AC screen opens its timer from timerLayout, where the other screens use layoutTimer.
        fromList(main, ac, DeviceACDetailFragment::class.java).binding.mainLayout.timerLayout.performClick()
        val ui = shows(main, AddAcRemoteTimerFragment::class.java).binding.mainLayout
        val events = Events().also { app.eventBusManager.register(it) }
        ui.deviceStateSwitch.performClick() // on, at 16
        ui.icTempPlus.performClick()
        ui.icTempPlus.performClick()
        // Two presses from 16 give 18, which is saved as the timer state "temp18".
        assertEquals("18", ui.tvTemp.text.toString())
        ui.secondsWheelView.selection = 4
        ui.start.performClick()
        waitFor { ui.countdownLayout.visibility == View.VISIBLE && !main.progressDialog!!.isShowing }
        // the acknowledged start counts down at once, without leaving the screen
        assertTrue(ui.countdownTimer.remainTime > 0)
        val timer = savedTimer(ac)
        // An AC timer is stored as deviceTimerState with the remote's remoteId "1", not as a plain
        // on/off deviceState.
        assertEquals(listOf(true, "temp18", "1"), listOf(timer.isActive, timer.deviceTimerState, timer.remoteId))

        waitFor { ui.layoutTimerPlay.visibility == View.VISIBLE }
        // For remotes the 4457 event carries a SmartRemotePayload, naming both the hub's mac and
        // the remote's id.
        val done = events.first { it.requestCode == 4457 }.messageObject as SmartRemotePayload
        assertEquals(hub.macAddress to "1", done.mac to done.remoteId)
        app.eventBusManager.unregister(events)
    }

    /** Starts a 4 s timer on a remote's timer screen and waits for the hub's ack; returns the timer saved on [remote]. */
    private fun started(main: MainActivity, start: View, seconds: com.wx.wheelview.widget.WheelView<*>, countdown: View, remote: AssociatedRemoteDevices): DeviceTimer {
        // Only the seconds wheel is set; minutes keep whatever the screen already holds.
        seconds.selection = 4
        start.performClick()
        // Waits for the countdown and the closed progress dialog before reading the remote's row,
        // so the server row is read after the start has gone through.
        waitFor { countdown.visibility == View.VISIBLE && !main.progressDialog!!.isShowing }
        return savedTimer(remote)
    }

    @Test
    fun tvRemoteTimerIsSavedOnTheRemoteStoppedAndEndedByTheHub() {
        val main = signedInWithSite()
        val tv = remote(RemoteDeviceTypeEnum.Remote_Device_Type_TV, "RModTV0001", "Living TV")
        fromList(main, tv, DeviceTvDetailFragment::class.java).binding.mainLayout!!.layoutTimer.performClick()
        val ui = shows(main, AddTvRemoteTimerFragment::class.java).binding.mainLayout!!
        val events = Events().also { app.eventBusManager.register(it) }
        ui.deviceStateSwitch.performClick() // the timer turns the TV on
        // With the 4 s set by started, this run is 1 min 4 s, long enough to stop it before the
        // hub ends it.
        ui.minutesWheelView.selection = 1
        val timer = started(main, ui.start, ui.secondsWheelView, ui.countdownLayout, tv)
        assertEquals(listOf(true, true, "1"), listOf(timer.isActive, timer.deviceState, timer.remoteId))
        ui.stopTimerBtn.performClick()
        // The stopped timer must show the play button and be inactive on the server; active
        // re-reads the row each time.
        waitFor { ui.layoutTimerPlay.visibility == View.VISIBLE && active(timer) == false }

        ui.reset.performClick()
        // The reset comes before this second start, and this time the hub ends the timer.
        started(main, ui.start, ui.secondsWheelView, ui.countdownLayout, tv)
        waitFor { ui.layoutTimerPlay.visibility == View.VISIBLE }
        val done = events.first { it.requestCode == 4457 }.messageObject as SmartRemotePayload
        // The hub's message names the TV's hub, remote "1" and the state "on" chosen by the
        // switch.
        assertEquals(listOf(tv.device!!.macAddress, "1", "on"), listOf(done.mac, done.remoteId, done.state))
        app.eventBusManager.unregister(events)
    }

    @Test
    fun multimediaRemoteTimerIsSavedOnTheRemoteAndEndedByTheHub() {
        val main = signedInWithSite()
        val mm = remote(RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA, "RModMM0001", "Speakers")
        fromList(main, mm, DeviceMultimediaDetailFragment::class.java).binding.mainLayout.layoutTimer.performClick()
        val ui = shows(main, AddMultimediaRemoteTimerFragment::class.java).binding.mainLayout!!
        val events = Events().also { app.eventBusManager.register(it) }
        ui.deviceStateSwitch.performClick() // the timer plays
        val timer = started(main, ui.start, ui.secondsWheelView, ui.countdownLayout, mm)
        assertEquals(listOf(true, true, "1"), listOf(timer.isActive, timer.deviceState, timer.remoteId))

        waitFor { ui.layoutTimerPlay.visibility == View.VISIBLE }
        val done = events.first { it.requestCode == 4457 }.messageObject as SmartRemotePayload
        // The multimedia remote's on state is sent as "play" in the hub's message.
        assertEquals(listOf(mm.device!!.macAddress, "1", "play"), listOf(done.mac, done.remoteId, done.state))
        app.eventBusManager.unregister(events)
    }
}
