/*
 * Small adapters that reach into kotlinx.coroutines and the Compose runtime, which is why
 * visibility checks are suppressed for the whole file. They cover aliases and marker types for
 * jobs and flow collectors, a parent-job wrapper, and functions for a slot's forget step, saving a
 * MutableState, replaying snapshot apply changes and an empty composable body. Each function
 * returns Any, Unit where there is no result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** An element of a coroutine context, a job, and a flow collector's context. */
typealias ContextElement = CoroutineContext.Element
typealias JobNode = Job

/** A job of a scoped coroutine (coroutineScope, withContext), which emission may pass through. */
interface ScopedJob : Job

/** A flow collector and the context it collects in. */
interface FlowHolder {
    val collectContext: CoroutineContext
}

/** A job's link to its parent. */
class ParentHandle(@JvmField val parent: Job)

/**
 * Null when the job has no parent. Otherwise each call wraps the parent in a new ParentHandle, so
 * two calls give distinct handles over the same job.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun Job.parentHandle(): ParentHandle? = parent?.let { ParentHandle(it) }

/** The runtime's removal step for one slot of a removed group: a remembered value is forgotten. */
internal fun forgetSlotValue(manager: RememberManager, slot: Int, value: Any?): Any {
    if (value is RememberObserverHolder) manager.forgetting(value)
    return Unit
}

/** rememberSaveable's saver of a mutable state: its value through [saver], in a new state of the same policy. */
fun saveMutableState(saver: Saver<Any?, Any>, scope: SaverScope, state: MutableState<Any?>): Any {
    // Only SnapshotMutableState exposes a policy to copy, so any other MutableState fails here
    // with an IllegalArgumentException carrying this message.
    require(state is SnapshotMutableState<Any?>) {
        "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
    }
    return mutableStateOf(with(saver) { scope.save(state.value) }, state.policy)
}

/** Hands applied changes to a snapshot state observer, as its own apply observer does. */
@Suppress("UNCHECKED_CAST")
fun applyObserverChanges(observer: SnapshotStateObserver, changed: Set<Any?>, snapshot: Snapshot): Any {
    // The private field is looked up and made accessible on every call. Its value is cast to a
    // two-argument function and called with the same set and snapshot.
    val field = SnapshotStateObserver::class.java.getDeclaredField("applyObserver").apply { isAccessible = true }
    (field.get(observer) as (Set<Any?>, Snapshot) -> Unit)(changed, snapshot)
    return Unit
}

/** An empty composable body: skips when nothing changed. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
object EmptyContent {
    @JvmStatic fun run(composer: Composer, changed: Int): Any {
        // With changed = 2 the low two bits report unchanged parameters, so shouldExecute gets
        // false and may skip to the group end; 0 or 1 passes true. Nothing is emitted either way.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) composer.skipToGroupEnd()
        return Unit
    }
}
