/*
 * Exercises the NFC flows with TypeVTag instances: scanned UIDs published to the data topic, the
 * auto-scan countdown and its end on close, and initialization of blank tags. It also covers the
 * wrong-tech and failure cards of debug initialization. The countdown tests advance the main
 * looper's clock rather than waiting.
 */
package com.example.helipass

import android.nfc.tech.Ndef
import devices.TypeVTag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TAG_URL_BASE
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** Scanning tags to the broker and initializing Type V tags, from the main menu. */
@RunWith(RobolectricTestRunner::class)
class NfcTest {
    private val topicId = newTopicId()
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * Only the first byte varies, so uid(1) reads as 01223344556604E0 in hex and uid(3) as
     * 03223344556604E0.
     */
    private fun uid(n: Int) = byteArrayOf(n.toByte(), 0x22, 0x33, 0x44, 0x55, 0x66, 0x04, 0xE0.toByte())

    /**
     * Rediscovers the tag to read its cached NDEF message, which must hold exactly one record, or
     * single throws.
     */
    private fun urlOn(tag: TypeVTag) = Ndef.get(tag.discover()).cachedNdefMessage.records.single().toUri().toString()

    @Test
    fun scannedTagsReachTheDataTopic() {
        app.cameraSees(configQr(topicId))
        click("Scan QR Code from QDat.io Dashboard")
        click("Save & connect")
        app.waitFor("the connection") { app.activity.connected.value }
        BrokerWatch("$topicId/data").use { broker ->
            click("Scan a Heli")
            app.hold(TypeVTag(uid(1)).discover())
            app.hold(TypeVTag(uid(2)).discover())
            // Messages must arrive in holding order, the first tag's UID before the second's.
            assertTrue(broker.next(app).second.contains("01223344556604E0"))
            assertTrue(broker.next(app).second.contains("02223344556604E0"))
        }
        assertEquals(2, app.activity.scanCount.value)
    }

    @Test
    fun autoScanCountsDownAndStartsAgain() {
        // With interval 2, the count shows 2 after the scan click, then 1 a second later, and 2
        // again after the next second. Once auto-scan is disabled, three seconds bring it to 0.
        app.activity.applyAutoScanInterval(2)
        app.activity.setAutoScanEnabled(true)
        click("Scan a Heli")
        val seconds = { app.activity.secondsUntilScan.value }
        assertEquals(2, seconds())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, seconds())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, seconds())
        app.activity.setAutoScanEnabled(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(0, seconds())
    }

    @Test
    fun closingTheAppEndsItsCountdown() {
        app.activity.setAutoScanEnabled(true)
        click("Scan a Heli")
        // The old activity is kept so the test can show that, once restart destroys it, advancing
        // the clock leaves its count unchanged.
        val closed = app.activity
        app.restart()
        val left = closed.secondsUntilScan.value
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(left, closed.secondsUntilScan.value)
    }

    @Test
    fun initModeProgramsABlankTypeVTag() {
        click("Initialize a Heli")
        assertTrue(app.shows("Hold a Type V tag to initialize"))
        val tag = TypeVTag(uid(3))
        app.hold(tag.discover())
        app.waitFor("the written tag") { app.shows("Initialized tags (1)") }
        assertEquals(TAG_URL, urlOn(tag))
    }

    @Test
    fun tagOfAnotherTechnologyShowsTheWrongTechCard() {
        app.openMenu()
        click("Debug-initialize a Heli")
        // The card must show the not-Type-V message, the UID 040A0B0C and the short tech name
        // NfcA.
        app.hold(TypeVTag.nfcA(byteArrayOf(0x04, 0x0A, 0x0B, 0x0C)))
        val shown = shownTexts()
        assertTrue(shown.toString(), "Tag is not Type V" in shown && "040A0B0C" in shown && "NfcA" in shown)
        click("Try a different tag")
        assertTrue(app.shows("Hold a Type V tag to the reader"))
    }

    @Test
    fun failedWriteShowsTheFailureCardAndTryAgainWrites() {
        app.openMenu()
        click("Debug-initialize a Heli")
        val tag = TypeVTag(uid(3))
        app.hold(tag.discover())
        assertTrue(app.shows("Tag is a raw ISO 15693 chip"))
        // With the tag absent, the write must end on the failure card. With it present again, Try
        // again must write the same tag.
        tag.present = false
        click("Format & write")
        app.waitFor("the failure card") { app.shows("Failed") }
        tag.present = true
        click("Try again")
        app.waitFor("the written tag") { app.shows("Program another tag") }
        assertEquals(TAG_URL, urlOn(tag))
    }

    private companion object {
        /**
         * The expected URL is TAG_URL_BASE followed by uid(3) in hex.
         */
        val TAG_URL = TAG_URL_BASE + "03223344556604E0"
    }
}
