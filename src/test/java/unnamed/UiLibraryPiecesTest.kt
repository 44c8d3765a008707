/*
 * Exercises small library pieces under Robolectric by calling lambda classes that pick their body
 * from an integer tag, then checking what each tag returns or does; it also covers savers,
 * typography tokens, a cache draw node and a prefetch element. Inputs are real Compose runtime
 * objects (snapshots, a SaveableStateRegistry, a Composition) or reflection proxies of runtime
 * interfaces that record the calls they get. The file-wide suppression lets the code reach members
 * the runtime keeps internal. The helpers cl3 and cl build a lambda for one tag and call its
 * two-argument invoke. Every test builds its own state and shares only the fixed elements and
 * saver scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Canvas
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.compose.runtime.Composition
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import java.lang.reflect.Proxy
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics make Canvas, TextPaint and Typeface real, which the typeface-weight and
 * draw-cache tests need.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiLibraryPiecesTest {
    /**
     * Each instance makes its own anonymous key, so no two Els share a key: a + b keeps both, and
     * El("a") is a different element from a.
     */
    private class El(val name: String) : AbstractCoroutineContextElement(object : CoroutineContext.Key<El> {}) {
        override fun toString() = name
    }

    /**
     * Its key is ContinuationInterceptor, which context addition moves to the end, so it folds
     * last.
     */
    private object Interceptor : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
        override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
        override fun toString() = "i"
    }

    private val a = El("a")
    private val b = El("b")
    /**
     * Answers true for every value, so no saver's output is refused as unsaveable.
     */
    private val scope = SaverScope { true }
    private fun cl3(i: Int, x: Any?, y: Any?) = ComposableLambda3(i).invoke(x, y)
    private fun cl(captured: Any?, tag: Int, x: Any?, y: Any?) = ComposeLambda(captured, tag).invoke(x, y)
    /**
     * Every call is reported by method name and arguments and answered with null. Only methods
     * returning an object or nothing can be called on the proxy; a primitive return type would
     * throw NullPointerException.
     */
    private fun <T> proxy(type: Class<T>, onCall: (String, Array<Any?>?) -> Unit): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> onCall(m.name, args); null })

    @Test
    fun startAlignmentAndContextFolds() {
        // Tag 0 gives the start offset in a width of 100: 0 left to right, the full 100 right to
        // left.
        assertEquals(0, cl3(0, 100, LayoutDirection.Ltr))
        assertEquals(100, cl3(0, 100, LayoutDirection.Rtl))
        // Tag 1 is the fold step, and the results show it joins names with ", ": "" and a give
        // "a", then "a" and b give "a, b".
        val join = { c: Any? -> (c as CoroutineContext).fold("") { s, e -> cl3(1, s, e) as String } }
        assertEquals("a, b", join(a + b))
        assertEquals("a, b", join(cl3(15, a, b)))
        // Tag 15 combines like plus, moving the interceptor to the end even when it comes first.
        assertEquals("a, b, i", join(cl3(15, Interceptor + a, b)))
        // Adding an element whose key is already present returns that same element, not a new
        // context.
        assertSame(a, cl3(15, a, a))
        for (i in 17..18) assertEquals(a + b, cl3(i, a, b))
        assertEquals(true, cl3(16, true, a))
        // Tag 23 counts elements: 0, then 1 after a, then 2 after b.
        assertEquals(2, (a + b).fold<Any?>(0) { n, e -> cl3(23, n, e) })
    }

    @Test
    fun saversSaveTheirValues() {
        // Tag 20 saves both int states of the pair in order, 3 then 40.
        assertEquals(listOf(3, 40), cl3(20, scope, Owner(IntStatePair(mutableIntStateOf(3), mutableIntStateOf(40)))))
        val registry = SaveableStateRegistry(null) { true }
        // With no providers registered, the saved form is null, not an empty map.
        assertNull(cl3(21, scope, registry))
        registry.registerProvider("k") { 7 }
        // Each key saves as the list of its providers' values, so one provider of 7 gives [7].
        assertEquals(mapOf("k" to listOf(7)), cl3(21, scope, registry))
        assertEquals("x", cl3(24, scope, "x"))
        assertEquals(listOf("k", 5), cl3(25, scope, SaveEntry("k", 5)))
        assertEquals(5, cl3(26, scope, ValueHolder(5)))
        assertEquals(listOf(1.5f, 0.25f), cl3(27, scope, FloatPair(1.5f, 0.25f)))
        val indent = TextIndent(TextUnitFactory.m(4), TextUnitFactory.m(8))
        // Each TextUnit saves as its float value and a type number, which is 1 for both units made
        // by m.
        assertEquals(listOf(listOf(4f, 1), listOf(8f, 1)), cl3(28, scope, indent))
        assertEquals(700, cl3(29, scope, FontWeights.strong))
        // Tag 7 captures a Saver that prefixes "v". Saving a state of 5 gives a new state holding
        // "v5" with the original's referential equality policy.
        val saved = cl(Saver<Any?, Any>({ "v$it" }, { it }), 7, scope, mutableStateOf(5, referentialEqualityPolicy()))
        assertEquals("v5", (saved as SnapshotMutableState<*>).value)
        assertSame(referentialEqualityPolicy<Any?>(), saved.policy)
    }

    @Test
    fun measureBlocksLetContentReachPastTheirSides() {
        var child: cz0? = null
        // T doubles its argument, and layout runs the placement block at once and returns width to
        // height as a pair.
        val measure = object : vo0 {
            override fun T(dp: Float) = (dp * 2).toInt()
            override fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (Any?) -> Unit): Any {
                placement(null)
                return width to height
            }
        }
        // Gives a result sized to the constraints' maximums and keeps it in child for the
        // assertions below.
        val measurable = object : oo0 {
            override fun t(constraints: Long) =
                cz0(ConstraintsFactory.maxWidth(constraints), ConstraintsFactory.maxHeight(constraints)).also { child = it }
        }
        val constraints = xp(ConstraintsFactory.pack(0, 100, 0, 80))
        // Block 0 still reports the full 100 by 80, but the child it measured gives 140 and -20,
        // so the content extends past the block's bounds.
        assertEquals(100 to 80, ComposableLambdaFunction(0).invoke(measure, measurable, constraints))
        assertEquals(listOf(140, -20), listOf(child!!.c, child!!.x))
        // Block 1 likewise keeps 100 by 80 while its child gives 120 and -20.
        assertEquals(100 to 80, ComposableLambdaFunction(1).invoke(measure, measurable, constraints))
        assertEquals(listOf(120, -20), listOf(child!!.d, child!!.y))
        // Tag 21 accepts three nulls and returns Unit.
        assertSame(Unit, ComposableLambdaFunction(21).invoke(null, null, null))
    }

    @Test
    fun runtimeAndLayoutLambdas() {
        val origin = mutableStateOf<Any?>(null)
        // Tag 1 writes into origin a FractionOffset computed from the two boxes.
        cl(origin, 1, FractionBox(0, 0, 100, 100), FractionBox(50, -200, 150, -100))
        val packed = (origin.value as FractionOffset).packed
        // The packed Long holds two float bit patterns, high 32 bits first, and they must read
        // 0.25 and 1.
        assertEquals(0.25f to 1f, Float.fromBits((packed ushr 32).toInt()) to Float.fromBits(packed.toInt()))

        val forgotten = mutableListOf<Any?>()
        // Records each object passed to forgetting, the only call this check expects.
        val manager = proxy(RememberManager::class.java) { name, args -> if (name == "forgetting") forgotten += args!![0] }
        val holder = proxy(RememberObserverHolder::class.java) { _, _ -> }
        // Tag 2 forwards a RememberObserverHolder to forgetting and does not forward the plain
        // string, so exactly one object is recorded.
        cl(manager, 2, 0, holder)
        cl(manager, 2, 1, "plain")
        assertSame(holder, forgotten.single())

        val changed = mutableListOf<Any>()
        // Runs change callbacks on the calling thread right away, so changed is filled before the
        // assertion.
        val observer = SnapshotStateObserver { it() }
        val state = mutableStateOf(1)
        observer.observeReads("scope", { changed += it }) { state.value }
        // Tag 10 delivers a set holding state as applied changes, and the observer calls back once
        // for "scope", the only scope that read it.
        cl(observer, 10, setOf(state), Snapshot.current)
        assertEquals(listOf("scope"), changed)

        val end = BiasAxis(1f, 1f)
        // Width 100 sits in the high 32 bits and height 60 in the low 32 bits.
        val space = SizeBox((100L shl 32) or 60L)
        val offset = { tag: Int, direction: LayoutDirection -> (cl(end, tag, space, direction) as TextUnitValue).packed }
        // With end bias on both axes, tag 11 gives 100 in the high half left to right and 0 right
        // to left. Tag 12 gives 60 in the low half, and tag 13 returns the size unchanged.
        assertEquals(listOf(100L shl 32, 0L, 60L, space.packed), listOf(offset(11, LayoutDirection.Ltr), offset(11, LayoutDirection.Rtl), offset(12, LayoutDirection.Ltr), offset(13, LayoutDirection.Ltr)))
    }

    @Test
    fun flowContextCheckAndScroll() {
        val job = Job()
        val collector = object : FlowHolder { override val collectContext: CoroutineContext = job + a }
        // Folds with tag 8 as the step, with the collector captured, so each element is checked
        // against collectContext.
        val check = { c: CoroutineContext -> c.fold(0) { n, e -> cl(collector, 8, n, e) as Int } }
        // Same job and same element: the fold counts both and gives 2.
        assertEquals(2, check(job + a))
        // The new element's key is missing from collectContext, and the fold gives Int.MIN_VALUE.
        assertEquals(Int.MIN_VALUE, check(job + El("a")))
        // A different Job makes tag 8 throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { check(Job() + a) }

        var scrolled: Pair<Float, Float>? = null
        // Dispatchers.Unconfined runs launched work on the calling thread until its first
        // suspension, so the scroll has already happened when tag 9 returns.
        val holder = ScopeHolder(CoroutineScope(Dispatchers.Unconfined)) { x, y -> scrolled = x to y }
        assertEquals(true, cl(holder, 9, 3f, 4f))
        assertEquals(3f to 4f, scrolled)
    }

    @Test
    @OptIn(InternalComposeApi::class)
    fun movableContentAndEmptyBodiesCompose() {
        var ran = 0
        val content = MovableContent<Any?> { ran++ }
        // Composition.setContent composes the first time synchronously, so nothing needs to run
        // the Recomposer here.
        val composition = Composition(NoNodes, Recomposer(EmptyCoroutineContext))
        composition.setContent {
            ComposeLambda(content, 6).invoke(currentComposer, 0)
            // These tags are only checked to compose without throwing.
            for (i in intArrayOf(2, 3, 14)) ComposableLambda3(i).invoke(currentComposer, 0)
        }
        composition.dispose()
        // The movable content must run exactly once, in the initial composition.
        assertEquals(1, ran)
    }

    @Test
    fun typefaceSpanCoversItsRange() {
        val text = SpannableString("hello")
        // Tag 9 sets one TypefaceSpan over the range given to invoke, 1 to 3 of "hello", and its
        // typeface must carry weight 700.
        CardContentLambda(text, bn0(q7(t20())), 9).invoke(ie1(null, q30(700), null, null), 1, 3)
        val span = text.getSpans(0, 5, TypefaceSpan::class.java).single()
        assertEquals(1 to 3, text.getSpanStart(span) to text.getSpanEnd(span))
        // updateDrawState copies the span's typeface into a fresh paint, where Typeface.getWeight
        // reads it.
        assertEquals(700, TextPaint().also { span.updateDrawState(it) }.typeface.weight)
    }

    @Test
    fun updaterBlocksRunOnTheNode() {
        for (kind in 0..1) {
            val seen = mutableListOf<Any?>()
            // Both kinds call the block once with the node and return Unit.
            assertSame(Unit, UpdaterInvoker(kind, { seen.add(it) }).invoke("node", Unit))
            assertEquals(listOf("node"), seen)
        }
    }

    @Test
    fun typeScaleTokens() {
        // Each token must have 1 in the high 32 bits; the size's float bits are in the low 32
        // bits.
        val sp = { v: Long -> assertEquals(1L, v ushr 32); Float.fromBits(v.toInt()) }
        assertEquals(listOf(24f, 16f, -0.2f), listOf(TypographyTokens.displayLargeSize, TypographyTokens.displayLargeLineHeight, TypographyTokens.headlineLargeLetterSpacing).map(sp))
        val weights = listOf(TypographyTokens.labelLargeWeight, TypographyTokens.bodyLargeWeight, TypographyTokens.emphasizedBodyLargeWeight, TypographyTokens.emphasizedLabelSmallWeight)
        assertEquals(listOf(400, 500, 700, 700), weights.map { it.value })
        assertSame(vh1.b, TypographyTokens.emphasizedLabelSmallFamily)
    }

    @Test
    fun cacheNodeRebuildsOnlyAfterAnInvalidation() {
        val state = mutableIntStateOf(1)
        var builds = 0
        var draws = 0
        var redraws = 0
        val cache = DrawCache()
        // The build block counts builds, reads state so that writing it invalidates the cache, and
        // registers a draw action that counts draws.
        val node = CacheDrawNode(cache) { c: DrawCache -> builds++; state.intValue; c.onDraw { draws++ } }
        // Density 2, right to left, and a size of 10 by 20 with the width in the high 32 bits; the
        // last argument counts redraw requests.
        node.owner = NodeOwner(Density(2f), LayoutDirection.Rtl, (10L shl 32) or 20L) { redraws++ }
        assertSame(node, cache.c)
        assertEquals(listOf(10f, 20f), node.getSize().let { listOf(Float.fromBits((it ushr 32).toInt()), Float.fromBits(it.toInt())) })
        assertEquals(LayoutDirection.Rtl to 2f, node.getLayoutDirection() to node.getDensity().density)
        val scope = ContentDrawScope(Canvas())
        // Two draws build once and reuse the cached draw action: 1 build, 2 draws.
        node.draw(scope)
        node.draw(scope)
        assertEquals(1 to 2, builds to draws)
        // onMeasureResultChanged and the state write each invalidate, so each following draw
        // rebuilds. That gives builds 1+1+1 = 3, draws 2+1+1 = 4, and two redraw requests to the
        // owner.
        node.onMeasureResultChanged()
        node.draw(scope)
        Snapshot.withMutableSnapshot { state.intValue = 2 }
        node.draw(scope)
        assertEquals(listOf(3, 4, 2), listOf(builds, draws, redraws))
        // Drawing a node that has no owner, with a block that sets no draw action, throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { CacheDrawNode(DrawCache()) { _: DrawCache -> }.draw(scope) }
    }

    @Test
    fun prefetchElementHandsItsStateToItsNode() {
        val first = PrefetchState()
        val second = PrefetchState()
        val node = TraversablePrefetchElement(first).create() as TraversablePrefetchNode
        assertSame(first, node.prefetchState)
        // update swaps the new state into the existing node instead of making a new node.
        TraversablePrefetchElement(second).update(node)
        assertSame(second, node.prefetchState)
        // Equality and hash follow the state: elements with the same state are equal, and elements
        // with different states are not.
        assertEquals(TraversablePrefetchElement(first), TraversablePrefetchElement(first))
        assertEquals(TraversablePrefetchElement(first).hashCode(), TraversablePrefetchElement(first).hashCode())
        assertNotEquals(TraversablePrefetchElement(first), TraversablePrefetchElement(second))
    }
}
