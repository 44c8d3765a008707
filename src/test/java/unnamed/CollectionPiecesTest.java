/*
 * Checks the collection helpers. ElementIterator walks an ArrayHashMap as entries, keys or values,
 * chosen by its mode argument. ReadOnlyItemIterator walks a Playlist's items, and IntSizedList
 * keeps items added beyond the 1 passed to its constructor. The types also carry Kotlin's
 * KMappedMarker. The map test covers writes through entries, removal through the iterator and the
 * failure when the map changes behind an iterator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;
import org.junit.Test;

public class CollectionPiecesTest {
    /**
     * Mode 0 yields entries, 1 keys and 2 values, as the assertions below show.
     */
    private static List<Object> walk(ArrayHashMap map, int mode) {
        List<Object> out = new ArrayList<>();
        new ElementIterator(map, mode).forEachRemaining(out::add);
        return out;
    }

    @Test
    public void mapIteratorWalksEntriesKeysAndValuesAndFailsOnChangesBehindItsBack() {
        ArrayHashMap map = new ArrayHashMap();
        for (int i = 0; i < 10; i++) {
            map.put("k" + i, i);
        }
        map.remove("k1");
        assertEquals(9, walk(map, 1).size());
        // With k1 removed, the walk skips the gap in insertion order, so the second key is k2 and
        // the second value is 2.
        assertEquals("k2", walk(map, 1).get(1));
        assertEquals(2, walk(map, 2).get(1));

        ElementIterator entries = new ElementIterator(map, 0);
        Map.Entry first = (Map.Entry) entries.next();
        assertEquals("k0", first.getKey());
        first.setValue(100);
        // setValue on an entry writes through to the map.
        assertEquals(100, map.get("k0"));
        entries.remove();
        assertEquals(8, map.size());
        // After remove, the iterator carries on from its place, so the next key is k2.
        assertEquals("k2", ((Map.Entry) entries.next()).getKey());

        map.put("new", 1);
        // A put made outside the iterator makes its next call throw.
        assertThrows(ConcurrentModificationException.class, entries::next);
        ElementIterator keys = new ElementIterator(map, 1);
        while (keys.hasNext()) {
            keys.next();
        }
        // Past the end, next throws instead of returning null.
        assertThrows(NoSuchElementException.class, keys::next);
    }

    @Test
    public void vectorGroupIteratorIsReadOnly() {
        PlaylistItem child = new Playlist(Collections.emptyList());
        ReadOnlyItemIterator items = new ReadOnlyItemIterator(new Playlist(Arrays.asList(child)));
        assertSame(child, items.next());
        assertFalse(items.hasNext());
        assertThrows(UnsupportedOperationException.class, items::remove);
        // The cast to an item happens in next, so a list holding a String only fails when it is
        // read.
        assertThrows(ClassCastException.class, () -> new ReadOnlyItemIterator(new Playlist(Arrays.asList("x"))).next());
    }

    @Test
    public void sizedListGrowsAndMarkerTypesAreKotlinCollections() {
        IntSizedList list = new IntSizedList(1);
        list.add("a");
        list.add("b");
        assertEquals(Arrays.asList("a", "b"), list);
        assertTrue(KMappedMarker.class.isAssignableFrom(Node.class));
        assertTrue(new ElementIterator(new ArrayHashMap(), 1) instanceof KMappedMarker);
    }
}
