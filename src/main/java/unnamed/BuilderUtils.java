/*
 * c only makes room for one more value; it neither writes the value nor advances the count.
 */
package unnamed;

/** Builder helpers. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** Makes room for one more value in the builder. */
    public static void c(BooleanBuilder builder) {
        builder.b(builder.b + 1);
    }
}
