/*
 * Holds one set of connection settings and derives the topics from topicId: "dev1" gives
 * "dev1/data", "dev1/command", "dev1/response" and "dev1/pong". fromQr reads QR text as a JSON
 * object and fills in defaults for missing fields.
 */
package unnamed

import com.google.gson.JsonParser

/** MQTT connection settings; the four topics are named after the device's topic id. */
data class MqttState(
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val tls: Boolean,
    @JvmField val username: String,
    @JvmField val password: String,
    @JvmField val topicId: String
) {
    /** Scans go here. */
    fun dataTopic(): String = "$topicId/data"

    /** Commands from the backend arrive here. */
    fun commandTopic(): String = "$topicId/command"

    /** Answers to commands go here. */
    fun responseTopic(): String = "$topicId/response"

    /** Answers to pings go here. */
    fun pongTopic(): String = "$topicId/pong"

    companion object {
        /**
         * The settings a dashboard's QR code holds, as JSON: `host` and `topic_id` (or `topicId`) are
         * needed; `port` defaults to 8883, `tls` to true, `username` and `password` to empty. Null when
         * the text holds no such settings.
         */
        @JvmStatic
        fun fromQr(text: String): MqttState? {
            val json = try {
                // Text that isn't JSON, or JSON that isn't an object, gives null.
                JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
            } catch (e: Exception) {
                null
            } ?: return null
            // Takes the first key whose value is a JSON primitive; numbers and booleans come back
            // as text, so "port": 1883 and "port": "1883" both work, while null, arrays and
            // objects count as missing.
            fun string(vararg keys: String): String? = keys.firstNotNullOfOrNull { key ->
                json.get(key)?.takeIf { it.isJsonPrimitive }?.asString
            }
            val host = string("host")?.takeIf { it.isNotBlank() } ?: return null
            val topicId = string("topic_id", "topicId")?.takeIf { it.isNotBlank() } ?: return null
            val port = string("port")?.toIntOrNull() ?: 8883
            // Only exactly "true" or "false" counts; "TRUE" or "1" falls back to true, just as a
            // non-numeric port falls back to 8883.
            val tls = string("tls")?.toBooleanStrictOrNull() ?: true
            return MqttState(host, port, tls, string("username") ?: "", string("password") ?: "", topicId)
        }
    }
}
