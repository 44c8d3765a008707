/*
 * Iterates a playlist's items in order but refuses removal, so callers cannot change the playlist
 * through this iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyItemIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;

    public ReadOnlyItemIterator(Playlist playlist) {
        // The iterator is taken once here, so hasNext and next share its position.
        this.iterator = playlist.items.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return (PlaylistItem) this.iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Throws on every call, including right after a successful next.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
