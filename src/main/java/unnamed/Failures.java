/*
 * Both helpers always throw: fail throws an IllegalStateException with the given message, and
 * noMatch throws a NoWhenBranchMatchedException.
 */
package unnamed;

/**
 * Shared failure helpers: each one throws.
 */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A when that matched no branch. */
    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
