/*
 * Checks small coroutine pieces. ThreadBoundHolder gives each thread its own event loop, and
 * CauseHolder keeps a cause with an atomic handled flag. SnapshotIntCounter must add correctly
 * when several threads add at once. The event-loop test dispatches onto the current thread's loop
 * and runs the task by processing one event, with no dispatcher thread involved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.channels.BufferOverflow;
import org.junit.Test;

public class CoroutinePiecesTest {
    @Test
    public void eachThreadHasOneEventLoopThatRunsItsTasks() throws InterruptedException {
        EventLoop loop = ThreadBoundHolder.getCurrent();
        assertSame(loop, ThreadBoundHolder.getCurrent());
        EventLoop[] other = new EventLoop[1];
        Thread thread = new Thread(() -> other[0] = ThreadBoundHolder.getCurrent());
        thread.start();
        thread.join();
        // Read on another thread, the holder returns a different loop.
        assertNotSame(loop, other[0]);

        List<String> ran = new ArrayList<>();
        loop.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add("task"));
        loop.processNextEvent();
        assertEquals(List.of("task"), ran);
    }

    @Test
    public void failedStateIsHandledOnce() {
        IOException cause = new IOException("down");
        CauseHolder state = new CauseHolder(false, cause);
        assertSame(cause, state.cause);
        // The first compareAndSet from 0 to 1 wins and the second fails, so the failure is marked
        // handled only once.
        assertTrue(CauseHolder.handledUpdater.compareAndSet(state, 0, 1));
        assertFalse(CauseHolder.handledUpdater.compareAndSet(state, 0, 1));
        // Built with true, the flag starts at 1.
        assertEquals(1, CauseHolder.handledUpdater.get(new CauseHolder(true, cause)));
        assertEquals("CauseHolder[java.io.IOException: down]", state.toString());
    }

    @Test
    public void counterAddsUnderOneLock() throws InterruptedException {
        SnapshotIntCounter counter = new SnapshotIntCounter(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        counter.o(0);
        counter.add(3);
        counter.add(-1);
        // add takes signed steps, so 3 and then -1 leave 2.
        assertEquals(2, counter.getValue());
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 1000; i++) {
                    counter.add(1);
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        // 2 plus four threads times 1000 gives 4002, and any update lost under contention would
        // come out lower.
        assertEquals(4002, counter.getValue());
    }
}
