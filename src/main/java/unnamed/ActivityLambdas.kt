/*
 * Adapts screen events into calls on the activity. ActionLambda serves buttons, either as an
 * activity action or as a mode choice passed to a callback. StateLambda serves switch setters, and
 * ValueLambda the theme toggle. Each returns Unit and throws for an index it does not know.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.example.helipass.MainActivity

/**
 * The screen's actions on the activity, by index (the position it is handed to Content at):
 * 0 clear the initialized-tags list, 1 "Try again" (repeat the failed write, or wait for a tag again),
 * 2 back to the main menu, 3 clear the log, 4 cancel the pending MQTT config, 5 close the app,
 * 6 export the log as CSV.
 *
 * Built with a mode callback instead, it is a mode button's action: 0 and 2 "Scan a Heli"
 * (Scanning), 1 and 3 "Initialize a Heli" (InitOnce), 4 the scan screen's settings (Settings).
 */
class ActionLambda private constructor(
    private val activity: MainActivity?,
    private val index: Int,
    private val onMode: ((AnnotatedState) -> Unit)?
) : () -> Any {
    constructor(activity: MainActivity, index: Int) : this(activity, index, null)

    constructor(index: Int, onMode: (AnnotatedState) -> Unit) : this(null, index, onMode)

    override fun invoke(): Any {
        // A mode callback, when given, takes precedence: the activity is null then, and only the
        // mode is passed on.
        if (onMode != null) {
            onMode.invoke(
                when (index) {
                    0, 2 -> AnnotatedState.Scanning
                    1, 3 -> AnnotatedState.InitOnce
                    4 -> AnnotatedState.Settings
                    else -> throw IllegalStateException("No mode action $index")
                }
            )
            return Unit
        }
        // Never null here, because the only constructor that leaves onMode null is the one that
        // takes an activity.
        val activity = activity!!
        when (index) {
            0 -> activity.pendingItems.clear()
            1 -> activity.retryWrite()
            2 -> activity.setScanState(AnnotatedState.Menu)
            // Clearing the log clears the status lines too, so the status line under the screen
            // empties as well.
            3 -> {
                activity.statusMessages.clear()
                activity.logEntries.clear()
            }
            4 -> activity.pendingMqttConfig.value = null
            5 -> activity.finish()
            6 -> activity.exportLog()
            else -> throw IllegalStateException("No action $index")
        }
        return Unit
    }
}

/** A switch's setter: 0 offline sync (resending the queue when turned on while connected), 1 silent scan. */
class StateLambda(private val activity: MainActivity, private val index: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        // A null or non-Boolean value throws here, before any state changes.
        val on = value as Boolean
        when (index) {
            0 -> {
                activity.offlineSyncEnabled.value = on
                // Turning sync off, or on while disconnected, only stores the flag.
                if (on && activity.mqtt.isConnected) activity.resendOfflineQueue()
            }
            1 -> {
                activity.nfcExtendedFlags.value = on
                // Silent scan is kept in nfcExtendedFlags, and the reader is restarted so that it
                // picks up the new flags.
                activity.restartNfcReader()
            }
            else -> throw IllegalStateException("No switch $index")
        }
        return Unit
    }
}

/** The dark/light toggle: overrides the theme with the opposite of the one shown. */
class ValueLambda(private val isDark: Boolean, private val override: MutableState<Boolean?>) : () -> Any {
    override fun invoke(): Any {
        // Writes the opposite of the isDark captured at construction: built with isDark true, it
        // always sets the override to false.
        override.value = !isDark
        return Unit
    }
}
