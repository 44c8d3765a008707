/*
 * Delegates every Channel call to Channel(capacity) and adds entry points that take continuations
 * explicitly. Suspending entries run on the caller's thread without dispatch until they first
 * suspend.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.channels.Channel

/**
 * The buffered channel a producer coroutine wraps, with the calls in the form the coroutine makes
 * them. Suspending calls take the caller's continuation and return its result or COROUTINE_SUSPENDED.
 */
class ProducerChannel(capacity: Int) : Channel<Any?> by Channel(capacity) {
    /**
     * Returns tryReceive's ChannelResult boxed, so an empty or closed channel gives a failed
     * result instead of suspending.
     */
    fun c(): Any? = tryReceive()

    /**
     * Returns Unit when the buffer has room; otherwise it returns COROUTINE_SUSPENDED and resumes
     * once a receiver frees space.
     */
    fun d(continuation: Continuation<Unit>, element: Any?): Any? =
        suspend { send(element) }.startCoroutineUninterceptedOrReturn(continuation)

    fun g(element: Any?): Any? = trySend(element)

    /**
     * Cancels (dropping buffered elements) or closes the channel with cause; true when this call
     * was the one that closed it.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun tryCancel(cancel: Boolean, cause: Throwable?): Boolean {
        if (!cancel) return close(cause)
        // cancel returns nothing, so whether this call closes the channel is read first; a cause
        // such as an IOException becomes the cause of a new CancellationException.
        val open = !isClosedForSend
        cancel(cause as? CancellationException ?: CancellationException(null, cause))
        return open
    }

    companion object {
        @JvmStatic
        fun selectAwait(channel: ProducerChannel, continuation: Continuation<Any?>): Any? =
            suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(continuation)

        /**
         * Unlike selectAwait, a closed channel comes back as a closed ChannelResult, not an
         * exception.
         */
        @JvmStatic
        fun selectJoin(channel: ProducerChannel, continuation: Continuation<Any?>): Any? =
            suspend { channel.receiveCatching() as Any? }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
