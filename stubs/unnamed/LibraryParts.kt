// Stands in for the Compose UI, foundation, ui-text and ui-graphics types that the merged library
// lambdas of the first commit take: layout direction, vector icons, the layout protocol of
// Modifier.layout, alignment lines, savers of text values, typeface spans and scroll holders.
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

enum class LayoutDirection { Ltr, Rtl }

/** Vector icons: a builder of paths made of path nodes. */
class ImageVector(@JvmField val width: Float, @JvmField val height: Float, @JvmField val root: VectorGroup)
class VectorGroup { @JvmField val paths = ArrayList<Any>() }
class VectorPath(
    @JvmField val name: String, @JvmField val nodes: List<Any>, @JvmField val fillType: Int, @JvmField val fill: Any?,
    @JvmField val fillAlpha: Float, @JvmField val stroke: Any?, @JvmField val strokeAlpha: Float, @JvmField val strokeWidth: Float,
    @JvmField val cap: Int, @JvmField val join: Int, @JvmField val miter: Float, @JvmField val trimStart: Float,
    @JvmField val trimEnd: Float, @JvmField val trimOffset: Float,
)
class ImageVectorBuilder(
    @JvmField val defaultWidth: Float, @JvmField val defaultHeight: Float, @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float, @JvmField val tint: Long, @JvmField val blendMode: Int,
    @JvmField val autoMirror: Boolean, defaults: Int,
) {
    @JvmField var consumed = false
    @JvmField val groups = arrayListOf(VectorGroup())

    /**
     * This builder has no single-use check, whereas Compose's builder throws when build is called
     * twice. The viewport size also becomes the vector's width and height. The default size, tint,
     * blend mode and auto-mirror are dropped.
     */
    fun build(): ImageVector {
        consumed = true
        return ImageVector(viewportWidth, viewportHeight, groups[0])
    }
}
object PathFillType { @JvmField val NonZero = 0 }
class SolidColor(@JvmField val value: Long)
class PathNodeMoveTo(@JvmField val x: Float, @JvmField val y: Float)
class PathNodeLineTo(@JvmField val x: Float, @JvmField val y: Float)
class PathNodeHorizontal(@JvmField val dx: Float)
class PathNodeVertical(@JvmField val dy: Float)
object PathNodeClose

/** The app's cached menu icon. */
object MainActivityIcons { @JvmField var heliIcon: ImageVector? = null }

/** Draws an image vector's paths, scaled to the view. */
class VectorView(context: android.content.Context) : android.view.View(context) {
    var vector: ImageVector? = null
    var tint: Int = 0xFF000000.toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Every path is filled in the one tint colour. Each path's own fill, alpha, stroke, trim and
     * fill type are ignored, unlike Compose's vector drawing.
     */
    override fun onDraw(canvas: android.graphics.Canvas) {
        val v = vector ?: return
        canvas.scale(width / v.width, height / v.height)
        paint.color = tint
        for (p in v.root.paths) {
            val path = android.graphics.Path()
            var x = 0f; var y = 0f
            for (n in (p as VectorPath).nodes) when (n) {
                is PathNodeMoveTo -> { x = n.x; y = n.y; path.moveTo(x, y) }
                is PathNodeLineTo -> { x = n.x; y = n.y; path.lineTo(x, y) }
                is PathNodeHorizontal -> { x += n.dx; path.lineTo(x, y) }
                is PathNodeVertical -> { y += n.dy; path.lineTo(x, y) }
                PathNodeClose -> path.close()
            }
            canvas.drawPath(path, paint)
        }
    }
}

private data class VectorSpec(val vector: ImageVector, val description: String?, val tint: Long)

object IconKt {
    /** Material Icon of a vector, 24 dp, tinted. */
    @JvmStatic fun Icon(vector: ImageVector, contentDescription: String?, tint: Long, composer: Composer, changed: Int) =
        emitView(composer, ::VectorView, Modifier.size(24f), VectorSpec(vector, contentDescription, tint)) { v, s ->
            v.vector = s.vector
            v.contentDescription = s.description
            // An unspecified tint gives opaque black here, while Compose's Icon then applies no
            // colour filter and draws the vector's own colours.
            v.tint = if (isSpecified(s.tint)) argb(s.tint) else 0xFF000000.toInt()
            v.invalidate()
        }

    @JvmStatic fun Image(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        Images.image(painter, contentDescription, modifier, tint, composer, changed)
}

/** Theme and resource reads under a third set of names. */
object Invalidation {
    @JvmStatic fun typography(composer: Composer) = Theme.typography(composer)
    @JvmStatic fun colorSchemeOf(composer: Composer) = Theme.colors(composer)
    @JvmStatic fun stringResource(composer: Composer, id: Int) = StringResources.load(composer, id)

    private val readObserver by lazy { SnapshotStateObserver { it() }.also { it.start() } }
    private val onReadsChanged: (ObserverModifierNode) -> Unit = { it.onObservedReadsChanged() }

    /** observeReads: runs [block], and calls the node's A when state read there changes. */
    @JvmStatic fun p(node: ObserverModifierNode, block: () -> Unit) = readObserver.observeReads(node, onReadsChanged, block)
}

object Defaults {
    @JvmField val centerAlignment: VerticalAlignment = Alignments.centerVertically
    @JvmField val centerHorizontally: HorizontalAlignment = Alignments.centerHorizontally
}

object SharedConstants {
    @JvmField val boxAlignment = Alignments.center
    @JvmField val columnAlignment: HorizontalAlignment = Alignments.start
    @JvmField val jobKey = Job.Key
}

/** A lazy list's scroll position (first visible index and its offset) as two int states. */
class IntStatePair(@JvmField val first: MutableIntState, @JvmField val second: MutableIntState)
class Owner(@JvmField val intStates: IntStatePair)

/** Saved forms of text values. */
class SaveEntry(@JvmField val key: Any?, @JvmField val value: Any?)
class ValueHolder(@JvmField val value: Any?)
class FloatPair(@JvmField val first: Float, @JvmField val second: Float)
class TextUnitUtils(@JvmField val packed: Long)

object Savers {
    /** Saves [value] with [saver]; null stays null. */
    @JvmStatic fun <T : Any, S : Any> save(value: T?, saver: Saver<T, S>, scope: SaverScope): Any? =
        if (value == null) null else with(saver) { scope.save(value) }

    /** Keeps any value as it is. */
    @JvmField val anySaver = Saver<Any, Any>(save = { it }, restore = { it })

    /** A text unit saved as its value and unit type (or false when unspecified). */
    @JvmField val textUnitSaver = Saver<TextUnitUtils, Any>(
        save = { unit ->
            if (unit.packed ushr 32 == 0L) false
            else arrayListOf(java.lang.Float.intBitsToFloat(unit.packed.toInt()), (unit.packed ushr 32).toInt())
        },
        restore = { saved ->
            if (saved == false) TextUnitUtils(0L)
            else (saved as List<*>).let {
                TextUnitUtils(((it[1] as Int).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(it[0] as Float).toLong() and 0xffffffffL))
            }
        },
    )
}

/** The layout protocol of Modifier.layout: scope, measurable, constraints box and placeable. */
interface vo0 {
    /** Dp to whole pixels. */
    fun T(dp: Float): Int
    /** Reports the size and places the content with [placement]. */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (Any?) -> Unit): Any
}
interface oo0 { fun t(constraints: Long): cz0 }
class xp(@JvmField val a: Long)

/** A measured child: width c, height d, and where it was placed. */
class cz0(@JvmField val c: Int, @JvmField val d: Int) {
    @JvmField var x = 0
    @JvmField var y = 0
    fun place(x: Int, y: Int) { this.x = x; this.y = y }
}

/** Constraints packed as min/max width and height, 16 bits each (max 0xFFFF = unbounded). */
object ConstraintsFactory {
    /**
     * Each bound is limited to 16 bits here, with 0xFFFF as unbounded. Compose's Constraints allow
     * larger bounds and use Int.MAX_VALUE for unbounded.
     */
    @JvmStatic fun pack(minW: Int, maxW: Int, minH: Int, maxH: Int): Long =
        (minW.toLong() shl 48) or (maxW.toLong() shl 32) or (minH.toLong() shl 16) or maxH.toLong()
    @JvmStatic fun minWidth(c: Long) = ((c ushr 48) and 0xFFFF).toInt()
    @JvmStatic fun maxWidth(c: Long) = ((c ushr 32) and 0xFFFF).toInt()
    @JvmStatic fun minHeight(c: Long) = ((c ushr 16) and 0xFFFF).toInt()
    @JvmStatic fun maxHeight(c: Long) = (c and 0xFFFF).toInt()

    /** Widens the constraints by [horizontal] and [vertical] (bounded maxima only). */
    @JvmStatic fun of(c: Long, horizontal: Int, vertical: Int): Long {
        // Bounded values are clamped to 0..0xFFFE, so 100 grown by -8 gives 92 and 0xFFFE grown by
        // 10 stays 0xFFFE. Compose's offset clamps only at zero and keeps an unbounded maximum as
        // it is.
        fun grow(v: Int, by: Int) = if (v == 0xFFFF) v else (v + by).coerceIn(0, 0xFFFE)
        return pack(
            grow(minWidth(c), horizontal), grow(maxWidth(c), horizontal),
            grow(minHeight(c), vertical), grow(maxHeight(c), vertical),
        )
    }
}

/** Places the child shifted back by [padding] on the axis (1 horizontal, 0 vertical). */
class PlacementAction(private val padding: Int, private val axis: Int, private val placeable: cz0) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (axis == 1) placeable.place(-padding, 0) else placeable.place(0, -padding)
    }
}

/** Alignment within a space: horizontal, vertical, and both at once (sizes packed as IntSize). */
interface HorizontalAxis { fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int }
interface VerticalAxis { fun align(size: Int, space: Int): Int }
interface PlaneAxis { fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long }

/** Alignment by bias (-1 start/top, 0 centre, 1 end/bottom). */
class BiasAxis(private val horizontal: Float, private val vertical: Float) : HorizontalAxis, VerticalAxis, PlaneAxis {
    private fun offset(size: Int, space: Int, bias: Float) = Math.round((space - size) / 2f * (1 + bias))
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection) =
        offset(size, space, if (layoutDirection == LayoutDirection.Ltr) horizontal else -horizontal)
    override fun align(size: Int, space: Int) = offset(size, space, vertical)
    override fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val x = align((size ushr 32).toInt(), (space ushr 32).toInt(), layoutDirection)
        val y = align(size.toInt(), space.toInt())
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
class SizeBox(@JvmField val packed: Long)
class TextUnitValue(@JvmField val packed: Long)

/** A rectangle in whole pixels, and the fractional origin of a transform. */
class FractionBox(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun width() = right - left
    fun height() = bottom - top
}
class FractionOffset(@JvmField val packed: Long)

/** A scrollable's coroutine scope and how it scrolls by an offset. */
class ScopeHolder(private val coroutineScope: CoroutineScope, @JvmField val scrollBy: suspend (Float, Float) -> Unit) {
    fun scope() = coroutineScope
}

/** The task that scrolls [holder] by (x, y). */
fun OffsetUpdateTask(holder: ScopeHolder, x: Float, y: Float, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { holder.scrollBy(x, y) }

object Preconditions {
    @JvmStatic fun materialize(composer: Composer, m: Modifier): UiModifier = Modifier.then(m)
    @JvmStatic fun equal(a: Any?, b: Any?) = a == b
    /** launch with the context (null: none added) and the default start (mask 3: both defaults). */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

/** ui-text's typeface resolution for spans: span style, font family, weight, style, synthesis. */
open class vh1(@JvmField val name: String?) {
    companion object { @JvmField val b = u50("sans-serif") }
}
class u50(name: String) : vh1(name)
class q30(weight: Int) : FontWeight(weight) {
    companion object { @JvmField val e = q30(400) }
}
class o30(@JvmField val a: Int)
class p30(@JvmField val a: Int)
class ie1(@JvmField val f: vh1?, @JvmField val c: q30?, @JvmField val d: o30?, @JvmField val e: p30?)
/** A resolved typeface. */
open class vm1(@JvmField val c: Any?)
/** Resolves a family, weight (400 normal, 700 bold), style (1 italic) to a typeface. */
class t20 {
    /**
     * Font synthesis is ignored here, so no fake bold or italic is added when the font lacks one,
     * as ui-text would do.
     */
    fun b(family: vh1?, weight: q30, style: Int, synthesis: Int): vm1 {
        val base = Typeface.create(family?.name, Typeface.NORMAL)
        return vm1(Typeface.create(base, weight.value, style == 1))
    }
}
/** A resolved typeface kept with the ones resolved before it. */
class f7(result: Any?, @JvmField val next: f7?) {
    @JvmField val e: Any? = (result as? vm1)?.c ?: result
}
class q7(@JvmField val g: t20) { @JvmField var l: f7? = null }
class bn0(@JvmField val d: q7) : Function<Any?>

/** TypographyTokens' units: sp from a double or an int, the unit check, pack, value. */
object ko0 {
    @JvmStatic fun l(value: Double): Long = t(0x1_0000_0000L, value.toFloat())
    @JvmStatic fun m(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun g(packed: Long) { check(packed ushr 32 != 0L) { "Cannot perform operation for Unspecified type." } }
    @JvmStatic fun t(unitType: Long, value: Float): Long = unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
}
object ck1 { @JvmStatic fun c(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt()) }
object wm1 {
    @JvmField val a = q30(700)
    @JvmField val b = q30(500)
    @JvmField val c = q30(400)
}
