package unnamed;

public abstract class ThreadBoundHolder {
    public static final ThreadLocal localRef = new ThreadLocal();

    /**
     * Creates one event loop per calling thread on first use and returns that same loop on later
     * calls.
     */
    public static vz getCurrent() {
        ThreadLocal threadLocal = localRef;
        vz eventLoop = (vz) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
