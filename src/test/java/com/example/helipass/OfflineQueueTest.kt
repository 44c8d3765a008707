/*
 * Runs the app against a BrokerRelay that stays down unless a test brings it up, so scans land in
 * the offline queue. The tests check that queued scans survive restart, obey the stored-tag limit,
 * are sent and cleared once the broker returns, and can be wiped. They also check that settings
 * persist and that the log export writes correct CSV.
 */
package com.example.helipass

import android.app.Activity
import android.content.Intent
import android.net.Uri
import backend.Backend
import devices.TypeVTag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Scans kept while the broker is away, the settings screen, and the log's CSV export. */
@RunWith(RobolectricTestRunner::class)
class OfflineQueueTest {
    private val topicId = newTopicId()
    private val relay = BrokerRelay()
    private val app = AppDriver()

    @After
    fun close() {
        app.close()
        relay.close()
    }

    /**
     * The low and high bytes of n lead the UID, so 1 gives 01003344556604E0 and 101 gives
     * 65003344556604E0.
     */
    private fun uid(n: Int) = byteArrayOf(n.toByte(), (n shr 8).toByte(), 0x33, 0x44, 0x55, 0x66, 0x04, 0xE0.toByte())

    /** Sets the app up for the broker behind the relay; it connects only while the relay is up. */
    private fun configure() {
        app.cameraSees(configQr(topicId, relay.port))
        click("Scan QR Code from QDat.io Dashboard")
        click("Save & connect")
    }

    private fun scan(vararg numbers: Int) {
        click("Scan a Heli")
        for (n in numbers) app.hold(TypeVTag(uid(n)).discover())
        click("Back to main screen")
    }

    /**
     * Read fresh on every access, so each assertion sees the current queue size.
     */
    private val pending get() = app.activity.offlinePendingCount.value

    private fun openSettings() {
        app.openMenu()
        click("Settings")
    }

    @Test
    fun scansWhileOfflineAreQueuedAndKept() {
        configure()
        scan(1, 2)
        assertEquals(2, pending)
        app.restart()
        assertEquals(2, pending)
    }

    @Test
    fun queueIsTrimmedToTheStoredTagLimit() {
        openSettings()
        // Picks the chip labelled 100 as the stored-tag limit before anything is scanned.
        click("100")
        click("Back to main screen")
        configure()
        // 101 scans against a limit of 100 leave 100 queued: scan 1, the oldest, is gone and scan
        // 101 is last.
        scan(*(1..101).toList().toIntArray())
        assertEquals(100, pending)
        val queued = app.activity.offlineStore.messages.map { it.payload }
        assertFalse(queued.any { it.contains("01003344556604E0") })
        assertTrue(queued.last().contains("65003344556604E0"))
    }

    @Test
    fun queuedScansAreSentOnceTheBrokerIsBackAndLeaveWhenConfirmed() {
        configure()
        // Waiting for the first failed connect makes sure the scans below are queued while
        // offline.
        app.waitFor("the failed connect") { app.activity.lastError.value?.startsWith("MQTT connect failed") == true }
        scan(1, 2)
        assertEquals(2, pending)
        Backend(BROKER_TCP_URI).use {
            BrokerWatch("$topicId/data").use { broker ->
                relay.up()
                val sent = listOf(broker.next(app).second, broker.next(app).second)
                assertTrue(sent.any { it.contains("01003344556604E0") } && sent.any { it.contains("02003344556604E0") })
                app.waitFor("the confirmations") { pending == 0 }
            }
        }
    }

    @Test
    fun wipeEmptiesTheQueue() {
        configure()
        scan(1, 2)
        openSettings()
        click("Wipe local tag queue")
        assertEquals(0, pending)
        assertTrue(app.activity.offlineStore.messages.isEmpty())
    }

    @Test
    fun settingsSurviveARestart() {
        openSettings()
        click("1000")
        // These values are set directly, alongside the chip click, so one restart checks that all
        // three persist.
        app.activity.applyAutoScanEnabled(true)
        app.activity.applyAutoScanInterval(12)
        app.restart()
        assertEquals(1000, app.activity.maxOfflineTags.value)
        assertTrue(app.activity.autoScanEnabled.value)
        assertEquals(12, app.activity.autoScanIntervalSec.value)
    }

    @Test
    fun exportedCsvHoldsTheLogEntries() {
        app.activity.addLog("Export me, \"quoted\"")
        app.activity.exportLog()
        val request = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val file = File.createTempFile("log", ".csv").apply { deleteOnExit() }
        // The result gives the app the temp file's URI as the chosen document, so the export
        // writes into that file.
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        val csv = file.readText()
        // The entry holds a comma and quotes, so it must be quoted whole, with each inner quote
        // doubled.
        assertTrue(csv, csv.contains("\"Export me, \"\"quoted\"\"\""))
        val reported = app.activity.logEntries.first().text
        // The newest log entry comes first and must report how many entries were written.
        assertTrue(reported, reported.matches(Regex("CSV export: \\d+ entries written")))
    }
}
