/*
 * Runs the single screen of an NFC tag scanning app and holds all the state that its Compose UI
 * observes. MQTT publishes go out through a shared MqttClient singleton. When that client is not
 * connected, each message is saved instead in a persisted OfflineStore queue, which can be resent
 * or trimmed later. NFC reader mode is turned on in onResume and off in onPause. A main-looper
 * handler runs the NFC restart and auto-scan countdown runnables. onCreate must assign mqtt,
 * configStore and offlineStore, and register the CSV launcher before the activity is STARTED,
 * because every later handler depends on them.
 */
package com.example.helipass

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.activity.result.ActivityResultRegistry.LifecycleContainer
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.activity.ComponentActivity
import unnamed.ActivityCallback
import unnamed.AnnotatedState
import androidx.activity.compose.DefaultActivityContentLayoutParams
import androidx.activity.DefaultDarkModeDetector
import unnamed.ComposeLambda
import unnamed.FailedScreen
import unnamed.Direction
import unnamed.FlagRunnable
import androidx.compose.ui.platform.ComposeView
import unnamed.InitOnceScreen
import unnamed.InspectScreen
import unnamed.LogEntry
import unnamed.MqttClient
import unnamed.MqttConfigStore
import unnamed.MqttState
import unnamed.NfcRestartRunnable
import androidx.lifecycle.Lifecycle
import unnamed.OfflineMessage
import unnamed.OfflineStore
import unnamed.PublishCallback
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import unnamed.ScanMode
import unnamed.ScanScreen
import unnamed.ScanTickRunnable
import unnamed.TagList
import unnamed.TagReaderCallback
import unnamed.TextRunnable
import androidx.activity.DefaultDarkScrim
import androidx.activity.DefaultLightScrim
import androidx.activity.SystemBarStyle
import androidx.activity.EdgeToEdgeImpl
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.WrittenScreen
import androidx.activity.result.ActivityResultRegistry.RegistrationObserver
import androidx.activity.result.ActivityResultLauncher
import unnamed.scanQrCode
import unnamed.writeUrlToTag
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Writing a mutableStateOf or mutableStateListOf field recomposes the UI. The plain var fields
 * (lastTagId, lastTag, lastWrite, lastStatus) do not, so changing only those redraws nothing.
 */
class MainActivity : ComponentActivity() {

    // ---- STATE (UI reads these) ----
    @JvmField
    val currentScreen = mutableStateOf<TagList>(InspectScreen)
    @JvmField
    val scanMode = mutableStateOf(ScanMode.Inspect)
    @JvmField
    val scanState = mutableStateOf(AnnotatedState.Menu)
    @JvmField
    val lastError = mutableStateOf<String?>(null)
    /**
     * Holds settings read from a QR code until confirmPendingMqttConfig saves them. A confirm or a
     * resetMqtt sets it back to null.
     */
    @JvmField
    val pendingMqttConfig = mutableStateOf<MqttState?>(null)
    var lastTagId: String? = null
    var lastTagData: String? = null
    /**
     * onPrepareWrite writes only when lastTag is non-null and lastTagId equals the requested uid.
     * onPrepareRead nulls lastTag, so a tag read earlier cannot be written afterwards.
     */
    var lastTag: Tag? = null
    /**
     * onPrepareWrite sets this before its tag check, so retryWrite still knows the uid and url of
     * a write that failed.
     */
    var lastWrite: Pair<String, String>? = null
    var lastStatus: String? = null
    @JvmField
    val connected = mutableStateOf(false)
    @JvmField
    val mqttConfigured = mutableStateOf(false)
    @JvmField
    val lastTimestamp = mutableStateOf(0L)
    @JvmField
    val nfcEnabled = mutableStateOf(true)
    @JvmField
    val scanCount = mutableStateOf(0)
    @JvmField
    val autoScanEnabled = mutableStateOf(false)
    @JvmField
    val autoScanIntervalSec = mutableStateOf(5)
    @JvmField
    val secondsUntilScan = mutableStateOf(0)
    /**
     * Caps the persisted offline queue, and 0 or less means no cap. Both queueOffline and
     * applyMaxOfflineTags enforce it by dropping the oldest entries.
     */
    @JvmField
    val maxOfflineTags = mutableStateOf(500)
    @JvmField
    val offlinePendingCount = mutableStateOf(0)
    @JvmField
    val offlineSyncEnabled = mutableStateOf(true)
    lateinit var offlineStore: OfflineStore
    @JvmField
    val logEntries = mutableStateListOf<LogEntry>()
    @JvmField
    val statusMessages = mutableStateListOf<String>()
    @JvmField
    val pendingItems = mutableStateListOf<String>()

    // ---- NFC ----
    @JvmField
    var nfcAdapter: NfcAdapter? = null

    /**
     * The only effect is adding FLAG_READER_NO_PLATFORM_SOUNDS in restartNfcReader, and a change
     * takes effect at the next restart.
     */
    @JvmField
    val nfcExtendedFlags = mutableStateOf(true) // default ON

    // ---- MQTT ----
    lateinit var mqtt: MqttClient

    // ---- Activity-result launcher ----
    lateinit var createCsvLauncher: ActivityResultLauncher

    // ---- Datetime formatting for UI logs ----
    companion object {
        // UI log timestamp: HH:mm:ss.SSS
        @JvmStatic
        fun timestamp(): String {
            // All four fields come from one Calendar snapshot, so they belong to the same instant.
            // For example, 9:05:03 plus 7 ms formats as 09:05:03.007.
            val c = Calendar.getInstance()
            return "%02d:%02d:%02d.%03d".format(
                c[Calendar.HOUR_OF_DAY],
                c[Calendar.MINUTE],
                c[Calendar.SECOND],
                c[Calendar.MILLISECOND]
            )
        }
    }

    /**
     * Writes to both lists, newest first at index 0. The status line gets the formatted time,
     * while the log entry gets epoch millis, Direction.Local and an empty topic.
     */
    fun addLog(msg: String) {
        val line = "${timestamp()}  · $msg"
        addStatus(line)

        logEntries.add(0, LogEntry(System.currentTimeMillis(), Direction.Local, "", msg))
        // Trimming removes from the end, so the oldest entries go first and at most 5000 remain.
        while (logEntries.size > 5000) logEntries.removeAt(logEntries.size - 1)
    }


    /**
     * Only the 20 newest status lines are kept. Adding the 21st removes the oldest one at the end.
     */
    fun addStatus(msg: String) {
        statusMessages.add(0, msg)
        while (statusMessages.size > 20) statusMessages.removeAt(statusMessages.size - 1)
    }

    /**
     * Nothing is sent while the client is disconnected: the message is persisted through
     * queueOffline instead.
     */
    fun publish(topic: String, payload: String) {
        if (!mqtt.isConnected) {
            // Offline: queue it instead of losing it
            queueOffline(topic, payload)
            runOnUiThread(TextRunnable(this, topic))
            return
        }

        // Passes 0 as the last argument, where resendOfflineQueue passes 1 for the same callback
        // type.
        mqtt.publish(topic, payload, PublishCallback(this, topic, payload, 0))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge: transparent status bar, default scrim behind the navigation bar
        val statusBarStyle = SystemBarStyle(0, 0, DefaultDarkModeDetector)
        // The navigation bar gets the default light and dark scrims, while the status bar gets 0
        // for both.
        val navigationBarStyle = SystemBarStyle(DefaultLightScrim, DefaultDarkScrim, DefaultDarkModeDetector)
        val decorView = window.decorView
        // Both darkness flags come from the same detector and the same resources, so the two bars
        // always agree.
        val statusBarIsDark = DefaultDarkModeDetector.invoke(decorView.resources)
        val navigationBarIsDark = DefaultDarkModeDetector.invoke(decorView.resources)
        EdgeToEdgeImpl().setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)

        nfcAdapter = NfcAdapter.getDefaultAdapter(this)

        // Shared MQTT client (double-checked singleton)
        mqtt = MqttClient.instance ?: synchronized(MqttClient) {
            // The second null check inside the lock makes sure only one client is created even if
            // two threads race. Because the instance outlives this activity, a recreated activity
            // reuses it.
            MqttClient.instance ?: MqttClient(this).also { MqttClient.instance = it }
        }
        // configStore is a lateinit declared further down. It must be assigned here, before the
        // preference reads below use its prefs.
        configStore = MqttConfigStore(this, 0)

        offlineStore = OfflineStore(this)

        autoScanEnabled.value = configStore.prefs.getBoolean("auto_scan_enabled", false)
        // A stored interval is clamped to 1..60 seconds, so 0 loads as 1 and 90 loads as 60.
        autoScanIntervalSec.value = configStore.prefs.getInt("auto_scan_interval_sec", 5).coerceIn(1, 60)
        // Not clamped, so a stored 0 or a negative value loads as an unlimited queue.
        maxOfflineTags.value = configStore.prefs.getInt("max_offline_tags", 500)
        offlinePendingCount.value = offlineStore.count()

        mqtt.onConnected = ActivityCallback(this, 0)
        mqtt.onDisconnected = ActivityCallback(this, 1)

        // Push the current connection state to the UI
        val connectedNow = mqtt.isConnected
        // The client may already be connected from an earlier activity instance, so its current
        // state is pushed to the UI once here.
        runOnUiThread(FlagRunnable(2, connectedNow, this))

        mqtt.onStatus = ActivityCallback(this, 2)
        val statusNow = mqtt.status
        runOnUiThread(TextRunnable(statusNow, this))

        mqtt.onMessage = ActivityCallback(this, 3)
        mqtt.onLog = ActivityCallback(this, 4)
        mqtt.onError = ActivityCallback(this, 5)

        // On launch: reconnect with saved credentials, if any
        val prefs = mqtt.configStore.prefs
        // SharedPreferences.getString throws when a key holds a non-string value. The try turns
        // that case into a logged warning and a missing value.
        val host = try {
            prefs.getString("host", null)
        } catch (e: Exception) {
            Log.w("MqttConfigStore", "load: getString(host) failed: ${e.message}")
            null
        }
        val topicId = try {
            prefs.getString("topic_id", null)
        } catch (e: Exception) {
            Log.w("MqttConfigStore", "load: getString(topic_id) failed: ${e.message}")
            null
        }
        // Both host and topic_id are required. If they are absent, port defaults to 8883, tls to
        // true, and username and password to empty strings.
        val saved = if (host != null && topicId != null) {
            Log.i("MqttConfigStore", "load: returning saved creds host=$host topic_id=$topicId")
            MqttState(
                host,
                prefs.getInt("port", 8883),
                prefs.getBoolean("tls", true),
                prefs.getString("username", "") ?: "",
                prefs.getString("password", "") ?: "",
                topicId
            )
        } else {
            Log.i(
                "MqttConfigStore",
                "load: no creds (host=${host != null}, topicId=${topicId != null}, allKeys=${prefs.all.keys})"
            )
            null
        }
        // Reconnects only with complete saved credentials. Otherwise the user has to supply
        // settings through a QR code first.
        if (saved != null) {
            mqtt.connect(saved)
        }

        // Register the activity-result launcher (must happen before STARTED)
        val contract = ActivityResultContracts.CreateDocument("text/csv")
        // The CreateDocument contract delivers the chosen document Uri to this callback, or null
        // when the user cancels.
        val callback = ActivityCallback(this, 6)
        val registry = activityResultRegistry
        // The atomic counter gives each registration a unique key.
        val key = "activity_rq#" + nextLocalRequestCode.getAndIncrement()
        val containers = registry.keyToLifecycleContainers
        val lifecycle = this.lifecycle
        // Registering at or after STARTED throws. onCreate runs before STARTED, so the check
        // passes here.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            throw IllegalStateException(
                "LifecycleOwner $this is attempting to register while current state is ${lifecycle.currentState}. " +
                        "LifecycleOwners must call register before they are STARTED."
            )
        }
        registry.registerKey(key)
        // Reuses the lifecycle container already stored for this key, if there is one.
        val container = containers[key] as LifecycleContainer? ?: LifecycleContainer(lifecycle)
        val observer = RegistrationObserver(registry, key, callback, contract)
        container.lifecycle.addObserver(observer)
        container.observers.add(observer)
        containers[key] = container
        // exportLog launches this with a suggested file name.
        createCsvLauncher = ActivityResultLauncher(registry, key, contract)

        val configPrefs = configStore.prefs
        // True only when both keys exist, whatever their values are. Checking contains avoids the
        // type problem the try blocks above handle.
        mqttConfigured.value = configPrefs.contains("host") && configPrefs.contains("topic_id")
        if (!mqttConfigured.value) {
            addStatus(timestamp() + "  · WSS MQTT Connection to ScanCloud.example yet to be initialized")
        }

        // Compose content: reuse an existing ComposeView or install a new one
        val content = composableLambdaInstance(660710086, true, ComposeLambda(this, 3))
        // If the content view already holds a ComposeView at index 0, it gets the new content
        // instead of a second view being added.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
        } else {
            val composeView = ComposeView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
            val root = window.decorView
            // The view-tree owners are set on the decor view only when missing. Compose looks them
            // up there to find the lifecycle, ViewModel store and saved state registry.
            if (root.findViewTreeLifecycleOwner() == null) {
                root.setTag(R.id.view_tree_lifecycle_owner, this)
            }
            if (root.findViewTreeViewModelStoreOwner() == null) {
                root.setTag(R.id.view_tree_view_model_store_owner, this)
            }
            if (root.findViewTreeSavedStateRegistryOwner() == null) {
                root.setTag(R.id.view_tree_saved_state_registry_owner, this)
            }
            setContentView(composeView, DefaultActivityContentLayoutParams)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also runs when the activity is recreated, and the next onCreate reconnects from the
        // saved credentials.
        mqtt.disconnect()
        // The client and the main looper outlive this activity: they keep no callback into it.
        mqtt.onConnected = null
        mqtt.onDisconnected = null
        mqtt.onStatus = null
        mqtt.onMessage = null
        mqtt.onLog = null
        mqtt.onError = null
        // Removing both runnables stops any pending handler work from running after destruction.
        handler.removeCallbacks(restartNfcRunnable)
        handler.removeCallbacks(scanTickRunnable)
    }


    /**
     * Each message is stamped with the current time and appended at the end. For example, with max
     * 500 and 500 already queued, the 501st add drops the oldest one and 500 remain.
     */
    fun queueOffline(topic: String, payload: String) {
        val store = offlineStore
        val now = System.currentTimeMillis()
        val max = maxOfflineTags.value
        // Locking the store object serializes access with applyMaxOfflineTags, wipeOfflineQueue,
        // resendOfflineQueue and removeConfirmedScan.
        synchronized(store) {
            store.messages.add(OfflineMessage(now, topic, payload))
            // drop the oldest entries beyond the limit (0 = unlimited)
            if (max > 0) {
                while (store.messages.size > max) store.messages.removeAt(0)
            }
            store.save()
        }
        // The count is read after the lock is released, and the log line shows this new count.
        offlinePendingCount.value = offlineStore.count()
        addLog("Cache: queued $topic offline (pending=${offlinePendingCount.value})")
    }

    lateinit var configStore: MqttConfigStore

    /**
     * Every runnable posted here runs on the UI thread, so the Compose state they write is changed
     * on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Both runnables are single instances, so removeCallbacks can cancel exactly what was posted.
     */
    val restartNfcRunnable = NfcRestartRunnable(this, 3)

    val scanTickRunnable = ScanTickRunnable(this, 8)

    fun restartNfcReader() {
        // Both flag sets read all four NFC types plus barcodes and skip the NDEF check. They
        // differ only in the platform-sounds flag.
        val flags = if (nfcExtendedFlags.value) {
            NfcAdapter.FLAG_READER_NFC_A or
                    NfcAdapter.FLAG_READER_NFC_B or
                    NfcAdapter.FLAG_READER_NFC_F or
                    NfcAdapter.FLAG_READER_NFC_V or
                    NfcAdapter.FLAG_READER_NFC_BARCODE or
                    NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
                    NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS
        } else {
            NfcAdapter.FLAG_READER_NFC_A or
                    NfcAdapter.FLAG_READER_NFC_B or
                    NfcAdapter.FLAG_READER_NFC_F or
                    NfcAdapter.FLAG_READER_NFC_V or
                    NfcAdapter.FLAG_READER_NFC_BARCODE or
                    NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
        }

        // Disabling first lets reader mode restart with the current flags and a fresh callback.
        // With no adapter, both calls are skipped.
        nfcAdapter?.disableReaderMode(this)
        nfcAdapter?.enableReaderMode(this, TagReaderCallback(this), flags, null)
    }

    fun setScanState(next: AnnotatedState) {
        // ✅ cancel any scheduled callbacks while changing state
        handler.removeCallbacks(restartNfcRunnable)
        handler.removeCallbacks(scanTickRunnable)

        // ✅ update state FIRST (critical)
        scanState.value = next

        // Any state not listed falls back to Inspect, the same as Menu.
        when (next) {
            AnnotatedState.Menu -> {
                setScanMode(ScanMode.Inspect)
                setScreen(InspectScreen)
            }

            AnnotatedState.Scanning -> {
                setScanMode(ScanMode.Scan)
                setScreen(ScanScreen)

                // ✅ only start if toggle is ON
                if (getAutoScanEnabled()) {
                    setSecondsUntilScan(getAutoScanIntervalSec())
                    // The countdown starts at the full interval, for example 5, and its first tick
                    // comes one second later.
                    handler.postDelayed(scanTickRunnable, 1000)
                }
            }

            AnnotatedState.InitOnce -> {
                setScanMode(ScanMode.InitOnce)
                setScreen(InitOnceScreen)
            }

            else -> {
                setScanMode(ScanMode.Inspect)
                setScreen(InspectScreen)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Reader mode is active only while the activity is resumed. onResume enables it again.
        nfcAdapter?.disableReaderMode(this)
    }

    override fun onResume() {
        super.onResume()

        // False when there is no adapter or NFC is turned off. restartNfcReader still runs, and
        // with a null adapter it does nothing.
        nfcEnabled.value = (nfcAdapter != null && nfcAdapter!!.isEnabled)
        restartNfcReader()
    }

    fun getAutoScanEnabled(): Boolean {
        return autoScanEnabled.value
    }

    fun setAutoScanEnabled(enabled: Boolean) {
        // stop any existing countdown loop first
        handler.removeCallbacks(scanTickRunnable)

        autoScanEnabled.value = enabled
        // Guarded because configStore is lateinit, so a call before onCreate assigns it changes
        // only the in-memory value.
        if (::configStore.isInitialized) {
            configStore.prefs
                .edit()
                .putBoolean("auto_scan_enabled", enabled)
                .apply()
        }

        // if turning ON while already scanning -> start countdown
        if (enabled && scanState.value == AnnotatedState.Scanning) {
            // Restarts the countdown from the full interval rather than resuming an earlier count.
            setSecondsUntilScan(getAutoScanIntervalSec())
            handler.postDelayed(scanTickRunnable, 1000)
        } else {
            // otherwise -> no countdown (keep scan session alive)
            setSecondsUntilScan(0)
        }
    }

    fun getAutoScanIntervalSec(): Int {
        return autoScanIntervalSec.value
    }

    fun setScreen(screen: TagList) {
        currentScreen.value = screen
    }

    fun setScanMode(mode: ScanMode) {
        scanMode.value = mode
    }

    fun setSecondsUntilScan(value: Int) {
        secondsUntilScan.value = value
    }

    // ---- Handlers the screen calls ----

    fun openNfcSettings() {
        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    /**
     * Lowering the cap trims at once. For example, with 500 queued and max set to 200, the 300
     * oldest are dropped and saved.
     */
    fun applyMaxOfflineTags(max: Int) {
        maxOfflineTags.value = max
        configStore.prefs.edit().putInt("max_offline_tags", max).apply()
        // The same trim as queueOffline: oldest first, 0 or less keeps everything.
        synchronized(offlineStore) {
            if (max > 0) {
                while (offlineStore.messages.size > max) offlineStore.messages.removeAt(0)
            }
            offlineStore.save()
        }
        offlinePendingCount.value = offlineStore.count()
    }

    fun wipeOfflineQueue() {
        synchronized(offlineStore) {
            offlineStore.messages.clear()
            offlineStore.save()
        }
        // Read after the clear, so the UI shows 0 pending.
        offlinePendingCount.value = offlineStore.count()
        addLog("Cache: local tag queue wiped")
    }

    fun applyAutoScanEnabled(enabled: Boolean) = setAutoScanEnabled(enabled)

    fun applyAutoScanInterval(seconds: Int) {
        // Uses the same 1..60 clamp as the load in onCreate, so a request for 0 stores 1.
        val interval = seconds.coerceIn(1, 60)
        autoScanIntervalSec.value = interval
        configStore.prefs.edit().putInt("auto_scan_interval_sec", interval).apply()
        // A running countdown starts over with the new interval.
        if (getAutoScanEnabled() && scanState.value == AnnotatedState.Scanning) {
            handler.removeCallbacks(scanTickRunnable)
            setSecondsUntilScan(interval)
            handler.postDelayed(scanTickRunnable, 1000)
        }
    }

    fun onAppModeSelected(mode: AnnotatedState) = setScanState(mode)

    /** Writes [url] to the tag last read, when it is the one with [uid]; the card shows how it went. */
    fun onPrepareWrite(uid: String, url: String) {
        // The uid and url are recorded before the tag check, so a retry after this failure still
        // has them.
        lastWrite = uid to url
        val tag = lastTag
        if (tag == null || lastTagId != uid) {
            onTagWritten(uid, url, "Tag $uid is no longer there. Hold it to the reader again.")
            return
        }
        // The tag write runs on a background thread. A null result means success, and onTagWritten
        // runs back on the UI thread because it writes Compose state.
        Thread {
            val failure = writeUrlToTag(tag, url)
            runOnUiThread { onTagWritten(uid, url, failure) }
        }.start()
    }

    /** Waits for the next tag: clears the card and re-arms the reader. */
    fun onPrepareRead() {
        // After this, onPrepareWrite fails until a new tag is read.
        lastTag = null
        setScreen(if (scanMode.value == ScanMode.InitOnce) InitOnceScreen else InspectScreen)
        // Removing before posting leaves at most one restart pending.
        handler.removeCallbacks(restartNfcRunnable)
        handler.post(restartNfcRunnable)
    }

    /** "Try again": repeats the last write when its tag is still known, else waits for a tag. */
    fun retryWrite() {
        val write = lastWrite
        // Repeats the write only if a tag is still known. Otherwise it returns to waiting for a
        // tag.
        if (write != null && lastTag != null) onPrepareWrite(write.first, write.second) else onPrepareRead()
    }

    fun onTagWritten(uid: String, url: String, failure: String?) {
        if (failure == null) {
            // pendingItems holds each uid only once, newest first.
            if (uid !in pendingItems) pendingItems.add(0, uid)
            setScreen(WrittenScreen(uid, url))
            addLog("Init: wrote $url to $uid")
        } else {
            setScreen(FailedScreen(failure))
            addLog("Init: $uid failed: $failure")
        }
    }

    /** Reads the QR code in front of the camera; MQTT settings in it wait for "Save & connect". */
    fun launchQrScanner() {
        val text = scanQrCode()
        if (text == null) {
            addLog("QR: no code found")
            return
        }
        // A null result means the text holds no usable MQTT settings.
        val config = MqttState.fromQr(text)
        if (config == null) {
            addLog("QR: the code holds no MQTT settings")
            return
        }
        pendingMqttConfig.value = config
        addLog("QR: MQTT settings for ${config.host}:${config.port} read")
    }

    fun confirmPendingMqttConfig() {
        // Does nothing when no QR settings are pending.
        val config = pendingMqttConfig.value ?: return
        // Saving before connecting means the next launch reconnects with these settings.
        configStore.save(config)
        mqttConfigured.value = true
        pendingMqttConfig.value = null
        addLog("MQTT: settings saved, connecting to ${config.host}:${config.port}")
        mqtt.connect(config)
    }

    fun resetMqtt() {
        // Disconnects first, then clears the saved and in-memory settings, so the next onCreate
        // has nothing to reconnect with.
        mqtt.disconnect()
        configStore.clear()
        mqtt.state = null
        pendingMqttConfig.value = null
        // Set directly rather than left to a disconnect callback.
        connected.value = false
        mqttConfigured.value = false
        addStatus(timestamp() + "  · WSS MQTT Connection to ScanCloud.example yet to be initialized")
    }

    fun exportLog() {
        // Locale.US keeps the digits ASCII, giving a name like heli-log-<yyyyMMdd>-<HHmmss>.csv.
        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        createCsvLauncher.launch("heli-log-$stamp.csv")
    }

    /** Sends every queued scan again; each stays queued until its TAG_REGISTERED arrives. */
    fun resendOfflineQueue() {
        // Copies the queue under the lock and publishes outside it. Messages stay stored until
        // removeConfirmedScan takes them off.
        val queued = synchronized(offlineStore) { offlineStore.messages.toList() }
        if (queued.isEmpty()) return
        addLog("Cache: re-publishing ${queued.size} queued scans")
        for (message in queued) {
            // Passes 1 here, where publish passes 0.
            mqtt.publish(message.topic, message.payload, PublishCallback(this, message.topic, message.payload, 1))
        }
    }

    /** Takes the queued scan of [uid] (taken at [ts], when given) off the queue; false when none matches. */
    fun removeConfirmedScan(uid: String, ts: Long?): Boolean {
        // Removes only the first match and saves only when something was removed.
        val removed = synchronized(offlineStore) {
            val index = offlineStore.messages.indexOfFirst { message ->
                val scan = try {
                    // A payload that is not a JSON object becomes null and never matches.
                    JsonParser.parseString(message.payload).asJsonObject
                } catch (e: Exception) {
                    null
                }
                // A missing uid field reads as null, so it does not match. When ts is null, any
                // timestamp matches. For example, uid "A1" with ts 5 matches a payload with uid
                // "A1" and ts 5, but not one with ts 6.
                scan?.get("uid")?.asString == uid && (ts == null || scan.get("ts")?.asLong == ts)
            }
            if (index >= 0) {
                offlineStore.messages.removeAt(index)
                offlineStore.save()
            }
            index >= 0
        }
        offlinePendingCount.value = offlineStore.count()
        return removed
    }

    /** Logs a message sent or received; like addLog, only the 5000 newest entries are kept. */
    fun logMessage(direction: Direction, topic: String, text: String) {
        // Uses the same newest-first insert and 5000-entry trim as addLog.
        logEntries.add(0, LogEntry(System.currentTimeMillis(), direction, topic, text))
        while (logEntries.size > 5000) logEntries.removeAt(logEntries.size - 1)
    }
}
