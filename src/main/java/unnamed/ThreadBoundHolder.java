/*
 * Per-thread event loop lookup: the first getCurrent call on a thread creates a BlockingEventLoop
 * for that thread and stores it, and later calls on the same thread return the stored loop.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadBoundHolder {
    public static final ThreadLocal localRef = new ThreadLocal();

    public static EventLoop getCurrent() {
        ThreadLocal threadLocal = localRef;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new BlockingEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
