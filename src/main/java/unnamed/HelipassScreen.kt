/*
 * Builds the app's Compose screen. Content lays out the title bar, the mode's body from
 * HelipassScreenContent, a status line and the dialogs, and the other composables are the sections
 * and buttons that body is made of. All app state arrives as parameters and every user action
 * leaves as a callback. The only state kept here is whether the menu and the about dialog are
 * open. Fixed texts are composable lambdas created once in ScreenTexts.
 */
@file:JvmName("HelipassScreen")

package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.example.helipass.R

/** Texts of the title bar's menu, the dialogs and their buttons. */
private object ScreenTexts {
    /**
     * These are created once when the object initializes, so every composition reuses the same
     * lambda instances; the number passed to each shared lambda class picks which text it draws.
     */
    val menuIcon = composableLambdaInstance(-696632709, false, ComposableLambda3(4))
    val about = composableLambdaInstance(-1897726341, false, ComposableLambda3(5))
    val aboutTitle = composableLambdaInstance(-1877499741, false, ComposableLambda3(6))
    val aboutBody = composableLambdaInstance(-1201807132, false, ComposableLambda3(7))
    val settings = composableLambdaInstance(687945138, false, ComposableLambda3(8))
    val reset = composableLambdaInstance(60151795, false, ComposableLambda3(9))
    val debugInit = composableLambdaInstance(511250902, false, ComposableLambda3(10))
    val nfcTitle = composableLambdaInstance(1235300649, false, ComposableLambda3(11))
    val nfcBody = composableLambdaInstance(-1565754198, false, ComposableLambda3(12))
    val mqttTitle = composableLambdaInstance(-962493552, false, ComposableLambda3(13))
    /**
     * From here the labels come from a second lambda class with its own numbering, and they are
     * passed to LabelButton as button content.
     */
    val backSettings = composableLambdaInstance(-1001171215, false, ComposableLambdaFunction(2))
    val cancelInspect = composableLambdaInstance(-1702324357, false, ComposableLambdaFunction(3))
    val programAnother = composableLambdaInstance(-2011508839, false, ComposableLambdaFunction(4))
    val done = composableLambdaInstance(98563387, false, ComposableLambdaFunction(5))
    val backWritten = composableLambdaInstance(-171271933, false, ComposableLambdaFunction(6))
    val close = composableLambdaInstance(-321301924, false, ComposableLambdaFunction(8))
    val openNfcSettings = composableLambdaInstance(-1157958622, false, ComposableLambdaFunction(9))
    val saveAndConnect = composableLambdaInstance(1011683337, false, ComposableLambdaFunction(15))
    val cancel = composableLambdaInstance(1499730443, false, ComposableLambdaFunction(16))
    val backScan = composableLambdaInstance(1056661381, false, ComposableLambdaFunction(17))
    val backPanel = composableLambdaInstance(1752442182, false, ComposableLambdaFunction(18))
}

/** A button whose label is the row content [label]. */
@Composable
private fun LabelButton(label: (Any?, Composer, Int) -> Any?, onClick: () -> Unit, modifier: Modifier = Modifier, filled: Boolean = true) {
    // filled picks between a filled button and a text button. Both are enabled, take label as
    // their content and leave the other options at null.
    val composer = currentComposer
    if (filled) Buttons.button(onClick, modifier, true, null, null, null, null, label, composer, 0, 0)
    else Buttons.textButton(onClick, modifier, true, null, null, null, label, composer, 0)
}

/** The whole screen: title bar with its menu, the mode's content, the status line and the dialogs. */
@Composable
fun Content(
    hasNfc: Boolean, nfcEnabled: Boolean, onOpenNfcSettings: () -> Unit, mode: AnnotatedState, screen: TagList,
    pendingMqttConfig: MqttState?, logEntries: List<LogEntry>, connected: Boolean, mqttConfigured: Boolean,
    mqttConfig: MqttState?, lastTimestamp: Long, offlinePendingCount: Int, maxOfflineTags: Int,
    onMaxOfflineTags: (Int) -> Unit, onWipeOfflineQueue: () -> Unit, pendingItems: List<String>,
    onClearInitialized: () -> Unit, statusMessages: List<String>, offlineSyncEnabled: Boolean,
    onOfflineSync: (Boolean) -> Unit, silentScan: Boolean, onSilentScan: (Boolean) -> Unit, scanCount: Int,
    autoScanEnabled: Boolean, autoScanIntervalSec: Int, secondsUntilScan: Int, onAutoScanEnabled: (Boolean) -> Unit,
    onAutoScanInterval: (Int) -> Unit, isDark: Boolean, onToggleDark: () -> Unit,
    onAppModeSelected: (AnnotatedState) -> Unit, onPrepareWrite: (String, String) -> Unit, onPrepareRead: () -> Unit,
    onRetry: () -> Unit, onBackToMenu: () -> Unit, onLaunchQrScanner: () -> Unit, onResetMqtt: () -> Unit,
    onClearLog: () -> Unit, onConfirmPendingMqttConfig: () -> Unit, onCancelPendingMqttConfig: () -> Unit,
    onCloseApp: () -> Unit, onExportLog: () -> Unit,
) {
    // Plain remember keeps these across recompositions but not across a configuration change, so
    // rotating the device closes an open menu or about dialog.
    var menuOpen by remember { mutableStateOf(false) }
    var aboutOpen by remember { mutableStateOf(false) }
    val colors = Theme.colors(currentComposer)
    // rememberComposableLambda keeps one lambda for this key and updates its block, so the title
    // follows mode without a new instance on each composition.
    val title = rememberComposableLambda(-1238200891, true, ComposeLambda(mode, 4))
    // Landscape puts the mode buttons beside the item list and leaves out the logo banner.
    val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Every piece of state and every callback goes to the body, which picks the layout for mode.
    // It is rebuilt on each composition and wrapped below under a fixed key.
    val body = HelipassScreenContent(
        mode, mqttConfigured, landscape, onLaunchQrScanner, statusMessages, onCloseApp, pendingItems,
        onBackToMenu, hasNfc, nfcEnabled, screen,
        onPrepareWrite,
        onPrepareRead, onRetry, logEntries, offlineSyncEnabled, onOfflineSync, silentScan,
        onSilentScan, scanCount, autoScanEnabled, autoScanIntervalSec, secondsUntilScan, onAutoScanEnabled,
        onAutoScanInterval, onAppModeSelected, onExportLog, mqttConfig, offlinePendingCount,
        maxOfflineTags, onMaxOfflineTags, onWipeOfflineQueue, onClearLog, onClearInitialized,
    )
    val scaffoldContent = rememberComposableLambda(-1840347989, true, body)
    Box(Modifier.fillMaxSize().background(colors.surface)) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(16f, 4f)) {
                Box(Modifier.weight(1f)) { title(currentComposer, 0) }
                // The toggle is labelled with the theme it switches to: Light while dark, Dark
                // while light.
                LabelButton(ContentLambda(if (isDark) "Light" else "Dark", 0), onToggleDark, filled = false)
                IconButton({ menuOpen = true }) { ScreenTexts.menuIcon(currentComposer, 0) }
            }
            // weight(1f) gives the body all the height left between the top row and the status
            // line.
            Box(Modifier.weight(1f).fillMaxWidth()) { scaffoldContent(LayoutScope(0f, 0f), currentComposer, 0) }
            // A filled circle when connected and a hollow one when not, followed by the first
            // status message; with no messages only the circle shows.
            Text(
                (if (connected) "\u25CF " else "\u25CB ") + (statusMessages.firstOrNull() ?: ""),
                Modifier.fillMaxWidth().padding(16f, 4f), colors.onSurfaceVariant, Theme.typography(currentComposer).bodySmall,
            )
        }
        if (menuOpen) {
            DropdownMenu({ menuOpen = false }) {
                // Each item closes the menu before acting, so the menu is gone when the dialog or
                // the new mode appears.
                DropdownMenuItem({ menuOpen = false; aboutOpen = true }) { ScreenTexts.about(currentComposer, 0) }
                DropdownMenuItem({ menuOpen = false; onAppModeSelected(AnnotatedState.Settings) }) { ScreenTexts.settings(currentComposer, 0) }
                DropdownMenuItem({ menuOpen = false; onResetMqtt() }) { ScreenTexts.reset(currentComposer, 0) }
                DropdownMenuItem({ menuOpen = false; onAppModeSelected(AnnotatedState.InitDebug) }) { ScreenTexts.debugInit(currentComposer, 0) }
            }
        }
        // Shown for as long as NFC is off. Its only button leads to the NFC settings, so it goes
        // away only once nfcEnabled turns true.
        if (!nfcEnabled) {
            AlertDialog(
                title = { ScreenTexts.nfcTitle(currentComposer, 0) },
                text = { ScreenTexts.nfcBody(currentComposer, 0) },
                confirmButton = { LabelButton(ScreenTexts.openNfcSettings, onOpenNfcSettings, filled = false) },
            )
        }
        // Shown while a config awaits confirmation. The cancel action clears pendingMqttConfig,
        // which removes the dialog on the next composition.
        if (pendingMqttConfig != null) {
            val summary = rememberComposableLambda(1429013649, true, ComposeLambda(pendingMqttConfig, 5))
            AlertDialog(
                title = { ScreenTexts.mqttTitle(currentComposer, 0) },
                text = { summary(currentComposer, 0) },
                confirmButton = { LabelButton(ScreenTexts.saveAndConnect, onConfirmPendingMqttConfig, filled = false) },
                dismissButton = { LabelButton(ScreenTexts.cancel, onCancelPendingMqttConfig, filled = false) },
            )
        }
        // Closed only by its own button, which clears aboutOpen.
        if (aboutOpen) {
            AlertDialog(
                title = { ScreenTexts.aboutTitle(currentComposer, 0) },
                text = { ScreenTexts.aboutBody(currentComposer, 0) },
                confirmButton = { LabelButton(ScreenTexts.close, { aboutOpen = false }, filled = false) },
            )
        }
    }
}

/** Settings: the stored-tag limit, auto-scan and its interval, the MQTT settings in use. */
@Composable
fun MqttSection(
    config: MqttState?, autoScan: Boolean, intervalSec: Int, onAutoScan: (Boolean) -> Unit, onInterval: (Int) -> Unit,
    pendingCount: Int, maxOfflineTags: Int, onMaxOfflineTags: (Int) -> Unit, onWipeOfflineQueue: () -> Unit,
    onBack: () -> Unit,
) {
    val composer = currentComposer
    // The stored-tag limits card is a remembered lambda under a fixed key, rebuilt with the
    // current count, the limit and their callbacks.
    val limits = rememberComposableLambda(
        -1650768647, true, TagLimitSection(pendingCount, onWipeOfflineQueue, maxOfflineTags, onMaxOfflineTags)
    )
    Column(Modifier.fillMaxSize(), Arrangements.spacedBy(12f)) {
        Card(Modifier.fillMaxWidth()) { limits(ColumnContentScope, currentComposer, 0) }
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth()) {
                Text("Auto-scan", Modifier.weight(1f))
                Switches.toggle(autoScan, onAutoScan, null, true, null, currentComposer, 0)
            }
            Text("Interval: $intervalSec s")
            // The slider keeps the interval between 1 and 60 seconds.
            Slider(intervalSec, 1..60, onInterval, Modifier.fillMaxWidth())
        }
        // Without MQTT settings the host, port and topic card is left out entirely.
        if (config != null) {
            Card(Modifier.fillMaxWidth()) {
                ConfigRows.labeledValue("Host", config.host, currentComposer, 6)
                ConfigRows.labeledValue("Port", config.port.toString(), currentComposer, 6)
                ConfigRows.labeledValue("Topic ID", config.topicId, currentComposer, 6)
            }
        }
        LabelButton(ScreenTexts.backSettings, onBack, Modifier.fillMaxWidth())
    }
}

/** The logo shown above the debug-init panel. */
@Composable
fun Banner(modifier: Modifier) {
    Box(modifier.fillMaxWidth(), Alignments.center) {
        // The image fills the box, whose size comes from the caller's modifier, and the box
        // centres it.
        Images.image(Painter(R.drawable.heli_logo), "Heli logo", Modifier.fillMaxSize(), 16L, currentComposer, 0)
    }
}

/** What the NFC reader is waiting for, or the card of the tag it found. */
@Composable
fun ScanPanel(
    modifier: Modifier, hasNfc: Boolean, nfcEnabled: Boolean, screen: TagList, onPrepareWrite: (String, String) -> Unit,
    onSettings: () -> Unit, onRetry: () -> Unit, onBackToMenu: () -> Unit, onClose: () -> Unit,
) {
    Column(modifier.fillMaxWidth(), Arrangements.spacedBy(12f), Alignments.centerHorizontally) {
        when (screen) {
            is InspectedScreen -> {
                // Writing starts from the inspected card, using its own uid and URL.
                InspectedCard(screen.tag) { onPrepareWrite(screen.tag.uid, screen.tag.url) }
                LabelButton(ScreenTexts.cancelInspect, onSettings, filled = false)
            }
            is WrongTechScreen -> WrongTechCard(screen.tag, onSettings)
            is FailedScreen -> FailureCard(screen.message, onRetry)
            is WrittenScreen -> {
                Card(Modifier.fillMaxWidth()) {
                    sectionLabel(currentComposer, 6, "Written to tag")
                    valueText(currentComposer, 0, screen.uid)
                    valueText(currentComposer, 0, screen.url)
                }
                // After a write, programming another tag goes to onSettings, and Done returns to
                // the menu.
                LabelButton(ScreenTexts.programAnother, onSettings, Modifier.fillMaxWidth())
                LabelButton(ScreenTexts.done, onBackToMenu, Modifier.fillMaxWidth())
            }
            else -> {
                Text(
                    when {
                        !hasNfc -> "This device has no NFC."
                        !nfcEnabled -> "NFC is off."
                        else -> "Hold a Type V tag to the reader"
                    },
                    style = Theme.typography(currentComposer).titleMedium,
                )
                LabelButton(ScreenTexts.backPanel, onBackToMenu, filled = false)
            }
        }
    }
}

/** Scanning: count, auto-scan countdown, switches and the log of messages. */
@Composable
fun ScanScreen(
    modifier: Modifier, hasNfc: Boolean, nfcEnabled: Boolean, screen: TagList, log: List<LogEntry>,
    offlineSync: Boolean, onOfflineSync: (Boolean) -> Unit, silentScan: Boolean, onSilentScan: (Boolean) -> Unit,
    scanCount: Int, autoScan: Boolean, intervalSec: Int, secondsUntilScan: Int, onAutoScan: (Boolean) -> Unit,
    onInterval: (Int) -> Unit, onModeAction: () -> Unit, onDone: () -> Unit, onBackToMenu: () -> Unit,
) {
    val composer = currentComposer
    Column(modifier, Arrangements.spacedBy(8f)) {
        Text("Scans: $scanCount", style = Theme.typography(composer).titleMedium)
        // With auto-scan on, the countdown shows even when NFC is unavailable; NFC availability is
        // reported only when auto-scan is off.
        if (autoScan) Text("Next scan in $secondsUntilScan s (every $intervalSec s)")
        else if (!hasNfc || !nfcEnabled) Text("NFC is not available.")
        else Text("Hold a tag to the reader to scan it.")
        Row(Modifier.fillMaxWidth()) {
            Text("Offline sync", Modifier.weight(1f))
            Switches.toggle(offlineSync, onOfflineSync, null, true, null, currentComposer, 0)
        }
        Row(Modifier.fillMaxWidth()) {
            Text("Silent scan", Modifier.weight(1f))
            Switches.toggle(silentScan, onSilentScan, null, true, null, currentComposer, 0)
        }
        Row(Modifier.fillMaxWidth()) {
            Text("Auto-scan", Modifier.weight(1f))
            Switches.toggle(autoScan, onAutoScan, null, true, null, currentComposer, 0)
        }
        // The log takes the remaining height. Each line is the direction, topic and text joined by
        // spaces and trimmed, so an empty text leaves no trailing space.
        LazyColumn(log, Modifier.weight(1f).fillMaxWidth()) { entry ->
            Text("${entry.direction} ${entry.topic} ${entry.text}".trim(), style = Theme.typography(currentComposer).bodySmall)
        }
        Row(Modifier.fillMaxWidth(), Arrangements.spacedBy(8f)) {
            // Settings calls onModeAction and Export log calls onDone, so callers must pass those
            // handlers in these positions.
            LabelButton(ContentLambda("Settings", 0), onModeAction, filled = false)
            LabelButton(ContentLambda("Export log", 0), onDone, filled = false)
            LabelButton(ScreenTexts.backScan, onBackToMenu, filled = false)
        }
    }
}

@Composable
fun InitializedTagList(items: List<String>, modifier: Modifier) =
    LazyColumn(items, modifier) { Text(it, Modifier.padding(0f, 2f, 0f, 2f)) }

@Composable
fun ItemList(items: List<String>, modifier: Modifier) =
    LazyColumn(items, modifier) { Text(it, style = Theme.typography(currentComposer).bodySmall) }

@Composable
fun CloseButton(onClick: () -> Unit) = LabelButton(ContentLambda("Exit", 0), onClick, Modifier.fillMaxWidth(), filled = false)

@Composable
fun ModeButton(label: String, onClick: () -> Unit) = LabelButton(ContentLambda(label, 0), onClick, Modifier.fillMaxWidth())

/**
 * Identical to ModeButton: a filled, full-width button with a plain-text label.
 */
@Composable
fun actionButton(label: String, onClick: () -> Unit) = LabelButton(ContentLambda(label, 0), onClick, Modifier.fillMaxWidth())

/** A small label above a value, in the label style. */
fun sectionLabel(composer: Composer, changed: Int, text: String) =
    emitText(composer, text, Modifier, Theme.colors(composer).onSurfaceVariant, Float.NaN, null, null, 1, Theme.typography(composer).labelMedium)

/** A value under its label, in the body style. */
fun valueText(composer: Composer, changed: Int, text: String) =
    emitText(composer, text, Modifier, 0L, Float.NaN, null, null, 0, Theme.typography(composer).bodyLarge)

/**
 * Shared by the three cards. kind tells CardContentLambda what payload holds: 0 a WrongTechTag, 1
 * an InspectedTag, 2 a failure message. key gives each card's remembered content its own slot.
 */
@Composable
private fun TagCard(key: Int, payload: Any, onClick: () -> Unit, kind: Int) {
    val content = rememberComposableLambda(key, true, CardContentLambda(payload, onClick, kind))
    Card(Modifier.fillMaxWidth()) { content(CardScope, currentComposer, 0) }
}

/**
 * One scope object serves every card's content.
 */
private object CardScope : dn()

@Composable
fun WrongTechCard(tag: WrongTechTag, onClick: () -> Unit) = TagCard(1522798875, tag, onClick, 0)

@Composable
fun InspectedCard(tag: InspectedTag, onClick: () -> Unit) = TagCard(1740978555, tag, onClick, 1)

/**
 * In ScanPanel the click here is onRetry, which repeats a failed write.
 */
@Composable
fun FailureCard(message: String, onClick: () -> Unit) = TagCard(-229326500, message, onClick, 2)
