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
class NodeOwner(@JvmField var A: au, @JvmField var B: LayoutDirection, @JvmField var e: Long, @JvmField val invalidateDraw: () -> Unit)

class au(@JvmField val density: Float)

/** ObserverModifierNode: A is called when state read under [Invalidation.p] changes. */
interface rv0 { fun A() }

/** What a draw cache is built for: density, size (as Size) and layout direction. */
interface LayoutAware {
    fun a(): au
    fun d(): Long
    fun getLayoutDirection(): LayoutDirection
}

/** A drawing node: R draws; told of measure (Q), density (b), layout direction (x), reset (o0), attach (n0). */
interface ContentDrawer {
    fun R(scope: oe0)
    fun Q()
    fun b()
    fun x()
    fun o0()
    fun n0()
}

/** The scope a draw result draws in. */
class oe0(@JvmField val canvas: android.graphics.Canvas)

/** A draw result: the block d draws into an [oe0]. */
class tr0(@JvmField val d: (Any?) -> Any?)

/** The scope a draw-cache block runs in: its params c and the result d that [onDraw] sets. */
class DrawCache {
    @JvmField var c: LayoutAware? = null
    @JvmField var d: tr0? = null
    fun onDraw(block: (oe0) -> Unit): tr0 = tr0({ block(it as oe0) }).also { d = it }
}

/** Runs the node's cache block on its cache. */
class NodeCacheLambda(kind: Int, private val node: CacheDrawNode, private val cache: DrawCache) : () -> Unit {
    override fun invoke() { node.parent.invoke(cache) }
}

/** The layout node, coordinator and draw invalidation of a node. */
object NodeUtils {
    @JvmStatic fun T(node: DrawModifierBase): NodeOwner = checkNotNull(node.owner) { "Node is not attached" }
    @JvmStatic fun R(node: DrawModifierBase, kind: Int): NodeOwner = T(node)
    @JvmStatic fun D(node: DrawModifierBase) { node.owner?.invalidateDraw?.invoke() }
}

/** LazyLayoutPrefetchState: the prefetch state a lazy layout shares with its nodes. */
class PrefetchState

class TraversablePrefetchNode : DrawModifierBase() { @JvmField var prefetchState: PrefetchState? = null }
