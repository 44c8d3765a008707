package unnamed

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
}
