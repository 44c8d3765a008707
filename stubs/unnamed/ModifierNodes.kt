// Stands in for Compose UI's Modifier.Node protocol as the draw-with-cache node and the lazy
// layouts' prefetch element use it: node, node element, the layout node a node is attached to,
// observed reads, draw cache and draw result, and foundation's prefetch state and node.
package unnamed

/** Modifier.Node: one node of a modifier chain, attached to a layout node ([owner]). */
abstract class DrawModifierBase { @JvmField var owner: NodeOwner? = null }

/** ModifierNodeElement: creates its node, or updates an existing one in place. */
abstract class NodeElement {
    abstract fun create(): DrawModifierBase
    abstract fun update(node: DrawModifierBase)
}

/** The layout node as its modifier nodes see it: density A, layout direction B, size e (IntSize), redraw. */
class NodeOwner(@JvmField var A: Density, @JvmField var B: LayoutDirection, @JvmField var e: Long, @JvmField val invalidateDraw: () -> Unit)

class Density(@JvmField val density: Float)

/** onObservedReadsChanged is called when state read under [Invalidation.p] changes. */
interface ObserverModifierNode { fun onObservedReadsChanged() }

/** What a draw cache is built for: density, size (as Size) and layout direction. */
interface LayoutAware {
    fun getDensity(): Density
    fun getSize(): Long
    fun getLayoutDirection(): LayoutDirection
}

/** A drawing node: draws, and is told of measure, density, layout direction, reset and attach. */
interface ContentDrawer {
    fun draw(scope: ContentDrawScope)
    fun onMeasureResultChanged()
    fun onDensityChange()
    fun onLayoutDirectionChange()
    fun onReset()
    fun onAttach()
}

/** The scope a draw result draws in. */
class ContentDrawScope(@JvmField val canvas: android.graphics.Canvas)

/** A draw result: its block draws into a [ContentDrawScope]. */
class DrawResult(@JvmField val block: (Any?) -> Any?)

/** The scope a draw-cache block runs in: its params c and the result d that [onDraw] sets. */
class DrawCache {
    @JvmField var c: LayoutAware? = null
    @JvmField var d: DrawResult? = null
    fun onDraw(block: (ContentDrawScope) -> Unit): DrawResult = DrawResult({ block(it as ContentDrawScope) }).also { d = it }
}

/** Runs the node's cache block on its cache. */
class NodeCacheLambda(kind: Int, private val node: CacheDrawNode, private val cache: DrawCache) : () -> Unit {
    override fun invoke() { node.parent.invoke(cache) }
}

/** The layout node, coordinator and draw invalidation of a node. */
object NodeUtils {
    @JvmStatic fun T(node: DrawModifierBase): NodeOwner = checkNotNull(node.owner) { "Node is not attached" }
    /**
     * Any kind gives the same layout node here, while Compose's requireCoordinator looks up the
     * coordinator for the given node kind.
     */
    @JvmStatic fun R(node: DrawModifierBase, kind: Int): NodeOwner = T(node)
    @JvmStatic fun D(node: DrawModifierBase) { node.owner?.invalidateDraw?.invoke() }
}

/** LazyLayoutPrefetchState: the prefetch state a lazy layout shares with its nodes. */
class PrefetchState

class TraversablePrefetchNode : DrawModifierBase() { @JvmField var prefetchState: PrefetchState? = null }
