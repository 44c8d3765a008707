/*
 * Immutable pair of packed text units giving the indent of the first line and of the remaining
 * lines; NONE uses TextUnitFactory.m(0) for both. Equality compares each unit through
 * TextUnitFactory.a, and toString formats each one through TextUnitFactory.e.
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent NONE = new TextIndent(TextUnitFactory.m(0), TextUnitFactory.m(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Both fields are compared through TextUnitFactory.a rather than plain long equality.
        return TextUnitFactory.a(this.firstLine, textIndent.firstLine) && TextUnitFactory.a(this.restLine, textIndent.restLine);
    }

    public final int hashCode() {
        // Combines as 31 times the first-line hash plus the rest-line hash, so swapping the two
        // values usually changes the result.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        return "TextIndent(firstLine=" + TextUnitFactory.e(this.firstLine) + ", restLine=" + TextUnitFactory.e(this.restLine) + ")";
    }
}
