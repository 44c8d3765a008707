/*
 * Static Java entry points for the runtime's Updater. set and init each wrap the composer in an
 * Updater and forward to it, while reconcile goes straight to composer.apply with the block
 * adapted to take the node.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Java-callable forms of the Compose runtime's Updater, a value class whose members Java cannot
 * name: set applies a value when it changed, init only on insertion, reconcile on every pass.
 */
object Updater {
    /**
     * Updater only wraps a composer, so construction returns the composer unchanged.
     */
    @JvmStatic fun constructor_impl(composer: Composer): Composer = composer

    @JvmStatic fun <T, V> set_impl_2(composer: Composer, value: V, block: (T, V) -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).set(value, block)

    @JvmStatic fun <T, V> init_impl_2(composer: Composer, value: V, block: (T, V) -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).init(value, block)

    /**
     * The cast to T is unchecked, so a node of the wrong type fails only where block uses it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> reconcile_impl(composer: Composer, block: (T) -> Unit) =
        composer.apply(Unit, UpdaterInvoker(1, { node: Any? -> block(node as T) }) as (T, Unit) -> Unit)

    /** The body of reconcile's apply block: runs [block] on the node. */
    @JvmStatic fun a(block: (Any?) -> Any?, node: Any?, unit: Unit): Any {
        block.invoke(node)
        return Unit
    }

    /** The body of init's apply block: runs [block] on the node. */
    @JvmStatic fun b(block: (Any?) -> Any?, node: Any?, unit: Unit): Any {
        block.invoke(node)
        return Unit
    }
}
