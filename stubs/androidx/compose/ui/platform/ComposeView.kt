// Stands in for androidx.compose.ui.platform.ComposeView and the Android Applier of Compose UI:
// a FrameLayout that runs one Composition of Android views on the main looper.
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.LayoutNode

/** Frames are posted to the main looper, so idling the looper runs them. */
object MainLooperFrameClock : MonotonicFrameClock {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Compose UI's frame clock waits for a Choreographer frame callback and passes that frame's
     * time, whereas this one runs on the next handler message with System.nanoTime.
     */
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { cont ->
            handler.post { if (cont.isActive) cont.resume(onFrame(System.nanoTime())) }
        }
}

/** Inserts Android views into the view group above them, bottom-up. */
class ViewApplier(root: ViewGroup) : AbstractApplier<View>(root) {
    override fun insertTopDown(index: Int, instance: View) {}

    override fun insertBottomUp(index: Int, instance: View) {
        (current as ViewGroup).addView(instance, index)
    }

    override fun remove(index: Int, count: Int) {
        (current as ViewGroup).removeViews(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        val group = current as ViewGroup
        val moved = (0 until count).map { group.getChildAt(from + it) }
        group.removeViews(from, count)
        val target = if (to > from) to - count else to
        moved.forEachIndexed { i, v -> group.addView(v, target + i) }
    }

    override fun onClear() {
        (root as ViewGroup).removeAllViews()
    }
}

/** The compose view: owns a Recomposer on the main looper and one Composition of Android views. */
class ComposeView(context: Context) : FrameLayout(context) {
    private var parentContext: CompositionContext? = null
    private var composition: Composition? = null
    private var scope: CoroutineScope? = null
    private var writeObserver: ObserverHandle? = null
    private val root = LayoutNode(context)

    init {
        hostContext = context
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    fun setContent(content: (Composer, Int) -> Any?) {
        hostContext = context
        // Compose UI's ComposeView composes only once attached to a window, and without a parent
        // context it uses one found in the view tree or the window's shared Recomposer. Here
        // composition starts in setContent with a Recomposer of this view's own.
        val current = composition ?: Composition(ViewApplier(root), parentContext ?: startRecomposer()).also { composition = it }
        current.setContent { content(currentComposer, 0) }
    }

    private fun startRecomposer(): Recomposer {
        val coroutineContext = Dispatchers.Main + MainLooperFrameClock
        val recomposer = Recomposer(coroutineContext)
        val newScope = CoroutineScope(coroutineContext)
        newScope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        scope = newScope
        // State written outside a snapshot is announced on the next pass of the main looper.
        val handler = Handler(Looper.getMainLooper())
        var pending = false
        writeObserver = Snapshot.registerGlobalWriteObserver {
            if (!pending) {
                pending = true
                handler.post {
                    pending = false
                    Snapshot.sendApplyNotifications()
                }
            }
        }
        return recomposer
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition?.dispose()
        composition = null
        writeObserver?.dispose()
        writeObserver = null
        scope?.cancel()
        scope = null
    }

    companion object {
        /** The context nodes are built with; the compose view that composes last sets it. */
        @JvmStatic
        lateinit var hostContext: Context
    }
}
