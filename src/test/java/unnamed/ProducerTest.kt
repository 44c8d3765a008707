/*
 * Checks ProducerCoroutine and the StateMachineContinuation that pumps a channel into a
 * FlowCollector. A producer is started undispatched with itself as receiver, so its body runs at
 * once. The test then reads what reached its ProducerChannel. It checks that the channel closes
 * normally when the body ends, closes with the thrown exception when the body fails, and closes
 * when the producer is cancelled. The continuation test resumes the pump by hand and drives it by
 * sending to the channel and closing it.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ProducerTest {
    @Test
    fun producerClosesItsChannelWhenItsBodyEndsOrFails() {
        val producer = ProducerCoroutine(EmptyCoroutineContext, ProducerChannel(Channel.UNLIMITED))
        // UNDISPATCHED runs the body on the calling thread up to its first suspension, so values
        // are already in the channel before runBlocking starts.
        producer.start(CoroutineStart.UNDISPATCHED, producer) {
            producer.g(1)
            suspendCoroutineUninterceptedOrReturn<Any?> { producer.d(it, 2) }
        }
        val received = runBlocking {
            val first = producer.selectAwait()
            // After the first value, the iterator reads until the channel closes, which only
            // happens once the body has ended.
            buildList { add(first); val items = producer.iterator(); while (items.hasNext()) add(items.next()) }
        }
        assertEquals(listOf(1, 2), received)

        val failing = ProducerCoroutine(EmptyCoroutineContext, ProducerChannel(Channel.UNLIMITED))
        failing.start(CoroutineStart.UNDISPATCHED, failing) { throw IOException("down") }
        // selectJoin comes back as a ChannelResult that carries the body's exception.
        val closed = runBlocking { failing.selectJoin() } as ChannelResult<*>
        assertTrue(closed.exceptionOrNull() is IOException)
    }

    @Test
    fun cancellingTheProducerCancelsItsChannel() {
        val channel = ProducerChannel(Channel.UNLIMITED)
        val producer = ProducerCoroutine(EmptyCoroutineContext, channel)
        producer.g("a")
        assertEquals("a", (producer.c() as ChannelResult<*>).getOrNull())
        producer.cancel(null)
        assertTrue(producer.isCancelled)
        // Cancelling the producer also closes its channel for receiving.
        assertTrue(channel.isClosedForReceive)
        val result = runBlocking { producer.selectJoin() }
        assertTrue((result as ChannelResult<*>).isClosed)
    }

    @Test
    @OptIn(DelicateCoroutinesApi::class)
    fun resumedContinuationEmitsTheChannelIntoTheSink() {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        channel.trySend("a")
        val emitted = mutableListOf<Any?>()
        var done: Result<Any?>? = null
        val pump = StateMachineContinuation(Continuation<Any?>(EmptyCoroutineContext) { done = it })
        pump.sink = FlowCollector<Any?> { emitted += it }
        pump.channel = channel
        // Resuming starts the pump. It emits what is buffered and then waits for more without
        // completing.
        pump.resumeWith(Result.success(Unit))
        assertEquals(listOf("a"), emitted)
        assertNull(done)
        channel.trySend("b")
        channel.close()
        assertEquals(listOf("a", "b"), emitted)
        // Closing the channel after "b" lets the pump emit it and then complete successfully.
        assertTrue(done!!.isSuccess)

        val consumed = Channel<Any?>(Channel.UNLIMITED)
        consumed.trySend("x")
        var failed: Result<Any?>? = null
        val failing = StateMachineContinuation(Continuation<Any?>(EmptyCoroutineContext) { failed = it })
        failing.sink = FlowCollector<Any?> { throw IllegalStateException("full") }
        failing.channel = consumed
        failing.enabled = true
        failing.resumeWith(Result.success(Unit))
        assertTrue(failed!!.isFailure)
        // A sink that throws fails the outer continuation and closes the channel, so nothing more
        // can be sent.
        assertTrue(consumed.isClosedForSend)
    }
}
