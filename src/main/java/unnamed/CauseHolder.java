/*
 * Pairs a Throwable with an int flag, set to 1 or 0 from the constructor's boolean and changed
 * later through the public handledUpdater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CauseHolder
{
    // Accessed by name through handledUpdater.
    private volatile int _handled$volatile;
    public static final AtomicIntegerFieldUpdater handledUpdater;
    public final Throwable cause;
    
    static {
        // newUpdater finds the field by its exact name and requires a volatile int, so renaming or
        // retyping it fails class initialization.
        handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CauseHolder.class, "_handled$volatile");
    }
    
    public CauseHolder(final boolean handled, Throwable cause) {
        super();
        this.cause = cause;
        int handledValue;
        if (handled) {
            handledValue = 1;
        }
        else {
            handledValue = 0;
        }
        this._handled$volatile = handledValue;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append('[');
        sb.append((Object)this.cause);
        sb.append(']');
        return sb.toString();
    }
}
