/*
 * Delegates to owner on every call, so the derived state recomputes from whatever owner reads at
 * that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The calculation of a derived state: the owner's current value. id names the lambda. */
public final class DerivedStateLambda implements Function0 {
    public final Function0 owner;
    public final int id;

    public DerivedStateLambda(Function0 owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return owner.invoke();
    }
}
