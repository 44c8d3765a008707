/*
 * Renders the app's main screen as Compose UI inside a Function3 content lambda, which takes a
 * padding scope, the Composer and the changed-flags integer. Every state value and callback is
 * captured in final fields at construction and read on each invoke, so a new screen state means a
 * new instance. The ordinal of screenState picks the view. Ordinal 0 is the mode-selection view,
 * which has separate landscape and portrait layouts. Ordinal 1 is ScanScreen, 2 is the
 * tag-initialization list, 3 is the banner and ScanPanel, and 4 is MqttSection. Each layout node
 * is emitted in the same fixed sequence: measure policy, composition locals, key hash, modifier,
 * then the children, then endNode.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.example.helipass.R;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HelipassScreenContent implements Function3 {
    /**
     * Only the ordinal is read, and it must be 0 to 4; any other value reaches Checks.unreachable.
     */
    public final AnnotatedState screenState;
    public final boolean mqttConfigured;
    public final boolean landscape;
    public final Function0 onLaunchQrScanner;
    public final List statusMessages;
    public final Function0 onClose;
    public final List initializedTags;
    public final Function0 onBackToMenu;
    public final boolean hasNfc;
    public final boolean nfcEnabled;
    /**
     * Passed unchanged to both ScanScreen (ordinal 1) and ScanPanel (ordinal 3).
     */
    public final TagList screen;
    public final Function2 onPrepareWrite;
    public final Function0 onPrepareRead;
    public final Function0 onRetry;
    public final List logEntries;
    public final boolean offlineSyncEnabled;
    public final Function1 onOfflineSync;
    public final boolean silentScan;
    public final Function1 onSilentScan;
    public final int scanCount;
    public final boolean autoScanEnabled;
    public final int autoScanIntervalSec;
    public final int secondsUntilScan;
    public final Function1 onAutoScanEnabled;
    public final Function1 onAutoScanInterval;
    public final Function1 onAppModeSelected;
    public final Function0 onExportLog;
    public final MqttState mqttConfig;
    public final int offlinePendingCount;
    public final int maxOfflineTags;
    public final Function1 onMaxOfflineTags;
    public final Function0 onWipeOfflineQueue;
    public final Function0 onClearLog;
    public final Function0 onClearInitialized;

    /**
     * Stores each argument exactly as given, with no checks; the lists are kept by reference, so
     * later changes to them show on the next invoke.
     */
    public HelipassScreenContent(AnnotatedState screenState, boolean mqttConfigured, boolean landscape, Function0 onLaunchQrScanner, List statusMessages, Function0 onClose, List initializedTags, Function0 onBackToMenu, boolean hasNfc, boolean nfcEnabled, TagList screen, Function2 onPrepareWrite, Function0 onPrepareRead, Function0 onRetry, List logEntries, boolean offlineSyncEnabled, Function1 onOfflineSync, boolean silentScan, Function1 onSilentScan, int scanCount, boolean autoScanEnabled, int autoScanIntervalSec, int secondsUntilScan, Function1 onAutoScanEnabled, Function1 onAutoScanInterval, Function1 onAppModeSelected, Function0 onExportLog, MqttState mqttConfig, int offlinePendingCount, int maxOfflineTags, Function1 onMaxOfflineTags, Function0 onWipeOfflineQueue, Function0 onClearLog, Function0 onClearInitialized) {
        this.screenState = screenState;
        this.mqttConfigured = mqttConfigured;
        this.landscape = landscape;
        this.onLaunchQrScanner = onLaunchQrScanner;
        this.statusMessages = statusMessages;
        this.onClose = onClose;
        this.initializedTags = initializedTags;
        this.onBackToMenu = onBackToMenu;
        this.hasNfc = hasNfc;
        this.nfcEnabled = nfcEnabled;
        this.screen = screen;
        this.onPrepareWrite = onPrepareWrite;
        this.onPrepareRead = onPrepareRead;
        this.onRetry = onRetry;
        this.logEntries = logEntries;
        this.offlineSyncEnabled = offlineSyncEnabled;
        this.onOfflineSync = onOfflineSync;
        this.silentScan = silentScan;
        this.onSilentScan = onSilentScan;
        this.scanCount = scanCount;
        this.autoScanEnabled = autoScanEnabled;
        this.autoScanIntervalSec = autoScanIntervalSec;
        this.secondsUntilScan = secondsUntilScan;
        this.onAutoScanEnabled = onAutoScanEnabled;
        this.onAutoScanInterval = onAutoScanInterval;
        this.onAppModeSelected = onAppModeSelected;
        this.onExportLog = onExportLog;
        this.mqttConfig = mqttConfig;
        this.offlinePendingCount = offlinePendingCount;
        this.maxOfflineTags = maxOfflineTags;
        this.onMaxOfflineTags = onMaxOfflineTags;
        this.onWipeOfflineQueue = onWipeOfflineQueue;
        this.onClearLog = onClearLog;
        this.onClearInitialized = onClearInitialized;
    }

    /**
     * Emits one outer column holding the view chosen by screenState, unless the change flags and
     * the composer allow the whole body to be skipped. On a skip, skipToGroupEnd keeps the earlier
     * output.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope contentPadding = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        HorizontalArrangement start = Arrangements.start;
        // When bits 1 and 2 are both zero, the caller gave no change information for
        // contentPadding. The composer is then asked, and the result is recorded as 4 for changed
        // or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(contentPadding) ? 4 : 2;
        }
        // The body is skipped only if the masked flags equal 18 (bits 1 and 4 set, bit 0 clear)
        // and the composer agrees; bit 0 is passed as the force flag. Example: flags 0 with
        // unchanged padding become 2, and 2 & 0x13 = 2, which is not 18, so the body runs.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing is started only while a trace is in progress; the matching traceEventEnd
                // comes after the outer endNode.
                ComposerKt.traceEventStart(-1840347989, changedFlags, -1,
                        "com.example.helipass.HelipassScreen.<anonymous> (MainActivity.kt:887)");
            }
            FillSizeElement fillMaxSize = Sizes.fillMaxSize;
            // The outer column fills the available size, applies the content padding, and then
            // adds a symmetric padding of 24 and 8.
            UiModifier columnModifier = Paddings.paddingSymmetric(Paddings.applyPadding(fillMaxSize, contentPadding), 24.0F, 8.0F);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnLayoutPolicy columnPolicy = Columns.columnMeasurePolicy(top, centerHorizontally, composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = Modifiers.materializeModifier(composer, columnModifier);
            NodeConstructor nodeConstructor = UiNodeCompanion.constructor;
            // Node emission starts here and follows a pattern repeated for each layout below. The
            // applier is checked first. The node is created when the composer is inserting, or the
            // existing node is reused on recomposition. Properties are then applied through the
            // updater, and the node is closed by a later endNode. This outer node is closed by the
            // endNode after the ordinal switch.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocalMap = UiNodeCompanion.setCompositionLocalMap;
            Updater.set_impl_2(columnUpdater, columnLocals, setCompositionLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            // The key hash goes through init_impl_2, while the policy, locals and modifier go
            // through set_impl_2.
            Updater.init_impl_2(columnUpdater, columnKeyHashValue, setCompositeKeyHash);
            NodeAssertion onDeactivatedAssertion = UiNodeCompanion.applyOnDeactivatedNodeAssertion;
            Updater.reconcile_impl(columnUpdater, onDeactivatedAssertion);
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            Updater.set_impl_2(columnUpdater, columnMaterialized, setModifier);
            // The order of the checks below maps ordinals to views: 0 falls to the final else, and
            // 1, 2, 3 and 4 are handled in the nested branches.
            int ordinal = this.screenState.ordinal();
            boolean landscape = this.landscape;
            Function0 onClose = this.onClose;
            boolean silentScan = this.silentScan;
            Function1 onSilentScan = this.onSilentScan;
            Function1 onAppModeSelected = this.onAppModeSelected;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // These values are read only for ordinals 1 to 4, because ordinal 0 does not use them.
            if (ordinal != 0) {
                Function0 onBackToMenu = this.onBackToMenu;
                boolean hasNfc = this.hasNfc;
                boolean nfcEnabled = this.nfcEnabled;
                TagList screen = this.screen;
                boolean autoScanEnabled = this.autoScanEnabled;
                int autoScanIntervalSec = this.autoScanIntervalSec;
                Function1 onAutoScanEnabled = this.onAutoScanEnabled;
                Function1 onAutoScanInterval = this.onAutoScanInterval;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // An ordinal above 4 opens and closes an empty replace group, then
                            // calls Checks.unreachable. If that call returns, the method returns
                            // null instead of Unit.
                            if (ordinal != 4) {
                                composer.startReplaceGroup(1544377817);
                                composer.endReplaceGroup();
                                Checks.unreachable();
                                return null;
                            }
                            // Each branch uses its own replace-group key, so the composer keeps
                            // the slots of different views apart when the ordinal changes.
                            composer.startReplaceGroup(1544679433);
                            // Ordinal 4 passes the MQTT config, auto-scan settings and
                            // offline-queue limits through unchanged. Its back action is the same
                            // onBackToMenu the other views use.
                            HelipassScreen.MqttSection(this.mqttConfig, autoScanEnabled, autoScanIntervalSec, onAutoScanEnabled, onAutoScanInterval, this.offlinePendingCount, this.maxOfflineTags, this.onMaxOfflineTags, this.onWipeOfflineQueue, onBackToMenu, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(638442354);
                            // The banner appears only in portrait, with 8 of space
                            // between it and the panel.
                            if (!landscape) {
                                composer.startReplaceGroup(638456862);
                                HelipassScreen.Banner(ColumnWeights.fillRemaining(modifier), composer, 0);
                                Spacers.spacer(Sizes.height(modifier, 8.0F), composer, 6);
                            } else {
                                // The landscape group is empty, but it still needs its own key so
                                // the banner's slots are not reused when orientation changes.
                                composer.startReplaceGroup(592368077);
                            }
                            composer.endReplaceGroup();
                            // ScanPanel gets the same ColumnWeights.fillRemaining modifier as the
                            // banner, so in portrait the two share the leftover height. ScanPanel
                            // also receives onClose along with the back action.
                            HelipassScreen.ScanPanel(ColumnWeights.fillRemaining(modifier), hasNfc, nfcEnabled, screen, this.onPrepareWrite, this.onPrepareRead, this.onRetry, onBackToMenu, onClose, composer, 0);
                            Spacers.spacer(Sizes.height(modifier, 12.0F), composer, 6);
                            // The done button calls the same onBackToMenu that ScanPanel is given.
                            Buttons.button(onBackToMenu, Sizes.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, ButtonContents.scanDoneContent, composer, 805306416, 508);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Ordinal 2 shows a heading, a header row with a count and a text button,
                        // the initialized-tag list, and a done button.
                        composer.startReplaceGroup(636762247);
                        TextStyleSpec headingStyle = Theme.typography(composer).headingStyle;
                        FontWeightSpec emphasized = FontWeightSpec.emphasized;
                        // The padding call's mask of 13 leaves every value at its default except
                        // the second, so only the 8 applies.
                        Texts.text("Hold a Type V tag to initialize", Paddings.paddingDefault(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 13), 0L, 0L,
                                emphasized, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, headingStyle, composer, 1572918, 0, 129980);
                        Spacers.spacer(Sizes.height(modifier, 8.0F), composer, 6);
                        UiModifier tagsHeaderModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                        // The header row's children, in order, are the title, a weighted spacer
                        // and the text button.
                        RowLayoutPolicy tagsHeaderPolicy = Rows.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int tagsHeaderKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap tagsHeaderLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier tagsHeaderMaterialized = Modifiers.materializeModifier(composer, tagsHeaderModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composer tagsHeaderUpdater = Updater.constructor_impl(composer);
                        Updater.set_impl_2(tagsHeaderUpdater, tagsHeaderPolicy, setMeasurePolicy);
                        Updater.set_impl_2(tagsHeaderUpdater, tagsHeaderLocals, setCompositionLocalMap);
                        Updater.init_impl_2(tagsHeaderUpdater, tagsHeaderKeyHash, setCompositeKeyHash);
                        Updater.reconcile_impl(tagsHeaderUpdater, onDeactivatedAssertion);
                        Updater.set_impl_2(tagsHeaderUpdater, tagsHeaderMaterialized, setModifier);
                        List initializedTags = this.initializedTags;
                        // The count comes from the current list size; for example, three tags give
                        // "Initialized tags (3)".
                        String title = "Initialized tags (" + initializedTags.size() + ")";
                        TextStyleSpec captionStyle = Theme.typography(composer).captionStyle;
                        Texts.text(title, null, Theme.colors(composer).mutedColor, 0L, emphasized, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer,
                                1572864, 0, 131002);
                        // This weighted spacer takes the free width of the row, which pushes the
                        // text button to the row's end.
                        Spacers.spacer(new RowWeight(1.0F, true), composer, 0);
                        ComposableLambda tagActionContent = ButtonContents.tagActionContent;
                        // onClearInitialized is this text button's click action. Its visible content
                        // comes from tagActionContent.
                        Buttons.textButton(this.onClearInitialized, null, false, null, null, null, tagActionContent, composer, 805306368);
                        // Closes the header row node opened above; the list and the button below
                        // are children of the outer column.
                        composer.endNode();
                        Spacers.spacer(Sizes.height(modifier, 4.0F), composer, 6);
                        // The tag list fills the full width and takes the remaining column height,
                        // which keeps the done button at the bottom.
                        HelipassScreen.InitializedTagList(initializedTags, ColumnWeights.fillRemaining(Sizes.fillMaxWidth(modifier, 1.0F)), composer, 0);
                        Spacers.spacer(Sizes.height(modifier, 12.0F), composer, 6);
                        Buttons.button(onBackToMenu, Sizes.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, ButtonContents.initDoneContent, composer, 805306416, 508);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Ordinal 1 hands the whole area to ScanScreen, using fillMaxSize rather than
                    // a column weight.
                    composer.startReplaceGroup(1544647335);
                    // The scan action is rebuilt only when onAppModeSelected changes or nothing is
                    // stored yet. Otherwise ScanScreen gets the same instance across
                    // recompositions.
                    boolean callbackChanged = composer.changed(onAppModeSelected);
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                        // The integer tag tells apart the five ActionLambda call sites in this
                        // method, 0 to 4, all wrapping onAppModeSelected.
                        remembered = new ActionLambda(4, onAppModeSelected);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 scanAction = (Function0) remembered;
                    // scanAction is the remembered wrapper built above, not onAppModeSelected
                    // itself.
                    HelipassScreen.ScanScreen(fillMaxSize, hasNfc, nfcEnabled, screen, this.logEntries, this.offlineSyncEnabled, this.onOfflineSync, silentScan, onSilentScan, this.scanCount, autoScanEnabled, autoScanIntervalSec, this.secondsUntilScan, onAutoScanEnabled, onAutoScanInterval, scanAction, this.onExportLog, onBackToMenu, composer, 6, 0);
                    composer.endReplaceGroup();
                }
            } else {
                // Ordinal 0 is the mode-selection view: mode buttons, the QR scanner button, a
                // silent-scan switch row, the status message list and a close button.
                composer.startReplaceGroup(630983568);
                String buttonLabel;
                // The label depends on mqttConfigured and landscape. The shorter labels go with
                // landscape, whose button sits in a column of weight 1 beside an item list of
                // weight 2.
                if (this.mqttConfigured) {
                    if (landscape) {
                        buttonLabel = "Re-initialize QDat.io Conxn";
                    } else {
                        buttonLabel = "Re-initialize QDat.io Connection";
                    }
                } else if (landscape) {
                    buttonLabel = "Scan QR Code from QDat.io";
                } else {
                    buttonLabel = "Scan QR Code from QDat.io Dashboard";
                }
                Function0 onLaunchQrScanner = this.onLaunchQrScanner;
                List statusMessages = this.statusMessages;
                Function0 onClearLog = this.onClearLog;
                // Landscape: one row with the mode column on the left and the item list on the
                // right. Portrait: logo and mode buttons in a row on top, then the rest
                // stacked below.
                if (landscape) {
                    // The landscape row aligns its children to the top. It holds the mode column,
                    // a 16-wide spacer and the item list, and it is closed by the third endNode in
                    // this branch.
                    composer.startReplaceGroup(631268396);
                    RowLayoutPolicy compactRowPolicy = Rows.rowMeasurePolicy(start, Alignments.top, composer, 0);
                    int compactRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap compactRowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier compactRowMaterialized = Modifiers.materializeModifier(composer, fillMaxSize);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer compactRowUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(compactRowUpdater, compactRowPolicy, setMeasurePolicy);
                    Updater.set_impl_2(compactRowUpdater, compactRowLocals, setCompositionLocalMap);
                    Updater.init_impl_2(compactRowUpdater, compactRowKeyHash, setCompositeKeyHash);
                    Updater.reconcile_impl(compactRowUpdater, onDeactivatedAssertion);
                    Updater.set_impl_2(compactRowUpdater, compactRowMaterialized, setModifier);
                    // The mode column has weight 1 and the list has weight 2, so they split the
                    // width left after the spacer in the ratio 1:2. Example: 316 wide minus 16
                    // leaves 300, split as 100 and 200.
                    UiModifier weighted = RowWeights.weight(1.0F);
                    FillSizeElement fullWidth = Sizes.fullWidth;
                    UiModifier modeColumnModifier = weighted.then(fullWidth);
                    // Children of the mode column are spaced 8 apart and centered horizontally.
                    ColumnLayoutPolicy modeColumnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(0)), centerHorizontally, composer, 6);
                    int modeColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap modeColumnLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier modeColumnMaterialized = Modifiers.materializeModifier(composer, modeColumnModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer modeColumnUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(modeColumnUpdater, modeColumnPolicy, setMeasurePolicy);
                    Updater.set_impl_2(modeColumnUpdater, modeColumnLocals, setCompositionLocalMap);
                    Updater.init_impl_2(modeColumnUpdater, modeColumnKeyHash, setCompositeKeyHash);
                    Updater.reconcile_impl(modeColumnUpdater, onDeactivatedAssertion);
                    Updater.set_impl_2(modeColumnUpdater, modeColumnMaterialized, setModifier);
                    // Each rememberedValue call reads the next slot in order. The two remember
                    // blocks must therefore stay in this order, and must not become conditional,
                    // or a later recomposition would read the wrong wrapper.
                    boolean scanChanged = composer.changed(onAppModeSelected);
                    Object scanRemembered = composer.rememberedValue();
                    if (scanChanged || scanRemembered == Composer.Companion.getEmpty()) {
                        scanRemembered = new ActionLambda(0, onAppModeSelected);
                        composer.updateRememberedValue(scanRemembered);
                    }
                    // The wrapper tags differ by orientation, 0 and 1 here and 2 and 3 in
                    // portrait, although both orientations wrap the same callback.
                    HelipassScreen.ModeButton("Scan a Heli", (Function0) scanRemembered, composer, 6);
                    boolean initChanged = composer.changed(onAppModeSelected);
                    Object initRemembered = composer.rememberedValue();
                    if (initChanged || initRemembered == Composer.Companion.getEmpty()) {
                        initRemembered = new ActionLambda(1, onAppModeSelected);
                        composer.updateRememberedValue(initRemembered);
                    }
                    HelipassScreen.ModeButton("Initialize a Heli", (Function0) initRemembered, composer, 6);
                    // The button label is carried into a remembered composable lambda, which is
                    // variant 0 here and variant 1 in the portrait layout.
                    Buttons.button(onLaunchQrScanner, Sizes.fillMaxWidth(modifier, 1.0F), false, null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-1340237130, true, new ContentLambda(buttonLabel, 0), composer, 54),
                            composer, 805306416, 508);
                    UiModifier silentRowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                    RowLayoutPolicy silentRowPolicy = Rows.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int silentRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap silentRowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier silentRowMaterialized = Modifiers.materializeModifier(composer, silentRowModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer silentRowUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(silentRowUpdater, silentRowPolicy, setMeasurePolicy);
                    Updater.set_impl_2(silentRowUpdater, silentRowLocals, setCompositionLocalMap);
                    Updater.init_impl_2(silentRowUpdater, silentRowKeyHash, setCompositeKeyHash);
                    Updater.reconcile_impl(silentRowUpdater, onDeactivatedAssertion);
                    Updater.set_impl_2(silentRowUpdater, silentRowMaterialized, setModifier);
                    // This block reads the typography composition local directly between trace
                    // markers; the portrait layout reads body style through Theme.typography
                    // instead.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:129)");
                    }
                    TypographySet typography = (TypographySet) composer.consume(TypographyLocals.localTypography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The landscape label is the shorter "Silent"; portrait uses "Silent scan" in
                    // a subtler color.
                    Texts.text("Silent", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyStyle, composer, 6, 0,
                            131070);
                    Spacers.spacer(Sizes.width(modifier, 4.0F), composer, 6);
                    // The switch is driven by silentScan, with onSilentScan passed as its change
                    // callback.
                    Switches.toggle(silentScan, onSilentScan, null, false, null, composer, 0);
                    // The weighted spacer pushes the text button to the end of the silent row.
                    Spacers.spacer(RowWeights.weight(1.0F), composer, 0);
                    // This text button calls onClearLog, and compactSilentContent supplies what it
                    // shows; the portrait layout pairs the same call with silentActionContent.
                    Buttons.textButton(onClearLog, null, false, null, null, null, ButtonContents.compactSilentContent, composer, 805306368);
                    // Closes the silent row, so the spacer and the close button below are children
                    // of the mode column.
                    composer.endNode();
                    // Taking the remaining column height keeps the close button at the bottom of
                    // the mode column.
                    Spacers.spacer(ColumnWeights.fillRemaining(modifier), composer, 0);
                    HelipassScreen.CloseButton(onClose, composer, 0);
                    // Closes the mode column; the spacer and the list that follow are children of
                    // the landscape row.
                    composer.endNode();
                    Spacers.spacer(Sizes.width(modifier, 16.0F), composer, 6);
                    HelipassScreen.ItemList(statusMessages, RowWeights.weight(2.0F).then(fullWidth), composer, 0);
                    // Closes the landscape row.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // In portrait, a header row holds the logo box and the mode column. The QR
                    // button, silent row, item list and close button are then stacked in the outer
                    // column.
                    composer.startReplaceGroup(633379744);
                    UiModifier headerRowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                    RowLayoutPolicy headerRowPolicy = Rows.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int headerRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap headerRowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier headerRowMaterialized = Modifiers.materializeModifier(composer, headerRowModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer headerRowUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(headerRowUpdater, headerRowPolicy, setMeasurePolicy);
                    Updater.set_impl_2(headerRowUpdater, headerRowLocals, setCompositionLocalMap);
                    Updater.init_impl_2(headerRowUpdater, headerRowKeyHash, setCompositeKeyHash);
                    Updater.reconcile_impl(headerRowUpdater, onDeactivatedAssertion);
                    Updater.set_impl_2(headerRowUpdater, headerRowMaterialized, setModifier);
                    // The logo box has weight 1 and the mode column has weight 1.1, so they split
                    // the header width left after the 12-wide spacer. Example: 222 minus 12 leaves
                    // 210, split as 100 and 110.
                    UiModifier logoModifier = BoxModifiers.wrap(RowWeights.weight(1.0F));
                    // The box centers its content, so the two logo images are drawn on top of each
                    // other.
                    BoxLayoutPolicy logoPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
                    int logoKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap logoLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier logoMaterialized = Modifiers.materializeModifier(composer, logoModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer logoUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(logoUpdater, logoPolicy, setMeasurePolicy);
                    Updater.set_impl_2(logoUpdater, logoLocals, setCompositionLocalMap);
                    Updater.init_impl_2(logoUpdater, logoKeyHash, setCompositeKeyHash);
                    Updater.reconcile_impl(logoUpdater, onDeactivatedAssertion);
                    Updater.set_impl_2(logoUpdater, logoMaterialized, setModifier);
                    // The logo is drawn as two stacked layers: the letters and the tinted swoosh.
                    Images.image(Painters.painterResource(composer, R.drawable.heli_logo_letters), null, fillMaxSize, Colors.logoTint, composer, 3512);
                    // Only this layer has a content description, so the logo is described once
                    // rather than twice.
                    Images.image(Painters.painterResource(composer, R.drawable.heli_logo_swoosh), "Heli logo", fillMaxSize, Theme.colors(composer).accentColor, composer,
                            440);
                    composer.endNode();
                    Spacers.spacer(Sizes.width(modifier, 12.0F), composer, 6);
                    UiModifier modeColumnModifier = RowWeights.weight(1.1F);
                    ColumnLayoutPolicy modeColumnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(0)), centerHorizontally, composer, 6);
                    int modeColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap modeColumnLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier modeColumnMaterialized = Modifiers.materializeModifier(composer, modeColumnModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer modeColumnUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(modeColumnUpdater, modeColumnPolicy, setMeasurePolicy);
                    Updater.set_impl_2(modeColumnUpdater, modeColumnLocals, setCompositionLocalMap);
                    Updater.init_impl_2(modeColumnUpdater, modeColumnKeyHash, setCompositeKeyHash);
                    Updater.reconcile_impl(modeColumnUpdater, onDeactivatedAssertion);
                    Updater.set_impl_2(modeColumnUpdater, modeColumnMaterialized, setModifier);
                    boolean scanChanged = composer.changed(onAppModeSelected);
                    Object scanRemembered = composer.rememberedValue();
                    if (scanChanged || scanRemembered == Composer.Companion.getEmpty()) {
                        scanRemembered = new ActionLambda(2, onAppModeSelected);
                        composer.updateRememberedValue(scanRemembered);
                    }
                    HelipassScreen.ModeButton("Scan a Heli", (Function0) scanRemembered, composer, 6);
                    boolean initChanged = composer.changed(onAppModeSelected);
                    Object initRemembered = composer.rememberedValue();
                    if (initChanged || initRemembered == Composer.Companion.getEmpty()) {
                        initRemembered = new ActionLambda(3, onAppModeSelected);
                        composer.updateRememberedValue(initRemembered);
                    }
                    HelipassScreen.ModeButton("Initialize a Heli", (Function0) initRemembered, composer, 6);
                    // The first endNode closes the mode column and the second closes the header
                    // row.
                    composer.endNode();
                    composer.endNode();
                    Spacers.spacer(Sizes.height(modifier, 8.0F), composer, 6);
                    // Same scanner button as in landscape, but it uses the full label text, keyed
                    // as variant 1.
                    Buttons.button(onLaunchQrScanner, Sizes.fillMaxWidth(modifier, 1.0F), false, null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(100040231, true, new ContentLambda(buttonLabel, 1), composer, 54),
                            composer, 805306416, 508);
                    // Only the second padding value, 4, is set; the mask of 13 leaves the others
                    // at their defaults.
                    UiModifier silentRowModifier = Paddings.paddingDefault(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 13);
                    RowLayoutPolicy silentRowPolicy = Rows.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int silentRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap silentRowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier silentRowMaterialized = Modifiers.materializeModifier(composer, silentRowModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer silentRowUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(silentRowUpdater, silentRowPolicy, setMeasurePolicy);
                    Updater.set_impl_2(silentRowUpdater, silentRowLocals, setCompositionLocalMap);
                    Updater.init_impl_2(silentRowUpdater, silentRowKeyHash, setCompositeKeyHash);
                    Updater.reconcile_impl(silentRowUpdater, onDeactivatedAssertion);
                    Updater.set_impl_2(silentRowUpdater, silentRowMaterialized, setModifier);
                    TextStyleSpec bodyStyle = Theme.typography(composer).bodyStyle;
                    Texts.text("Silent scan", null, Theme.colors(composer).subtleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                            composer, 6, 0, 131066);
                    Spacers.spacer(Sizes.width(modifier, 4.0F), composer, 6);
                    Switches.toggle(silentScan, onSilentScan, null, false, null, composer, 0);
                    Spacers.spacer(RowWeights.weight(1.0F), composer, 0);
                    // onClearLog again, here displayed through silentActionContent.
                    Buttons.textButton(onClearLog, null, false, null, null, null, ButtonContents.silentActionContent, composer, 805306368);
                    // Closes the silent row, so the list and the close button below are children
                    // of the outer column.
                    composer.endNode();
                    Spacers.spacer(Sizes.height(modifier, 8.0F), composer, 6);
                    // The item list takes the remaining height, so the close button stays at the
                    // bottom after an 8-high spacer.
                    HelipassScreen.ItemList(statusMessages, ColumnWeights.fillRemaining(Sizes.fillMaxWidth(modifier, 1.0F)), composer, 0);
                    Spacers.spacer(Sizes.height(modifier, 8.0F), composer, 6);
                    HelipassScreen.CloseButton(onClose, composer, 0);
                    composer.endReplaceGroup();
                }
                // Closes the mode-selection group that was opened for ordinal 0.
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened before the ordinal switch. It is reached for
            // ordinals 0 to 4.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, no node is emitted and the composer keeps the previous output of this
            // group.
            composer.skipToGroupEnd();
        }
        // Every path except the unreachable branch returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
