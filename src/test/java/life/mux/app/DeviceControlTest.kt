package life.mux.app

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import life.mux.app.application.IOTApplication
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.devices.smart_plug.DevicePlugDetailFragment
import life.mux.app.ui.fragment.devices.smart_wall_socket.DeviceSwsDetailFragment
import life.mux.app.ui.fragment.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 13: each device screen's controls, through the MQTT glue, the broker and the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceControlTest {

    private val app = RuntimeEnvironment.getApplication() as IOTApplication

    /** The installation id (the MQTT client id) outlives a test: end this test's connection. */
    @After
    fun disconnect() = MQTTManager.disconnect()

    /** All views under [root] (itself included). */
    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /**
     * The user pulls Home down (the new device is loaded and its channel subscribed), taps the device's row, and the
     * device, having joined the broker, reports itself online: returns the screen the row opens.
     */
    private fun <T : Fragment> open(main: MainActivity, device: Device, cls: Class<T>): T {
        val home = shows(main, HomeFragment::class.java)
        home.onRefresh()
        var row: View? = null
        waitFor {
            row = views(home.binding.mainLayout.pager).filterIsInstance<RecyclerView>().flatMap { views(it) }
                .firstOrNull { it.id == R.id.background_transparent_button &&
                    (it.parent as View).findViewById<TextView>(R.id.device_name)?.text == device.name }
            row != null && MQTTManager.client?.isConnected == true
        }
        row!!.performClick()
        val screen = shows(main, cls)
        val events = Events().also { app.eventBusManager.register(it) }
        app.mqttManager.publishPayloadMessage(BasePayload().apply {
            cmd = BasePayload.DEVICE_GET_STATUS; mac = device.macAddress; deviceType = device.primaryDeviceType!!.typeValue
        })
        waitFor { events.any { it.requestCode == 4447 && (it.messageObject as BasePayload).mac == device.macAddress } }
        app.eventBusManager.unregister(events)
        return screen
    }

    private fun ImageView.shows(drawable: Int) = shadowOf(this.drawable).createdFromResId == drawable

    /** Taps [control], waits for the device's ack to close the progress dialog. */
    private fun tapAndAck(main: MainActivity, control: View) {
        control.performClick()
        assertTrue(main.progressDialog!!.isShowing)
        waitFor { !main.progressDialog!!.isShowing }
    }

    @Test
    fun plugAndWallSocketSwitchOnAndOff() {
        val main = signedInWithSite()
        for ((type, cls) in listOf(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket to DevicePlugDetailFragment::class.java,
                PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket to DeviceSwsDetailFragment::class.java)) {
            val device = addDevice(type, "Socket ${type.value}")
            val power = open(main, device, cls).view!!.findViewById<ImageView>(R.id.device_image_icon)!!
            assertTrue(power.shows(R.drawable.ic_power_off))
            tapAndAck(main, power)
            assertTrue(power.shows(R.drawable.ic_power_on))
            tapAndAck(main, power)
            assertTrue(power.shows(R.drawable.ic_power_off))
            main.onBackPressed()
        }
    }
}
