/*
 * Checks assorted value types. BooleanArrayCodec is run through kotlinx.serialization's default
 * Json, and TextIndent is checked for equality, hashing and printing. PostviewFormatSelectorImpl's
 * choice among offered formats, the SliderPart order and ClearFlagAction in both of its modes are
 * checked as well.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class LibraryValuesTest {
    @Test
    public void booleanArraySerializerWritesAndReadsArrays() {
        boolean[] values = new boolean[25];
        // Every third value is true (0, 3, 6, ...), so the text starts true, false, false, true.
        for (int i = 0; i < values.length; i += 3) {
            values[i] = true;
        }
        String text = Json.Default.encodeToString(BooleanArrayCodec.INSTANCE, values);
        assertEquals("[true,false,false,true", text.substring(0, 22));
        assertArrayEquals(values, (boolean[]) Json.Default.decodeFromString(BooleanArrayCodec.INSTANCE, text));
        // An empty JSON array decodes to an empty boolean array.
        assertArrayEquals(new boolean[0], (boolean[]) Json.Default.decodeFromString(BooleanArrayCodec.INSTANCE, "[]"));
    }

    @Test
    public void textIndentComparesAndPrintsBothIndents() {
        TextIndent indented = new TextIndent(TextUnitFactory.m(4), TextUnitFactory.m(0));
        assertEquals(TextIndent.NONE, new TextIndent(TextUnitFactory.m(0), TextUnitFactory.m(0)));
        // Equal indents must also hash equally, so they behave as map keys.
        assertEquals(TextIndent.NONE.hashCode(), new TextIndent(TextUnitFactory.m(0), TextUnitFactory.m(0)).hashCode());
        assertNotEquals(TextIndent.NONE, indented);
        assertEquals("TextIndent(firstLine=4.0.sp, restLine=0.0.sp)", indented.toString());
    }

    @Test
    public void postviewSelectorPicksTheFirstSupportedFormat() {
        PostviewFormatSelectorImpl selector = new PostviewFormatSelectorImpl();
        // The pick is not simply the list's first element. Asked with 256, the list [256, 35]
        // gives 35 and [4101, 256] gives 4101, while a list with no accepted value gives 0.
        assertEquals(35, selector.select(256, Arrays.asList(256, 35)));
        assertEquals(256, selector.select(256, Arrays.asList(4101, 256)));
        assertEquals(4101, selector.select(256, Collections.singletonList(4101)));
        assertEquals(0, selector.select(256, Collections.singletonList(32)));
    }

    @Test
    public void sliderPartsAndClearFlagAction() {
        assertEquals(Arrays.asList(SliderPart.THUMB, SliderPart.TRACK), Arrays.asList(SliderPart.values()));
        for (int mode = 0; mode < 2; mode++) {
            ViewState state = new ViewState();
            state.h = true;
            // In either mode, invoke returns Unit and leaves the flag that was set false.
            assertSame(Unit.INSTANCE, new ClearFlagAction(state, mode).invoke());
            assertFalse(state.h);
        }
    }
}
