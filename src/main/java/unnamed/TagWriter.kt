/*
 * Turns an Android NFC Tag into display data and writes a URL to it. tagFormat picks one of three
 * write paths in writeUrlToTag: Ndef for formatted tags, NdefFormatable for blank ones, or
 * writeType5, which lays out Type 5 memory itself through command. Every failure ends as a message
 * string; null means success.
 */
package unnamed

import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.nfc.tech.NfcV
import java.io.IOException

/** The tag's UID as upper-case hex, in the byte order the reader reports it. */
fun uidHex(tag: Tag): String = tag.id.joinToString("") { "%02X".format(it) }

/** The tag's technologies by their short names (NfcV, Ndef, NfcA...). */
fun techNames(tag: Tag): List<String> = tag.techList.map { it.substringAfterLast('.') }

/** How the tag can take an NDEF message, judged from the technologies it reports. */
fun tagFormat(tag: Tag): TagFormat {
    val techs = tag.techList
    return when {
        // NfcV is checked first, so a tag of another technology is NotTypeV even if it also
        // reports Ndef. Among Type V tags, Ndef wins over NdefFormatable.
        NfcV::class.java.name !in techs -> TagFormat.NotTypeV
        Ndef::class.java.name in techs -> TagFormat.AlreadyNdef
        NdefFormatable::class.java.name in techs -> TagFormat.Blank
        else -> TagFormat.RawIso15693
    }
}

/** The inspected-tag card's data for a tag held in init mode. */
fun inspectTag(tag: Tag, url: String): InspectedTag = InspectedTag(uidHex(tag), tagFormat(tag), url)

/** The wrong-tech card's data for a tag that is not Type V. */
fun wrongTechTag(tag: Tag): WrongTechTag = WrongTechTag(uidHex(tag), techNames(tag))

/**
 * Writes [url] to the tag as a one-record NDEF message (a URI record), the way its format allows.
 * Returns null when written, or the message for the failure card.
 */
fun writeUrlToTag(tag: Tag, url: String): String? {
    val message = NdefMessage(NdefRecord.createUri(url))
    return try {
        when (tagFormat(tag)) {
            TagFormat.AlreadyNdef -> Ndef.get(tag).use { it.connect(); it.writeNdefMessage(message) }
            TagFormat.Blank -> NdefFormatable.get(tag).use { it.connect(); it.format(message) }
            TagFormat.RawIso15693 -> NfcV.get(tag).use { it.connect(); writeType5(it, tag.id, message) }
            TagFormat.NotTypeV -> return "Tag is not Type V — cannot program."
        }
        null
    } catch (e: Exception) {
        "Write failed: ${e.message ?: e.javaClass.simpleName}"
    }
}

/**
 * Writes the NFC Forum Type 5 layout to a raw ISO 15693 chip: the capability container (E1, version
 * 1.0 read/write, memory size / 8, no features) and the NDEF TLV (03, length, message, FE),
 * block by block with addressed "write single block" commands.
 */
private fun writeType5(nfcV: NfcV, uid: ByteArray, message: NdefMessage) {
    // The 0x2B reply is read as a status byte, an info-flags byte and the eight UID bytes, so the
    // optional fields start at offset 10. Flag bits 0x01 and 0x02 each add one byte before the
    // size pair.
    val info = command(nfcV, 0x2B, uid)
    val infoFlags = info[1].toInt()
    var at = 10
    if (infoFlags and 0x01 != 0) at++
    if (infoFlags and 0x02 != 0) at++
    if (infoFlags and 0x04 == 0) throw IOException("Tag does not report its memory size")
    // Both bytes store one less than the value. A count byte of 0x3F and a size byte of 0x03 give
    // 64 blocks of 4 bytes, 256 bytes in all, and the capability container's size byte 32.
    val blockCount = (info[at].toInt() and 0xFF) + 1
    val blockSize = (info[at + 1].toInt() and 0x1F) + 1
    val memorySize = blockCount * blockSize

    val ndef = message.toByteArray()
    // Lengths up to 254 take one byte; longer ones take 0xFF and then two bytes, high byte first,
    // so 300 becomes FF 01 2C.
    val length = if (ndef.size < 0xFF) byteArrayOf(ndef.size.toByte())
    else byteArrayOf(0xFF.toByte(), (ndef.size shr 8).toByte(), ndef.size.toByte())
    val cc = byteArrayOf(0xE1.toByte(), 0x40, (memorySize / 8).toByte(), 0x00)
    val layout = cc + byteArrayOf(0x03) + length + ndef + byteArrayOf(0xFE.toByte())
    // The capability container counts too, so a 30-byte message needs 4 + 1 + 1 + 30 + 1 = 37
    // bytes.
    if (layout.size > memorySize) throw IOException("URL does not fit on the tag ($memorySize bytes)")

    val padded = layout.copyOf((layout.size + blockSize - 1) / blockSize * blockSize)
    // Padding rounds 37 bytes up to 40, sent as blocks 0 to 9. Since the layout fits in memory
    // there are at most 256 blocks, so each block number fits in the one address byte.
    for (block in 0 until padded.size / blockSize) {
        val data = padded.copyOfRange(block * blockSize, (block + 1) * blockSize)
        command(nfcV, 0x21, uid, byteArrayOf(block.toByte()) + data)
    }
}

/** Sends an addressed, high-data-rate ISO 15693 command and returns the response, or throws on an error flag. */
private fun command(nfcV: NfcV, code: Int, uid: ByteArray, params: ByteArray = ByteArray(0)): ByteArray {
    val response = nfcV.transceive(byteArrayOf(0x22, code.toByte()) + uid + params)
    // Bit 0x01 of the first byte is the error flag, and an empty reply counts as an error. The
    // second byte, when present, is shown as the error code.
    if (response.isEmpty() || response[0].toInt() and 0x01 != 0) {
        val error = if (response.size > 1) "%02X".format(response[1]) else "none"
        throw IOException("Tag refused command %02X (error %s)".format(code, error))
    }
    return response
}
