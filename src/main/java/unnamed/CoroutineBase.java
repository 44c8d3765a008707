/*
 * Turns AbstractCoroutine's completion hooks into handleResult and handleCompletion, and exposes
 * job internals under short names. The coroutine always links to the parent Job found in context,
 * because initParentJob is passed as true; active false makes it start lazily.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine (a Job that is also the continuation of its body) started active or lazy, whose
 * completion and cancellation subclasses handle in handleResult and handleCompletion.
 */
public abstract class CoroutineBase extends AbstractCoroutine<Object> {
    /**
     * This is the parent context as given; the coroutine's own context also holds the coroutine
     * itself as its Job.
     */
    public final CoroutineContext g;

    public CoroutineBase(CoroutineContext context, boolean active) {
        super(context, true, active);
        this.g = context;
    }

    /** The job's current state object. */
    public final Object F() {
        return getState$kotlinx_coroutines_core();
    }

    /** The message of the exception a plain cancel gives. */
    public final String t() {
        return cancellationExceptionMessage();
    }

    /** Cancels the job itself with the cause. */
    public final void p(CancellationException cause) {
        cancelCoroutine(cause);
    }

    /** Cancels with the cause; subclasses also cancel what they own. */
    public void r(CancellationException cause) {
        p(cause);
    }

    /** Called once the coroutine failed or was cancelled; handled tells whether someone took the cause. */
    public abstract void handleCompletion(boolean handled, Throwable cause);

    /** Called once the body returned value. */
    public abstract void handleResult(Object value);

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        // The runtime's (cause, handled) order is swapped to (handled, cause) here.
        handleCompletion(handled, cause);
    }

    @Override
    protected final void onCompleted(Object value) {
        handleResult(value);
    }
}
