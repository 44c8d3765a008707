/*
 * Holds the iteration state for an ArrayHashMap. map is assigned after construction and must be
 * set before any call. hasNext only compares index with the slot count, so after index moves,
 * initNext has to run first, or hasNext may stop on a hole.
 */
package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Position of an iterator over an ArrayHashMap's slots: index is the next slot to visit,
 * lastIndex the slot last returned (-1 when none), expectedModCount the map's modCount it expects.
 */
public abstract class ArrayHashMapCursor {
    public ArrayHashMap map;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    public ArrayHashMapCursor(int index) {
        this.index = index;
    }

    /** Moves index past the holes left by removed entries. */
    public final void initNext() {
        while (index < map.length && map.presenceArray[index] < 0) {
            index++;
        }
    }

    public final boolean hasNext() {
        return index < map.length;
    }

    public final void checkForComodification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /** Removes the entry last returned. */
    public final void remove() {
        checkForComodification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.removeAt(lastIndex);
        // Clearing lastIndex makes a second remove without next throw. Taking the new modCount
        // keeps this cursor's own removal from tripping the check.
        lastIndex = -1;
        expectedModCount = map.modCount;
    }
}
