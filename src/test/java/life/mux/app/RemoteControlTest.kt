/*
 * Robolectric tests of IR remotes on a smart-remote hub, with commands sent over MQTT. Each test
 * signs in, registers an Events list on the app's EventBus, creates a hub and its remotes through
 * hubWith, and opens the hub from Home. It then opens a remote and taps its controls. tapAndAck
 * clears the events, taps a control, waits for the progress dialog to close, and returns the
 * single code-4462 answer; reported then uses reportAfter to find the hub's report for one remote
 * id after that answer.
 */
package life.mux.app

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.parse.ParseObject
import com.parse.ParseQuery
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SmartRemotePayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.enums.RemoteDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.devices.smat_remote.DeviceACDetailFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceMultimediaDetailFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceRemoteDetailFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceTvDetailFragment
import life.mux.app.ui.fragment.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** IR remotes (AC, TV, multimedia) on a smart-remote hub, through the MQTT glue to the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {

    /**
     * The application Robolectric created for this test; the screens use its event bus and
     * managers.
     */
    private val app = RuntimeEnvironment.getApplication() as IOTApplication
    /**
     * Registered in each test after sign-in and unregistered in disconnect.
     */
    private val events = Events()

    /** The installation id (the MQTT client id) outlives a test: end this test's connection. */
    @After
    fun disconnect() {
        app.eventBusManager.unregister(events)
        // The client is static, so without this call the next test would find this test's
        // connection.
        MQTTManager.disconnect()
    }

    /** Home's row of [hub] opens its screen (the user pulls Home down first, which loads it and subscribes its channel). */
    private fun openHub(main: MainActivity, hub: Device): DeviceRemoteDetailFragment {
        val home = shows(main, HomeFragment::class.java)
        // onRefresh runs the load behind the pull-down gesture directly, without a swipe.
        home.onRefresh()
        // Waits until the loaded device list holds the hub and the static MQTT client is
        // connected.
        waitFor { AppInstance.instance.allDevices.any { it.objectId == hub.objectId } && MQTTManager.client?.isConnected == true }
        // The list lives in one of Home's child fragments; the first fragment whose view has a
        // recycler_view is used.
        fun rows() = home.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // Exactly one row is expected: the hub of this test's site.
        waitFor { rows()?.adapter?.itemCount == 1 }
        tapRow(rows()!!, 0)
        return shows(main, DeviceRemoteDetailFragment::class.java)
    }

    /** What the hub reported by itself for remote [remoteId] after acking the last command. */
    private fun reported(hub: Device, remoteId: String) = events.reportAfter(4462, hub.macAddress, remoteId) as SmartRemotePayload

    /** Taps [control]; the device's ack closes the progress dialog. Returns the command the device acknowledged. */
    private fun tapAndAck(main: MainActivity, control: View): SmartRemotePayload {
        // Clearing first means single() below sees only this tap's answer; a second answer, or
        // none at all, makes it fail.
        events.clear()
        control.performClick()
        // The progress dialog opens on the tap, and its closing marks the arrival of the answer.
        assertTrue(main.progressDialog!!.isShowing)
        waitFor { !main.progressDialog!!.isShowing }
        return events.single { it.requestCode == 4462 }.messageObject as SmartRemotePayload
    }

    /**
     * Compares the resource id Robolectric recorded when the drawable was created, instead of
     * comparing pixels.
     */
    private fun ImageView.shows(drawable: Int) = shadowOf(this.drawable).createdFromResId == drawable

    /**
     * Reads a code row from the Parse server by class and object id, as a blocking get.
     */
    private fun codes(cls: String, id: String) = ParseQuery.getQuery<ParseObject>(cls).get(id)

    @Test
    fun acPowerAndTemperatureUpAndDown() {
        val main = signedInWithSite()
        app.eventBusManager.register(events)
        // The remotes passed to hubWith are reported under ids in order: the first as "1", the
        // second as "2", as the reports below show.
        val hub = hubWith(Triple(RemoteDeviceTypeEnum.Remote_Device_Type_AC, "RModAC0003", "Bedroom AC"))
        openHub(main, hub)
        val ac = openRemote(main, hub, "Bedroom AC", DeviceACDetailFragment::class.java).binding.mainLayout
        val codes = codes("RemoteAc", "RCodeAC003")
        assertTrue(ac.deviceImageIcon.shows(R.drawable.ic_power_off))

        // Powering on sends the temp16 code rather than a separate on code, and the AC starts at
        // 16.
        var ack = tapAndAck(main, ac.deviceImageIcon)
        assertEquals(codes.getString("temp16"), ack.signal)
        assertTrue(ac.deviceImageIcon.shows(R.drawable.ic_power_on))
        assertEquals("16", ac.tvTemp.text.toString())
        assertEquals("temp16", reported(hub, "1").stateIrString)

        ack = tapAndAck(main, ac.icTempPlus)
        assertEquals(codes.getString("temp17"), ack.signal)
        assertEquals("17", ac.tvTemp.text.toString())
        assertEquals("temp17", reported(hub, "1").stateIrString)

        ack = tapAndAck(main, ac.icTempMinus)
        assertEquals(codes.getString("temp16"), ack.signal)
        assertEquals("16", ac.tvTemp.text.toString())
        assertEquals("temp16", reported(hub, "1").stateIrString)

        // From 16, twelve taps reach 28. A thirteenth tap leaves the temperature at 28 but still
        // sends the temp28 code and gets it acknowledged.
        repeat(12) { tapAndAck(main, ac.icTempPlus) } // up to 28, the model's top code
        ack = tapAndAck(main, ac.icTempPlus) // one more: the plus button stops there
        assertEquals("28", ac.tvTemp.text.toString())
        assertEquals(codes.getString("temp28"), ack.signal)
        assertEquals("temp28", reported(hub, "1").stateIrString)

        // Powering off sends the off code, and the report's state becomes off.
        ack = tapAndAck(main, ac.deviceImageIcon)
        assertEquals(codes.getString("off"), ack.signal)
        assertTrue(ac.deviceImageIcon.shows(R.drawable.ic_power_off))
        assertEquals("off", reported(hub, "1").state)
    }

    @Test
    fun tvAndMultimediaRemotesSendTheirModelsCodes() {
        val main = signedInWithSite()
        app.eventBusManager.register(events)
        val hub = hubWith(Triple(RemoteDeviceTypeEnum.Remote_Device_Type_TV, "RModTV0001", "Living TV"),
            Triple(RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA, "RModMM0001", "Speakers"))
        openHub(main, hub)

        val tv = openRemote(main, hub, "Living TV", DeviceTvDetailFragment::class.java).binding.mainLayout!!
        var codes = codes("RemoteTv", "RCodeTV001")
        assertTrue(tv.deviceImageIcon.shows(R.drawable.ic_power_off))
        // The TV has its own on code, unlike the AC.
        assertEquals(codes.getString("on"), tapAndAck(main, tv.deviceImageIcon).signal)
        assertTrue(tv.deviceImageIcon.shows(R.drawable.ic_power_on))
        assertEquals("on", reported(hub, "1").state)
        // Each control sends its model's code, and the report echoes that code's key name in
        // stateIrString.
        for ((control, key) in listOf(tv.icVolumeUp to "volumeUp", tv.icVolumeDown to "volumeDown",
                tv.icChannelUp to "progUp", tv.icChannelDown to "progDown")) {
            assertEquals(codes.getString(key), tapAndAck(main, control).signal)
            assertEquals(key, reported(hub, "1").stateIrString)
        }
        assertEquals(codes.getString("off"), tapAndAck(main, tv.deviceImageIcon).signal)
        assertTrue(tv.deviceImageIcon.shows(R.drawable.ic_power_off))
        assertEquals("off", reported(hub, "1").state)
        // Goes back to the hub before opening the second remote.
        main.onBackPressed()

        val mm = openRemote(main, hub, "Speakers", DeviceMultimediaDetailFragment::class.java).binding.mainLayout
        codes = codes("RemoteMultimedia", "RCodeMM001")
        assertTrue(mm.deviceImageIcon.shows(R.drawable.ic_play_bt))
        // Play and pause share one playPause code; the hub's report says which state the device is
        // in, and the icon follows it.
        assertEquals(codes.getString("playPause"), tapAndAck(main, mm.deviceImageIcon).signal)
        assertTrue(mm.deviceImageIcon.shows(R.drawable.ic_pause_button))
        assertEquals("play", reported(hub, "2").state)
        assertEquals(codes.getString("playPause"), tapAndAck(main, mm.deviceImageIcon).signal)
        assertTrue(mm.deviceImageIcon.shows(R.drawable.ic_play_bt))
        assertEquals("pause", reported(hub, "2").state)
        // For these controls the key name comes back in state, not in stateIrString as it does for
        // the TV.
        for ((control, key) in listOf(mm.forward to "next", mm.backward to "previous", mm.volumeUp to "volumeUp", mm.volumeDown to "volumeDown")) {
            assertEquals(codes.getString(key), tapAndAck(main, control).signal)
            assertEquals(key, reported(hub, "2").state)
        }
    }

    @Test
    fun aHubThatHasNotReportedOnlineIsSentNothing() {
        val main = signedInWithSite()
        app.eventBusManager.register(events)
        val hub = hubWith(Triple(RemoteDeviceTypeEnum.Remote_Device_Type_AC, "RModAC0001", "Office AC"),
            Triple(RemoteDeviceTypeEnum.Remote_Device_Type_TV, "RModTV0002", "Office TV"))
        openHub(main, hub)
        val offline = "This device is currently offline, please try again later."
        // Both remotes are opened with online = false, and each tap is answered only by the
        // offline toast.
        val ac = openRemote(main, hub, "Office AC", DeviceACDetailFragment::class.java, online = false).binding.mainLayout
        ac.deviceImageIcon.performClick()
        assertEquals(offline, ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        val tv = openRemote(main, hub, "Office TV", DeviceTvDetailFragment::class.java, online = false).binding.mainLayout!!
        tv.icVolumeUp.performClick()
        assertEquals(offline, ShadowToast.getTextOfLatestToast())
        // After settle, no event with request code 4451 or 4462 may have arrived from the hub.
        settle()
        assertTrue(events.none { it.requestCode == 4451 || it.requestCode == 4462 })
    }
}
