/*
 * Test helpers that give Robolectric a working MQTT path. connectMqtt binds Paho's MqttService to
 * the app and waits until the shared MQTTManager client is connected. plugIn tells the plug-in
 * topic of the local broker about a Device, using a short-lived client of its own. Events records
 * every EventBus MessageEvent in arrival order. After sending a command, a test calls reportAfter,
 * which waits until both the matching answer and a later status report have arrived.
 */
package life.mux.app

import android.content.ComponentName
import android.content.Intent
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SmartRemotePayload
import life.mux.app.application.IOTApplication
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.repository.network.parse.model.Device
import org.eclipse.paho.android.service.MqttService
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Binds Paho's MqttService for the app (Robolectric binds no services) and connects the app's MQTTManager. */
fun IOTApplication.connectMqtt(): MQTTManager {
    // The binder comes from a newly created MqttService and is registered for the exact component
    // the Paho client binds to, before the manager is fetched.
    shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, MqttService::class.java),
        Robolectric.buildService(MqttService::class.java).create().get().onBind(Intent()))
    val manager = mqttManager
    // A null client counts as not yet connected, so the wait also covers the time before the
    // client exists.
    waitFor { MQTTManager.client?.isConnected == true }
    return manager
}

/** Keeps the EventBus messages the screens would receive. */
class Events : ArrayList<EventBusManager.MessageEvent>() {
    /**
     * Events are appended in arrival order, and reportAfter relies on that order to find the last
     * answer and the reports that came after it.
     */
    @Subscribe fun on(event: EventBusManager.MessageEvent) { add(event) }
}

/** Plugs [device] in: the device stand-in knows it from now on and reports its status by itself (retained). */
fun plugIn(device: Device) = MqttClient("tcp://127.0.0.1:1883", "plug-in-${System.nanoTime()}", MemoryPersistence()).run {
    connect()
    val type = Device.getPrimaryDeviceTypeEnumFromId(device.primaryDeviceTypeId ?: "").value
    // Sent at QoS 1 and not retained, so only subscribers that are listening at this moment
    // receive it.
    publish("stand-in/plug-in", JSONObject(mapOf("mac" to device.macAddress, "deviceType" to type)).toString().toByteArray(), 1, false)
    // The client exists for this one message only; disconnect and then close release it.
    disconnect()
    close()
}

/**
 * The status report of [mac] (of its remote [remoteId], if given) that follows the device's last answer [code]: a
 * device reports after each command, and as its heartbeat at any time.
 */
fun Events.reportAfter(code: Int, mac: String?, remoteId: String? = null): BasePayload {
    fun report(): BasePayload? {
        // indexOfLast picks the most recent answer with this code from this mac, so answers to
        // earlier commands are ignored.
        val answer = indexOfLast { it.requestCode == code && (it.messageObject as BasePayload).mac == mac }
        if (answer < 0) return null
        // Searches from the answer onward for the first request-code-4447 event from the same mac;
        // when remoteId is given, that payload must be a SmartRemotePayload with the same
        // remoteId. Example: with events [4462 from A, 4447 from B, 4447 from A] and mac A, the
        // third event is returned.
        return drop(answer).filter { it.requestCode == 4447 }.map { it.messageObject as BasePayload }
            .firstOrNull { it.mac == mac && (remoteId == null || (it as SmartRemotePayload).remoteId == remoteId) }
    }
    waitFor { report() != null }
    // The search runs once more after the wait succeeds, to return the payload it found.
    return report()!!
}
