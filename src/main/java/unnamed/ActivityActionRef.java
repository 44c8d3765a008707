/*
 * Turns a Kotlin function reference, bound to the main activity, into a call to one of the
 * activity's no-argument methods. The reference data goes to FunctionReferenceImpl, and invoke
 * casts the bound receiver back to the activity and switches on index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to one of the activity's no-argument handlers, picked by index. */
public final class ActivityActionRef extends FunctionReferenceImpl implements Function0 {
    public final int index;

    public ActivityActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        com.example.helipass.MainActivity activity = (com.example.helipass.MainActivity) getBoundReceiver();
        // Only indices 3 to 8 are handled; any other index fails when the reference is invoked,
        // not when it is built, and the message names the index and the reference's name.
        switch (this.index) {
            case 3:
                activity.openNfcSettings();
                break;
            case 4:
                activity.resetMqtt();
                break;
            case 5:
                activity.confirmPendingMqttConfig();
                break;
            case 6:
                activity.wipeOfflineQueue();
                break;
            case 7:
                activity.onPrepareRead();
                break;
            case 8:
                activity.launchQrScanner();
                break;
            default:
                throw new IllegalStateException("No handler " + this.index + " (" + getName() + ")");
        }
        return Unit.INSTANCE;
    }
}
