/*
 * Adapts a bound reference on MainActivity to Kotlin's Function2, so it can be passed as a
 * two-argument lambda. invoke takes the activity from the bound receiver and dispatches on index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to the activity's two-argument handler: index 1 is onPrepareWrite(uid, url). */
public final class WriteLambda extends FunctionReferenceImpl implements Function2 {
    public final int index;

    public WriteLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        com.example.helipass.MainActivity activity = (com.example.helipass.MainActivity) getBoundReceiver();
        // Every index but 1 throws before any call. Both arguments are cast to String, so other
        // types fail with ClassCastException.
        if (this.index != 1) {
            throw new IllegalStateException("No handler " + this.index + " (" + getName() + ")");
        }
        activity.onPrepareWrite((String) first, (String) second);
        return Unit.INSTANCE;
    }
}
