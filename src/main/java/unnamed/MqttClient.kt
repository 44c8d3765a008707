/*
 * Keeps one Paho MqttAsyncClient at a time and drives it from MqttState settings. connect closes
 * any earlier client and builds a new one with a random id. It installs the callback that reports
 * status, resubscribes and forwards messages, then starts a first connect that retries with a
 * doubling delay. Every status text goes through report, which stores it in status and passes it
 * to onStatus. connect and disconnect hold this object's monitor, and retry tasks take the same
 * monitor before trying, so a retry never runs against a client that has since been closed or
 * replaced. Callbacks can run on the caller's thread, the retry timer's thread or Paho's threads.
 */
package unnamed

import android.content.Context
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.concurrent.timerTask

/**
 * MQTT over WebSocket (`wss://host:port` with TLS, `ws://host:port` without). It subscribes to the
 * command topic of the settings it is connected with and reports its state through the callbacks.
 */
class MqttClient(context: Context) {
    companion object {
        /** The client shared by the process; the companion is also the lock for creating it. */
        @JvmStatic
        @Volatile
        var instance: MqttClient? = null
    }

    @JvmField
    val configStore = MqttConfigStore(context.applicationContext, Context.MODE_PRIVATE)

    /** The settings of the current (or last) connection. */
    @JvmField
    @Volatile
    var state: MqttState? = null

    @Volatile
    var status: String? = null
        private set

    /**
     * onConnected fires on every connectComplete, automatic reconnects included; onDisconnected
     * fires on a lost connection and on an explicit disconnect of an open client.
     */
    var onConnected: (() -> Unit)? = null
    var onDisconnected: (() -> Unit)? = null
    var onStatus: ((String) -> Unit)? = null
    var onMessage: ((String, String) -> Unit)? = null
    var onLog: ((String) -> Unit)? = null
    var onError: ((String) -> Unit)? = null

    /**
     * Null after closeClient; retryLater and the retry task compare their own client to it by
     * identity to tell whether they are still current.
     */
    @Volatile
    private var client: MqttAsyncClient? = null
    private val retryLock = Any()
    /**
     * The one pending retry, guarded by retryLock so closeClient can cancel it while a failure
     * callback on another thread schedules the next.
     */
    private var retryTask: TimerTask? = null
    /**
     * Created only when a first retry is needed; it runs a daemon thread, so it does not keep the
     * process alive.
     */
    private val retryTimer by lazy { Timer("MQTT retry", true) }

    val isConnected: Boolean
        get() = client?.isConnected == true

    private fun report(text: String) {
        status = text
        onStatus?.invoke(text)
    }

    @Synchronized
    fun connect(settings: MqttState) {
        // Closing first stops the old client's retries and keeps only one connection live at a
        // time.
        closeClient()
        state = settings
        val uri = (if (settings.tls) "wss://" else "ws://") + settings.host + ":" + settings.port
        val options = MqttConnectOptions().apply {
            // A clean session keeps no subscriptions on the broker between sessions, which is why
            // connectComplete subscribes again on every reconnect; timeouts are in seconds.
            isCleanSession = true
            isAutomaticReconnect = true
            connectionTimeout = 10
            keepAliveInterval = 30
            // Empty strings leave the credentials unset rather than sending empty ones.
            if (settings.username.isNotEmpty()) userName = settings.username
            if (settings.password.isNotEmpty()) password = settings.password.toCharArray()
        }
        val newClient = try {
            // The id is "heli-" plus the first 12 characters of a random UUID (eight hex digits, a
            // dash and three more), so every connect uses a fresh id; a malformed uri throws here
            // and ends connect with client still null.
            MqttAsyncClient(uri, "heli-" + UUID.randomUUID().toString().take(12), MemoryPersistence())
        } catch (e: Exception) {
            report("MQTT: bad address $uri")
            onError?.invoke("MQTT: cannot use $uri: ${e.message}")
            return
        }
        // Must happen before the first attempt, since retryLater schedules nothing for a client
        // that is not the current one.
        client = newClient
        newClient.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String) {
                report("MQTT connected to ${settings.host}:${settings.port}")
                subscribeCommands(newClient, settings)
                onConnected?.invoke()
            }

            override fun connectionLost(cause: Throwable?) {
                report("MQTT connection lost: ${cause?.message ?: "closed"}")
                onDisconnected?.invoke()
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                onMessage?.invoke(topic, String(message.payload, Charsets.UTF_8))
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
        // A connect that fails is tried again after 1 s, 2 s, 4 s … up to the options' longest
        // reconnect delay, as Paho does for a lost connection, until this client is closed.
        val firstConnect = object : IMqttActionListener {
            // Read before it is doubled, so retries come after 1000, 2000, 4000 … ms until capped
            // at maxReconnectDelay.
            var delay = 1000L

            fun attempt() {
                try {
                    // A synchronous exception is sent to onFailure as well, so both kinds of
                    // failure retry.
                    newClient.connect(options, null, this)
                } catch (e: Exception) {
                    onFailure(null, e)
                }
            }

            override fun onSuccess(asyncActionToken: IMqttToken?) {}

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                report("MQTT connection to ${settings.host}:${settings.port} failed")
                onError?.invoke("MQTT connect failed: ${exception?.message ?: exception}")
                retryLater(newClient, delay) { attempt() }
                delay = minOf(delay * 2, options.maxReconnectDelay.toLong())
            }
        }
        report("MQTT connecting to $uri …")
        firstConnect.attempt()
    }

    private fun retryLater(target: MqttAsyncClient, delay: Long, attempt: () -> Unit) {
        synchronized(retryLock) {
            if (client !== target) return
            // Runs on the timer thread and checks again under the monitor connect and disconnect
            // hold, because the client may have been closed between scheduling and firing.
            retryTask = timerTask { synchronized(this@MqttClient) { if (client === target) attempt() } }
            retryTimer.schedule(retryTask, delay)
        }
    }

    private fun subscribeCommands(target: MqttAsyncClient, settings: MqttState) {
        // With topicId "dev1" this subscribes to "dev1/command" at QoS 1; a failure is only
        // reported through onError.
        val topic = settings.commandTopic()
        try {
            target.subscribe(topic, 1, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    onLog?.invoke("MQTT subscribed to $topic")
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    onError?.invoke("MQTT subscribe to $topic failed: ${exception?.message}")
                }
            })
        } catch (e: Exception) {
            onError?.invoke("MQTT subscribe to $topic failed: ${e.message}")
        }
    }

    /** Publishes at QoS 1; [callback] gets null once the broker has it, or the failure. */
    fun publish(topic: String, payload: String, callback: (Throwable?) -> Unit) {
        // Read once, so the check and the publish use the same client even if another thread
        // closes it meanwhile.
        val target = client
        if (target == null || !target.isConnected) {
            // In this case and the catch below, the callback runs on the calling thread; otherwise
            // it runs later on a Paho thread.
            callback(IllegalStateException("MQTT not connected"))
            return
        }
        try {
            target.publish(topic, payload.toByteArray(Charsets.UTF_8), 1, false, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) = callback(null)

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) =
                    callback(exception ?: IllegalStateException("publish failed"))
            })
        } catch (e: Exception) {
            callback(e)
        }
    }

    @Synchronized
    fun disconnect() {
        // Only an open client produces a status and onDisconnected, so repeated disconnects stay
        // silent; state keeps the last settings.
        val wasOpen = client != null
        closeClient()
        if (wasOpen) {
            report("MQTT disconnected")
            onDisconnected?.invoke()
        }
    }

    private fun closeClient() {
        val old = client ?: return
        // Cleared before the retry task is cancelled, so a failure arriving in between sees
        // another client and schedules nothing.
        client = null
        synchronized(retryLock) {
            retryTask?.cancel()
            retryTask = null
        }
        try {
            // Quiesce 0 ms, wait at most 1000 ms; errors are only logged so connect can still
            // build its new client.
            if (old.isConnected) old.disconnectForcibly(0, 1000)
        } catch (e: Exception) {
            onLog?.invoke("MQTT disconnect: ${e.message}")
        }
        try {
            old.close(true)
        } catch (e: Exception) {
            onLog?.invoke("MQTT close: ${e.message}")
        }
    }
}
