/*
 * Int value held in the ring buffer inherited from ChangeTrackingBase. getValue reads one slot,
 * and add passes the sum of that slot and its argument to o; each does its work under this
 * object's lock.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SnapshotIntCounter extends ChangeTrackingBase implements IntStateValue {
    public SnapshotIntCounter(int i, int i2, BufferOverflow snapshotContext) {
        super(i, i2, snapshotContext);
    }

    @Override // unnamed.IntStateValue
    public final Object getValue() {
        int intValue;
        synchronized (this) {
            Object[] buffer = this.j;
            buffer.getClass();
            // Masking with length - 1 wraps the position, which matches modulo only for
            // power-of-two lengths; e.g. position 9 in 8 slots gives 9 & 7 = 1.
            intValue = ((Number) buffer[(int) (this.k + (int) (m() + this.m - this.k) - 1L) & buffer.length - 1]).intValue();
        }
        return intValue;
    }

    public final void add(int i) {
        // The read and the o call share one lock, so two concurrent add calls cannot both read the
        // same old value.
        synchronized (this) {
            Object[] objArr = this.j;
            objArr.getClass();
            o(((Number) objArr[(int) (this.k + (int) (m() + this.m - this.k) - 1L) & objArr.length - 1]).intValue() + i);
        }
    }
}
