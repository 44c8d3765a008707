/*
 * Only declares operations. The non-suspending c and g return a ChannelResult instead of throwing,
 * and the suspending ones take the caller's continuation as an extra argument.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

/** The calls of a channel that a producer coroutine forwards to the channel it wraps. */
public interface ChannelCalls {
    /** Takes an element if one is ready (a ChannelResult). */
    Object c();

    /** Sends element, suspending while the buffer is full. */
    Object d(Continuation continuation, Object element);

    /** Offers element without suspending (a ChannelResult). */
    Object g(Object element);

    ChannelIterator iterator();

    /** Receives an element, suspending until one comes; throws once the channel is closed. */
    Object selectAwait(Continuation continuation);

    /** Receives an element or the close cause, as a ChannelResult. */
    Object selectJoin(Continuation continuation);

    void cancel(CancellationException cause);
}
