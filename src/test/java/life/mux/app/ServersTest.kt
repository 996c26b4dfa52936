/*
 * Runs the real IOTApplication under Robolectric against the live Parse server and MQTT broker,
 * covering sign-up, sign-in and device control. Results are observed by registering an Events
 * collector on the app's event bus. A device command is posted on that bus with request code 4451,
 * and its answers are read back as 4462 and 4447 events. Each device test calls connectMqtt, then
 * registers the collector, then subscribes to the device's reported channel, and only then sends
 * the command. Emails and device addresses come from nanoTime so that runs against the shared
 * servers do not reuse earlier data.
 */
package life.mux.app

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseUser
import life.mux.app.application.IOTApplication
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SB3Payload
import life.mux.app.network.mqtt.model.SocketPayload
import com.parse.ParseObject
import life.mux.app.repository.network.parse.manager.SceneManager
import life.mux.app.repository.network.parse.model.AssociatedSceneDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.PrimaryDeviceType
import life.mux.app.repository.network.parse.model.Scene
import life.mux.app.network.mqtt.manager.MQTTManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's servers: Parse sign-up and sign-in, the device glue over MQTT, scenes run by cloud code. */
@RunWith(RobolectricTestRunner::class)
class ServersTest {

    /**
     * The tests call the app's own managers directly, so the Robolectric application must be an
     * IOTApplication; otherwise this cast throws ClassCastException.
     */
    private val app = RuntimeEnvironment.getApplication() as IOTApplication

    /** The installation id (the MQTT client id) outlives a test: end this test's connection. */
    @After
    fun disconnect() = MQTTManager.disconnect()

    /**
     * Appends the last six hex digits of nanoTime to a fixed prefix, so each test drives an
     * address unlikely to have earlier reports. For example, nanoTime 0x1A2B3C4D5E6F gives
     * A4CF124D5E6F.
     */
    private fun mac() = "A4CF12" + System.nanoTime().toString(16).takeLast(6).uppercase()

    @Test
    fun signUpThenSignInThroughUserManager() {
        assertFalse(app.userManager.isUserAuthenticated()) // the splash's first check on a fresh install
        // A new address each run, so sign-up does not collide with accounts left behind by earlier
        // runs.
        val email = "u${System.nanoTime()}@example.com"
        // Collects callback outcomes in arrival order. Each waitFor awaits the previous outcome
        // before the next call, which keeps the order that the final assertion compares.
        val results = ArrayList<String>()
        val auth = object : UserManager.UserAuthListener {
            override fun userAuthenticatedSuccessfully() { results += "ok" }
            override fun userAuthenticationError(errorDesc: String) { results += errorDesc }
        }
        app.userManager.registerUserOnParse(UserProfile().apply {
            username = email; this.email = email; password = "secret12"; firstName = "Ann"; lastName = "Lee"; phoneNumber = "+15550100"
        }, object : UserManager.UserRegistrationListener {
            override fun userRegisteredSuccessfully() { results += "registered" }
            override fun userRegistrationError(errorDesc: String) { results += errorDesc }
        })
        waitFor { results.isNotEmpty() }
        // Removing the registration result leaves indices 0 to 2 for the three sign-in outcomes.
        assertEquals("registered", results.removeAt(0))
        // Sign-up leaves the new user signed in, so the sign-in attempts below would otherwise
        // start from a current user.
        ParseUser.logOut()

        app.userManager.authenticateUserOnParse("nobody${System.nanoTime()}@example.com", "secret12", auth)
        waitFor { results.size == 1 }
        app.userManager.authenticateUserOnParse(email, "wrong-pass", auth)
        waitFor { results.size == 2 }
        app.userManager.authenticateUserOnParse(email, "secret12", auth)
        waitFor { results.size == 3 }
        // In order: an unknown account, a known account with the wrong password, then the right
        // password.
        assertEquals(listOf("Please enter a correct email address.", "Please enter correct password.", "ok"), results)
        assertEquals(email, ParseUser.getCurrentUser().email)
        // The app's end-user profile must point at the same Parse user that has just signed in.
        assertEquals(ParseUser.getCurrentUser().objectId, app.userManager.getCurrentEndUserProfile()!!.user!!.objectId)
    }

    /** The first status report of the device [mac] (on connecting, the app gets every device's last report too). */
    private fun reported(events: Events, mac: String): BasePayload {
        // Reports from other devices also arrive on connect, so matching filters both on request
        // code and on this address.
        waitFor { events.any { it.requestCode == 4447 && (it.messageObject as BasePayload).mac == mac } }
        // The earliest matching report is returned, not the latest.
        return events.first { it.requestCode == 4447 && (it.messageObject as BasePayload).mac == mac }.messageObject as BasePayload
    }

    @Test
    fun plugCommandReachesTheDeviceAndItsAnswerBecomesTheScreensEvents() {
        app.connectMqtt()
        // Every event posted on the bus is collected until the collector is unregistered at the
        // end of the test.
        val events = Events().also { app.eventBusManager.register(it) }
        val payload = SocketPayload().apply {
            cmd = BasePayload.DEVICE_ACTION; mac = mac(); deviceType = "SOL"; stateBoolean = true
            lastActionTime = "" + System.currentTimeMillis() / 1000; lastActionPlatform = "android"
        }
        // Subscribing before posting ensures the device's report is not missed.
        app.mqttManager.subscribeToReportedChannelWithMacAddress(payload.mac)
        // Posting 4451 on the bus is what sends the command out; the test expects a 4462 event and
        // a 4447 report in return.
        app.eventBusManager.post(EventBusManager.MessageEvent(4451, payload))

        val status = reported(events, payload.mac) as SocketPayload
        // The 4462 event is not filtered by address, so the first such event is taken as this
        // command's answer.
        val ack = events.first { it.requestCode == 4462 }.messageObject as SocketPayload
        assertEquals(payload.mac to "on", ack.mac to ack.state)
        assertEquals(payload.mac to "on", status.mac to status.state)
        app.eventBusManager.unregister(events)
    }

    @Test
    fun oneSwitchOfABoardIsAckedAsASocketAndReportedAsTheWholeBoard() {
        app.connectMqtt()
        val events = Events().also { app.eventBusManager.register(it) }
        val payload = SocketPayload().apply {
            // A board-type command for control 2 only; the answer is still a SocketPayload but the
            // report is an SB3Payload.
            cmd = BasePayload.DEVICE_ACTION; mac = mac(); deviceType = "SB3"; controlNumber = "2"; stateBoolean = true
            lastActionTime = "" + System.currentTimeMillis() / 1000; lastActionPlatform = "android"
        }
        app.mqttManager.subscribeToReportedChannelWithMacAddress(payload.mac)
        app.eventBusManager.post(EventBusManager.MessageEvent(4451, payload))

        val state = (reported(events, payload.mac) as SB3Payload).state
        val ack = events.first { it.requestCode == 4462 }.messageObject as SocketPayload
        assertEquals(listOf(payload.mac, "2", "on"), listOf(ack.mac, ack.controlNumber, ack.state))
        // The address is fresh, so switches 1 and 3 were never commanded and only c2 reports on.
        assertEquals(listOf("off", "on", "off"), listOf(state.c1, state.c2, state.c3))
        app.eventBusManager.unregister(events)
    }

    @Test
    fun triggerSceneSwitchesTheScenesDeviceOn() {
        app.connectMqtt()
        val events = Events().also { app.eventBusManager.register(it) }
        val device = Device().apply {
            // The device is saved with state false, so a report of on can only result from the
            // scene.
            macAddress = mac(); name = "Lamp"; state = false; status = true
            primaryDeviceType = PrimaryDeviceType().apply { objectId = "PDTypeSOL1"; typeValue = "SOL" }
        }
        // addNewDevice returns the new objectId, which is stored so the link row below points at
        // the saved row.
        device.objectId = app.deviceManager.addNewDevice(device)
        val scene = Scene().apply { name = "Evening"; sceneStatus = false; notificationState = false }
        scene.objectId = app.sceneManagerr.addNewScene(scene)
        // This setting, with deviceState true, is what the scene applies to the device.
        val settingId = app.deviceSettingManager.addNewDeviceSetting(DeviceSetting().apply { deviceState = true })
        // The link row joins device, setting and scene. The setting and scene are pointers built
        // from their ids, and the synchronous save makes the link exist before the trigger.
        AssociatedSceneDevices().apply {
            this.device = device
            deviceSetting = DeviceSetting(ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, settingId))
            this.scene = Scene(ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, scene.objectId))
        }.toParseObject().save()
        app.mqttManager.subscribeToReportedChannelWithMacAddress(device.macAddress!!)

        val sent = ArrayList<String>()
        // The trigger runs on the server. The listener records "sent" or the error text, and the
        // assertion below expects exactly one success.
        app.sceneManagerr.sendTriggerSceneRequest(app, scene.objectId!!, object : SceneManager.TriggerSceneListener {
            override fun onSceneTriggeredRequestSentSuccessfully() { sent += "sent" }
            override fun onSceneTriggeredRequestError(error: String) { sent += error }
        })
        val status = reported(events, device.macAddress!!) as SocketPayload
        assertEquals(listOf("sent"), sent)
        assertEquals(device.macAddress to "on", status.mac to status.state)
        app.eventBusManager.unregister(events)
    }
}
