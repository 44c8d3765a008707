/*
 * o keeps at most replay values. Each emit appends at absolute index head + m, and when that makes
 * one too many, the oldest slot is cleared and head advances. The ring grows only when full, so it
 * settles at the smallest power of two above replay, at least 2: with replay 3 it ends at 4 slots.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * The values emitted to a shared flow that keeps the last `replay` of them for whoever reads
 * next. Values sit in a power-of-two ring buffer j at absolute indices: m() is the first one held,
 * field m how many are held, k the first one replayed. Nothing here collects, so nothing waits in
 * the buffer beyond the replayed values (k is m()), and bufferCapacity and onBufferOverflow never come into
 * play.
 */
public class ChangeTrackingBase {
    public Object[] j;
    public long k;
    public int m;
    private final int replay;
    private long head;

    public ChangeTrackingBase(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        this.replay = replay;
    }

    public final long m() {
        return head;
    }

    /** Emits value without suspending: appends it and drops the oldest beyond replay. */
    public final boolean o(Object value) {
        synchronized (this) {
            // With no replay nothing is kept, and the emit still reports success.
            if (replay == 0) {
                return true;
            }
            if (j == null) {
                j = new Object[2];
            } else if (m == j.length) {
                Object[] grown = new Object[j.length * 2];
                for (long i = head; i < head + m; i++) {
                    // Absolute indices are masked by each array's own length, so the values land
                    // in the right slots of the larger ring. Truncating the long index to int
                    // keeps its low bits, which is all the mask reads.
                    grown[(int) i & grown.length - 1] = j[(int) i & j.length - 1];
                }
                j = grown;
            }
            j[(int) (head + m) & j.length - 1] = value;
            m++;
            if (m > replay) {
                j[(int) head & j.length - 1] = null;
                head++;
                m--;
            }
            k = head;
        }
        return true;
    }
}
