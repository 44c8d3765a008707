package unnamed;

/**
 * Stands in for Compose UI unit's TextUnit as the text indent uses it: a long packing the unit
 * type (upper bits: 1 sp, 2 em, 0 unspecified) over the float value's bits (lower 32 bits).
 */
public final class TextUnitFactory {
    private static final long SP = 1L << 32;
    private static final long EM = 2L << 32;
    private static final long TYPE_MASK = 0xFFL << 32;

    private TextUnitFactory() {
    }

    /** value sp. */
    public static long m(int value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Whether two text units are the same unit and value. */
    public static boolean a(long unit, long other) {
        return unit == other;
    }

    public static String e(long unit) {
        float value = Float.intBitsToFloat((int) unit);
        long type = unit & TYPE_MASK;
        // Any unit type other than sp or em prints Unspecified here, while Compose prints Invalid
        // for unknown types.
        return type == SP ? value + ".sp" : type == EM ? value + ".em" : "Unspecified";
    }
}
