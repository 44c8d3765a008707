package unnamed;

/** Stands in for Compose UI graphics' VectorNode: the base of a vector's groups and paths. */
public abstract class PlaylistItem {
}
