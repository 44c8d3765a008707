/*
 * Packs twenty-one lambda bodies into one Function3, picked by the id given to the constructor, so
 * one class can serve as many three-argument functions. Ids 0 and 1 are layout steps: each
 * measures the second argument under adjusted constraints, reports a size with one dimension
 * reduced by twice a padding value, and hands placement to a PlacementAction. Ids 2 through 19 are
 * composable text labels that take the Composer and a change mask from the second and third
 * arguments, skip when the composer allows it, and otherwise draw one fixed string with optional
 * trace events around it. Id 20 builds a DualSurfaceProcessor, and any other id returns Unit.
 */
package unnamed;

import androidx.camera.core.CompositionSettings;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

/**
 * All three parameters and the result are plain Object, so each branch casts its arguments itself;
 * a caller that passes the wrong types for the chosen id gets a ClassCastException from that cast,
 * not a compile error.
 */
public final class ComposableLambdaFunction implements Function3 {

    /** Selects which lambda body {@link #invoke} runs. */
    public final int id;

    /**
     * The id is fixed at construction and never changes, so each instance always runs the same
     * branch of invoke for its whole life.
     */
    public ComposableLambdaFunction(int id) {
        this.id = id;
    }

    /**
     * Returns either the layout result from the branches for ids 0 and 1, a new
     * DualSurfaceProcessor for id 20, or kotlin.Unit for the label branches and for any unknown
     * id.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch reads the arguments in its own way: ids 0 and 1 use all three, ids 2 to 19
        // ignore the first, and id 20 casts each of them to a different camera type.
        switch (this.id) {
            case 0:
                // Lets the content reach 10 past each horizontal side.
                vo0 layout = (vo0) obj;
                // The second argument is the thing being measured; measuring it through t yields
                // the object whose c and d fields feed the reported size below.
                oo0 measurable = (oo0) obj2;
                // Only the long held in the a field of the third argument is used; it is passed on
                // unchanged, with adjustments, to ConstraintsFactory.of.
                long constraints = ((xp) obj3).a;
                // The padding is computed once and used twice, for the constraint change and for
                // the reported size, so both stay consistent; for example, if T returns 30 here,
                // doublePadding is 60.
                int padding = layout.T(10.0f);
                int doublePadding = padding * 2;
                // The doubled padding goes in the second argument of ConstraintsFactory.of and 0
                // in the third, which is the reverse of case 1; this order is what makes the two
                // branches act on different axes.
                cz0 placeable = measurable.t(ConstraintsFactory.of(constraints, doublePadding, 0));
                int height = placeable.d;
                // The reported first dimension is c minus doublePadding, so with c = 360 and
                // padding 30 the layout reports 300 while the placeable keeps 360; the flag 1
                // passed to PlacementAction differs from the 0 in case 1.
                return layout.layout(placeable.c - doublePadding, height, java.util.Collections.emptyMap(), new PlacementAction(padding, 1, placeable));
            case 1:
                // Lets the content reach 10 past each vertical side.
                vo0 layout2 = (vo0) obj;
                oo0 measurable2 = (oo0) obj2;
                // Same unwrapping as case 0; the long from the third argument is the only part of
                // it this branch reads.
                long constraints2 = ((xp) obj3).a;
                int padding2 = layout2.T(10.0f);
                int doublePadding2 = padding2 * 2;
                // Mirror of case 0: the doubled padding now goes in the third argument of
                // ConstraintsFactory.of and 0 in the second.
                cz0 placeable2 = measurable2.t(ConstraintsFactory.of(constraints2, 0, doublePadding2));
                // Here the second dimension is the one reduced; for example, d = 500 with padding
                // 30 gives a reported height of 440 while c is reported unchanged.
                int height2 = placeable2.d - doublePadding2;
                // No extra entries are passed in the map argument, and PlacementAction receives
                // the padding together with flag 0 so it can tell this branch from case 0.
                return layout2.layout(placeable2.c, height2, java.util.Collections.emptyMap(), new PlacementAction(padding2, 0, placeable2));
            case 2:
                // The first argument is not read by any label branch; only the Composer and the
                // change mask matter here.
                Composer $composer = (Composer) obj2;
                // The mask arrives boxed as a Number and is unboxed with intValue, so any Number
                // subtype works.
                int changed = ((Number) obj3).intValue();
                // The first argument is false only when bit 4 is set and bit 0 is clear: a mask of
                // 16 gives 16 & 17 = 16 and so false, while 17 gives 17 and 6 gives 0, both true;
                // bit 0 is also passed on as the second argument.
                if ($composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The tracing check guards both the start and the end call, so a trace section
                    // is opened and closed within the same run of the body when tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        // The key and the descriptive string identify this lambda in traces; every
                        // label branch uses its own key, even where the text repeats.
                        ComposerKt.traceEventStart(-1001171215, changed, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-1001171215.<anonymous> (MainActivity.kt:1646)");
                    }
                    // Only the label string differs between branches; the long run of null, zero
                    // and false arguments and the three trailing ints are passed identically in
                    // every label case.
                    MaterialText.text("Back to main screen", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the composer decides not to run the body, skipToGroupEnd moves it past
                    // the content already stored for this group so the earlier output is kept as
                    // is.
                    $composer.skipToGroupEnd();
                }
                // Label branches produce nothing useful, so they return kotlin.Unit to satisfy the
                // Object result.
                return kotlin.Unit.INSTANCE;
            // Same pattern as case 2, differing only in the trace key and the label text.
            case 3:
                Composer $composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                if ($composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1702324357, changed2, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-1702324357.<anonymous> (MainActivity.kt:2185)");
                    }
                    MaterialText.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer $composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                if ($composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2011508839, changed3, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-2011508839.<anonymous> (MainActivity.kt:2237)");
                    }
                    MaterialText.text("Program another tag", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer $composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                if ($composer4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(98563387, changed4, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$98563387.<anonymous> (MainActivity.kt:2280)");
                    }
                    MaterialText.text("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Shows the same text as case 2 but keeps its own trace key, so each use stays a
            // distinct entry in traces.
            case 6:
                Composer $composer5 = (Composer) obj2;
                int changed5 = ((Number) obj3).intValue();
                if ($composer5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-171271933, changed5, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-171271933.<anonymous> (MainActivity.kt:2327)");
                    }
                    MaterialText.text("Back to main screen", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Repeats the label of case 4 with a different trace key; the two branches otherwise
            // behave identically.
            case 7:
                Composer $composer6 = (Composer) obj2;
                int changed6 = ((Number) obj3).intValue();
                if ($composer6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(390718421, changed6, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$390718421.<anonymous> (MainActivity.kt:2350)");
                    }
                    MaterialText.text("Program another tag", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer $composer7 = (Composer) obj2;
                int changed7 = ((Number) obj3).intValue();
                if ($composer7.shouldExecute((changed7 & 17) != 16, changed7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-321301924, changed7, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-321301924.<anonymous> (MainActivity.kt:2456)");
                    }
                    MaterialText.text("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Same structure as the other label branches, here with a label about device settings.
            case 9:
                Composer $composer8 = (Composer) obj2;
                int changed8 = ((Number) obj3).intValue();
                if ($composer8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1157958622, changed8, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-1157958622.<anonymous> (MainActivity.kt:1251)");
                    }
                    MaterialText.text("Open NFC settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Cases 10, 11 and 12 all show the same text and differ only in their trace keys.
            case 10:
                Composer $composer9 = (Composer) obj2;
                int changed9 = ((Number) obj3).intValue();
                if ($composer9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-714154585, changed9, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-714154585.<anonymous> (MainActivity.kt:922)");
                    }
                    MaterialText.text("Clear log", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer $composer10 = (Composer) obj2;
                int changed10 = ((Number) obj3).intValue();
                if ($composer10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1666429569, changed10, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$1666429569.<anonymous> (MainActivity.kt:985)");
                    }
                    MaterialText.text("Clear log", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                Composer $composer11 = (Composer) obj2;
                int changed11 = ((Number) obj3).intValue();
                if ($composer11.shouldExecute((changed11 & 17) != 16, changed11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1643751091, changed11, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$1643751091.<anonymous> (MainActivity.kt:1018)");
                    }
                    MaterialText.text("Clear log", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Cases 13 and 14 share a label and otherwise behave the same as every other label
            // branch.
            case 13:
                Composer $composer12 = (Composer) obj2;
                int changed12 = ((Number) obj3).intValue();
                if ($composer12.shouldExecute((changed12 & 17) != 16, changed12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-884961662, changed12, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-884961662.<anonymous> (MainActivity.kt:1029)");
                    }
                    MaterialText.text("Quit to main screen", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer12.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                Composer $composer13 = (Composer) obj2;
                int changed13 = ((Number) obj3).intValue();
                if ($composer13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1563204483, changed13, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$1563204483.<anonymous> (MainActivity.kt:1051)");
                    }
                    MaterialText.text("Quit to main screen", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer13.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Like every label branch, this one draws text only; no action or callback is attached
            // inside this body.
            case 15:
                Composer $composer14 = (Composer) obj2;
                int changed14 = ((Number) obj3).intValue();
                if ($composer14.shouldExecute((changed14 & 17) != 16, changed14 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1011683337, changed14, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$1011683337.<anonymous> (MainActivity.kt:1289)");
                    }
                    MaterialText.text("Save & connect", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer14, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer14.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Same label as case 3, kept as a separate branch with its own trace key.
            case 16:
                Composer $composer15 = (Composer) obj2;
                int changed15 = ((Number) obj3).intValue();
                if ($composer15.shouldExecute((changed15 & 17) != 16, changed15 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1499730443, changed15, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$1499730443.<anonymous> (MainActivity.kt:1292)");
                    }
                    MaterialText.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer15.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                Composer $composer16 = (Composer) obj2;
                int changed16 = ((Number) obj3).intValue();
                if ($composer16.shouldExecute((changed16 & 17) != 16, changed16 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1056661381, changed16, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$1056661381.<anonymous> (MainActivity.kt:1411)");
                    }
                    MaterialText.text("Back to main screen", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer16.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                Composer $composer17 = (Composer) obj2;
                int changed17 = ((Number) obj3).intValue();
                if ($composer17.shouldExecute((changed17 & 17) != 16, changed17 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1752442182, changed17, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$1752442182.<anonymous> (MainActivity.kt:1474)");
                    }
                    MaterialText.text("Back to main screen", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer17.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Last of the label branches; after it only the processor builder and the default
            // remain.
            case 19:
                Composer $composer18 = (Composer) obj2;
                int changed18 = ((Number) obj3).intValue();
                if ($composer18.shouldExecute((changed18 & 17) != 16, changed18 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(973335057, changed18, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$973335057.<anonymous> (MainActivity.kt:1639)");
                    }
                    MaterialText.text("Wipe local tag queue", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer18.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Unlike the others, this branch reads all three arguments as camera types and creates
            // a new object on every call, returning it instead of Unit.
            case 20:
                // The argument order matters: the dynamic range comes first and the two
                // composition settings follow in the order the caller passed them.
                return new DualSurfaceProcessor((DynamicRange) obj, (CompositionSettings) obj2, (CompositionSettings) obj3);
            // Any id outside 0 to 20 does nothing and returns Unit without touching the arguments,
            // so a bad id fails silently rather than throwing.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
