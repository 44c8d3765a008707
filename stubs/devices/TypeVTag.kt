// Stands in for an NFC Type V (ISO 15693) tag held to the phone, and for the phone's NFC tag
// service that talks to it: the android.nfc.tech classes (NfcV, Ndef, NdefFormatable) of a Tag
// made by discover() send their calls here, and they act on the tag's memory.
package devices

import android.nfc.ErrorCodes
import android.nfc.INfcTag
import android.nfc.NdefMessage
import android.nfc.Tag
import android.nfc.TransceiveResult
import android.nfc.tech.Ndef
import android.nfc.tech.NfcV
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.os.IBinder

/**
 * A Type V tag with [blockCount] blocks of [blockSize] bytes. [formatable] says whether the phone
 * offers NdefFormatable for it while it holds no NDEF data; [present] false means it was taken
 * away from the reader.
 */
class TypeVTag(
    val uid: ByteArray,
    val blockCount: Int = 64,
    val blockSize: Int = 4,
    val formatable: Boolean = false
) : INfcTag {
    val memory = ByteArray(blockCount * blockSize)
    var present = true

    /** The tag as the phone reports it when it comes into the field: its techs follow its memory. */
    fun discover(): Tag {
        val techs = mutableListOf(TagTechnology.NFC_V)
        val extras = mutableListOf(Bundle().apply {
            putByte(NfcV.EXTRA_RESP_FLAGS, 0)
            putByte(NfcV.EXTRA_DSFID, 0)
        })
        if (hasNdef()) {
            techs += TagTechnology.NDEF
            extras += Bundle().apply {
                putParcelable(Ndef.EXTRA_NDEF_MSG, readMessage())
                putInt(Ndef.EXTRA_NDEF_MAXLENGTH, memory.size - CC_SIZE - 5)
                putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE)
                putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_OTHER)
            }
        } else if (formatable) {
            techs += TagTechnology.NDEF_FORMATABLE
            extras += Bundle()
        }
        return Tag(uid, techs.toIntArray(), extras.toTypedArray(), 1, 0L, this)
    }

    /** Capability container E1 at byte 0 and an NDEF TLV after it. */
    private fun hasNdef(): Boolean = memory[0] == 0xE1.toByte() && findNdefTlv() >= 0

    /** Offset of the NDEF TLV's type byte, or -1. */
    private fun findNdefTlv(): Int {
        var i = CC_SIZE
        while (i < memory.size) {
            when (memory[i].toInt() and 0xFF) {
                0x00 -> i++
                0x03 -> return i
                0xFE -> return -1
                else -> {
                    val (len, head) = tlvLength(i + 1)
                    i += 1 + head + len
                }
            }
        }
        return -1
    }

    /** The TLV length at [at] and how many bytes it takes (1, or 3 after FF). */
    private fun tlvLength(at: Int): Pair<Int, Int> {
        val first = memory[at].toInt() and 0xFF
        if (first != 0xFF) return first to 1
        return (((memory[at + 1].toInt() and 0xFF) shl 8) or (memory[at + 2].toInt() and 0xFF)) to 3
    }

    private fun readMessage(): NdefMessage? {
        val at = findNdefTlv()
        if (at < 0) return null
        val (len, head) = tlvLength(at + 1)
        if (len == 0) return null
        return NdefMessage(memory.copyOfRange(at + 1 + head, at + 1 + head + len))
    }

    private fun writeMessage(bytes: ByteArray): Boolean {
        val head = if (bytes.size < 0xFF) byteArrayOf(0x03, bytes.size.toByte())
        else byteArrayOf(0x03, 0xFF.toByte(), (bytes.size shr 8).toByte(), bytes.size.toByte())
        val tlv = head + bytes + byteArrayOf(0xFE.toByte())
        if (CC_SIZE + tlv.size > memory.size) return false
        tlv.copyInto(memory, CC_SIZE)
        return true
    }

    /** ISO 15693 requests: flags, command, the UID when addressed, then the command's parameters. */
    private fun answer(request: ByteArray): ByteArray? {
        val flags = request[0].toInt()
        val command = request[1].toInt() and 0xFF
        var at = 2
        if (flags and 0x20 != 0) {
            if (!request.copyOfRange(2, 10).contentEquals(uid)) return null
            at = 10
        }
        val ok = byteArrayOf(0x00)
        return when (command) {
            0x20 -> {
                val block = request[at].toInt() and 0xFF
                if (block >= blockCount) ERROR_OUT_OF_RANGE
                else ok + (if (flags and 0x40 != 0) byteArrayOf(0) else ByteArray(0)) +
                        memory.copyOfRange(block * blockSize, (block + 1) * blockSize)
            }
            0x21 -> {
                val block = request[at].toInt() and 0xFF
                if (block >= blockCount) ERROR_OUT_OF_RANGE
                else {
                    request.copyInto(memory, block * blockSize, at + 1, at + 1 + blockSize)
                    ok
                }
            }
            0x2B -> ok + byteArrayOf(0x0F) + uid +
                    byteArrayOf(0x00, 0x00, (blockCount - 1).toByte(), (blockSize - 1).toByte(), 0x01)
            else -> byteArrayOf(0x01, 0x01)
        }
    }

    private fun currentTechs(): IntArray = discover().techCodeList

    override fun connect(handle: Int, technology: Int): Int = when {
        !present -> ErrorCodes.ERROR_CONNECT
        technology in currentTechs() -> ErrorCodes.SUCCESS
        else -> ErrorCodes.ERROR_NOT_SUPPORTED
    }

    override fun reconnect(handle: Int): Int = if (present) ErrorCodes.SUCCESS else ErrorCodes.ERROR_DISCONNECT
    override fun getTechList(handle: Int): IntArray = currentTechs()
    override fun isNdef(handle: Int): Boolean = present && hasNdef()
    override fun isPresent(handle: Int): Boolean = present

    override fun transceive(handle: Int, data: ByteArray, raw: Boolean): TransceiveResult {
        if (!present) return TransceiveResult(TransceiveResult.RESULT_TAGLOST, null)
        val response = answer(data) ?: return TransceiveResult(TransceiveResult.RESULT_FAILURE, null)
        return TransceiveResult(TransceiveResult.RESULT_SUCCESS, response)
    }

    override fun ndefRead(handle: Int): NdefMessage? = if (present) readMessage() else null

    override fun ndefWrite(handle: Int, msg: NdefMessage): Int = when {
        !present -> ErrorCodes.ERROR_IO
        !hasNdef() -> ErrorCodes.ERROR_IO
        writeMessage(msg.toByteArray()) -> ErrorCodes.SUCCESS
        else -> ErrorCodes.ERROR_IO
    }

    override fun formatNdef(handle: Int, key: ByteArray?): Int {
        if (!present || !formatable) return ErrorCodes.ERROR_IO
        byteArrayOf(0xE1.toByte(), 0x40, (memory.size / 8).toByte(), 0x00, 0x03, 0x00, 0xFE.toByte())
            .copyInto(memory)
        return ErrorCodes.SUCCESS
    }

    override fun ndefMakeReadOnly(handle: Int): Int = ErrorCodes.ERROR_NOT_SUPPORTED
    override fun ndefIsWritable(handle: Int): Boolean = true
    override fun rediscover(handle: Int): Tag = discover()
    /**
     * A set timeout is dropped and every timeout reads as 0, while Android's tag service keeps the
     * timeout it was given and reports it back.
     */
    override fun setTimeout(technology: Int, timeout: Int): Int = ErrorCodes.SUCCESS
    override fun getTimeout(technology: Int): Int = 0
    override fun resetTimeouts() {}
    override fun canMakeReadOnly(ndefType: Int): Boolean = false
    override fun getMaxTransceiveLength(technology: Int): Int = 253
    override fun getExtendedLengthApdusSupported(): Boolean = false
    /**
     * The cookie is not checked, so a Tag always counts as current; Android's tag service compares
     * it with the cookie of the tag now in the field.
     */
    override fun isTagUpToDate(cookie: Long): Boolean = true
    /**
     * There is no binder here, while Android's tag service hands out its own.
     */
    override fun asBinder(): IBinder? = null

    companion object {
        private const val CC_SIZE = 4
        private val ERROR_OUT_OF_RANGE = byteArrayOf(0x01, 0x10)

        /** A tag of another technology (NFC-A), which the phone reports with its UID only. */
        fun nfcA(uid: ByteArray): Tag = Tag(
            uid,
            intArrayOf(TagTechnology.NFC_A),
            arrayOf(Bundle().apply {
                putShort("sak", 0)
                putByteArray("atqa", byteArrayOf(0x44, 0x00))
            }),
            1, 0L, null
        )
    }
}
