/*
 * Joins a coroutine job, built on CoroutineBase with the given context, to the ProducerChannel it
 * feeds, so the producer body can call channel operations on it directly. Channel calls and
 * iteration forward to delegate. Cancelling goes through r, which cancels the delegate and then
 * calls p. A normal finish closes the delegate without a cause, and a failure closes it with that
 * cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * Most calls are forwarded to the delegate. Cancellation is applied both to the delegate and to
 * this object itself.
 */
public final class ProducerCoroutine extends CoroutineBase implements CoroutineScope, ChannelCalls {
    /**
     * Shared with the receivers; this job closes or cancels it when it ends.
     */
    public final ProducerChannel delegate;

    public ProducerCoroutine(CoroutineContext context, ProducerChannel channel) {
        super(context, true);
        this.delegate = channel;
    }

    @Override
    public final Object c() {
        return this.delegate.c();
    }

    @Override
    public final Object d(Continuation continuation, Object obj) {
        return this.delegate.d(continuation, obj);
    }

    @Override
    public final Object g(Object obj) {
        return this.delegate.g(obj);
    }

    @Override
    public final ChannelIterator iterator() {
        return this.delegate.iterator();
    }

    /**
     * A closed channel makes selectAwait throw, while selectJoin returns it as a value.
     */
    @Override
    public final Object selectAwait(Continuation selectInstance) {
        ProducerChannel channel = this.delegate;
        return ProducerChannel.selectAwait(channel, selectInstance);
    }

    @Override
    public final Object selectJoin(Continuation handle) {
        ProducerChannel channel = this.delegate;
        return ProducerChannel.selectJoin(channel, handle);
    }

    @Override
    public final void r(CancellationException cancellationException) {
        // The delegate is cancelled first, and only then is this object's own state updated
        // through p.
        this.delegate.tryCancel(true, cancellationException);
        p(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = F();
        // Once the job is cancelled or cancelling, repeated cancels do nothing.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            // A null cause is replaced so r always receives a non-null exception.
            cancellationException = new JobCancellationException(t(), null, this);
        }
        // Example: cancel(null) on a running job builds a JobCancellationException naming this job
        // and passes it to r, which drops the delegate's buffered elements.
        r(cancellationException);
    }

    @Override
    public final void handleCompletion(boolean handled, Throwable cause) {
        // The cause is passed to the handler only if the delegate refuses the cancel and no one else
        // handled it.
        if (this.delegate.tryCancel(false, cause) || handled) {
            // After r has cancelled the delegate, close returns false, so an unhandled failure
            // cause then goes to handleCoroutineException.
            return;
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(g, cause);
    }

    /**
     * Receivers still take any buffered elements and then see a normal end.
     */
    @Override
    public final void handleResult(Object value) {
        // The value is ignored, and the delegate is completed without it.
        this.delegate.close(null);
    }
}
