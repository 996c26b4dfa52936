/*
 * Sets up the app process: its overrides hand the base class Parse, login, OneSignal and database
 * settings, and 28 managers are each built lazily from the application on first read. It also
 * links two message paths. A PUBLISH_DEVICE_MESSAGE event on the EventBus goes to the devices
 * through MQTTManager, and each MQTT message that arrives is parsed into the payload class of its
 * device type and posted back on the EventBus under an event code chosen by its cmd. Connectivity
 * changes and a lost MQTT connection are posted as events too.
 */
package life.mux.app.application

import com.brinovio.projectcosmos.application.ParseAndroidApplication
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.manager.DatabaseManager
import com.brinovio.projectcosmos.repository.network.parse.manager.ParseCloudManager
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.google.gson.Gson
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.BlindsPayload
import life.mux.app.network.mqtt.model.DimmerPayload
import life.mux.app.network.mqtt.model.SB1Payload
import life.mux.app.network.mqtt.model.SB2Payload
import life.mux.app.network.mqtt.model.SB3Payload
import life.mux.app.network.mqtt.model.SmartLightPayload
import life.mux.app.network.mqtt.model.SmartRemotePayload
import life.mux.app.network.mqtt.model.SocketPayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.manager.AssignedPlaceRolePermManager
import life.mux.app.repository.network.parse.manager.AssignedPlaceRoomsManager
import life.mux.app.repository.network.parse.manager.AssociatedAutomationDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedAutomationSmartRemoteDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedPlaceRolesManager
import life.mux.app.repository.network.parse.manager.AssociatedRemoteDeviceManager
import life.mux.app.repository.network.parse.manager.AssociatedRoomDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedSceneDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedSceneSmartRemoteDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedSlaveRolesManager
import life.mux.app.repository.network.parse.manager.AutomationManager
import life.mux.app.repository.network.parse.manager.DeviceManager
import life.mux.app.repository.network.parse.manager.DeviceSettingManager
import life.mux.app.repository.network.parse.manager.DeviceTimerManager
import life.mux.app.repository.network.parse.manager.FirmwareMetaManager
import life.mux.app.repository.network.parse.manager.PlaceManager
import life.mux.app.repository.network.parse.manager.PlaceRoleManager
import life.mux.app.repository.network.parse.manager.PlaceRolePermissionGroupManager
import life.mux.app.repository.network.parse.manager.PlaceRolePermissionManager
import life.mux.app.repository.network.parse.manager.RemoteDeviceModelManager
import life.mux.app.repository.network.parse.manager.RoomManager
import life.mux.app.repository.network.parse.manager.SceneManager
import life.mux.app.repository.network.parse.manager.UserSelectedPlaceManager
import life.mux.app.utils.constants.EventBusConstants
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import timber.log.Timber

/**
 * The app's Application: its Parse and database settings, the managers every screen reads, and the
 * glue between the screens' EventBus messages and the devices' MQTT topics.
 */
class IOTApplication : ParseAndroidApplication(), MqttCallback {

    /**
     * by lazy builds each manager on first read and returns the same one afterwards; the default
     * lazy mode locks, so two threads reading it first still get one instance.
     */
    val eventBusManager by lazy { EventBusManager(this) }
    @JvmName("eventBusManagerLazy") fun getEventBusManager() = eventBusManager
    val firmwareMetaManager by lazy { FirmwareMetaManager(this) }
    @JvmName("firmwareMetaManagerLazy") fun getFirmwareMetaManager() = firmwareMetaManager
    val userManager by lazy { UserManager(this) }
    val parseCloudManager by lazy { ParseCloudManager(this) }
    val databaseManager by lazy { DatabaseManager(this) }
    /**
     * The application fills both constructor arguments; it is also the MqttCallback implemented
     * below, and nothing builds MQTTManager until its first read, such as by the first
     * PUBLISH_DEVICE_MESSAGE event.
     */
    val mqttManager by lazy { MQTTManager(this, this) }
    val userSelectedPlaceManager by lazy { UserSelectedPlaceManager(this) }
    val placeManager by lazy { PlaceManager(this) }
    val placeRoleManager by lazy { PlaceRoleManager(this) }
    val placeRolePermissionManager by lazy { PlaceRolePermissionManager(this) }
    val placeRolePermissionGroupManager by lazy { PlaceRolePermissionGroupManager(this) }
    val assignedPlaceRoomsManager by lazy { AssignedPlaceRoomsManager(this) }
    val assignedPlaceRolePermissionManager by lazy { AssignedPlaceRolePermManager(this) }
    val deviceManager by lazy { DeviceManager(this) }
    val deviceSettingManager by lazy { DeviceSettingManager(this) }
    val deviceTimerManager by lazy { DeviceTimerManager(this) }
    val roomManager by lazy { RoomManager(this) }
    val sceneManagerr by lazy { SceneManager(this) }
    val automationManager by lazy { AutomationManager(this) }
    val remoteDeviceModelManager by lazy { RemoteDeviceModelManager(this) }
    val associatedPlaceRolesManager by lazy { AssociatedPlaceRolesManager(this) }
    val associatedSlaveRolesManager by lazy { AssociatedSlaveRolesManager(this) }
    val associatedRoomDevicesManager by lazy { AssociatedRoomDevicesManager(this) }
    val associatedRemoteDevicesManager by lazy { AssociatedRemoteDeviceManager(this) }
    val associatedSceneDevicesManager by lazy { AssociatedSceneDevicesManager(this) }
    val associatedSceneSmartRemoteDevicesManager by lazy { AssociatedSceneSmartRemoteDevicesManager(this) }
    val associatedAutomationDevicesManager by lazy { AssociatedAutomationDevicesManager(this) }
    val associatedAutomationSmartRemoteDevicesManager by lazy { AssociatedAutomationSmartRemoteDevicesManager(this) }

    override fun onCreate() {
        // The base's onCreate runs before this object subscribes, so registration is the last
        // startup step here.
        super.onCreate()
        // Device commands posted by the screens go out through MQTT.
        eventBusManager.register(this)
    }

    /**
     * Android calls onTerminate only in emulated processes, never on a production device, so the
     * unregister below normally does not run.
     */
    override fun onTerminate() {
        eventBusManager.unregister(this)
        super.onTerminate()
    }

    /**
     * These overrides hand the base class fixed values, returned unchanged on every call.
     */
    override fun getParseAppId(): String = "mux-local"

    override fun getParseClientKey(): String = "mux-local-client-key"

    /**
     * Reads the server URL from the mux.parse.url system property and falls back to the default
     * written here when it is unset.
     */
    override fun getParseServerUrl(): String = System.getProperty("mux.parse.url", "http://localhost:1337/parse")

    override fun hasGoogleLogin(): Boolean = true

    override fun hasFacebookLogin(): Boolean = true

    override fun hasTwitterLogin(): Boolean = false

    override fun shouldInitializeOneSignal(): Boolean = true

    override fun shouldHaveADatabase(): Boolean = true

    /**
     * applicationInfo.dataDir is the app's private data folder, so the path points at its
     * databases subfolder.
     */
    override fun getDatabasePath(): String = applicationInfo.dataDir + "/databases/"

    override fun getDatabaseName(): String = "mux.db"

    override fun getDatabaseVersion(): Int = 1

    override fun getPiwikServerUrl(): String = "http://localhost/piwik.php"

    override fun getPiwikAppId(): Int = 1

    /**
     * Both OneSignal handlers have empty bodies, so received and opened notifications run no app
     * code here.
     */
    override fun getNotificationReceivedHandler(): OneSignal.NotificationReceivedHandler =
        object : OneSignal.NotificationReceivedHandler {
            override fun notificationReceived(notification: OSNotification?) {
            }
        }

    override fun getNotificationOpenedHandler(): OneSignal.NotificationOpenedHandler =
        object : OneSignal.NotificationOpenedHandler {
            override fun notificationOpened(result: OSNotificationOpenResult?) {
            }
        }

    /**
     * Connectivity changes go out as MessageEvents for any subscriber; this class's own
     * onMessageEvent also receives them but acts only on PUBLISH_DEVICE_MESSAGE.
     */
    override fun internetConnected() {
        eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.INTERNET_CONNECTED_INT))
    }

    override fun internetDisconnected() {
        eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.INTERNET_DIS_CONNECTED_INT))
    }

    @Subscribe
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        if (event.requestCode == EventBusConstants.PUBLISH_DEVICE_MESSAGE) {
            // messageObject must be a BasePayload for this event code, or the cast throws inside
            // the subscriber.
            mqttManager.publishPayloadMessage(event.messageObject as BasePayload)
        }
    }

    /**
     * cause may be null; the event tells subscribers the link is down, and nothing here
     * reconnects.
     */
    override fun connectionLost(cause: Throwable?) {
        Timber.e("MQTT connection lost, Error = $cause")
        eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.MQTT_NOT_CONNECTED))
    }

    /**
     * A message on saturn/reported/<mac> becomes the payload class of its device type, posted under
     * the event code of its cmd; a deviceAdded message posts the matching device instead.
     */
    override fun messageArrived(topic: String?, message: MqttMessage?) {
        // Paho shuts the client down when messageArrived throws, so every failure, including a
        // null message or malformed JSON, is caught and only logged.
        try {
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            val json = String(message!!.payload)
            // The text is parsed twice: Gson builds the class getPayloadClass picks, and
            // JSONObject reads cmd; payload is typed BasePayload, which supplies the mac used in
            // the lookup below.
            val payload = Gson().fromJson(json, getPayloadClass(json))
            // Each known cmd maps to its own event code with the payload attached; any other cmd
            // posts CHANGE_DEVICE_STATUS.
            when (JSONObject(json).optString("cmd")) {
                BasePayload.DEVICE_ACK -> eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.ACTION_ACK_STATUS, payload))
                BasePayload.DEVICE_TIMER_ACK -> eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.CHANGE_DEVICE_TIMER_ACK, payload))
                BasePayload.DEVICE_TIMER_STOP_ACK -> eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK, payload))
                BasePayload.DEVICE_TIMER_DONE -> eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.CHANGE_DEVICE_TIMER_DONE, payload))
                BasePayload.DEVICE_OTA_START -> eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.ACTION_OTA_START, payload))
                BasePayload.DEVICE_OTA_DONE -> eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.ACTION_OTA_DONE, payload))
                BasePayload.DEVICE_DEFAULT_STATE_ACK -> eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.DEVICE_DEFAULT_STATE_ACK, payload))
                // lastOrNull takes the last device in allDevices whose macAddress equals the
                // payload's mac, so with duplicates the last entry wins, and with no match nothing
                // is posted. The event carries whatever updateDeviceUsingDevicePayload returns.
                BasePayload.DEVICE_ADDED -> AppInstance.instance.allDevices.lastOrNull { it.macAddress == payload.mac }?.let {
                    eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.CHANGE_DEVICE_META, it.updateDeviceUsingDevicePayload(payload)))
                }
                else -> eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.CHANGE_DEVICE_STATUS, payload))
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while messageArrived(...), topic = $topic, Error = $e")
        }
    }

    /**
     * Completed deliveries are not tracked, so publishes get no confirmation here.
     */
    override fun deliveryComplete(token: IMqttDeliveryToken?) {
    }

    /**
     * Switch boards report one switch as a socket with its controlNumber, or all of them at once.
     */
    private fun getPayloadClass(json: String): Class<out BasePayload> {
        // Computed before the when, although only the three switch board branches use it.
        val hasControlNumber = BasePayload.doesHaveControlNumber(json)
        // The when covers every enum value plus null with no else, so a new PrimaryDeviceTypeEnum
        // value must get a branch before this compiles; a null type falls back to BasePayload.
        return when (BasePayload.getPrimaryDeviceType(json)) {
            PrimaryDeviceTypeEnum.Primary_Device_Type_Socket,
            PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket -> SocketPayload::class.java
            // For example, a Switch_Board message with a controlNumber parses as SocketPayload and
            // one without it as SB3Payload; the _1 and _2 boards do the same with SB1Payload and
            // SB2Payload.
            PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board -> if (hasControlNumber) SocketPayload::class.java else SB3Payload::class.java
            PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1 -> if (hasControlNumber) SocketPayload::class.java else SB1Payload::class.java
            PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2 -> if (hasControlNumber) SocketPayload::class.java else SB2Payload::class.java
            PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer -> DimmerPayload::class.java
            PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds -> BlindsPayload::class.java
            PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote -> SmartRemotePayload::class.java
            PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light -> SmartLightPayload::class.java
            null -> BasePayload::class.java
        }
    }
}
