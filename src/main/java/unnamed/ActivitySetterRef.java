/*
 * Works like the no-argument reference but for one-argument activity setters. invoke casts the
 * bound receiver to the activity, casts value to the type the handler takes, and switches on
 * index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to one of the activity's one-argument handlers, picked by index. */
public final class ActivitySetterRef extends FunctionReferenceImpl implements Function1 {
    public final int index;

    public ActivitySetterRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        com.example.helipass.MainActivity activity = (com.example.helipass.MainActivity) getBoundReceiver();
        // Only indices 2 to 5 are handled. A null value for 2 or 4 fails on unboxing, and a value
        // of the wrong type fails on its cast.
        switch (this.index) {
            case 2:
                activity.applyMaxOfflineTags(((Number) value).intValue());
                break;
            case 3:
                activity.applyAutoScanEnabled((Boolean) value);
                break;
            case 4:
                activity.applyAutoScanInterval(((Number) value).intValue());
                break;
            case 5:
                activity.onAppModeSelected((AnnotatedState) value);
                break;
            default:
                throw new IllegalStateException("No handler " + this.index + " (" + getName() + ")");
        }
        return Unit.INSTANCE;
    }
}
