/*
 * Builds the body of a settings card about locally stored tag scans as a composable lambda that
 * takes a column scope, a composer and a change mask. It emits one padded column holding an
 * explanatory text, the current pending count, a caption, a row of four chips for the maximum
 * number of stored tags, and a full-width button. The pending count, the selected limit and both
 * callbacks come in through the constructor. Chip clicks pass a limit to onLimitSelected, and the
 * button calls onDismiss. Every node start must be matched by an endNode in the order shown,
 * because the composer tracks the currently open node.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TagLimitSection implements Function3 {
    /**
     * Shown as the pending count. A value above zero colors that text with the primary color and
     * feeds the button's third argument.
     */
    public final int pendingCount;
    public final Function0 onDismiss;
    /**
     * Compared by equality against each chip's limit, so any value other than 100, 500, 1000 or -1
     * leaves every chip unselected.
     */
    public final int selectedLimit;
    /**
     * Wrapped per chip in an IndexedCallback built with that chip's limit.
     */
    public final Function1 onLimitSelected;

    public TagLimitSection(int pendingCount, Function0 onDismiss, int selectedLimit, Function1 onLimitSelected) {
        this.pendingCount = pendingCount;
        this.onDismiss = onDismiss;
        this.selectedLimit = selectedLimit;
        this.onLimitSelected = onLimitSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnContentScope receiver = (ColumnContentScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Fails fast with NullPointerException when no scope is passed. The scope is otherwise
        // unused.
        receiver.getClass();
        // When the composer allows skipping for this change mask, the whole body is bypassed
        // through skipToGroupEnd and the earlier output stays in place.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Trace events are started and ended only while a trace is active, so this start pairs
            // with the end near the bottom.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1650768647, changed, -1, "com.example.helipass.SettingsScreen.<anonymous>.<anonymous> (MainActivity.kt:1589)");
            }
            UiModifier modifier = PaddingModifiers.paddingAll(16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = SizeUtils.materialize(composer, modifier);
            UiNode.companion.getClass();
            // The same node factory is reused for the inner row further down.
            NodeFactory constructor = UiNodeCompanion.constructor;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused and merely updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The updater writes the measure policy, composition locals, key hash and materialized
            // modifier onto the node just started.
            Composer columnUpdater = Updater.constructor_impl(composer);
            Updater.set_impl_2(columnUpdater, columnPolicy, UiNodeCompanion.setMeasurePolicy);
            Updater.set_impl_2(columnUpdater, localMap, UiNodeCompanion.setCompositionLocalMap);
            Integer keyHashBoxed = keyHash;
            Updater.init_impl_2(columnUpdater, keyHashBoxed, UiNodeCompanion.setCompositeKeyHash);
            NodeReconcile reconcileHash = UiNodeCompanion.reconcileCompositeKeyHash;
            Updater.reconcile_impl(columnUpdater, reconcileHash);
            NodeUpdate setModifier = UiNodeCompanion.setModifier;
            Updater.set_impl_2(columnUpdater, materialized, setModifier);
            MaterialTextDecl descriptionStyle = ThemeAccess.typography(composer).bodySmall;
            TextComposable.text("When sync.example is unreachable, scans are stored locally. They're re-published on reconnect and removed only after a TAG_REGISTERED confirmation from the backend.", null, ThemeAccess.colors(composer).onSurfaceVariant, 0, null, null, 0, null, 0, 0, false, 0, 0, descriptionStyle, composer, 6, 0, 131066);
            ModifierRoot base = ModifierRoot.instance;
            SpacerLayout.spacer(SizeModifiers.height(base, 8.0F), composer, 6);
            // Read once, then used for the text, its color and the button's flag.
            int n = this.pendingCount;
            String pendingText = "Currently pending: " + n;
            MaterialTextDecl pendingStyle = ThemeAccess.typography(composer).bodyMedium;
            FontWeightValue weight = FontWeightValue.emphasized;
            long color;
            // Each color branch reads the theme inside its own keyed replace group, so a switch
            // between zero and a positive count replaces that group rather than misreading slot
            // data.
            if (n > 0) {
                composer.startReplaceGroup(1809776458);
                color = ThemeAccess.colors(composer).primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1809778604);
                color = ThemeAccess.colors(composer).onSurface;
                composer.endReplaceGroup();
            }
            TextComposable.text(pendingText, null, color, 0, weight, null, 0, null, 0, 0, false, 0, 0, pendingStyle, composer, 1572864, 0, 131002);
            SpacerLayout.spacer(SizeModifiers.height(base, 12.0F), composer, 6);
            MaterialTextDecl style = ThemeAccess.typography(composer).labelSmall;
            TextComposable.text("Maximum stored tags", null, ThemeAccess.colors(composer).onSurfaceVariant, 0, null, null, 0, null, 0, 0, false, 0, 0, style, composer, 6, 0, 131066);
            SpacerLayout.spacer(SizeModifiers.height(base, 4.0F), composer, 6);
            // The chips sit in a full-width row, laid out from the start and centered vertically.
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = SizeUtils.materialize(composer, rowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(composer);
            Updater.set_impl_2(rowUpdater, rowPolicy, UiNodeCompanion.setMeasurePolicy);
            Updater.set_impl_2(rowUpdater, rowLocalMap, UiNodeCompanion.setCompositionLocalMap);
            Integer rowKeyHashBoxed = rowKeyHash;
            Updater.init_impl_2(rowUpdater, rowKeyHashBoxed, UiNodeCompanion.setCompositeKeyHash);
            Updater.reconcile_impl(rowUpdater, reconcileHash);
            Updater.set_impl_2(rowUpdater, rowMaterialized, setModifier);
            // Wraps the chip loop in one group. The fixed option list keeps the chip calls in the
            // same order on every pass.
            composer.startReplaceGroup(1948381342);
            // -1 stands for an unlimited number of stored tags
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair(100, "100");
            pairs[1] = new Pair(500, "500");
            pairs[2] = new Pair(1000, "1000");
            pairs[3] = new Pair(-1, "∞");
            // Chips appear left to right in this order.
            List options = CollectionsKt.listOf(pairs);
            for (Pair pair : (List<Pair>) options) {
                int limit = ((Number) pair.getFirst()).intValue();
                String label = (String) pair.getSecond();
                // At most one chip matches. For example, selectedLimit 500 marks only the second
                // chip.
                boolean selected = this.selectedLimit == limit;
                RoundedShape shape = RoundedShapes.rounded(8.0F);
                long containerColor;
                // Selected chips use the primary background with onPrimary content, and the others
                // use surfaceVariant with onSurfaceVariant.
                if (selected) {
                    composer.startReplaceGroup(-484959059);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    containerColor = colors.primary;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-484956652);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    containerColor = colors.surfaceVariant;
                    composer.endReplaceGroup();
                }
                long contentColor;
                if (selected) {
                    composer.startReplaceGroup(-484953489);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    contentColor = colors.onPrimary;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-484950794);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    contentColor = colors.onSurfaceVariant;
                    composer.endReplaceGroup();
                }
                // Each chip gets padding from paddingWithDefaults and then a fixed height of 32.
                UiModifier chipModifier = SizeModifiers.height(PaddingModifiers.paddingWithDefaults(base, 0.0F, 0.0F, 6.0F, 11), 32.0F);
                Function1 onSelect = this.onLimitSelected;
                // The click action is remembered per chip and rebuilt only when the callback or
                // this chip's limit changes. The non-short-circuit | makes both changed calls run
                // every time, which keeps the composer's slot positions aligned.
                boolean invalid = composer.changed(onSelect) | composer.changed(limit);
                Object action = composer.rememberedValue();
                // Empty marks the first composition, when nothing has been remembered at this slot
                // yet.
                if (invalid || action == Composer.Companion.getEmpty()) {
                    action = new IndexedCallback(limit, 1, onSelect);
                    composer.updateRememberedValue(action);
                }
                // The chip body is a remembered composable lambda that shows the chip's label.
                SurfaceComposable.clickableSurface((Function0) action, chipModifier, false, shape, containerColor, contentColor, 0.0F, null, null, ComposableLambdaKt.rememberComposableLambda(148354289, true, new ComposeLambda(label, 0), composer, 54), composer, 48, 964);
            }
            composer.endReplaceGroup();
            // Closes the row node. The column stays open for the spacer and the button.
            composer.endNode();
            SpacerLayout.spacer(SizeModifiers.height(base, 12.0F), composer, 6);
            UiModifier buttonModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            // True only when the count is at least one. For 0 or a negative count it is false.
            boolean hasPending = n > 0;
            ComposableLambda buttonContent = SettingsLambdas.buttonLabel;
            ButtonComposable.button(this.onDismiss, buttonModifier, hasPending, null, null, null, null, buttonContent, composer, 805306416, 504);
            // Closes the column node opened at the top.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing needs recomposing, so the previously emitted content is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
