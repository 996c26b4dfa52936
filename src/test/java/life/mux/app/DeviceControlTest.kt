/*
 * Opens each kind of device screen from Home and works its controls, checking the icons, the
 * progress dialog and what ends up in the Device row. A control press opens MainActivity's
 * progressDialog, and the device's ack over MQTT closes it. tapAndAck and the waits on the dialog
 * rely on that order. Raw touch helpers drive the arc seek bar, the brightness bar and the colour
 * wheel at computed points. Events collects the MQTT event-bus traffic when a test needs to read
 * the codes or reports the device sends. Further tests cover the info and edit screens, the
 * default state, firmware update and a command that gets no answer.
 */
package life.mux.app

import android.Manifest
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.parse.ParseQuery
import java.time.Duration
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.DeviceDefaultStateTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRoomDevices
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.fragment.devices.device_configuration.DeviceEditFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceInfoFragment
import life.mux.app.ui.fragment.devices.device_setting_popups.DefaultStateFragment
import life.mux.app.ui.fragment.ota_update.OTAUpdateFragment
import org.robolectric.shadows.ShadowDialog
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import life.mux.app.application.IOTApplication
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.DimmerPayload
import life.mux.app.network.mqtt.model.SmartLightPayload
import com.parse.ParseObject
import life.mux.app.repository.network.parse.enums.DimmerStateTypeEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.enums.SmartBlindsStateTypeEnum
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.activity.SignInActivity
import life.mux.app.ui.activity.SplashActivity
import life.mux.app.ui.adapter.DevicesListRecyclerAdapter
import life.mux.app.ui.fragment.devices.dimmer.DeviceDimmerDetailFragment
import life.mux.app.ui.fragment.devices.smart_blinds.DeviceBlindsDetailFragment
import life.mux.app.ui.fragment.devices.smart_lights.DeviceSmartLightFragment
import life.mux.app.ui.fragment.devices.smart_plug.DevicePlugDetailFragment
import life.mux.app.ui.fragment.devices.switch_board.DeviceSBDetailFragment
import life.mux.app.ui.fragment.devices.switch_board_1.SwitchBoard1DetailFragment
import life.mux.app.ui.fragment.devices.switch_board_2.SwitchBoard2DetailFragment
import life.mux.app.ui.fragment.devices.smart_wall_socket.DeviceSwsDetailFragment
import life.mux.app.ui.fragment.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Each device screen's controls, through the MQTT glue, the broker and the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceControlTest {

    /**
     * Read once, when the test instance is created.
     */
    private val app = RuntimeEnvironment.getApplication() as IOTApplication

    /** The installation id (the MQTT client id) outlives a test: end this test's connection. */
    @After
    fun disconnect() = MQTTManager.disconnect()

    /** A touch released at ([x], [y]) of [view]. */
    private fun release(view: View, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))

    /** Releases an arc seek bar's thumb at [percent] of its half circle. */
    private fun releaseArc(arc: View, percent: Int) {
        // 0 % maps to 180° and 100 % to 0°. For 62, the angle is 180 − 111.6 = 68.4°.
        val angle = Math.toRadians(180 - percent * 1.8)
        // The thumb is aimed at a circle of radius width/4 around the horizontal centre, with its
        // centre 8 dp above the bottom edge.
        val r = arc.width / 4.0
        val cy = arc.height - 8 * arc.resources.displayMetrics.density
        // For 0 % the point is (width/2 − r, cy), the left end. For 50 % it is (width/2, cy − r),
        // the top of the arc.
        release(arc, (arc.width / 2.0 + r * Math.cos(angle)).toFloat(), (cy - r * Math.sin(angle)).toFloat())
    }

    /**
     * This compares the resource id the drawable was created from, so it works only for drawables
     * loaded from a resource.
     */
    private fun ImageView.shows(drawable: Int) = shadowOf(this.drawable).createdFromResId == drawable

    /** Taps [control], waits for the device's ack to close the progress dialog. */
    private fun tapAndAck(main: MainActivity, control: View) {
        control.performClick()
        // The dialog must already be showing right after the click. So the progress dialog opens
        // synchronously, before the command goes out.
        assertTrue(main.progressDialog!!.isShowing)
        waitFor { !main.progressDialog!!.isShowing }
    }

    @Test
    fun plugAndWallSocketSwitchOnAndOff() {
        val main = signedInWithSite()
        // Both socket types go through the same screen steps. Only the fragment class differs.
        for ((type, cls) in listOf(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket to DevicePlugDetailFragment::class.java,
                PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket to DeviceSwsDetailFragment::class.java)) {
            // The type's value is put in the name, so the two devices get different names.
            val device = addDevice(type, "Socket ${type.value}")
            val power = openFromHome(main, device, cls).view!!.findViewById<ImageView>(R.id.device_image_icon)!!
            assertTrue(power.shows(R.drawable.ic_power_off))
            tapAndAck(main, power)
            assertTrue(power.shows(R.drawable.ic_power_on))
            tapAndAck(main, power)
            assertTrue(power.shows(R.drawable.ic_power_off))
            // Going back to Home lets openFromHome find the next device on the next pass.
            main.onBackPressed()
        }
    }

    @Test
    fun dimmerSwitchesOnDimsAndSwitchesOff() {
        val main = signedInWithSite()
        val device = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer)
        val screen = openFromHome(main, device, DeviceDimmerDetailFragment::class.java)
        val power = screen.binding.mainLayout.deviceImageIcon
        val dimmer = screen.binding.mainLayout.dimmerIndicator
        assertTrue(power.shows(R.drawable.ic_power_off))
        tapAndAck(main, power)
        assertTrue(power.shows(R.drawable.ic_power_on))

        // The arc is drawn with no width until layout, and releaseArc needs its real size.
        waitFor { dimmer.width > 0 }
        releaseArc(dimmer, 62) // snapped down to a multiple of 5
        assertTrue(main.progressDialog!!.isShowing)
        waitFor { !main.progressDialog!!.isShowing }
        assertEquals(60, dimmer.progress)
        // A partial level is saved as the DIM state type and not as on.
        assertEquals(DimmerStateTypeEnum.Dimmer_StateType_DIM.objectId, screen.device.deviceSetting!!.dimmerStateType!!.objectId)
        assertTrue(power.shows(R.drawable.ic_power_on))

        // Releasing at 0 % turns the dimmer off and shows the off icon.
        releaseArc(dimmer, 0) // dragged down to dark: sent as off
        assertTrue(main.progressDialog!!.isShowing)
        waitFor { !main.progressDialog!!.isShowing }
        assertTrue(power.shows(R.drawable.ic_power_off))
        val events = Events().also { app.eventBusManager.register(it) }
        // The report after switching back on carries 100 %, not the 0 % it was dragged to.
        tapAndAck(main, power) // switched on again: lit, not at the 0 % it was dragged to
        // The report is picked out by its request code and the device's MAC, then read as a
        // DimmerPayload.
        val report = events.reportAfter(4462, device.macAddress) as DimmerPayload
        app.eventBusManager.unregister(events)
        assertEquals("on" to "100", report.state to report.dimPercentage)
        assertEquals(100, dimmer.progress)

        tapAndAck(main, power)
        assertTrue(power.shows(R.drawable.ic_power_off))
        // Switching off sets the arc back to 0.
        assertEquals(0, dimmer.progress)
    }

    @Test
    fun blindsGoUpPauseAndDown() {
        val main = signedInWithSite()
        val device = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds)
        val screen = openFromHome(main, device, DeviceBlindsDetailFragment::class.java)
        val icon = screen.binding.mainLayout.deviceImageIcon
        tapAndAck(main, screen.binding.mainLayout.upLayout)
        assertTrue(icon.shows(R.drawable.sb_online_on_icon))
        tapAndAck(main, screen.binding.mainLayout.pauseLayout)
        // Pause swaps the pause button's image to play, and the device icon to its paused image.
        assertTrue(icon.shows(R.drawable.sb_online_pause_icon))
        assertTrue(screen.binding.mainLayout.pauseImage.shows(R.drawable.ic_play_24dp))
        tapAndAck(main, screen.binding.mainLayout.downLayout)
        assertTrue(icon.shows(R.drawable.sb_online_off_icon))
        // After down, the saved blinds state is OFF.
        assertEquals(SmartBlindsStateTypeEnum.Smart_Blinds_StateType_OFF.objectId,
            screen.device.deviceSetting!!.smartBlindsStateType!!.objectId)
    }

    @Test
    fun eachSwitchOfThreeTwoAndOneGangBoardsSwitchesOnAndOff() {
        val main = signedInWithSite()
        for ((type, cls, count) in listOf(
                Triple(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board, DeviceSBDetailFragment::class.java, 3),
                Triple(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2, SwitchBoard2DetailFragment::class.java, 2),
                Triple(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1, SwitchBoard1DetailFragment::class.java, 1))) {
            val device = addDevice(type, "Board ${type.value}")
            val view = openFromHome(main, device, cls).view!!
            // A board with count gangs has switch_1 to switch_count, so take(count) drops the ids
            // a smaller board lacks.
            val switches = listOf(R.id.switch_1, R.id.switch_2, R.id.switch_3).take(count).map { view.findViewById<ImageView>(it)!! }
            for (switch in switches) {
                tapAndAck(main, switch)
                // Exactly the tapped switch is on. For example, tapping switch_2 of the 3-gang
                // board expects [false, true, false].
                assertEquals(switches.map { it === switch }, switches.map { it.shows(R.drawable.ic_power_on) })
                tapAndAck(main, switch)
                assertTrue(switches.all { it.shows(R.drawable.ic_power_off) })
            }
            main.onBackPressed()
        }
    }

    @Test
    fun smartLightSwitchesOnThenTakesBrightnessAndColour() {
        val main = signedInWithSite()
        val device = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light)
        val screen = openFromHome(main, device, DeviceSmartLightFragment::class.java)
        val power = screen.binding.mainLayout.deviceImageIcon
        assertTrue(power.shows(R.drawable.ic_power_off))
        // Commands leave 500 ms after the last change; the device reports the codes it took, its ack closes the dialog.
        // A report in those 500 ms (the light's heartbeat, every 5 s) puts the screen back to the reported codes: each
        // change is made right after a heartbeat.
        val events = Events().also { app.eventBusManager.register(it) }
        // Counts the light's 4447 events for this MAC. Each new one marks a heartbeat.
        fun reports() = events.count { it.requestCode == 4447 && (it.messageObject as BasePayload).mac == device.macAddress }
        // Records the current count, waits for one more report, then makes the change, so the
        // change starts just after a heartbeat.
        fun afterHeartbeat(change: () -> Unit) = reports().let { seen -> waitFor { reports() > seen }; change() }
        fun sent(codes: String) {
            // The wait looks for a 4447 payload carrying exactly these codes. The screen's device
            // must then hold the same string.
            waitFor { events.any { it.requestCode == 4447 && (it.messageObject as? SmartLightPayload)?.rgbwColorCodes == codes } }
            waitFor { !main.progressDialog!!.isShowing }
            assertEquals(codes, screen.device.rgbwColorCodes)
        }
        afterHeartbeat { power.performClick() }
        // The first field follows the power state, L1 for on and L0 for off. The other fields keep
        // the last colour and brightness.
        sent("L1,255,255,255,100,")
        assertTrue(power.shows(R.drawable.ic_power_on))

        val brightness = screen.binding.mainLayout.brightnessSeekBar
        waitFor { brightness.width > 0 }
        afterHeartbeat { release(brightness, brightness.width / 2f, brightness.height / 2f) } // half way: 50 % of 255
        sent("L1,255,255,255,127,")

        val wheel = screen.binding.mainLayout.colorPickerView
        afterHeartbeat { release(wheel, wheel.width - 1f, wheel.height / 2f) } // the wheel's rim at 0°: red
        sent("L1,255,0,0,127,")

        afterHeartbeat { power.performClick() }
        // Switching off changes only L1 to L0. The red colour and 127 brightness stay in the
        // codes.
        sent("L0,255,0,0,127,")
        assertTrue(power.shows(R.drawable.ic_power_off))
        app.eventBusManager.unregister(events)
    }

    @Test
    fun aCommandNobodyAnswersEndsWithNotResponding() {
        val main = signedInWithSite()
        val device = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket)
        // The plug's power icon is taken from its screen binding, and the screen is opened before
        // the connection is cut.
        val power = openFromHome(main, device, DevicePlugDetailFragment::class.java).binding.mainLayout.deviceImageIcon
        MQTTManager.disconnect() // the command never leaves the phone: no ack comes back
        power.performClick()
        assertTrue(main.progressDialog!!.isShowing)
        waitFor { !main.progressDialog!!.isShowing } // after 5 s
        assertEquals("Device is not responding, please try again later.", ShadowToast.getTextOfLatestToast())
        // With no ack the icon stays off, so the state was never changed locally.
        assertTrue(power.shows(R.drawable.ic_power_off))
    }

    @Test
    fun deviceInfoShowsTheDevicesReportAndRoom() {
        val main = signedInWithSite()
        val device = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Desk lamp")
        // The room and its link to the device are saved through the app's managers before the info
        // screen is opened.
        val room = app.roomManager.addNewRoom(Room().apply { name = "Study"; place = AppInstance.instance.userSelectedPlace!!.place })
        app.associatedRoomDevicesManager.addNewAssociatedRoomDevices(AssociatedRoomDevices().apply { this.room = room; this.device = device })
        openFromHome(main, device, DevicePlugDetailFragment::class.java).binding.mainLayout.infoLayout.performClick()
        val info = shows(main, DeviceInfoFragment::class.java).binding.mainLayout
        // The order of the expected values matches the order of the views in the second list.
        assertEquals(listOf("Desk lamp", "Online", "Smart Plug", "Study", "1.0.0", device.macAddress),
            listOf(info.deviceName, info.status, info.type, info.roomName, info.firmware, info.mac).map { it.text.toString() })
    }

    /** The positive button of the dialog on top. */
    private fun confirm() = when (val d = ShadowDialog.getLatestDialog()) {
        is AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        else -> (d as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun nameOnServer(device: Device) =
        ParseQuery.getQuery<ParseObject>("Device").whereEqualTo("objectId", device.objectId).find().map { it.getString("name") }

    @Test
    fun editRenamesTheDeviceRefusesAnEmptyNameAndDeletesIt() {
        val main = signedInWithSite()
        val device = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Lamp")
        openFromHome(main, device, DevicePlugDetailFragment::class.java).binding.mainLayout.editLayout.performClick()
        val edit = shows(main, DeviceEditFragment::class.java).binding.mainLayout
        assertEquals("Lamp", edit.etDeviceName.text.toString())

        edit.deviceNotification.performClick() // what the toggle's method saves: the device's status
        waitFor { ParseQuery.getQuery<ParseObject>("Device").get(device.objectId).getBoolean("status") }
        edit.rename.performClick()
        // A name of only spaces is refused with a toast, and the server keeps "Lamp".
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.device_name_edit_text)!!.setText("  ")
        confirm()
        waitFor { ShadowToast.showedToast("Please enter a valid device's name here") }
        edit.rename.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.device_name_edit_text)!!.setText("Reading lamp")
        confirm()
        // showedToast matches any toast shown, not just the latest.
        waitFor { ShadowToast.showedToast("Device name updated Reading lamp") }
        assertEquals(listOf("Reading lamp"), nameOnServer(device))

        edit.icEditDevice.performClick() // unlocks the name field: typed there, saved from the toolbar
        edit.etDeviceName.setText("Bedside lamp")
        // The toolbar's right button saves the typed name and goes back to the plug screen.
        main.binding.headerToolbar.rightBtn.performClick()
        val plug = shows(main, DevicePlugDetailFragment::class.java)
        assertEquals(listOf("Bedside lamp"), nameOnServer(device))

        plug.binding.mainLayout.editLayout.performClick()
        val again = shows(main, DeviceEditFragment::class.java).binding.mainLayout
        assertEquals("Bedside lamp", again.etDeviceName.text.toString())
        again.delete.performClick()
        confirm()
        // Deleting finishes this MainActivity and starts a new one, as the next-activity assertion
        // checks.
        waitFor { main.isFinishing }
        assertEquals(emptyList<String>(), nameOnServer(device))
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun powerOnStateIsSentToTheDeviceAndSaved() {
        val main = signedInWithSite()
        val device = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket)
        openFromHome(main, device, DevicePlugDetailFragment::class.java).binding.mainLayout.editLayout.performClick()
        val edit = shows(main, DeviceEditFragment::class.java).binding.mainLayout
        // The default-state row shows for a plug.
        assertEquals(View.VISIBLE, edit.layoutState.visibility)
        edit.defaultState.performClick()
        val screen = shows(main, DefaultStateFragment::class.java)
        screen.binding.offState.performClick()
        assertTrue(main.progressDialog!!.isShowing)
        shows(main, DeviceEditFragment::class.java) // the device's setSettingsAck closes the screen
        // The dialog is already closed when the edit screen is back on top, before the server row
        // is checked.
        assertFalse(main.progressDialog!!.isShowing)
        waitFor { ParseQuery.getQuery<ParseObject>("Device").get(device.objectId).getParseObject("defaultState")?.objectId ==
            DeviceDefaultStateTypeEnum.Device_Default_State_OFF.objectId }
    }

    @Test
    fun firmwareUpdateFromHomesBadgeRunsOnTheDeviceOrTimesOut() {
        val main = signedInWithSite()
        val device = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Old firmware")
        // The plug screen is opened and left again, so Home is showing with the device listed and
        // its update badge can be searched.
        openFromHome(main, device, DevicePlugDetailFragment::class.java)
        main.onBackPressed()
        val home = shows(main, HomeFragment::class.java)
        var badge: View? = null
        waitFor {
            // The badge is any visible view with the firmware_update_btn id anywhere in Home's
            // pager. The var holds it for reuse in the timeout half.
            badge = views(home.binding.mainLayout.pager).firstOrNull { it.id == R.id.firmware_update_btn && it.visibility == View.VISIBLE }
            badge != null
        }
        badge!!.performClick()
        var ota = shows(main, OTAUpdateFragment::class.java)
        val events = Events().also { app.eventBusManager.register(it) }
        ota.binding.updateBtn.performClick()
        assertEquals("Firmware Updating...", ota.binding.title.text.toString())
        waitFor { ota.binding.step3Ll.visibility == View.VISIBLE } // otaStart, otaDone, then 2 s
        assertEquals("Your device updated\nsuccessfully!", ota.binding.title.text.toString())
        assertEquals("100%", ota.binding.percentageTv.text.toString())
        // After the update the device reports firmware 1.1.0.
        assertEquals("1.1.0", events.reportAfter(4464, device.macAddress).firmVer)
        app.eventBusManager.unregister(events)

        // No answer: after two minutes the screen gives up.
        main.onBackPressed()
        // The same badge is tapped again, without searching Home for it again.
        badge!!.performClick()
        ota = shows(main, OTAUpdateFragment::class.java)
        // With the connection cut, the update command gets no answer, so only the screen's timeout
        // can end it.
        MQTTManager.disconnect()
        ota.binding.updateBtn.performClick()
        // This moves Robolectric's main-looper clock past two minutes, to 121 s, without waiting
        // in real time, so the screen's timeout runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertEquals(View.VISIBLE, ota.binding.errorLl.visibility)
        assertEquals("Firmware Update Failed", ota.binding.title.text.toString())
    }
}
