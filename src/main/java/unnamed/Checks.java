package unnamed;

/**
 * Shared failure helpers.
 */
public final class Checks {
    private Checks() {
    }

    /** A single-element read of an array that does not hold exactly one element. */
    public static void fail() {
        throw new IllegalStateException();
    }
}
