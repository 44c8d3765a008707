/*
 * Implements many unrelated two-argument functions behind one Function2, with the constructor's
 * index picking which body invoke runs. Some indexes are Compose content lambdas: they take a
 * Composer and a changed-flags integer, then emit text, an icon, or a row or column layout node,
 * and skip when the composer allows it. Others fold coroutine contexts, build state-saving lists
 * in a SaverScope, or do small value conversions. The only state is the final index and a cached
 * icon held in a static field of MainActivityIcons, which is built on first use and reused
 * afterwards. Each branch casts its arguments to the types it expects.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.workaround.EncoderProfilesProviderFallback;
import androidx.camera.core.impl.Quirks;
import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.ComposableSingletons$RecomposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import com.example.helipass.MainActivity;
import com.example.helipass.R;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Two-argument lambdas, the one to run chosen by {@link #index}. */
public final class ComposableLambda3 implements Function2 {
    /**
     * Fixed at construction and read on each invoke. Values without a case, including negatives
     * and anything above 28, reach the default branch.
     */
    public final int index;

    public ComposableLambda3(int index) {
        this.index = index;
    }

    /**
     * Passing the wrong argument types for an index throws ClassCastException. Composable branches
     * return Unit, and the other branches return the value they compute.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.index;
        // Shared by the layout branches as the base modifier for materialising and for the image,
        // spacer and size modifiers.
        ModifierCompanion element = ModifierCompanion.INSTANCE;
        // These two constants feed the ternaries in the composable branches, where each ternary
        // reduces to the plain comparison (changed & 3) != 2.
        boolean alwaysFalse = false;
        Unit unit = Unit.INSTANCE;
        boolean alwaysTrue = true;
        switch (i) {
            case 0:
                {
                    int intValue = (Integer) object;
                    // Gives 0 for left-to-right, because the factor 1 + -1 is 0. Gives the full
                    // value for right-to-left, because 2 times half of it is the value. For 7 with
                    // Rtl, 2.0 * 3.5 = 7.0 rounds to 7; with Ltr the result is 0.
                    return Math.round((1.0F + ((LayoutDirection) object2 == LayoutDirection.Ltr ? -1.0F : 1.0F)) * (intValue / 2.0F));
                }
            case 1:
                {
                    String s = (String) object;
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) object2;
                    // Works as a fold step that builds a comma-separated list. Starting from an
                    // empty string, element A gives "A", then element B gives "A, B".
                    return s.length() == 0 ? contextElement.toString() : s + ", " + contextElement;
                }
            case 2:
                // Cases 2, 3 and 14 all hand the composer and flags to EmptyContent.run and return
                // its result.
                return EmptyContent.run((Composer) object, (Integer) object2);
            case 3:
                return EmptyContent.run((Composer) object, (Integer) object2);
            case 4:
                {
                    final Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // The first argument is false only when the low two bits of changed equal 2:
                    // changed 2 gives false, and changed 3 gives true. When shouldExecute returns
                    // false, the content is not emitted and the else branch moves the composer to
                    // the group end.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Trace start and end calls are guarded by isTraceInProgress and must stay
                        // paired, with each nested start ended before the outer one ends.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-696632709, changed, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-696632709.<anonymous> (MainActivity.kt:837)");
                        }
                        // The icon is built once and cached in a static field, so later
                        // compositions and other instances reuse the same ImageVector instead of
                        // rebuilding it.
                        ImageVector icon = MainActivityIcons.heliIcon;
                        if (icon == null) {
                            // A fresh builder is made each time the cache is empty, so the
                            // single-use check below does not fire in this branch.
                            final ImageVectorBuilder builder = new ImageVectorBuilder(24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            final int nonZero = PathFillType.NonZero;
                            final SolidColor solidColor = new SolidColor(ColorDefaults.Black);
                            // Holds three subpaths. Each one begins with a move-to and ends with
                            // the shared close node, and all are filled as one path with the
                            // non-zero rule in solid black.
                            final ArrayList pathNodes = new ArrayList<>(32);
                            pathNodes.add(new PathNodeMoveTo(3.0f, 18.0f));
                            pathNodes.add(new PathNodeHorizontal(18.0f));
                            pathNodes.add(new PathNodeVertical(-2.0f));
                            pathNodes.add(new PathNodeLineTo(3.0f, 16.0f));
                            pathNodes.add(new PathNodeVertical(2.0f));
                            final PathNodeClose close = PathNodeClose.INSTANCE;
                            pathNodes.add(close);
                            pathNodes.add(new PathNodeMoveTo(3.0f, 13.0f));
                            pathNodes.add(new PathNodeHorizontal(18.0f));
                            pathNodes.add(new PathNodeVertical(-2.0f));
                            pathNodes.add(new PathNodeLineTo(3.0f, 11.0f));
                            pathNodes.add(new PathNodeVertical(2.0f));
                            pathNodes.add(close);
                            pathNodes.add(new PathNodeMoveTo(3.0f, 6.0f));
                            pathNodes.add(new PathNodeVertical(2.0f));
                            pathNodes.add(new PathNodeHorizontal(18.0f));
                            pathNodes.add(new PathNodeLineTo(21.0f, 6.0f));
                            pathNodes.add(new PathNodeLineTo(3.0f, 6.0f));
                            pathNodes.add(close);
                            if (builder.consumed) {
                                Failures.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                            }
                            final ArrayList groups = builder.groups;
                            ((VectorGroup) groups.get(groups.size() - 1)).paths.add(new VectorPath("", pathNodes, 0, solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
                            icon = builder.build();
                            MainActivityIcons.heliIcon = icon;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)");
                        }
                        // Reads the colour scheme from its composition local inside its own trace
                        // pair, so the icon tint follows the theme's primary colour.
                        final ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        IconKt.Icon(icon, null, colorScheme.primary, composer, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    final Composer composer2 = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer2.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1897726341, changed, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-1897726341.<anonymous> (MainActivity.kt:848)");
                        }
                        // Cases 5, 8, 9 and 10 each emit one plain text label with default styling
                        // and differ only in the string.
                        TextKt.Text("About", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    final Composer composer3 = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer3.shouldExecute((changed & 3) == 2 ? false : alwaysTrue, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1877499741, changed, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-1877499741.<anonymous> (MainActivity.kt:2459)");
                        }
                        final VerticalAlignment centerAlignment = Defaults.centerAlignment;
                        // Row measure policy built from the row arrangement and the centre
                        // vertical alignment; it lays out the children emitted below.
                        final RowMeasurePolicy measurePolicy = Rows.measurePolicy(Arrangements.rowArrangement, centerAlignment, composer3, 48);
                        // The long composite key hash is folded into an int with Long.hashCode
                        // before being stored on the node.
                        final int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                        final CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                        Modifier materialize = SizeUtils.materialize(composer3, element);
                        final LayoutNodeFactory constructor = ComposeNodeSetters.Constructor;
                        // Emitting a node needs an applier, and invalidApplier is called when none
                        // is set.
                        if (composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // startReusableNode opens the node. While inserting, a new node is created
                        // from the constructor factory; otherwise the existing node is reused.
                        // endNode after the children closes it.
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        }
                        else {
                            composer3.useNode();
                        }
                        // The node's measure policy, composition locals, key hash and modifier are
                        // written through the updater before any children are emitted, so the
                        // children below are placed under this node.
                        final Composer nodeComposer = Updater.constructor_impl(composer3);
                        Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                        Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeSetters.setCompositionLocals);
                        Updater.init_impl_2(nodeComposer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
                        Updater.reconcile_impl(nodeComposer, ComposeNodeSetters.reconcile);
                        Updater.set_impl_2(nodeComposer, materialize, ComposeNodeSetters.setModifier);
                        // Children in row order: a 24-unit logo image scaled to fit with no tint,
                        // an 8-unit spacer, and an accented label.
                        final Painter logo = PainterResources.painterResource(composer3, R.drawable.heli_logo);
                        final long tint = ColorDefaults.Unspecified;
                        IconKt.Image(logo, null, ImageModifiers.fit(Sizes.size(element, 24.0f)), tint, composer3, 3512);
                        SpacerKt.Spacer(Sizes.width(element, 8.0f), composer3, 6);
                        TextKt.Text("About", null, 0L, 0L, ColorValue.accent, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572870, 0, 262078);
                        composer3.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    final Composer composer4 = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer4.shouldExecute((changed & 3) == 2 ? false : alwaysTrue, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1201807132, changed, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-1201807132.<anonymous> (MainActivity.kt:2473)");
                        }
                        // Stacks its children with the column arrangement, centred horizontally,
                        // and otherwise repeats the node emission steps of case 6.
                        final ColumnMeasurePolicy measurePolicy = Columns.measurePolicy(Arrangements.columnArrangement, Defaults.centerHorizontally, composer4, 0);
                        final int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer4, 0));
                        final CompositionLocalMap currentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                        Modifier materialize2 = SizeUtils.materialize(composer4, element);
                        final LayoutNodeFactory constructor2 = ComposeNodeSetters.Constructor;
                        if (composer4.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(constructor2);
                        }
                        else {
                            composer4.useNode();
                        }
                        final Composer nodeComposer = Updater.constructor_impl(composer4);
                        Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                        Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeSetters.setCompositionLocals);
                        Updater.init_impl_2(nodeComposer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
                        Updater.reconcile_impl(nodeComposer, ComposeNodeSetters.reconcile);
                        Updater.set_impl_2(nodeComposer, materialize2, ComposeNodeSetters.setModifier);
                        final TextStyle titleStyle = Invalidation.typography(composer4).titleStyle;
                        final ColorValue accent = ColorValue.accent;
                        // Emits a title with the theme's title style and colour, then an 8-unit
                        // spacer, then body text loaded from a string resource in the body style.
                        TextKt.Text("Heli.App v1.0", null, Invalidation.colorSchemeOf(composer4).color, 0L, accent, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer4, 1572864, 0, 131002);
                        SpacerKt.Spacer(Sizes.size(element, 8.0f), composer4, 6);
                        TextKt.Text(Invalidation.stringResource(composer4, R.string.about_body), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Invalidation.typography(composer4).bodyStyle, composer4, 0, 0, 131070);
                        composer4.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    final Composer composer5 = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer5.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(687945138, changed, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$687945138.<anonymous> (MainActivity.kt:855)");
                        }
                        TextKt.Text("Settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    final Composer composer6 = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer6.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(60151795, changed, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$60151795.<anonymous> (MainActivity.kt:862)");
                        }
                        TextKt.Text("Reset", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        composer6.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    final Composer composer7 = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer7.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(511250902, changed, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$511250902.<anonymous> (MainActivity.kt:870)");
                        }
                        TextKt.Text("Debug-initialize a Heli", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        composer7.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    final Composer composer8 = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer8.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1235300649, changed, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$1235300649.<anonymous> (MainActivity.kt:1243)");
                        }
                        // Cases 11 and 13 differ from the plain labels by passing
                        // ColorValue.accent in the same argument position used by the labels in
                        // case 6.
                        TextKt.Text("Turn on NFC", null, 0L, 0L, ColorValue.accent, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 1572870, 0, 262078);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        composer8.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    final Composer composer9 = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer9.shouldExecute((changed & 3) == 2 ? false : alwaysTrue, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1565754198, changed, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-1565754198.<anonymous> (MainActivity.kt:1245)");
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:129)");
                        }
                        // Typography is read from its composition local inside its own trace pair,
                        // and its body style is applied to the explanatory text.
                        final Typography typography = (Typography) composer9.consume(TypographyKt.LocalTypography);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextKt.Text("Helipass needs NFC to read and program tags. Enable it in system settings to continue.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyStyle, composer9, 6, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        composer9.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    final Composer composer10 = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer10.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-962493552, changed, -1, "com.example.helipass.ComposableSingletons$MainActivityKt.lambda$-962493552.<anonymous> (MainActivity.kt:1264)");
                        }
                        TextKt.Text("Confirm MQTT credentials", null, 0L, 0L, ColorValue.accent, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 1572870, 0, 262078);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        composer10.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                return EmptyContent.run((Composer)object, (Integer)object2);
            case 15:
                {
                    final CoroutineContext coroutineContext = (CoroutineContext)object;
                    final CoroutineContext.Element contextElement2 = (CoroutineContext.Element)object2;
                    CoroutineContext result = contextElement2;
                    final CoroutineContext minusKey = coroutineContext.minusKey(contextElement2.getKey());
                    final EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // If the context held only an element with E's key, the remainder is the empty
                    // singleton and E alone is returned, so the new element replaces the old one.
                    if (minusKey != empty) {
                        final ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                        final ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor)minusKey.get(interceptorKey);
                        if (continuationInterceptor == null) {
                            result = new CombinedContext(minusKey, contextElement2);
                        } else {
                            final CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                            // With only the interceptor left, E comes before it, giving (E, I).
                            if (minusKey2 == empty) {
                                result = new CombinedContext(result, continuationInterceptor);
                            } else {
                                result = new CombinedContext(new CombinedContext(minusKey2, contextElement2), continuationInterceptor);
                            }
                        }
                    }
                    return result;
                }
            case 16:
                // Returns the first argument unchanged and ignores the second; a null first
                // argument comes back as null.
                return (Boolean)object;
            case 17:
                // Cases 17 and 18 both add the element to the context with CoroutineContext.plus.
                return ((CoroutineContext)object).plus((CoroutineContext.Element)object2);
            case 18:
                return ((CoroutineContext)object).plus((CoroutineContext.Element)object2);
            case 19:
                return EncoderProfilesProviderFallback.a((String)object, (Quirks)object2);
            case 20:
                {
                    final Integer[] integers = new Integer[2];
                    final Owner owner = (Owner)object2;
                    // Saves the pair of int states as a two-item list, first then second, so the
                    // order of the pair is kept in the list.
                    integers[0] = ((MutableIntState) owner.intStates.first).getIntValue();
                    integers[1] = ((MutableIntState) owner.intStates.second).getIntValue();
                    return CollectionsKt.listOf(integers);
                }
            case 21:
                {
                    final Map performSave = ((androidx.compose.runtime.saveable.SaveableStateRegistry)object2).performSave();
                    // Returns null instead of an empty map when the registry has nothing to save.
                    return performSave.isEmpty() ? null : performSave;
                }
            case 22:
                {
                    // Ignores both arguments and returns Unit.
                    return unit;
                }
            case 23:
                {
                    int intValue = (Integer)object;
                    // A null argument throws NullPointerException on unboxing. Integer.MAX_VALUE
                    // wraps to Integer.MIN_VALUE under Java int overflow.
                    return intValue + 1;
                }
            case 24:
                // Saves the second argument with the automatic saver in the given scope.
                return SaverKt.autoSaver().save((SaverScope)object, object2);
            case 25:
                {
                    final Object[] array = new Object[2];
                    final SaverScope saverScope3 = (SaverScope)object;
                    final SaveEntry saveEntry = (SaveEntry)object2;
                    // The key goes in unchanged while the value is saved through anySaver, giving
                    // [key, savedValue].
                    array[0] = saveEntry.key;
                    array[1] = Savers.save(saveEntry.value, Savers.anySaver, saverScope3);
                    return CollectionsKt.arrayListOf(array);
                }
            case 26:
                // Returns the holder's value and ignores the first argument.
                return ((ValueHolder)object2).value;
            case 27:
                {
                    final Float[] floats = new Float[2];
                    final FloatPair floatPair = (FloatPair)object2;
                    // The two floats are boxed into a two-item list, first then second.
                    floats[0] = floatPair.first;
                    floats[1] = floatPair.second;
                    return CollectionsKt.arrayListOf(floats);
                }
            case 28:
                {
                    final Object[] array2 = new Object[2];
                    final SaverScope saverScope6 = (SaverScope)object;
                    final TextIndent textIndent = (TextIndent)object2;
                    // Each indent length is wrapped in TextUnitUtils and saved with the shared
                    // text unit saver, giving [firstLine, restLine].
                    final long firstLine = textIndent.firstLine;
                    final TextUnitUtils firstLineUnit = new TextUnitUtils(firstLine);
                    final androidx.compose.runtime.saveable.Saver textUnitSaver = Savers.textUnitSaver;
                    array2[0] = Savers.save(firstLineUnit, textUnitSaver, saverScope6);
                    final long restLine = textIndent.restLine;
                    array2[1] = Savers.save(new TextUnitUtils(restLine), textUnitSaver, saverScope6);
                    return CollectionsKt.arrayListOf(array2);
                }
            default:
                // Every index not listed above returns the font weight's value, with the first
                // argument ignored.
                return ((FontWeight)object2).value;
        }
    }
}
