/*
 * Test harness that runs MainActivity under Robolectric against a local MQTT broker. AppDriver
 * owns the activity controller and feeds it tags, camera images and restarts, and waitFor keeps
 * queued work running until a condition holds. BrokerWatch is the test's own broker client,
 * queueing what arrives, and BrokerRelay stands between app and broker so a test can cut the link.
 * close() must end each test so the next starts without the shared client or camera image.
 */
package com.example.helipass

import android.nfc.Tag
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import devices.Camera
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.VectorView
import unnamed.decodeQrFrame
import java.awt.image.BufferedImage
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlin.concurrent.thread

/** The local broker of .ci/mosquitto.conf: WebSocket for the app, plain MQTT for the tests. */
val BROKER_WS_PORT = System.getProperty("broker.ws.port", "18831").toInt()
val BROKER_TCP_URI = System.getProperty("broker.tcp.uri", "tcp://127.0.0.1:18830")

/** A topic id of its own for each test, so that runs sharing the broker don't meet. */
fun newTopicId() = "heli-test-" + System.nanoTime()

/** QR text of the app's MQTT settings for the local broker (or a relay to it on [port]). */
fun configQr(topicId: String, port: Int = BROKER_WS_PORT) =
    """{"host":"127.0.0.1","port":$port,"tls":false,"username":"heli","password":"s3cret-pass","topic_id":"$topicId"}"""

/** MainActivity as a user has it (Screen.kt starts it and clicks), with tags, camera and restarts. */
class AppDriver {
    var controller: ActivityController<MainActivity> = startApp()
    val activity: MainActivity get() = controller.get()

    /** Closes the activity as a user leaving it would, then starts it again. */
    fun restart() {
        // The old controller goes through pause, stop and destroy before it is replaced, so
        // activity is a new instance afterwards.
        controller.pause().stop().destroy()
        controller = startApp()
    }

    fun waitFor(what: String, seconds: Long = 20, done: () -> Boolean) {
        // Each round calls idle, checks done, then sleeps 50 ms until the deadline. On timeout the
        // message lists the on-screen texts.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (System.nanoTime() < end) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("Timed out waiting for $what; screen: ${shownTexts()}")
    }

    fun shows(text: String) = shownTexts().any { it.contains(text) }

    /** Opens the title bar's menu (its only icon). */
    fun openMenu() {
        // Searches the tree depth first for the first VectorView, then climbs to the nearest
        // clickable parent, since the icon itself need not take clicks.
        fun icon(view: View): View? = when (view) {
            is VectorView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { icon(view.getChildAt(it)) }
            else -> null
        }
        var target = icon(activity.window.decorView) ?: throw AssertionError("no menu icon")
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        idle()
    }

    /** Holds a tag to the phone: the reader callback the app enabled gets it. */
    fun hold(tag: Tag) {
        shadowOf(activity.nfcAdapter).dispatchTagDiscovered(tag)
        idle()
    }

    /** Puts a QR code of [text] in front of the camera. */
    fun cameraSees(text: String) {
        // ZXing's reader misreads 1 to 2% of such sharp, computer-made codes (their modules vary with
        // the random topic ids and relay ports) and would fail a test by chance. The code is printed
        // with its best mask, or else the first other mask whose picture the app's reader reads back.
        val masks = sequenceOf(null) + (0 until 8).asSequence()
        // The sequence is lazy, so the encoder's own mask is tried first and masks 0 to 7 only as
        // needed. If none reads back, first throws NoSuchElementException.
        val luminance = masks.map { mask -> qrLuminance(text, mask) }.first { decodeQrFrame(300, 300, it) == text }
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 300) for (x in 0 until 300) image.setRGB(x, y, if (luminance[y * 300 + x] == 0.toByte()) 0 else 0xFFFFFF)
        val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        // The picture goes to a temp PNG deleted on exit, and its path goes into the
        // Camera.IMAGE_PROPERTY system property, which close() clears.
        System.setProperty(Camera.IMAGE_PROPERTY, file.path)
    }

    /** Ends the activity and the process-wide MQTT client, so the next test starts afresh. */
    fun close() {
        controller.pause().stop().destroy()
        // The shared client outlives the activity, so destroying the activity does not end it; it
        // is disconnected and dropped here.
        unnamed.MqttClient.instance?.disconnect()
        unnamed.MqttClient.instance = null
        System.clearProperty(Camera.IMAGE_PROPERTY)
    }
}

/** A test's own client of the broker: what reached the topics it watches, and publishing. */
class BrokerWatch(vararg topics: String) : AutoCloseable {
    private val messages = LinkedBlockingQueue<Pair<String, String>>()
    private val client = MqttClient(BROKER_TCP_URI, "watch-" + System.nanoTime(), MemoryPersistence())

    init {
        client.connect()
        // Subscriptions use QoS 1. The listener runs on the client's thread, and the blocking
        // queue hands each topic and payload text to the test thread.
        for (topic in topics) client.subscribe(topic, 1) { t, m -> messages.add(t to String(m.payload)) }
    }

    fun publish(topic: String, payload: String) = client.publish(topic, MqttMessage(payload.toByteArray()))

    /** The next message, while [app] keeps the main looper going. */
    fun next(app: AppDriver): Pair<String, String> {
        var got: Pair<String, String>? = null
        // poll never blocks, so each round takes at most one message. got is set only when one
        // arrives, which makes the !! below hold once waitFor returns.
        app.waitFor("a message on the broker") { messages.poll().also { got = it } != null }
        return got!!
    }

    override fun close() {
        client.disconnect()
        client.close()
    }
}

/**
 * A TCP relay to the broker's WebSocket port that the test takes down and brings back up, as a
 * broker going away and coming back looks to the app.
 */
class BrokerRelay : AutoCloseable {
    /**
     * Binding port 0 and closing the socket yields a free port that then stays fixed, so the app's
     * config keeps pointing at it across down and up.
     */
    val port = ServerSocket(0).use { it.localPort }
    private var server: ServerSocket? = null
    private val sockets = mutableListOf<Socket>()

    fun up() {
        val listening = ServerSocket(port)
        server = listening
        thread(isDaemon = true) {
            while (true) {
                // accept throws once down closes this server socket, which ends the accepting
                // thread.
                val app = try { listening.accept() } catch (e: Exception) { return@thread }
                val broker = Socket("127.0.0.1", BROKER_WS_PORT)
                synchronized(sockets) { sockets += listOf(app, broker) }
                // One pipe thread per direction copies until its source ends, then closes the
                // other socket, so either side's end tears down the pair.
                pipe(app, broker)
                pipe(broker, app)
            }
        }
    }

    private fun pipe(from: Socket, to: Socket) = thread(isDaemon = true) {
        try { from.getInputStream().copyTo(to.getOutputStream()) } catch (e: Exception) {}
        runCatching { to.close() }
    }

    fun down() {
        server?.close()
        // Closing every tracked socket cuts live connections, not just new ones, so the app sees
        // the broker drop.
        synchronized(sockets) { sockets.forEach { runCatching { it.close() } }; sockets.clear() }
    }

    override fun close() = down()
}

/** A 300 x 300 picture of a QR code of [text] (mask [mask], or the encoder's choice), one byte a pixel. */
private fun qrLuminance(text: String, mask: Int?): ByteArray {
    val hints = if (mask == null) emptyMap() else mapOf(EncodeHintType.QR_MASK_PATTERN to mask)
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints)
    // Index i maps to column i % 300 and row i / 300, so index 301 is pixel (1, 1). Dark modules
    // give 0 and light ones -1.
    return ByteArray(300 * 300) { if (matrix[it % 300, it / 300]) 0 else -1 }
}
