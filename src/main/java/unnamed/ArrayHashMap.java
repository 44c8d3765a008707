/*
 * A HashMap from key to slot index sits beside the parallel arrays, so lookups are hashed while
 * slots stay in insertion order for iteration. Slots are only ever appended, and a removed one
 * stays a hole, so length counts every slot used while size counts live keys. For example, put a
 * and b, then remove a: length is 2, size is 1, and presenceArray begins -1, 1.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * A map kept in insertion order in parallel key and value arrays. A removed entry leaves its slot
 * as a hole (presence -1, 1 for a live slot) that iteration skips; modCount counts structural changes.
 */
public final class ArrayHashMap {
    public Object[] keysArray = new Object[8];
    public Object[] valuesArray;
    public int[] presenceArray = new int[8];
    public int length;
    public int modCount;
    private final HashMap<Object, Integer> slots = new HashMap<>();

    public int size() {
        return slots.size();
    }

    public Object get(Object key) {
        Integer slot = slots.get(key);
        return slot == null || valuesArray == null ? null : valuesArray[slot];
    }

    public Object put(Object key, Object value) {
        // valuesArray is allocated only on the first put; until then get answers null.
        if (valuesArray == null) {
            valuesArray = new Object[keysArray.length];
        }
        Integer slot = slots.get(key);
        // Replacing a value keeps its slot and is not a structural change, so modCount stays the
        // same.
        if (slot != null) {
            Object old = valuesArray[slot];
            valuesArray[slot] = value;
            return old;
        }
        // When full, the three arrays double together, keeping keys, values and presence aligned
        // by slot.
        if (length == keysArray.length) {
            int capacity = length * 2;
            keysArray = Arrays.copyOf(keysArray, capacity);
            valuesArray = Arrays.copyOf(valuesArray, capacity);
            presenceArray = Arrays.copyOf(presenceArray, capacity);
        }
        keysArray[length] = key;
        valuesArray[length] = value;
        presenceArray[length] = 1;
        slots.put(key, length++);
        modCount++;
        return null;
    }

    public Object remove(Object key) {
        Integer slot = slots.get(key);
        if (slot == null) {
            return null;
        }
        Object old = valuesArray[slot];
        removeAt(slot);
        return old;
    }

    /** Empties the slot at index, leaving a hole. */
    public void removeAt(int index) {
        slots.remove(keysArray[index]);
        keysArray[index] = null;
        valuesArray[index] = null;
        presenceArray[index] = -1;
        modCount++;
    }
}
