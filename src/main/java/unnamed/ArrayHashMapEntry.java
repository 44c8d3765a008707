/*
 * A live view of one slot: getKey and getValue read the arrays on each call, so once the slot is
 * removed they return null. setValue leaves modCount alone, as the map's own value replacement
 * does.
 */
package unnamed;

import java.util.Map;

/** The entry in one slot of an ArrayHashMap; setValue writes through to the map. */
public final class ArrayHashMapEntry implements Map.Entry {
    private final ArrayHashMap map;
    private final int index;

    public ArrayHashMapEntry(ArrayHashMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return map.keysArray[index];
    }

    @Override
    public Object getValue() {
        return map.valuesArray[index];
    }

    @Override
    public Object setValue(Object value) {
        Object old = map.valuesArray[index];
        map.valuesArray[index] = value;
        return old;
    }
}
