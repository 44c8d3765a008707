/*
 * Checks that DerivedStateHolder recomputes from Compose snapshot state and that LocalDefault has
 * no value until one is provided. NoNodes lets a Composition run content that emits no nodes, so
 * composition locals can be read without any UI.
 */
package unnamed

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

class RuntimePiecesTest {
    @Test
    fun derivedStateFollowsItsOwner() {
        val count = mutableIntStateOf(1)
        val holder = DerivedStateHolder { count.intValue * 2 }
        assertEquals(2, holder.derivedState.value)
        // The write goes through a mutable snapshot, so it is applied globally before the derived
        // value is read again.
        Snapshot.withMutableSnapshot { count.intValue = 5 }
        assertEquals(10, holder.derivedState.value)
    }

    @Test
    fun localHasNoValueUntilProvided() {
        val seen = mutableListOf<Any?>()
        val composition = Composition(NoNodes, Recomposer(EmptyCoroutineContext))
        composition.setContent {
            seen += LocalDefault.current
            CompositionLocalProvider(LocalDefault provides "set") { seen += LocalDefault.current }
        }
        composition.dispose()
        // The local reads null outside any provider and "set" inside one.
        assertEquals(listOf(null, "set"), seen)
    }
}

/** An applier for compositions that emit no nodes. */
internal object NoNodes : AbstractApplier<Unit>(Unit) {
    override fun insertTopDown(index: Int, instance: Unit) = Unit
    override fun insertBottomUp(index: Int, instance: Unit) = Unit
    override fun remove(index: Int, count: Int) = Unit
    override fun move(from: Int, to: Int, count: Int) = Unit
    override fun onClear() = Unit
}
