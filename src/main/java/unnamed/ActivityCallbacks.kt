/*
 * Carries work from the MQTT client, the CSV document picker and NFC reader mode back onto the
 * activity. ActivityCallback implements several function shapes at once, and its slot decides
 * which one may be called; a wrong pairing throws. Incoming commands are parsed, logged and
 * answered, and every publish result goes to PublishCallback, which queues a failed new message
 * offline. Small Runnables apply flags and status text on the UI thread, ScanTickRunnable drives
 * the auto-scan countdown, and TagReaderCallback routes each tag by the activity's scanMode.
 */
package unnamed

import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import com.example.helipass.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** Where an initialized tag's URL points; the tag's UID ends it. */
const val TAG_URL_BASE = "https://heli.example/t/"

/**
 * The activity's callbacks from the MQTT client and the CSV launcher, by slot: 0 connected,
 * 1 disconnected, 2 status text, 3 message in, 4 log line, 5 error, 6 the document picked for the
 * CSV export. The client calls them on its own threads; each hands its work to the UI thread.
 */
class ActivityCallback(private val activity: MainActivity, private val slot: Int) :
    () -> Unit, (String) -> Unit, (String, String) -> Unit, ActivityResultCallback {

    override fun invoke() {
        when (slot) {
            // The connected flag is set before any resend, and the queue is resent only when
            // offline sync is on; the FlagRunnable is run inline because this block is already on
            // the UI thread.
            0 -> activity.runOnUiThread {
                FlagRunnable(2, true, activity).run()
                if (activity.offlineSyncEnabled.value) activity.resendOfflineQueue()
            }
            1 -> activity.runOnUiThread(FlagRunnable(2, false, activity))
            else -> throw IllegalStateException("Slot $slot takes arguments")
        }
    }

    override fun invoke(text: String) {
        when (slot) {
            2 -> activity.runOnUiThread(TextRunnable(text, activity))
            4 -> activity.runOnUiThread { activity.addLog(text) }
            // An error goes three ways: a logcat warning, the lastError state and a log line.
            5 -> activity.runOnUiThread {
                Log.w("MqttClient", text)
                activity.lastError.value = text
                activity.addLog(text)
            }
            else -> throw IllegalStateException("Slot $slot takes no text")
        }
    }

    override fun invoke(topic: String, payload: String) {
        // The slot is checked before posting, so a wrong slot throws on the client's thread rather
        // than later on the UI thread.
        if (slot != 3) throw IllegalStateException("Slot $slot takes no message")
        activity.runOnUiThread { onCommand(topic, payload) }
    }

    override fun onActivityResult(result: Any?) {
        if (slot != 6) throw IllegalStateException("Slot $slot takes no activity result")
        // A null result means the picker was closed without a document; the export is logged as
        // cancelled and nothing is written.
        val uri = result as Uri? ?: return activity.addLog("CSV export cancelled")
        try {
            // A null stream is turned into an exception so that the catch below logs it like any
            // other failure.
            val out = activity.contentResolver.openOutputStream(uri)
                ?: throw IllegalStateException("cannot open $uri")
            // The CSV is built from a copy of the log taken now, and use closes the writer and its
            // stream even when writing throws.
            out.bufferedWriter().use { it.write(logCsv(activity.logEntries.toList())) }
            activity.addLog("CSV export: ${activity.logEntries.size} entries written")
        } catch (e: Exception) {
            activity.addLog("CSV export failed: ${e.message}")
        }
    }

    /**
     * A message on the command topic: a ping is answered on the pong topic, a TAG_REGISTERED
     * confirmation takes its scan off the offline queue, any other command is answered on the
     * response topic. Each is logged.
     */
    private fun onCommand(topic: String, payload: String) {
        // Every incoming message is logged and timestamped first, even when it is not JSON or MQTT
        // is not set up.
        activity.logMessage(Direction.In, topic, payload)
        activity.lastTimestamp.value = System.currentTimeMillis()
        // A payload that does not parse, or parses to something other than an object, leaves
        // message null, so the trimmed raw text becomes the command: " ping\n" gives PING. For
        // {"type":"ping","id":7} the command is PING and id 7 is kept for the reply.
        val message = try {
            JsonParser.parseString(payload).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        }
        val command = (message?.get("type")?.takeIf { it.isJsonPrimitive }?.asString ?: payload.trim()).uppercase()
        // Without MQTT settings nothing more is handled: there is no reply, and a TAG_REGISTERED
        // confirmation does not clear its queued scan.
        val settings = activity.mqtt.state ?: return
        when (command) {
            "PING" -> {
                val pong = JsonObject().apply {
                    addProperty("type", "PONG")
                    addProperty("ts", System.currentTimeMillis())
                    // The request's id is echoed as the same JSON element, whatever its type; a
                    // request without an id gets a reply without one.
                    message?.get("id")?.let { add("id", it) }
                }.toString()
                reply(settings.pongTopic(), pong)
            }
            "TAG_REGISTERED" -> {
                val uid = message?.get("uid")?.asString ?: return activity.addLog("TAG_REGISTERED without a uid")
                val ts = message.get("ts")?.asLong
                // True means a queued scan was removed, and the pending count is read after that
                // removal.
                if (activity.removeConfirmedScan(uid, ts)) {
                    activity.addLog("Cache: $uid registered, removed from queue (pending=${activity.offlinePendingCount.value})")
                } else {
                    activity.addLog("Backend registered $uid")
                }
            }
            else -> {
                // Any other command, a plain-text payload included, is logged and answered with
                // status unsupported, echoing the command name and any id.
                activity.addLog("Command not supported: $command")
                val response = JsonObject().apply {
                    addProperty("type", "RESPONSE")
                    addProperty("command", command)
                    addProperty("status", "unsupported")
                    message?.get("id")?.let { add("id", it) }
                }.toString()
                reply(settings.responseTopic(), response)
            }
        }
    }

    /**
     * Replies are published as kind 2, so a failed reply is only logged and never queued offline.
     */
    private fun reply(topic: String, payload: String) {
        activity.mqtt.publish(topic, payload, PublishCallback(activity, topic, payload, 2))
    }
}

/** The log as CSV: a header, then one row a entry; fields with commas, quotes or line breaks are quoted. */
fun logCsv(entries: List<LogEntry>): String {
    // A field is quoted only when it holds a comma, quote, CR or LF, and inner quotes are doubled:
    // a"b,c becomes "a""b,c". Time and direction are written without this check.
    fun field(value: String) =
        if (value.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + value.replace("\"", "\"\"") + "\"" else value
    // Every row ends with LF, the header included; an empty list gives just the header line.
    val csv = StringBuilder("time,direction,topic,text\n")
    for (entry in entries) {
        csv.append(entry.time).append(',').append(entry.direction.name).append(',')
            .append(field(entry.topic)).append(',').append(field(entry.text)).append('\n')
    }
    return csv.toString()
}

/** Shows a flag on the screen; kind 2 is the MQTT connected flag. */
class FlagRunnable(private val kind: Int, private val flag: Boolean, private val activity: MainActivity) : Runnable {
    init {
        // Any kind but 2 fails when the runnable is built, not when it runs.
        require(kind == 2) { "No flag $kind" }
    }

    override fun run() {
        activity.connected.value = flag
    }
}

/**
 * Status text for the screen. Built (activity, topic): a message for that topic was kept offline.
 * Built (status, activity): the MQTT client's status changed.
 */
class TextRunnable private constructor(private val activity: MainActivity, private val text: String?, private val isStatus: Boolean) :
    Runnable {
    constructor(activity: MainActivity, topic: String) : this(activity, topic, false)

    /**
     * Both constructors take a MainActivity and a String, so only the parameter order picks
     * between a status update and an offline notice.
     */
    constructor(status: String?, activity: MainActivity) : this(activity, status, true)

    override fun run() {
        if (isStatus) {
            // A null status clears lastStatus without adding a line to the status list.
            activity.lastStatus = text
            if (text != null) activity.addStatus(MainActivity.timestamp() + "  · " + text)
        } else {
            activity.lastStatus = "MQTT offline: message for $text kept in the queue"
            activity.addStatus(MainActivity.timestamp() + "  · " + activity.lastStatus)
        }
    }
}

/**
 * The result of a publish: kind 0 a new message (queued offline if it fails), 1 a queued message sent
 * again (it stays queued until confirmed), 2 a reply to a command.
 */
class PublishCallback(
    private val activity: MainActivity,
    private val topic: String,
    private val payload: String,
    private val kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(failure: Throwable?) {
        activity.runOnUiThread {
            // A null failure means success whatever the kind: the message is logged as outgoing
            // and the last-activity time is updated.
            if (failure == null) {
                activity.logMessage(Direction.Out, topic, payload)
                activity.lastTimestamp.value = System.currentTimeMillis()
            } else when (kind) {
                0 -> {
                    activity.addLog("MQTT publish to $topic failed: ${failure.message}")
                    // Only kind 0 is queued. A failed resend (kind 1) is already in the queue, and
                    // a failed reply (kind 2) is dropped after logging.
                    activity.queueOffline(topic, payload)
                }
                1 -> activity.addLog("Cache: resend to $topic failed, kept queued: ${failure.message}")
                else -> activity.addLog("MQTT reply to $topic failed: ${failure.message}")
            }
        }
    }
}

/** Turns the NFC reader off and on again with the current flags (kind 3). */
class NfcRestartRunnable(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.restartNfcReader()
    }
}

/**
 * The auto-scan countdown, once a second while scanning with auto-scan on: at zero the reader is
 * restarted (so a tag still held is read again) and the countdown begins again.
 */
class ScanTickRunnable(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        // Returning here without reposting ends the tick chain. Once scanning stops or auto-scan
        // is off, nothing ticks until the runnable is posted again.
        if (activity.scanState.value != AnnotatedState.Scanning || !activity.getAutoScanEnabled()) return
        val left = activity.secondsUntilScan.value - 1
        // With an interval of 5, a count of 1 gives left 0, so the reader restarts and the count
        // resets to 5; a count of 3 just becomes 2.
        if (left <= 0) {
            activity.restartNfcReader()
            activity.setSecondsUntilScan(activity.getAutoScanIntervalSec())
        } else {
            activity.setSecondsUntilScan(left)
        }
        activity.handler.postDelayed(this, 1000)
    }
}

/**
 * A tag held to the reader. Scanning: its UID is sent to the data topic (or queued offline), counted
 * and logged. Initializing: a Type V tag gets its URL written at once and joins the initialized tags.
 * Otherwise (debug init): the tag is inspected into the card, to be written from there.
 */
class TagReaderCallback(private val activity: MainActivity) : NfcAdapter.ReaderCallback {
    /**
     * NfcAdapter calls this on a thread of its own, not the UI thread, which is why the screen and
     * log updates below go through runOnUiThread.
     */
    override fun onTagDiscovered(tag: Tag) {
        val uid = uidHex(tag)
        // The time is taken at discovery, so the SCAN payload's ts is when the tag was read, not
        // when the UI thread got to it.
        val now = System.currentTimeMillis()
        when (activity.scanMode.value) {
            ScanMode.Scan -> activity.runOnUiThread {
                val payload = JsonObject().apply {
                    addProperty("type", "SCAN")
                    addProperty("uid", uid)
                    addProperty("ts", now)
                }.toString()
                activity.lastTagId = uid
                activity.lastTagData = payload
                activity.scanCount.value = activity.scanCount.value + 1
                activity.lastTimestamp.value = now
                activity.addLog("Scan: $uid")
                val settings = activity.mqtt.state
                // Without MQTT settings the scan is still counted and logged, but it is neither
                // sent nor queued.
                if (settings == null) {
                    activity.addLog("Scan $uid not sent: MQTT is not set up")
                } else {
                    activity.publish(settings.dataTopic(), payload)
                }
            }
            ScanMode.InitOnce -> {
                // Inspection and the write run here on the reader's thread; only their outcome is
                // handed to the UI thread.
                val card = inspectTag(tag, TAG_URL_BASE + uid)
                // A tag that is not Type V is reported and left before lastTag and lastWrite are
                // set, so it never becomes the target of a repeated write.
                if (card.format == TagFormat.NotTypeV) {
                    activity.runOnUiThread {
                        activity.setScreen(WrongTechScreen(wrongTechTag(tag)))
                        activity.addLog("Init: $uid is not a Type V tag")
                    }
                    return
                }
                // Both are kept before writing so that a failed write can be repeated with the
                // same tag and URL.
                activity.lastTag = tag
                activity.lastWrite = uid to card.url
                val failure = writeUrlToTag(tag, card.url)
                activity.runOnUiThread { activity.onTagWritten(uid, card.url, failure) }
            }
            ScanMode.Inspect -> {
                // Debug init only reads the tag: the card goes on screen, and writing waits for
                // the user's choice there.
                val card = inspectTag(tag, TAG_URL_BASE + uid)
                activity.runOnUiThread {
                    activity.lastTag = tag
                    activity.lastTagId = uid
                    if (card.format == TagFormat.NotTypeV) {
                        activity.setScreen(WrongTechScreen(wrongTechTag(tag)))
                    } else {
                        activity.setScreen(InspectedScreen(card))
                    }
                    activity.addLog("Tag read: $uid")
                }
            }
        }
    }
}
