/*
 * Each helper always throws, so a call ends the caller's path. unreachable and noWhenBranchMatched
 * throw the same NoWhenBranchMatchedException, and fail and throwNoSuchElement carry no message.
 */
package unnamed;

/**
 * Shared failure helpers: each one throws.
 */
public final class Checks {
    private Checks() {
    }

    /** A single-element read of an array that does not hold exactly one element. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** An iterator that has no next element. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** A when over a sealed or enum value that matched no branch. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A branch that the code never reaches. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
