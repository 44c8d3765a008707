// Stands in for Compose UI's Modifier, layout node and the foundation Row/Column/Box measure policies:
// a node is an Android ViewGroup that lays its children out as a row, a column or a box.
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.platform.ComposeView

/** One instruction a modifier carries (sizes and paddings in dp). */
sealed class ModifierPart
class PaddingPart(val start: Float, val top: Float, val end: Float, val bottom: Float) : ModifierPart()
class SizePart(val width: Float, val height: Float) : ModifierPart() // NaN: not set
class FillPart(val widthFraction: Float, val heightFraction: Float) : ModifierPart() // NaN: not set
class WeightPart(val weight: Float, val fill: Boolean) : ModifierPart()
class ClickPart(val onClick: () -> Unit) : ModifierPart()
class BackgroundPart(val color: Long, val cornerDp: Float) : ModifierPart()
object ContentHeightPart : ModifierPart() // as tall as its content measured at its width, at most the space offered

/** A chain of modifier parts, outermost first. */
open class Modifier(@JvmField val parts: List<ModifierPart>) {
    fun then(other: Modifier): UiModifier = UiModifier(parts + other.parts)

    companion object : UiModifier(emptyList())
}

open class UiModifier(parts: List<ModifierPart>) : Modifier(parts)

object ModifierCompanion : UiModifier(emptyList())
class EmptyModifier private constructor() : UiModifier(emptyList()) {
    companion object { @JvmField val INSTANCE = EmptyModifier() }
}
class ModifierRoot private constructor() : UiModifier(emptyList()) {
    companion object { @JvmField val instance = ModifierRoot() }
}
class nq0 private constructor() : UiModifier(emptyList()) {
    companion object { @JvmField val a = nq0() }
}
class FillSizeElement(widthFraction: Float, heightFraction: Float) : UiModifier(listOf(FillPart(widthFraction, heightFraction)))
class RowWeight(weight: Float, fill: Boolean) : UiModifier(listOf(WeightPart(weight, fill)))

/**
 * Negative padding is taken as given here, while Compose's padding modifier throws for it.
 */
fun Modifier.padding(all: Float): UiModifier = then(UiModifier(listOf(PaddingPart(all, all, all, all))))
fun Modifier.padding(horizontal: Float, vertical: Float): UiModifier =
    then(UiModifier(listOf(PaddingPart(horizontal, vertical, horizontal, vertical))))
fun Modifier.padding(start: Float, top: Float, end: Float, bottom: Float): UiModifier =
    then(UiModifier(listOf(PaddingPart(start, top, end, bottom))))
fun Modifier.size(width: Float, height: Float = width): UiModifier = then(UiModifier(listOf(SizePart(width, height))))
fun Modifier.width(width: Float): UiModifier = then(UiModifier(listOf(SizePart(width, Float.NaN))))
fun Modifier.height(height: Float): UiModifier = then(UiModifier(listOf(SizePart(Float.NaN, height))))
fun Modifier.fillMaxWidth(fraction: Float = 1f): UiModifier = then(FillSizeElement(fraction, Float.NaN))
fun Modifier.fillMaxHeight(fraction: Float = 1f): UiModifier = then(FillSizeElement(Float.NaN, fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f): UiModifier = then(FillSizeElement(fraction, fraction))
/**
 * Compose's weight throws for a weight of zero or less; here any value is kept and used only when
 * measuring.
 */
fun Modifier.weight(weight: Float, fill: Boolean = true): UiModifier = then(RowWeight(weight, fill))
fun Modifier.clickable(onClick: () -> Unit): UiModifier = then(UiModifier(listOf(ClickPart(onClick))))
fun Modifier.background(color: Long, cornerDp: Float = 0f): UiModifier =
    then(UiModifier(listOf(BackgroundPart(color, cornerDp))))

/** The modifier last given to a view (kept in its tag). */
val View.nodeModifier: Modifier get() = tag as? Modifier ?: Modifier

/** Applies what a modifier does to the view itself: padding, background and clicks. */
fun applyModifier(view: View, modifier: Modifier) {
    view.tag = modifier
    val density = view.resources.displayMetrics.density
    var start = 0f; var top = 0f; var end = 0f; var bottom = 0f
    var click: (() -> Unit)? = null
    // Only the last background part is drawn, while Compose draws every background in the chain.
    var background: BackgroundPart? = null
    var inset = IntArray(4) // padding outside the background
    fun px(dp: Float) = (dp * density).toInt()
    for (part in modifier.parts) {
        when (part) {
            is PaddingPart -> { start += part.start; top += part.top; end += part.end; bottom += part.bottom }
            is ClickPart -> click = part.onClick
            is BackgroundPart -> { background = part; inset = intArrayOf(px(start), px(top), px(end), px(bottom)) }
            else -> {}
        }
    }
    if (background != null) {
        view.background = InsetDrawable(GradientDrawable().apply {
            setColor(argb(background.color))
            cornerRadius = background.cornerDp * density
        }, inset[0], inset[1], inset[2], inset[3])
    }
    // All padding parts add up to the view's padding wherever they sit in the chain, so padding
    // always lies within a size and a click covers it too. In Compose, padding outside a size adds
    // to it and stays outside a later clickable: Modifier.padding(8f).size(48f) is 48 dp wide here
    // and 64 dp in Compose.
    view.setPadding(px(start), px(top), px(end), px(bottom))
    if (click != null) {
        view.setOnClickListener { click() }
    } else if (view.hasOnClickListeners() && view !is android.widget.CompoundButton) {
        view.setOnClickListener(null)
        view.isClickable = false
    }
}

/** Horizontal and vertical bias, -1 (start/top) to 1 (end/bottom). */
open class Alignment(@JvmField val horizontal: Float, @JvmField val vertical: Float)
interface VerticalAlignment { val bias: Float }
interface VerticalAlign : VerticalAlignment
interface HorizontalAlignment { val bias: Float }
class AxisAlignment(override val bias: Float) : VerticalAlign, HorizontalAlignment

/** Space between children along the main axis, and whether they are centred on it. */
interface Arrangement { val spacingDp: Float; val centered: Boolean }
interface HorizontalArrangement : Arrangement
interface VerticalArrangement : Arrangement
open class ArrangementSpec(override val spacingDp: Float, override val centered: Boolean) :
    HorizontalArrangement, VerticalArrangement
class SpacingAlignment(@JvmField val bias: Int)
/**
 * The alignment is ignored, so the children always begin at the start of the main axis, while
 * Compose's spacedBy with an alignment places the whole group by it.
 */
class SpacedArrangement(spacing: Float, alignment: SpacingAlignment?) : ArrangementSpec(spacing, false)

object Alignments {
    @JvmField val top: VerticalAlign = AxisAlignment(-1f)
    @JvmField val centerVertically: VerticalAlign = AxisAlignment(0f)
    @JvmField val start: HorizontalAlignment = AxisAlignment(-1f)
    @JvmField val centerHorizontally: HorizontalAlignment = AxisAlignment(0f)
    @JvmField val center = Alignment(0f, 0f)
    @JvmField val topStart = Alignment(-1f, -1f)
    @JvmField val topEnd = Alignment(1f, -1f)
}

object Arrangements {
    @JvmField val start: HorizontalArrangement = ArrangementSpec(0f, false)
    @JvmField val top: VerticalArrangement = ArrangementSpec(0f, false)
    @JvmField val vertical: VerticalArrangement = top
    @JvmField val rowArrangement: HorizontalArrangement = start
    @JvmField val columnArrangement: VerticalArrangement = top
    @JvmField val center = ArrangementSpec(0f, true)
    @JvmStatic fun spacedBy(dp: Float) = ArrangementSpec(dp, false)
}

/** How a node places its children: as a row, a column or a box. */
open class MeasurePolicy(
    @JvmField val kind: Int,
    @JvmField val arrangement: Arrangement?,
    @JvmField val crossBias: Float,
    @JvmField val boxAlignment: Alignment?,
) {
    companion object {
        const val ROW = 0
        const val COLUMN = 1
        const val BOX = 2
    }
}
class RowLayoutPolicy(a: Arrangement?, v: Float) : MeasurePolicy(ROW, a, v, null)
class RowMeasurePolicy(a: Arrangement?, v: Float) : MeasurePolicy(ROW, a, v, null)
class ColumnLayoutPolicy(a: Arrangement?, h: Float) : MeasurePolicy(COLUMN, a, h, null)
class ColumnMeasurePolicy(a: Arrangement?, h: Float) : MeasurePolicy(COLUMN, a, h, null)
class BoxLayoutPolicy(alignment: Alignment?) : MeasurePolicy(BOX, null, 0f, alignment)

/** The layout node: a view group measuring and placing its children by its policy and their modifiers. */
class LayoutNode(context: Context) : ViewGroup(context) {
    var policy: MeasurePolicy = BoxLayoutPolicy(Alignments.topStart)
        set(value) { field = value; requestLayout() }
    var locals: CompositionLocalMap? = null
    var keyHash: Int = 0

    private val density get() = resources.displayMetrics.density
    private fun px(dp: Float) = (dp * density).toInt()

    private fun sizeOf(view: View): Pair<Float, Float> {
        var w = Float.NaN; var h = Float.NaN
        // When several size parts are set, the last (innermost) one wins here, so
        // Modifier.size(100f).size(50f) measures 50 dp. In Compose the outer size bounds the inner
        // one, giving 100 dp. Fill parts in fillOf follow the same rule.
        for (p in view.nodeModifier.parts) if (p is SizePart) {
            if (!p.width.isNaN()) w = p.width
            if (!p.height.isNaN()) h = p.height
        }
        return w to h
    }

    private fun fillOf(view: View): Pair<Float, Float> {
        var w = Float.NaN; var h = Float.NaN
        for (p in view.nodeModifier.parts) if (p is FillPart) {
            if (!p.widthFraction.isNaN()) w = p.widthFraction
            if (!p.heightFraction.isNaN()) h = p.heightFraction
        }
        return w to h
    }

    private fun weightOf(view: View): WeightPart? = view.nodeModifier.parts.lastOrNull { it is WeightPart } as WeightPart?

    private fun spec(sizeDp: Float, fill: Float, avail: Int, bounded: Boolean): Int = when {
        // A size is always exact here, even beyond the space offered, as Compose's requiredSize
        // would be; Compose's size stays within the parent's constraints.
        !sizeDp.isNaN() -> MeasureSpec.makeMeasureSpec(px(sizeDp), MeasureSpec.EXACTLY)
        // The fraction is truncated, so 0.5 of 101 px gives 50 here, while Compose's fill rounds
        // it to 51.
        !fill.isNaN() && bounded -> MeasureSpec.makeMeasureSpec((avail * fill).toInt().coerceAtLeast(0), MeasureSpec.EXACTLY)
        bounded -> MeasureSpec.makeMeasureSpec(avail.coerceAtLeast(0), MeasureSpec.AT_MOST)
        else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    }

    private fun visibleChildren() = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wBounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        val hBounded = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && ContentHeightPart !in nodeModifier.parts
        val availW = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val availH = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        val children = visibleChildren()
        var contentW = 0
        var contentH = 0
        val p = policy
        if (p.kind == MeasurePolicy.BOX) {
            for (c in children) {
                val (sw, sh) = sizeOf(c); val (fw, fh) = fillOf(c)
                c.measure(spec(sw, fw, availW, wBounded), spec(sh, fh, availH, hBounded))
                contentW = maxOf(contentW, c.measuredWidth); contentH = maxOf(contentH, c.measuredHeight)
            }
        } else {
            val row = p.kind == MeasurePolicy.ROW
            val spacing = px(p.arrangement?.spacingDp ?: 0f) * (children.size - 1).coerceAtLeast(0)
            val availMain = if (row) availW else availH
            val availCross = if (row) availH else availW
            val mainBounded = if (row) wBounded else hBounded
            val crossBounded = if (row) hBounded else wBounded
            var used = spacing
            var totalWeight = 0f
            var cross = 0
            for (c in children) {
                val weight = weightOf(c)
                if (weight != null) { totalWeight += weight.weight; continue }
                val (sw, sh) = sizeOf(c); val (fw, fh) = fillOf(c)
                val mainSpec = if (row) spec(sw, fw, availMain - used, mainBounded) else spec(sh, fh, availMain - used, mainBounded)
                val crossSpec = if (row) spec(sh, fh, availCross, crossBounded) else spec(sw, fw, availCross, crossBounded)
                if (row) c.measure(mainSpec, crossSpec) else c.measure(crossSpec, mainSpec)
                used += if (row) c.measuredWidth else c.measuredHeight
                cross = maxOf(cross, if (row) c.measuredHeight else c.measuredWidth)
            }
            // Compose's Row and Column give each weighted child exactly its weight's share of what
            // is left, whatever its content needs, and the grown step below departs from that. For
            // example, with 300 px left, weights 1 and 2, and the first child needing 150 px and
            // the second less than its share: here each gets 150 px, while Compose gives 100 px
            // and 200 px.
            val remaining = (availMain - used).coerceAtLeast(0)
            fun measureWeighted(c: View, mainSpec: Int): Int {
                val (sw, sh) = sizeOf(c); val (fw, fh) = fillOf(c)
                val crossSpec = if (row) spec(sh, fh, availCross, crossBounded) else spec(sw, fw, availCross, crossBounded)
                if (row) c.measure(mainSpec, crossSpec) else c.measure(crossSpec, mainSpec)
                return if (row) c.measuredWidth else c.measuredHeight
            }
            // Content that needs more than its share keeps what it needs; weighted siblings that fill any space split the rest.
            val grown = if (!mainBounded) emptyMap() else children.filter { weightOf(it) != null }
                .associateWith { measureWeighted(it, MeasureSpec.makeMeasureSpec(remaining, MeasureSpec.AT_MOST)) }
                .filter { (c, need) -> need < remaining && need > remaining * weightOf(c)!!.weight / totalWeight }
            val rest = (remaining - grown.values.sum()).coerceAtLeast(0)
            val restWeight = totalWeight - grown.keys.sumOf { weightOf(it)!!.weight.toDouble() }.toFloat()
            for (c in children) {
                val weight = weightOf(c) ?: continue
                val share = grown[c] ?: (rest * weight.weight / restWeight).toInt()
                val mainSpec = if (!mainBounded) MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                else MeasureSpec.makeMeasureSpec(share, if (weight.fill) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST)
                measureWeighted(c, mainSpec)
                used += if (row) c.measuredWidth else c.measuredHeight
                cross = maxOf(cross, if (row) c.measuredHeight else c.measuredWidth)
            }
            if (row) { contentW = used; contentH = cross } else { contentW = cross; contentH = used }
        }
        setMeasuredDimension(
            resolveSize(contentW + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(contentH + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val innerW = r - l - paddingLeft - paddingRight
        val innerH = b - t - paddingTop - paddingBottom
        val children = visibleChildren()
        val p = policy
        // Positions are truncated and ignore layout direction. Centring 50 px in 101 px gives 25
        // here, while Compose rounds to 26 and mirrors start and end in right-to-left layouts.
        fun offset(space: Int, size: Int, bias: Float) = ((space - size) * (1 + bias) / 2).toInt()
        if (p.kind == MeasurePolicy.BOX) {
            val a = p.boxAlignment ?: Alignments.topStart
            for (c in children) {
                val x = paddingLeft + offset(innerW, c.measuredWidth, a.horizontal)
                val y = paddingTop + offset(innerH, c.measuredHeight, a.vertical)
                c.layout(x, y, x + c.measuredWidth, y + c.measuredHeight)
            }
            return
        }
        val row = p.kind == MeasurePolicy.ROW
        val spacing = px(p.arrangement?.spacingDp ?: 0f)
        val total = children.sumOf { if (row) it.measuredWidth else it.measuredHeight } + spacing * (children.size - 1).coerceAtLeast(0)
        var pos = if (p.arrangement?.centered == true) ((if (row) innerW else innerH) - total) / 2 else 0
        for (c in children) {
            if (row) {
                val x = paddingLeft + pos
                val y = paddingTop + offset(innerH, c.measuredHeight, p.crossBias)
                c.layout(x, y, x + c.measuredWidth, y + c.measuredHeight)
                pos += c.measuredWidth + spacing
            } else {
                val x = paddingLeft + offset(innerW, c.measuredWidth, p.crossBias)
                val y = paddingTop + pos
                c.layout(x, y, x + c.measuredWidth, y + c.measuredHeight)
                pos += c.measuredHeight + spacing
            }
        }
    }
}

/** Node constructor and setters, as the composer's createNode and Updater calls take them. */
interface NodeConstructor : () -> Any
interface NodeFactory : NodeConstructor
interface LayoutNodeFactory : NodeFactory
interface NodeSetter : (Any, Any?) -> Unit
interface NodeUpdate : NodeSetter
interface NodeAssertion : (Any) -> Unit
interface NodeReconcile : NodeAssertion

object UiNodeCompanion {
    @JvmField val constructor: LayoutNodeFactory = object : LayoutNodeFactory {
        override fun invoke(): Any = LayoutNode(ComposeView.hostContext)
    }
    @JvmField val setMeasurePolicy: NodeUpdate = object : NodeUpdate {
        override fun invoke(node: Any, value: Any?) { (node as LayoutNode).policy = value as MeasurePolicy }
    }
    @JvmField val setCompositionLocalMap: NodeUpdate = object : NodeUpdate {
        override fun invoke(node: Any, value: Any?) { (node as LayoutNode).locals = value as CompositionLocalMap? }
    }
    @JvmField val setCompositeKeyHash: NodeUpdate = object : NodeUpdate {
        override fun invoke(node: Any, value: Any?) { (node as LayoutNode).keyHash = value as Int }
    }
    @JvmField val setModifier: NodeUpdate = object : NodeUpdate {
        override fun invoke(node: Any, value: Any?) { applyModifier(node as View, value as Modifier) }
    }
    /** A reused node needs nothing checked here. */
    @JvmField val applyOnDeactivatedNodeAssertion: NodeReconcile = object : NodeReconcile {
        override fun invoke(node: Any) {}
    }
    @JvmField val reconcileCompositeKeyHash: NodeReconcile = applyOnDeactivatedNodeAssertion
}

/** Other names of the node constructor and setters. */
object NodeOps {
    @JvmField val create = UiNodeCompanion.constructor
    @JvmField val setMeasurePolicy = UiNodeCompanion.setMeasurePolicy
    @JvmField val setLocals = UiNodeCompanion.setCompositionLocalMap
    @JvmField val setKeyHash = UiNodeCompanion.setCompositeKeyHash
    @JvmField val reconcileNode = UiNodeCompanion.applyOnDeactivatedNodeAssertion
    @JvmField val setModifier = UiNodeCompanion.setModifier
}

object ComposeNodeSetters {
    @JvmField val Constructor = UiNodeCompanion.constructor
    @JvmField val setMeasurePolicy = UiNodeCompanion.setMeasurePolicy
    @JvmField val setCompositionLocals = UiNodeCompanion.setCompositionLocalMap
    @JvmField val setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash
    @JvmField val reconcile = UiNodeCompanion.applyOnDeactivatedNodeAssertion
    @JvmField val setModifier = UiNodeCompanion.setModifier
}

class UiNode private constructor() {
    companion object { @JvmField val companion = UiNodeCompanion }
}

/** Emits a layout node whose children are what [content] emits. */
fun emitLayout(composer: Composer, policy: MeasurePolicy, modifier: Modifier, content: () -> Unit) {
    composer.startNode()
    if (composer.inserting) composer.createNode(UiNodeCompanion.constructor) else composer.useNode()
    Updater.set_impl_2(composer, policy, UiNodeCompanion.setMeasurePolicy)
    Updater.set_impl_2(composer, modifier, UiNodeCompanion.setModifier)
    content()
    composer.endNode()
}

/** Emits one leaf view made by [factory], updated with [value] whenever it changes. */
fun <V : View, T> emitView(composer: Composer, factory: (Context) -> V, modifier: Modifier, value: T, update: (V, T) -> Unit) {
    composer.startNode()
    if (composer.inserting) composer.createNode { factory(ComposeView.hostContext) } else composer.useNode()
    @Suppress("UNCHECKED_CAST")
    Updater.set_impl_2(composer, value, { v: V, t: T -> update(v, t) } as (Any, T) -> Unit)
    Updater.set_impl_2(composer, modifier, UiNodeCompanion.setModifier)
    composer.endNode()
}
