/*
 * Checks how JsonArray is built, read and copied. Strings, nulls and Gson elements go in, and
 * reads by index return them. deepCopy gives an equal but separate array. The scalar getters only
 * work on an array holding exactly one element.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import org.junit.Test;

public class JsonArrayTest {
    @Test
    public void addsReadsAndCopiesElements() {
        JsonArray array = new JsonArray();
        array.addString("42");
        array.addString(null);
        array.addElement(new JsonPrimitive(true));
        assertEquals("42", array.getElement(0).getAsString());
        // A null string is stored as the shared JsonNull instance.
        assertSame(JsonNull.INSTANCE, array.getElement(1));

        JsonArray copy = (JsonArray) array.deepCopy();
        assertNotSame(array, copy);
        assertEquals(array, copy);
        assertEquals(3, copy.elements.size());
    }

    @Test
    public void scalarReadsNeedExactlyOneElement() {
        JsonArray single = new JsonArray();
        single.addString("7");
        assertEquals(7L, single.getAsLong());
        assertEquals(7.0, single.getAsDouble(), 0.0);

        JsonArray empty = new JsonArray();
        assertThrows(IllegalStateException.class, empty::getAsString);
        single.addString("8");
        // A second element makes the scalar read throw, even though both elements parse as
        // numbers.
        assertThrows(IllegalStateException.class, single::getAsLong);
    }
}
