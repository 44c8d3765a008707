/*
 * Walks the slots of an ArrayHashMap as a fail-fast cursor and, depending on the mode fixed at
 * construction, hands out an entry view, the key or the value at each visited slot. The
 * constructor and every successful next call invoke initNext from the cursor base after moving.
 * Each next first checks the map's modification count against the one captured at construction.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ElementIterator extends ArrayHashMapCursor implements Iterator, KMappedMarker {
    /**
     * Selects what next returns: 0 yields a new ArrayHashMapEntry bound to the slot, 1 the key,
     * and any other value the value.
     */
    public final int mode;

    public ElementIterator(ArrayHashMap map, int i) {
        super(0);
        this.mode = i;
        // getClass throws NullPointerException for a null map before any field is assigned.
        map.getClass();
        this.map = map;
        this.lastIndex = -1;
        // Captured once here, so a structural change to the map made later makes
        // checkForComodification fail on the next call.
        this.expectedModCount = map.modCount;
        initNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.mode;
        Object obj = null;
        switch (i) {
            case 0: {
                checkForComodification();
                int index = this.index;
                ArrayHashMap source = (ArrayHashMap) this.map;
                if (index < source.length) {
                    this.index = index + 1;
                    // lastIndex records the slot being returned, while index already points one
                    // past it before initNext runs.
                    this.lastIndex = index;
                    obj = new ArrayHashMapEntry(source, index);
                    initNext();
                } else {
                    // Reached once index has moved past the map's length.
                    Checks.throwNoSuchElement();
                }
                return obj;
            }
            case 1: {
                checkForComodification();
                int index = this.index;
                ArrayHashMap source = (ArrayHashMap) this.map;
                if (index < source.length) {
                    this.index = index + 1;
                    this.lastIndex = index;
                    obj = source.keysArray[index];
                    initNext();
                } else {
                    Checks.throwNoSuchElement();
                }
                return obj;
            }
            default: {
                checkForComodification();
                int index = this.index;
                ArrayHashMap source = (ArrayHashMap) this.map;
                if (index < source.length) {
                    this.index = index + 1;
                    this.lastIndex = index;
                    Object[] values = source.valuesArray;
                    values.getClass();
                    obj = values[this.lastIndex];
                    initNext();
                } else {
                    Checks.throwNoSuchElement();
                }
                return obj;
            }
        }
    }
}
