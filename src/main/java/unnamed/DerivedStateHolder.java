package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class DerivedStateHolder {
    public final ah0 host;
    public final State derivedState;

    public DerivedStateHolder(ah0 owner) {
        this.host = owner;
        // The derived state is created once per holder, from the owner passed in.
        this.derivedState = SnapshotStateKt.derivedStateOf(new DerivedStateLambda(owner, 6));
    }
}
