/*
 * Checks that ValueTriple compares and hashes by all three values in their order, treats null as
 * an ordinary value, and prints as "(x, null, 3)".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ValueTripleTest {
    @Test
    public void equalityAndHashFollowAllThreeValuesWithNulls() {
        ValueTriple a = new ValueTriple("x", null, 3);
        ValueTriple b = new ValueTriple("x", null, 3);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new ValueTriple("x", null, null));
        assertNotEquals(a, new ValueTriple(null, "x", 3));
        assertEquals("(x, null, 3)", a.toString());
    }
}
