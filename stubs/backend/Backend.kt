// Stands in for the backend server that takes the devices' scans: connected to the MQTT broker, it
// answers each scan published on a device's data topic ("<topic id>/data") with a TAG_REGISTERED
// confirmation on that device's command topic ("<topic id>/command"): the scan's fields (uid, ts)
// with its type set to TAG_REGISTERED.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

class Backend(serverUri: String) : AutoCloseable {
    private val client = MqttClient(serverUri, "backend-" + System.nanoTime(), MemoryPersistence())

    init {
        client.connect(MqttConnectOptions().apply { isCleanSession = true })
        client.subscribe("#", 1) { topic, message ->
            if (topic.endsWith("/data")) confirm(topic.removeSuffix("/data"), String(message.payload))
        }
    }

    private fun confirm(topicId: String, scan: String) {
        val reply = try {
            JsonParser.parseString(scan).asJsonObject.deepCopy()
        } catch (e: Exception) {
            JsonObject().apply { addProperty("payload", scan) }
        }
        reply.addProperty("type", "TAG_REGISTERED")
        client.publish("$topicId/command", MqttMessage(reply.toString().toByteArray()).apply { qos = 1 })
    }

    override fun close() {
        client.disconnect()
        client.close()
    }
}

/** Runs the backend against the broker at args[0], e.g. the local broker's plain listener tcp://127.0.0.1:18830. */
fun main(args: Array<String>) {
    Backend(args[0])
    Thread.currentThread().join()
}
