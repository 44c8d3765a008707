/*
 * Implements one two-argument function type whose behaviour is chosen by an integer tag, so a
 * single class stands in for many different lambdas: composable bodies that take a Composer and a
 * change mask, a rectangle-overlap calculation written into a state, slot-table and saver helpers,
 * a check folded over flow context elements, and alignment of packed sizes. An instance holds one
 * captured value, which its tag's branch casts to the type it expects, and the branches cast their
 * arguments the same way. A tag paired with the wrong captured value therefore throws
 * ClassCastException on first invocation. Composable branches that emit a layout node follow a
 * fixed order: decide whether to execute, start or reuse the node, apply updates, emit children,
 * end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.ComposeCalls.LaunchedEffect
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.Updater
import unnamed.LayoutDirection as Direction
import unnamed.ComposeCalls.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.example.helipass.MainActivity
import com.example.helipass.R

/**
 * Two-argument lambda whose body is selected by [tag]; [captured] is the value the
 * selected body closes over.
 */
@OptIn(InternalComposeApi::class)
class ComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val tag: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Dispatches on tag; tags 0 to 12 have their own branch and any other value, including a
     * negative one, falls through to the final PlaneAxis alignment branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (tag) {
            0 -> {
                val message = captured as String
                val composer = first as Composer
                val changed = second as Int
                // The low two bits of changed equal 2 when the caller flagged no parameter change;
                // shouldExecute then decides whether the body can be skipped, and a skipped body
                // must call skipToGroupEnd to keep the slot table aligned.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            148354289, changed, -1,
                            "com.example.helipass.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:1625)"
                        )
                    }
                    // The box is padded 10 on the left and right and 0 on the top and bottom, then
                    // made to fill the available width.
                    val boxModifier = Paddings.symmetric(EmptyModifier.INSTANCE, 10.0f, 0.0f, 2)
                        .then(SizeModifiers.fillWidth)
                    val measurePolicy = BoxLayout.measurePolicy(SharedConstants.boxAlignment, false)
                    // Key hash, current locals and the materialized modifier are read before the
                    // node is opened; the updater below then writes them onto the node.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Preconditions.materialize(composer, boxModifier)
                    val factory = NodeOps.create
                    // Without an applier no node can be created, so invalidApplier is called
                    // before any node is emitted.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition a node is built from the factory; on recomposition the
                    // existing node at this position is reused instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set runs its setter only when the value differs from the one last
                    // applied or when the node is new, while init runs only on insertion, so the
                    // key hash is written once per node.
                    val updater = Updater<Any>(composer)
                    updater.set(measurePolicy, NodeOps.setMeasurePolicy)
                    updater.set(localMap, NodeOps.setLocals)
                    updater.init(keyHash, NodeOps.setKeyHash)
                    updater.reconcile(NodeOps.reconcileNode)
                    updater.set(materialized, NodeOps.setModifier)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:129)"
                        )
                    }
                    // Typography is read through its composition local inside a nested trace
                    // section, so the closest provided theme decides the body style.
                    val typography = composer.consume(TypographyLocals.LocalTypography) as TypographySet
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val bodyStyle = typography.bodyStyle
                    // The captured message is the only text shown, drawn with the strong font
                    // weight on top of the theme's body style.
                    TextViews.text(
                        message, null, 0L, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 1572864, 0, 131006
                    )
                    // Closes the node opened by startReusableNode; the text above becomes its
                    // child, and the start and end calls must stay paired.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // The captured state receives a packed FractionOffset each time this branch runs
                // and is not read here.
                val deviceCount = captured as MutableState<Any?>
                val a = first as FractionBox
                val b = second as FractionBox
                val bLeft = b.left
                val bBottom = b.bottom
                val bRight = b.right
                val bTop = b.top
                val aRight = a.right
                val aTop = a.top
                val aBottom = a.bottom
                val aLeft = a.left
                val x: Float
                // x is the midpoint of the horizontal overlap of a and b, as a fraction of b's
                // width. Example: a spans 0 to 100 and b spans 50 to 150, so (min(100, 150) +
                // max(0, 50)) / 2 - 50 = 25 and 25 / 100 gives 0.25. Integer division halves the
                // sum before the float conversion.
                if (bLeft < aRight) {
                    // When b ends at or before a's left edge the result is 1.0; when b starts at
                    // or after a's right edge, or b has zero width, it is 0.0.
                    if (bRight <= aLeft) {
                        x = 1.0f
                    } else if (b.width() != 0) {
                        val max = Math.max(aLeft, bLeft)
                        x = ((Math.min(a.right, bRight) + max) / 2 - bLeft).toFloat() / b.width()
                    } else {
                        x = 0.0f
                    }
                } else {
                    x = 0.0f
                }
                val y: Float
                // y repeats the x calculation on the vertical edges, with b's height as the
                // divisor and the same 1.0 and 0.0 cases.
                if (bTop < aBottom) {
                    if (bBottom <= aTop) {
                        y = 1.0f
                    } else if (b.height() != 0) {
                        val max = Math.max(aTop, bTop)
                        y = ((Math.min(aBottom, bBottom) + max) / 2 - bTop).toFloat() / b.height()
                    } else {
                        y = 0.0f
                    }
                } else {
                    y = 0.0f
                }
                // x's raw float bits fill the upper 32 bits and y's fill the lower 32; masking y
                // stops a negative int's sign extension from overwriting x.
                val packed = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
                deviceCount.value = FractionOffset(packed)
                return Unit
            }
            2 -> {
                // Delegates to forgetSlotValue with the captured RememberManager, an Int slot
                // index and the slot's value, returning whatever that call returns.
                return forgetSlotValue(captured as RememberManager, first as Int, second)
            }
            3 -> {
                val activity = captured as MainActivity
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            660710086, changed, -1,
                            "com.example.helipass.MainActivity.onCreate.<anonymous> (MainActivity.kt:379)"
                        )
                    }
                    // The first remembered slot holds a nullable Boolean override, created as null
                    // on first composition and then kept across recompositions.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = mutableStateOf<Boolean?>(null)
                        composer.updateRememberedValue(remembered)
                    }
                    val matchedTag = remembered as MutableState<Boolean?>
                    // The system theme gives the default; a non-null override in the remembered
                    // state replaces it, so null means follow the system.
                    var matched = UiFunctions.isDarkTheme(composer)
                    val override = matchedTag.value
                    if (override != null) {
                        matched = override
                    }
                    val effectKey: Boolean = matched
                    // The non-short-circuit or makes both changedInstance and changed run on every
                    // pass, which each composition needs so that the composer's records stay in
                    // the same order.
                    val invalid = composer.changedInstance(activity) or composer.changed(matched)
                    var effect = composer.rememberedValue()
                    // The effect object is rebuilt only when the activity instance or the chosen
                    // mode changes, or on the first pass, and is stored in the next remembered
                    // slot.
                    if (invalid || effect === Composer.Empty) {
                        effect = DarkModeEffect(activity, matched, null)
                        composer.updateRememberedValue(effect)
                    }
                    // The effect is keyed by the chosen mode, so it is restarted whenever the mode
                    // flips and left running otherwise.
                    LaunchedEffect(effectKey, effect as (Any?, Any?) -> Any?, composer, 0)
                    // The theme receives the chosen mode, and the remembered content lambda is
                    // given the activity, that mode and the override state, so the content shares
                    // the override with this branch.
                    AppTheme.theme(
                        matched,
                        rememberComposableLambda(
                            -1651076168, true,
                            MainActivityContent(activity, matched, matchedTag), composer, 54
                        ),
                        composer, 48
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val state = captured as AnnotatedState
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1238200891, changed, -1,
                            "com.example.helipass.HelipassScreen.<anonymous>.<anonymous> (MainActivity.kt:802)"
                        )
                    }
                    // Each ordinal gets its own replace group, so switching between states swaps
                    // that group rather than matching slots across branches; only ordinal 0 reads
                    // a string resource.
                    val text = when (state.ordinal) {
                        0 -> {
                            composer.startReplaceGroup(-205103703)
                            val tagline = StringResources.load(composer, R.string.app_tagline)
                            composer.endReplaceGroup()
                            tagline
                        }
                        1 -> {
                            composer.startReplaceGroup(-2142859863)
                            composer.endReplaceGroup()
                            "Heli.App (Scanning)"
                        }
                        2 -> {
                            composer.startReplaceGroup(1670308568)
                            composer.endReplaceGroup()
                            "Heli Init Mode"
                        }
                        3 -> {
                            composer.startReplaceGroup(-1524414386)
                            composer.endReplaceGroup()
                            "Heli Init Mode (debug)"
                        }
                        4 -> {
                            composer.startReplaceGroup(-2022023627)
                            composer.endReplaceGroup()
                            "Heli Settings"
                        }
                        else -> {
                            composer.startReplaceGroup(-205113787)
                            composer.endReplaceGroup()
                            // An ordinal outside 0 to 4 calls Failures.noMatch and returns null
                            // instead of Unit, skipping the title and the closing trace call.
                            Failures.noMatch()
                            return null
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)"
                        )
                    }
                    val colors = composer.consume(ColorLocals.LocalColors) as ColorSet
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val titleColor = colors.titleColor
                    val weight = FontWeights.strong
                    // The style carries only the theme's title color and the strong weight; the
                    // remaining arguments are left at zero or null.
                    val style = TextStyleValue(titleColor, 0L, weight, null, 0L, 0L, 16777210)
                    // The title auto-sizes between 12 sp and 22 sp in 1 sp steps, so long strings
                    // shrink to fit before they are cut.
                    val minSize = TextUnits.sp(12)
                    val maxSize = TextUnits.sp(22)
                    val stepSize = TextUnits.sp(1)
                    UiFunctions.titleText(
                        text, null, style, 0, false, 1, 0,
                        AutoSizeSteps(minSize, maxSize, stepSize), composer, 1572864, 442
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val mqttState = captured as MqttState
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1429013649, changed, -1,
                            "com.example.helipass.MqttConfigDialog.<anonymous> (MainActivity.kt:1266)"
                        )
                    }
                    // A column node arranges the rows below vertically, built with the same start,
                    // update and end sequence as the box in tag 0.
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangements.vertical, SharedConstants.columnAlignment, composer, 0
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Preconditions.materialize(composer, EmptyModifier.INSTANCE)
                    val factory = NodeOps.create
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<Any>(composer)
                    updater.set(measurePolicy, NodeOps.setMeasurePolicy)
                    updater.set(localMap, NodeOps.setLocals)
                    updater.init(keyHash, NodeOps.setKeyHash)
                    updater.reconcile(NodeOps.reconcileNode)
                    updater.set(materialized, NodeOps.setModifier)
                    val host = mqttState.host
                    val password = mqttState.password
                    ConfigRows.labeledValue("Host", host, composer, 6)
                    ConfigRows.labeledValue("Port", mqttState.port.toString(), composer, 6)
                    ConfigRows.labeledValue("TLS", if (mqttState.tls) "Yes" else "No", composer, 6)
                    val username = mqttState.username
                    // An empty username or password shows "(none)"; a five-character password
                    // shows five bullets, and one of any length over twelve shows twelve.
                    var maskedPassword = "(none)"
                    ConfigRows.labeledValue("Username", if (username.length == 0) "(none)" else username, composer, 6)
                    if (password.length != 0) {
                        val passwordLength = password.length
                        // At most twelve bullets are shown, whatever the password's length.
                        maskedPassword = "\u2022".repeat(if (passwordLength <= 12) passwordLength else 12)
                    }
                    ConfigRows.labeledValue("Password", maskedPassword, composer, 6)
                    ConfigRows.labeledValue("Topic ID", mqttState.topicId, composer, 6)
                    Spacers.spacer(SizeModifiers.height(EmptyModifier.INSTANCE, 8.0f), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:129)"
                        )
                    }
                    val typography = composer.consume(TypographyLocals.LocalTypography) as TypographySet
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val labelStyle = typography.labelStyle
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)"
                        )
                    }
                    val colors = composer.consume(ColorLocals.LocalColors) as ColorSet
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    TextViews.text(
                        "Topics:", null, colors.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 6, 0, 131066
                    )
                    // Labels are padded with spaces to the same width so the topic names line up
                    // under one another.
                    ConfigRows.topicLine(composer, 0, "data     " + mqttState.dataTopic())
                    ConfigRows.topicLine(composer, 0, "command  " + mqttState.commandTopic())
                    ConfigRows.topicLine(composer, 0, "response " + mqttState.responseTopic())
                    ConfigRows.topicLine(composer, 0, "pong     " + mqttState.pongTopic())
                    // Ends the column node only after all of its rows, the spacer and the topic
                    // lines have been emitted inside it.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val content = captured as MovableContent<Any?>
                // Inserts the captured movable content at the current position with Unit as its
                // parameter and returns that call's result.
                return (first as Composer).insertMovableContent(content, Unit)
            }
            7 -> {
                val saver = captured as Saver<Any?, Any>
                // Delegates to saveMutableState, which receives the captured saver, the SaverScope
                // and the state to save.
                return saveMutableState(saver as Saver<Any?, Any>, first as SaverScope, second as MutableState<Any?>)
            }
            8 -> {
                // Acts as a fold over the emitting context's elements: the accumulator counts
                // elements that match the collecting context and is pushed to Int.MIN_VALUE on any
                // mismatch, so callers can compare the result with the expected element count.
                val state = captured as FlowHolder
                var accumulator = first as Int
                val element = second as ContextElement
                val key = element.key
                val existingJob = state.collectContext[key]
                // The job element is not compared by identity; the emitter's job may be a scoped
                // child of the collector's job, so its parents are walked first.
                if (key === SharedConstants.jobKey) {
                    val expectedJob = existingJob as JobNode?
                    var newJob: JobNode? = element as JobNode
                    var actualParent: JobNode? = null
                    // Walk up through scoped coroutines until the expected job or a non-scoped job is reached.
                    while (newJob != null) {
                        if (newJob === expectedJob || newJob !is ScopedJob) {
                            actualParent = newJob
                            break
                        }
                        val handle = newJob.parentHandle()
                        if (handle != null) {
                            newJob = handle.parent
                            continue
                        }
                        newJob = null
                    }
                    // If the walk ends on a job other than the collector's, the emission came from
                    // another coroutine and an IllegalStateException is thrown before any count is
                    // returned.
                    if (actualParent !== expectedJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $actualParent, expected child of $expectedJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are " +
                                "prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder " +
                                "instead of 'flow'"
                        )
                    }
                    // A matching job counts only when the collecting context had a job, so a
                    // context without one is not counted twice.
                    if (expectedJob != null) {
                        accumulator++
                    }
                } else if (element !== existingJob) {
                    // Int.MIN_VALUE keeps the total negative after the other elements add their
                    // small increments, so a mismatch cannot be mistaken for a full match.
                    accumulator = Int.MIN_VALUE
                } else {
                    accumulator++
                }
                return accumulator
            }
            9 -> {
                val scope = captured as ScopeHolder
                val minWidth = first as Float
                val maxWidth = second as Float
                // Starts OffsetUpdateTask with the two widths in the captured holder's scope and
                // returns true immediately, without waiting for the task.
                Preconditions.launch(scope.scope(), null, OffsetUpdateTask(scope, minWidth, maxWidth, null), 3)
                return true
            }
            10 -> {
                val observer = captured as SnapshotStateObserver
                val changed = first as Set<Any?>
                val snapshot = second as Snapshot
                // Passes the changed set and the snapshot to applyObserverChanges and returns that
                // function's result.
                return applyObserverChanges(observer, changed, snapshot)
            }
            11 -> {
                val density = captured as HorizontalAxis
                val constraints = first as SizeBox
                val layoutDirection = second as Direction
                // Aligns within the upper 32 bits of the packed size, starting at 0, and puts the
                // result back into the upper 32 bits, so the lower half of the returned value is
                // zero.
                return TextUnitValue(density.align(0, (constraints.packed shr 32).toInt(), layoutDirection).toLong() shl 32)
            }
            12 -> {
                val density = captured as VerticalAxis
                val constraints = first as SizeBox
                val layoutDirection = second as Direction
                // The vertical case reads and fills only the lower 32 bits, and its align call
                // takes no layout direction.
                return TextUnitValue(density.align(0, (constraints.packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
            }
            else -> {
                val density = captured as PlaneAxis
                val constraints = first as SizeBox
                val layoutDirection = second as Direction
                // Any other tag aligns the whole packed size at once from a zero offset, so both
                // halves of the result come from one call.
                return TextUnitValue(density.align(0L, constraints.packed, layoutDirection))
            }
        }
    }
}
