package unnamed;

/** Marks a Java class as a Kotlin collection type of the kind its signature names. */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
