package unnamed;

import java.util.List;

/** Stands in for Compose UI graphics' VectorGroup: a group of vector nodes, its children in items. */
public class Playlist extends PlaylistItem {
    /**
     * Only the children are kept; Compose's VectorGroup also has a name, a transform and a clip
     * path.
     */
    public final List items;

    public Playlist(List items) {
        this.items = items;
    }
}
