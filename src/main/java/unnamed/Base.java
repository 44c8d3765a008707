package unnamed;

/** Marks a Java type as a Kotlin collection type. */
public interface Base extends kotlin.jvm.internal.markers.KMappedMarker {
}
