/*
 * Composable content lambda for the activity's screen. On each run it reads the activity's
 * snapshot state and lists, builds the screen's callbacks as method references and lambdas over
 * the activity, and caches each one in the composer's remembered slots. It then passes everything
 * positionally to the screen's Content function. Because the state values are read here, a change
 * to any of them recomposes this lambda. When the composer may skip and does, the whole body is
 * bypassed and the previous output stays.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {
    public final com.example.helipass.MainActivity activity;
    /**
     * Passed to Content as its own argument, and used as the only key for the ValueLambda cache.
     */
    public final boolean enabled;
    /**
     * Captured only by the ValueLambda. It is not a cache key, so the lambda keeps the instance it
     * was built with until enabled changes.
     */
    public final MutableState pendingState;

    public MainActivityContent(com.example.helipass.MainActivity mainActivity, boolean z, MutableState mutableState) {
        this.activity = mainActivity;
        this.enabled = z;
        this.pendingState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer and the change mask arrive as untyped arguments because the class
        // implements the generic Function2.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = com.example.helipass.MainActivity.$stable;
        // When the low two bits of the mask are not 2, the body must run; when they are 2, the
        // composer may skip it. For example, 6 & 3 = 2 allows skipping, while 1 & 3 = 1 forces the
        // body. Bit 0 is passed as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Tracing calls run only while a trace is active, and this start is paired with the
            // traceEventEnd after Content.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1651076168, intValue, -1, "com.example.helipass.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:391)");
            }
            com.example.helipass.MainActivity activity = this.activity;
            // True only when the activity holds an NFC adapter; it becomes Content's first
            // argument.
            boolean z = activity.nfcAdapter != null;
            boolean booleanValue = ((Boolean) activity.nfcEnabled.getValue()).booleanValue();
            // Each remember block reads the next slot with rememberedValue, rebuilds only when the
            // activity instance changed or the slot is still empty, and then stores the new value.
            // Slots are read in call order, so every block must run in the same order on every
            // composition. Adding, removing or conditionally skipping one shifts the slots for all
            // that follow.
            boolean changedInstance = composer.changedInstance(activity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // This reference reaches Content as its third argument, right after the NFC
                // enabled flag.
                rememberedValue = new ActivityActionRef(0, activity, com.example.helipass.MainActivity.class, "openNfcSettings", "openNfcSettings()V", 0, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            // Reading these state values during composition subscribes this lambda to them, so a
            // later change to any of them triggers recomposition.
            AnnotatedState scanState = (AnnotatedState) activity.scanState.getValue();
            TagList state = (TagList) activity.currentScreen.getValue();
            MqttState state2 = (MqttState) activity.pendingMqttConfig.getValue();
            // The snapshot lists are passed by reference, so their contents are read inside
            // Content rather than here.
            SnapshotStateList snapshotStateList = activity.logEntries;
            boolean booleanValue2 = ((Boolean) activity.connected.getValue()).booleanValue();
            boolean booleanValue3 = ((Boolean) activity.mqttConfigured.getValue()).booleanValue();
            MqttClient mqttClient = activity.mqtt;
            MqttState mqtt;
            // A null mqttClient always ends composition with an exception. If the lateinit check returns, throw
            // null raises a NullPointerException.
            if (mqttClient != null) {
                // The MqttState object itself is passed, not a value read from it, so any reading
                // of it happens inside Content.
                mqtt = mqttClient.state;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mqtt");
                throw null;
            }
            // Numeric state values are read as Number and then unboxed, so any Number subtype held
            // in the state works.
            long longValue = ((Number) activity.lastTimestamp.getValue()).longValue();
            int intValue2 = ((Number) activity.offlinePendingCount.getValue()).intValue();
            int intValue3 = ((Number) activity.maxOfflineTags.getValue()).intValue();
            boolean changedInstance2 = composer.changedInstance(activity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // In the Content call, this setter follows the maxOfflineTags count, and the
                // wipeOfflineQueue reference below comes right after it.
                rememberedValue2 = new ActivitySetterRef(1, activity, com.example.helipass.MainActivity.class, "applyMaxOfflineTags", "applyMaxOfflineTags(I)V", 0, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            boolean changedInstance3 = composer.changedInstance(activity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ActivityActionRef(0, activity, com.example.helipass.MainActivity.class, "wipeOfflineQueue", "wipeOfflineQueue()V", 0, 6);
                composer.updateRememberedValue(rememberedValue3);
            }
            SnapshotStateList snapshotStateList2 = activity.pendingItems;
            // These two come from getter methods rather than from state objects read here.
            boolean autoScanEnabled = activity.getAutoScanEnabled();
            int autoScanIntervalSec = activity.getAutoScanIntervalSec();
            int intValue4 = ((Number) activity.secondsUntilScan.getValue()).intValue();
            boolean changedInstance4 = composer.changedInstance(activity);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // This setter and the interval setter below are passed right after
                // secondsUntilScan, in that order.
                rememberedValue4 = new ActivitySetterRef(1, activity, com.example.helipass.MainActivity.class, "applyAutoScanEnabled", "applyAutoScanEnabled(Z)V", 0, 3);
                composer.updateRememberedValue(rememberedValue4);
            }
            boolean changedInstance5 = composer.changedInstance(activity);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new ActivitySetterRef(1, activity, com.example.helipass.MainActivity.class, "applyAutoScanInterval", "applyAutoScanInterval(I)V", 0, 4);
                composer.updateRememberedValue(rememberedValue5);
            }
            SnapshotStateList snapshotStateList3 = activity.statusMessages;
            boolean booleanValue4 = ((Boolean) activity.offlineSyncEnabled.getValue()).booleanValue();
            boolean booleanValue5 = ((Boolean) activity.nfcExtendedFlags.getValue()).booleanValue();
            int intValue5 = ((Number) activity.scanCount.getValue()).intValue();
            boolean changedInstance6 = composer.changedInstance(activity);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = new ActivitySetterRef(1, activity, com.example.helipass.MainActivity.class, "onAppModeSelected", "onAppModeSelected(Lcom/example/helipass/AppMode;)V", 0, 5);
                composer.updateRememberedValue(rememberedValue6);
            }
            boolean changedInstance7 = composer.changedInstance(activity);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                // The target method's descriptor takes two String parameters.
                rememberedValue7 = new WriteLambda(2, activity, com.example.helipass.MainActivity.class, "onPrepareWrite", "onPrepareWrite(Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            boolean changedInstance8 = composer.changedInstance(activity);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                rememberedValue8 = new ActivityActionRef(0, activity, com.example.helipass.MainActivity.class, "onPrepareRead", "onPrepareRead()V", 0, 7);
                composer.updateRememberedValue(rememberedValue8);
            }
            boolean changedInstance9 = composer.changedInstance(activity);
            Object rememberedValue9 = composer.rememberedValue();
            if (changedInstance9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                rememberedValue9 = new ActivityActionRef(0, activity, com.example.helipass.MainActivity.class, "launchQrScanner", "launchQrScanner()V", 0, 8);
                composer.updateRememberedValue(rememberedValue9);
            }
            boolean changedInstance10 = composer.changedInstance(activity);
            Object rememberedValue10 = composer.rememberedValue();
            if (changedInstance10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                rememberedValue10 = new ActivityActionRef(0, activity, com.example.helipass.MainActivity.class, "resetMqtt", "resetMqtt()V", 0, 4);
                composer.updateRememberedValue(rememberedValue10);
            }
            boolean changedInstance11 = composer.changedInstance(activity);
            Object rememberedValue11 = composer.rememberedValue();
            if (changedInstance11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                rememberedValue11 = new ActivityActionRef(0, activity, com.example.helipass.MainActivity.class, "confirmPendingMqttConfig", "confirmPendingMqttConfig()V", 0, 5);
                composer.updateRememberedValue(rememberedValue11);
            }
            // References built with a leading 0 are used as Function0 and those with 1 as Function1.
            // The one with 2 is used as Function2. A mismatch fails at these casts with
            // ClassCastException rather than inside Content.
            Function0 action = (Function0) rememberedValue;
            Function1 action2 = (Function1) rememberedValue2;
            Function0 action3 = (Function0) rememberedValue3;
            // Each ActionLambda is built with this activity and a distinct int from 0 to 6, so the
            // seven cached callbacks are separate objects in separate slots.
            boolean changedInstance12 = composer.changedInstance(activity);
            Object rememberedValue12 = composer.rememberedValue();
            if (changedInstance12 || rememberedValue12 == Composer.Companion.getEmpty()) {
                rememberedValue12 = new ActionLambda(activity, 0);
                composer.updateRememberedValue(rememberedValue12);
            }
            Function0 action23 = (Function0) rememberedValue12;
            boolean changedInstance13 = composer.changedInstance(activity);
            Object rememberedValue13 = composer.rememberedValue();
            if (changedInstance13 || rememberedValue13 == Composer.Companion.getEmpty()) {
                // StateLambda 0 is passed right after the offline-sync flag, and StateLambda 1
                // right after the extended NFC flag.
                rememberedValue13 = new StateLambda(activity, 0);
                composer.updateRememberedValue(rememberedValue13);
            }
            Function1 stateLambda = (Function1) rememberedValue13;
            boolean changedInstance14 = composer.changedInstance(activity);
            Object rememberedValue14 = composer.rememberedValue();
            if (changedInstance14 || rememberedValue14 == Composer.Companion.getEmpty()) {
                rememberedValue14 = new StateLambda(activity, 1);
                composer.updateRememberedValue(rememberedValue14);
            }
            Function1 onNfcExtendedFlagsChanged = (Function1) rememberedValue14;
            Function1 action4 = (Function1) rememberedValue4;
            Function1 action5 = (Function1) rememberedValue5;
            // This cache is keyed on the enabled flag through composer.changed rather than on the
            // activity, so it is rebuilt when enabled flips, e.g. from true to false, and kept
            // otherwise.
            boolean z2 = this.enabled;
            MutableState pendingState = this.pendingState;
            boolean changed = composer.changed(z2);
            Object rememberedValue15 = composer.rememberedValue();
            if (changed || rememberedValue15 == Composer.Companion.getEmpty()) {
                rememberedValue15 = new ValueLambda(z2, pendingState);
                composer.updateRememberedValue(rememberedValue15);
            }
            Function0 action32 = (Function0) rememberedValue15;
            Function1 action6 = (Function1) rememberedValue6;
            Function2 function212 = (Function2) rememberedValue7;
            Function0 action7 = (Function0) rememberedValue8;
            boolean changedInstance15 = composer.changedInstance(activity);
            Object rememberedValue16 = composer.rememberedValue();
            if (changedInstance15 || rememberedValue16 == Composer.Companion.getEmpty()) {
                rememberedValue16 = new ActionLambda(activity, 1);
                composer.updateRememberedValue(rememberedValue16);
            }
            Function0 action8 = (Function0) rememberedValue16;
            boolean changedInstance16 = composer.changedInstance(activity);
            Object rememberedValue17 = composer.rememberedValue();
            if (changedInstance16 || rememberedValue17 == Composer.Companion.getEmpty()) {
                rememberedValue17 = new ActionLambda(activity, 2);
                composer.updateRememberedValue(rememberedValue17);
            }
            Function0 action9 = (Function0) rememberedValue17;
            Function0 action10 = (Function0) rememberedValue9;
            Function0 action11 = (Function0) rememberedValue10;
            boolean changedInstance17 = composer.changedInstance(activity);
            Object rememberedValue18 = composer.rememberedValue();
            if (changedInstance17 || rememberedValue18 == Composer.Companion.getEmpty()) {
                rememberedValue18 = new ActionLambda(activity, 3);
                composer.updateRememberedValue(rememberedValue18);
            }
            Function0 action12 = (Function0) rememberedValue18;
            Function0 action13 = (Function0) rememberedValue11;
            boolean changedInstance18 = composer.changedInstance(activity);
            Object rememberedValue19 = composer.rememberedValue();
            if (changedInstance18 || rememberedValue19 == Composer.Companion.getEmpty()) {
                rememberedValue19 = new ActionLambda(activity, 4);
                composer.updateRememberedValue(rememberedValue19);
            }
            Function0 action14 = (Function0) rememberedValue19;
            boolean changedInstance19 = composer.changedInstance(activity);
            Object rememberedValue20 = composer.rememberedValue();
            if (changedInstance19 || rememberedValue20 == Composer.Companion.getEmpty()) {
                rememberedValue20 = new ActionLambda(activity, 5);
                composer.updateRememberedValue(rememberedValue20);
            }
            Function0 action15 = (Function0) rememberedValue20;
            // The value of this last block is cast inline as the final callback argument to
            // Content. It is followed by the composer and five zero change masks; by Compose
            // convention, zero means no argument is known to be unchanged, so Content compares
            // each one itself.
            boolean changedInstance20 = composer.changedInstance(activity);
            Object rememberedValue21 = composer.rememberedValue();
            if (changedInstance20 || rememberedValue21 == Composer.Companion.getEmpty()) {
                rememberedValue21 = new ActionLambda(activity, 6);
                composer.updateRememberedValue(rememberedValue21);
            }
            // Arguments are positional, and many neighbours share a type (booleans, ints, Function0
            // callbacks). A reordering still compiles but feeds the wrong values, so keep this
            // list in step with the Content signature.
            HelipassScreen.Content(
                    z,
                    booleanValue,
                    action,
                    scanState,
                    state,
                    state2,
                    snapshotStateList,
                    booleanValue2,
                    booleanValue3,
                    mqtt,
                    longValue,
                    intValue2,
                    intValue3,
                    action2,
                    action3,
                    snapshotStateList2,
                    action23,
                    snapshotStateList3,
                    booleanValue4,
                    stateLambda,
                    booleanValue5,
                    onNfcExtendedFlagsChanged,
                    intValue5,
                    autoScanEnabled,
                    autoScanIntervalSec,
                    intValue4,
                    action4,
                    action5,
                    z2,
                    action32,
                    action6,
                    function212,
                    action7,
                    action8,
                    action9,
                    action10,
                    action11,
                    action12,
                    action13,
                    action14,
                    action15,
                    (Function0) rememberedValue21,
                    composer,
                    0,
                    0,
                    0,
                    0,
                    0);
            // Closes the trace section started at the top; it runs only on the executing branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the group's earlier output and remembered slots in place, and none
            // of the reads or callback builds above happen.
            composer.skipToGroupEnd();
        }
        // Both branches return Unit, because Function2 requires an Object result.
        return kotlin.Unit.INSTANCE;
    }
}
