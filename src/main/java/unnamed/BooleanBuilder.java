/*
 * b(n) grows the slots geometrically: from empty, asking for 1, 2, 3 and then 5 gives sizes 1, 2,
 * 4 and 8. build copies only the first b values, dropping unused capacity.
 */
package unnamed;

import java.util.Arrays;

/** A boolean array being filled: a holds the slots, b counts the filled ones. */
public final class BooleanBuilder {
    public boolean[] a = new boolean[0];
    public int b;

    /** Grows the slots to hold at least n values, at least doubling them. */
    public void b(int n) {
        if (a.length < n) {
            a = Arrays.copyOf(a, Math.max(n, a.length * 2));
        }
    }

    /** The filled values, as an array of their own. */
    public boolean[] build() {
        return Arrays.copyOf(a, b);
    }
}
