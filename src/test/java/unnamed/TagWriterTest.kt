/*
 * Checks the NFC tag writer against TypeVTag, a simulated tag whose memory the test can read. It
 * covers inspecting and formatting a raw ISO 15693 tag, writing through the blank and NDEF paths,
 * refusing tags of another technology and reporting failed writes. writeUrlToTag returns null on
 * success and a message string otherwise. Each success is confirmed by reading the stored URL back
 * through Ndef.
 */
package unnamed

import android.nfc.tech.Ndef
import devices.TypeVTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagWriterTest {
    private val uid = byteArrayOf(0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x04, 0xE0.toByte())
    private val url = "https://example.com/heli/tag-0001"

    /**
     * single() requires exactly one stored record.
     */
    private fun readBack(tag: TypeVTag): String? =
        Ndef.get(tag.discover()).cachedNdefMessage?.records?.single()?.toUri()?.toString()

    @Test
    fun rawIso15693TagGetsType5LayoutAndReadsBackTheUrl() {
        val tag = TypeVTag(uid, blockCount = 28)
        val seen = tag.discover()
        // The uid bytes appear in the inspected id as uppercase hex, in their given order.
        assertEquals(InspectedTag("11223344556604E0", TagFormat.RawIso15693, url), inspectTag(seen, url))

        assertNull(writeUrlToTag(seen, url))
        // Capability container: magic E1, version 1.0 read/write, 112 bytes / 8, then the NDEF TLV.
        assertEquals(listOf(0xE1, 0x40, 14, 0x00, 0x03), tag.memory.take(5).map { it.toInt() and 0xFF })
        assertEquals(url, readBack(tag))
    }

    @Test
    fun blankAndNdefTagsAreWrittenThroughTheirTechnologies() {
        val blank = TypeVTag(uid, formatable = true)
        assertEquals(TagFormat.Blank, tagFormat(blank.discover()))
        assertNull(writeUrlToTag(blank.discover(), "https://example.com/old"))

        // After the first write, discovering the same tag again shows it as NDEF, so the second
        // write takes the NDEF path.
        val ndef = blank.discover()
        assertEquals(TagFormat.AlreadyNdef, tagFormat(ndef))
        assertNull(writeUrlToTag(ndef, url))
        assertEquals(url, readBack(blank))
    }

    @Test
    fun tagOfAnotherTechnologyIsReportedAndNotWritten() {
        val tag = TypeVTag.nfcA(byteArrayOf(0x04, 0x0A, 0x0B, 0x0C))
        assertEquals(TagFormat.NotTypeV, tagFormat(tag))
        assertEquals(WrongTechTag("040A0B0C", listOf("NfcA")), wrongTechTag(tag))
        assertEquals("Tag is not Type V — cannot program.", writeUrlToTag(tag, url))
    }

    @Test
    fun failedWritesComeBackAsMessages() {
        val removed = TypeVTag(uid)
        val seen = removed.discover()
        removed.present = false
        // Taking the tag away after it was discovered makes the write fail with a message instead
        // of an exception.
        assertTrue(writeUrlToTag(seen, url)!!.startsWith("Write failed"))

        val small = TypeVTag(uid, blockCount = 8)
        assertEquals("Write failed: URL does not fit on the tag (32 bytes)", writeUrlToTag(small.discover(), url))
        // A URL that does not fit leaves every byte of memory zero, so nothing is partly written.
        assertTrue(small.memory.all { it.toInt() == 0 })
    }
}
