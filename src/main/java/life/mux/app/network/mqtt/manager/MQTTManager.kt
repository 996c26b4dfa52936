/*
 * Manages one TLS-secured MQTT connection that both subscribes to device state reports and
 * publishes desired-state commands. Construction builds the client, trusts only a CA certificate
 * read from the app assets, and then connects right away. A successful connect triggers a
 * subscription to a wildcard report topic, followed by subscriptions to per-device report topics.
 * Incoming messages reach the MqttCallback passed in, while connection progress is announced on
 * the event bus as connecting, connected or not connected. The client, token and event bus live in
 * the companion object, so every instance and the static disconnect share the same connection.
 */
package life.mux.app.network.mqtt.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation

import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.utils.constants.EventBusConstants

import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

import timber.log.Timber

/**
 * The listener receives every incoming message and connection-loss callback, because it is
 * installed as the client's callback before any connect attempt.
 */
class MQTTManager(val context: Context, val listener: MqttCallback) : BaseManager(context) {

    /**
     * Holds the CA certificate parsed from assets; it becomes the only entry of the trust store
     * built below.
     */
    var ca: Certificate? = null
    /**
     * Built once per connector setup and supplies the socket factory used by each connect attempt.
     */
    var sslCtx:SSLContext? = null

    /**
     * The connection starts before eventBusManager is assigned. During the constructor's own
     * connect call, the status post is therefore skipped unless an earlier instance already set
     * the shared bus. The async callbacks run later and do see it.
     */
    init {
        initMQTTConnector()
        eventBusManager = EventBusManager(context)
    }

    private fun initMQTTConnector() {
        clientID = Installation.id(context)
        val serverURI = String.format("%s:%s", host, port)
        // MemoryPersistence keeps in-flight message state only in memory, so that state is lost
        // when the process ends.
        client = MqttAndroidClient(context, serverURI, clientID, MemoryPersistence())
        client!!.setCallback(listener)

        val serverURI2 = String.format("%s:%s", host, port)
        Timber.e("qq - $serverURI2 -- $clientID")
        // Parses ca.crt as X.509; the finally block closes the stream whether or not parsing
        // succeeds.
        val cf = CertificateFactory.getInstance("X.509")
        val caInput = context.assets.open("ca.crt")
        try {
            ca = cf.generateCertificate(caInput)
        } catch (e: Exception) {

        } finally {
            caInput.close()
        }

        // Trust only the CA certificate bundled in the assets
        val keyStoreType = KeyStore.getDefaultType()
        val keyStore1 = KeyStore.getInstance(keyStoreType)
        // Loading with null arguments creates an empty in-memory key store instead of reading one
        // from storage.
        keyStore1.load(null, null)
        keyStore1.setCertificateEntry("ca", ca)

        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
        // The trust managers built here accept only server chains that lead to the one stored CA.
        tmf.init(keyStore1)


        sslCtx = SSLContext.getInstance("TLS")
        sslCtx?.init(null, tmf.trustManagers, null)

        // Connecting is the last step because it needs both the client and sslCtx set above.
        connectToMQTTServer()
    }

    /**
     * Asynchronous: the method returns once the connect request is issued, and the outcome arrives
     * in the token's callback.
     */
    fun connectToMQTTServer() {
        try {


            // A null client sends control back through initMQTTConnector, which rebuilds
            // everything and calls this method again with a client present.
            if (client == null) {
                Timber.e("qq - client")
                initMQTTConnector()

            } else {
                Timber.e("qq - Retrying the MQTT connection...!")
                val options = MqttConnectOptions()
                // Without a clean session, the broker keeps this client's subscriptions and queued
                // messages between connections, keyed by clientID.
                options.isCleanSession = false
                options.isAutomaticReconnect = true
                options.userName = "<MQTT_USERNAME>"
                options.password = "<MQTT_PASSWORD>".toCharArray()
                // Seconds between keep-alive pings when no other traffic flows.
                options.keepAliveInterval = 90
                options.isHttpsHostnameVerificationEnabled = true
                // Routes the TLS handshake through the context that trusts only the bundled CA.
                options. socketFactory = sslCtx?.socketFactory

                // The token is stored in the companion so that disconnect can reach the same
                // client later.
                token = client!!.connect(options)
                eventBusManager?.post(EventBusManager.MessageEvent(EventBusConstants.MQTT_CONNECTING))

                token?.actionCallback = object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        Timber.e("qq - onSuccess for connection :: token.actionCallback")
                        eventBusManager?.post(EventBusManager.MessageEvent(EventBusConstants.MQTT_CONNECTED))
                        // These two calls run back to back without waiting for each other. The
                        // second unsubscribes the wildcard topic the first just requested and
                        // replaces it with one topic per known device.
                        subscribeToReportedTopic()
                        subscribeToLoadedDevicesReportedChannel()
                    }

                    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable?) {
                        Timber.e("qq - onFailure for connection :: token.actionCallback - $exception")
                        eventBusManager?.post(EventBusManager.MessageEvent(EventBusConstants.MQTT_NOT_CONNECTED))
                        exception?.printStackTrace()
                    }
                }
            }


        } catch (e: Exception) {
            eventBusManager?.post(EventBusManager.MessageEvent(EventBusConstants.MQTT_NOT_CONNECTED))
            Timber.e("qq - Error occurred while connecting MQTT Client, Error = $e")
            e.printStackTrace()
        }
    }

    fun subscribeToReportedTopic() {
        try {
            // Resolves to "saturn/reported/#", which matches every report subtopic.
            val topic = String.format("%s/%s/#", MQTT_TOPIC, REPORTED_TOPIC)
            Timber.e("qq - Subscribing to the reported topic...$topic")
            val subToken = client?.subscribe(String.format("%s/%s/#", MQTT_TOPIC, REPORTED_TOPIC), 0)
            subToken?.actionCallback = object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Timber.e("qq - onSuccess for reported subscription")
                    // A second connected event is posted once the broker acknowledges the wildcard
                    // subscription.
                    eventBusManager?.post(EventBusManager.MessageEvent(EventBusConstants.MQTT_CONNECTED))
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable?) {
                    Timber.e("qq - onFailure for reported subscription")
                    Timber.e("qq - $exception")
                }
            }

        } catch (e: Exception) {
            Timber.e("qq - Error occurred while subscrbing to the Reported topic")
            e.printStackTrace()
        }
    }

    /**
     * Device lists are read from AppInstance at the time of the call, so devices added later need
     * subscribeToReportedChannelWithMacAddress.
     */
    fun subscribeToLoadedDevicesReportedChannel() {

        val topic = String.format("%s/%s/#", MQTT_TOPIC, REPORTED_TOPIC)
        client?.unsubscribe(topic)

        // Tracks MAC addresses already subscribed, so the room loop skips devices that also appear
        // in allDevices.
        val subdevices = ArrayList<String>()
        for (device in AppInstance.instance.allDevices) {

            // A null MAC becomes an empty string, which gives the topic "saturn/reported/".
            val deviceMacAddress: String = device.macAddress ?: ""

            val topic = String.format("%s/%s/%s", MQTT_TOPIC, REPORTED_TOPIC, deviceMacAddress)
            val subToken = client?.subscribe(topic, 0)
            subToken?.actionCallback = object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Timber.e("qq - onSuccess for reported subscription")
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable?) {
                    Timber.e("qq - onFailure for reported subscription")
                }
            }

            subdevices.add(deviceMacAddress)
        }

        for (room in AppInstance.instance.myRooms) {
            for (device in room.devices) {
                val deviceMacAddress = device.macAddress ?: ""
                val topic = String.format("%s/%s/%s", MQTT_TOPIC, REPORTED_TOPIC, deviceMacAddress)
                // Example: allDevices holds A and a room holds A and B; only B gets a new
                // subscription here, and no callback is attached to it.
                if (!subdevices.contains(deviceMacAddress)) {
                    client?.subscribe(topic, 0)
                    subdevices.add(deviceMacAddress)
                }
                subdevices.add(deviceMacAddress)
            }
        }
    }

    /**
     * Does nothing when no client exists; an MqttException from subscribe propagates to the
     * caller.
     */
    @Throws(MqttException::class)
    fun subscribeToReportedChannelWithMacAddress(deviceMacAddress: String) {
        val topic = String.format("%s/%s/%s", MQTT_TOPIC, REPORTED_TOPIC, deviceMacAddress)
        val subToken = client?.subscribe(topic, 0)
        subToken?.actionCallback = object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                Timber.e("qq - onSuccess for reported subscription")
                Timber.e("qq - Mac-address: $deviceMacAddress is subscribed successfully")
            }

            override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable?) {
                Timber.e("qq - onFailure for reported subscription")
            }
        }
    }

    /**
     * A null client throws at client!!, but the exception is caught and only logged.
     */
    fun unSubscribeToReportedTopic() {
        try {
            val subToken = client!!.unsubscribe(String.format("%s/%s/#", MQTT_TOPIC, REPORTED_TOPIC))
            subToken.actionCallback = object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Timber.d("qq - onSuccess for reported un-subscription")
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable?) {
                    Timber.d("qq - onFailure for reported un-subscription")
                }
            }

        } catch (e: Exception) {
            Timber.e("qq - Error occurred while subscrbing to the Reported topic")
            e.printStackTrace()
        }
    }

    fun publishPayloadMessage(payload: BasePayload) {
        try {

            Timber.d("qq - Publishing Payload message...")
            // The payload's JSON text is sent as UTF-8 bytes.
            val msg = MqttMessage(payload.jsonString.toByteArray())
            // Not retained, so subscribers that join later do not receive this command.
            msg.isRetained = false
            msg.qos = DEFAULT_QOS
            // Commands go to "saturn/desired/<mac>", the counterpart of the reported topics.
            val pubToken = client!!.publish(String.format("%s/%s/%s", MQTT_TOPIC, "desired", payload.mac), msg)
            pubToken.actionCallback = object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Timber.e("qq - onSuccess for desired message published")
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable?) {
                    Timber.e("qq - onFailure for desired message not-published")
                    exception?.printStackTrace()
                }
            }

        } catch (e: Exception) {
            Timber.e("qq - Error occurred while subscrbing to the Reported topic")
            e.printStackTrace()
        }
    }

    /**
     * Performs the same publish as publishPayloadMessage but has no catch, so a null client or an
     * MqttException reaches the caller.
     */
    @Throws(MqttException::class)
    fun publishTimerMessage(payload: BasePayload) {

        val msg = MqttMessage(payload.jsonString.toByteArray())
        msg.isRetained = false
        msg.qos = DEFAULT_QOS
        val pubToken = client!!.publish(String.format("%s/%s/%s", MQTT_TOPIC, "desired", payload.mac), msg)
        pubToken.actionCallback = object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                Timber.d("qq - onSuccess for desired message published")
            }

            override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable?) {
                Timber.d("qq - onFailure for desired message not-published")
            }
        }
    }

    companion object {

        var clientID: String? = null
        var eventBusManager: EventBusManager? = null
        var client: MqttAndroidClient? = null
        var token: IMqttToken? = null
        /**
         * QoS 0 means at-most-once delivery with no acknowledgement from the broker.
         */
        const val DEFAULT_QOS = 0

        /**
         * Host and port can be overridden through JVM system properties, falling back to localhost
         * and port 8883.
         */
        private val host = "ssl://" + System.getProperty("mux.mqtt.host", "localhost")
        private val port = System.getProperty("mux.mqtt.port", "8883")
        private const val MQTT_TOPIC = "saturn"
        private const val REPORTED_TOPIC = "reported"

        /**
         * If no connect has stored a token yet, token!! throws and the catch only logs the error.
         */
        fun disconnect() {
            try {
                Timber.e("qq - disconnect-${token!!.client?.isConnected}")
                client?.disconnect()
                token!!.client?.close()
                Timber.e("qq - disconnect-${token!!.client?.disconnect()}")
            } catch (e: Exception) {
                Timber.e("qq - Error occurred while disconnecting MQTT Client, Error = $e")
                e.printStackTrace()
            }
        }
    }
}
