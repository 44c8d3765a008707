/*
 * Saves and clears the MQTT connection settings in the SharedPreferences file named by PREFS_NAME,
 * opened with the caller's mode. save writes all six connection keys from an MqttState in one
 * edit; apply updates memory at once and writes to disk in the background. clear removes exactly
 * those six keys, so the scan keys in the same file survive.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings: the MQTT connection (`host`, `port`, `tls`, `username`, `password`,
 * `topic_id`) and the scan settings kept beside them (`auto_scan_enabled`, `auto_scan_interval_sec`,
 * `max_offline_tags`).
 */
class MqttConfigStore(context: Context, mode: Int) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, mode)

    fun save(state: MqttState) {
        prefs.edit()
            .putString("host", state.host)
            .putInt("port", state.port)
            .putBoolean("tls", state.tls)
            .putString("username", state.username)
            .putString("password", state.password)
            .putString("topic_id", state.topicId)
            .apply()
    }

    /** Forgets the MQTT connection; the scan settings stay. */
    fun clear() {
        prefs.edit()
            .remove("host")
            .remove("port")
            .remove("tls")
            .remove("username")
            .remove("password")
            .remove("topic_id")
            .apply()
    }

    companion object {
        const val PREFS_NAME = "mqtt_config"
    }
}
