/*
 * Holds an ordered list of JSON elements and acts as a single value only when it has exactly one
 * element. Each scalar getter reads that one element, and any other size goes to Checks.fail.
 * Equality and hash code come from the element list, and nulls passed to the add methods are
 * stored as JsonNull.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable {
    public final ArrayList elements;

    public JsonArray() {
        elements = new ArrayList();
    }

    @Override
    public final JsonElement deepCopy() {
        final ArrayList elements = this.elements;
        if (!elements.isEmpty()) {
            // Presized to the source size and filled with a deep copy of each element, so nested
            // arrays are copied rather than shared.
            final JsonArray jsonArray = new JsonArray(elements.size());
            final Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                jsonArray.addElement(((JsonElement) iterator.next()).deepCopy());
            }
            return jsonArray;
        }
        return new JsonArray();
    }

    @Override
    public final boolean getAsBoolean() {
        final ArrayList elements = this.elements;
        // Needs exactly one element: an empty array and a two-item array both go to Checks.fail.
        if (elements.size() == 1) {
            return ((JsonElement) elements.get(0)).getAsBoolean();
        }
        Checks.fail();
        return false;
    }

    @Override
    public final double getAsDouble() {
        final ArrayList elements = this.elements;
        if (elements.size() == 1) {
            return ((JsonElement) elements.get(0)).getAsDouble();
        }
        Checks.fail();
        return 0.0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof JsonArray) {
            final ArrayList a = this.elements;
            // Compared element by element through list equality, so order matters.
            return ((JsonArray) o).elements.equals(a);
        }
        return false;
    }

    @Override
    public final long getAsLong() {
        final ArrayList elements = this.elements;
        if (elements.size() == 1) {
            return ((JsonElement) elements.get(0)).getAsLong();
        }
        Checks.fail();
        return 0L;
    }

    @Override
    public final Number getAsNumber() {
        final ArrayList elements = this.elements;
        if (elements.size() == 1) {
            return ((JsonElement) elements.get(0)).getAsNumber();
        }
        Checks.fail();
        return null;
    }

    @Override
    public final int hashCode() {
        return elements.hashCode();
    }

    @Override
    public final String getAsString() {
        final ArrayList elements = this.elements;
        if (elements.size() == 1) {
            return ((JsonElement) elements.get(0)).getAsString();
        }
        Checks.fail();
        return null;
    }

    @Override
    public final Iterator iterator() {
        return elements.iterator();
    }

    public final void addElement(JsonElement object) {
        // Nulls become JsonNull, so this method never adds a Java null to the list.
        if (object == null) {
            object = JsonNull.INSTANCE;
        }
        elements.add(object);
    }

    public final void addString(String s) {
        JsonElement jsonElement;
        if (s == null) {
            jsonElement = JsonNull.INSTANCE;
        } else {
            jsonElement = new JsonPrimitive(s);
        }
        elements.add(jsonElement);
    }

    public final JsonElement getElement(final int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
        return (JsonElement) elements.get(index);
    }

    public JsonArray(final int capacity) {
        elements = new ArrayList(capacity);
    }
}
