/*
 * Drives configuration end to end: cameraSees shows a config QR, the scan button reads it, and the
 * confirmation dialog saves it and connects to the local broker. The tests check what the dialog
 * displays, what survives restart and reset, and the ping reply. They also check that no callbacks
 * or retries outlive closing or reset.
 */
package com.example.helipass

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Setting the app up from the dashboard's QR code, against the local broker. */
@RunWith(RobolectricTestRunner::class)
class MqttConfigTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own topic id and a freshly
     * started app.
     */
    private val topicId = newTopicId()
    private val app = AppDriver()

    @After
    fun close() = app.close()

    private fun scanConfig(text: String) {
        app.cameraSees(text)
        click("Scan QR Code from QDat.io Dashboard")
    }

    private fun saveAndConnect() {
        scanConfig(configQr(topicId))
        click("Save & connect")
        // Waiting for both the flag and the status text means later steps run only once the UI
        // shows the connection.
        app.waitFor("the connection") { app.activity.connected.value && app.shows("MQTT connected to 127.0.0.1") }
    }

    @Test
    fun scannedConfigIsShownForConfirmation() {
        scanConfig(configQr(topicId))
        val shown = shownTexts()
        assertTrue(app.shows("Confirm MQTT credentials"))
        // The password must appear as eleven bullets, one per character of configQr's password,
        // and the data and pong topics must be built from the topic id.
        for (value in listOf("127.0.0.1", "$BROKER_WS_PORT", "heli", "•".repeat(11), topicId, "$topicId/data", "$topicId/pong")) {
            assertTrue("$value in $shown", shown.any { it.contains(value) })
        }
        assertFalse(shown.any { it.contains("s3cret-pass") })
    }

    @Test
    fun saveAndConnectConnectsAndIsKept() {
        saveAndConnect()
        app.restart()
        // The test expects the new activity to reconnect with the saved topic id without a second
        // scan.
        app.waitFor("the reconnection") { app.activity.connected.value }
        assertEquals(topicId, app.activity.mqtt.state?.topicId)
    }

    @Test
    fun pingIsAnsweredOnThePongTopic() {
        saveAndConnect()
        BrokerWatch("$topicId/pong").use { broker ->
            broker.publish("$topicId/command", """{"type":"PING","id":7}""")
            val (_, pong) = broker.next(app)
            assertTrue(pong, pong.contains("PONG") && pong.contains("7"))
        }
    }

    @Test
    fun cancelAndCodesWithoutConfigChangeNothing() {
        // A QR code whose text is not a config must not open the dialog.
        scanConfig("https://example.com/not-a-config")
        assertFalse(app.shows("Confirm MQTT credentials"))
        scanConfig(configQr(topicId))
        click("Cancel")
        assertFalse(app.shows("Confirm MQTT credentials"))
        assertFalse(app.activity.mqttConfigured.value)
        assertNull(app.activity.mqtt.state)
        assertFalse(app.activity.configStore.prefs.contains("host"))
    }

    @Test
    fun resetForgetsTheConnection() {
        saveAndConnect()
        app.openMenu()
        click("Reset")
        assertFalse(app.activity.connected.value || app.activity.mqttConfigured.value)
        assertFalse(app.activity.configStore.prefs.contains("host"))
        assertTrue(app.shows("yet to be initialized"))
        app.restart()
        assertFalse(app.activity.mqtt.isConnected)
    }

    @Test
    fun closingTheAppLeavesTheSharedClientNoCallbackIntoIt() {
        app.controller.pause().stop().destroy()
        val client = unnamed.MqttClient.instance!!
        val callbacks = listOf(client.onConnected, client.onDisconnected, client.onStatus, client.onMessage, client.onLog, client.onError)
        assertTrue(callbacks.toString(), callbacks.all { it == null })
        app.controller = startApp() // for close() to end
    }

    @Test
    fun resetStopsRetryingAFailedConnect() {
        // The relay is never brought up, so nothing listens on its port and every connect fails.
        scanConfig(configQr(topicId, BrokerRelay().port))
        click("Save & connect")
        val failed = { app.activity.logEntries.count { it.text.startsWith("MQTT connect failed") } }
        app.waitFor("the failed connect") { failed() == 1 }
        app.openMenu()
        click("Reset")
        // Sleeping past both retry times and then calling idle lets any posted retry run, so a
        // count still at 1 shows none did.
        Thread.sleep(3500) // the retries would come 1 s and 3 s after the first failure
        idle()
        assertEquals(1, failed())
    }
}
