/*
 * Keeps a function together with a snapshot derived state, built once at construction from a
 * DerivedStateLambda over that function with tag 6.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class DerivedStateHolder {
    public final Function0 host;
    public final State derivedState;

    public DerivedStateHolder(Function0 owner) {
        this.host = owner;
        this.derivedState = SnapshotStateKt.derivedStateOf(new DerivedStateLambda(owner, 6));
    }
}
