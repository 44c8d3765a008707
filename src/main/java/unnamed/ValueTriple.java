/*
 * Holds three values of any type, nulls included, as an immutable, serializable triple compared by
 * value. Hashing and printing are derived from all three components in order.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ValueTriple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueTriple)) {
            return false;
        }
        ValueTriple valueTriple = (ValueTriple) other;
        // Components are compared pairwise with null-aware equality, so two triples holding only
        // nulls are equal.
        if (!Intrinsics.areEqual(this.first, valueTriple.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, valueTriple.second)) {
            return false;
        }
        return Intrinsics.areEqual(this.third, valueTriple.third);
    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        // Hashing uses the 31-multiplier scheme and treats null as 0. For component hashes 1, 2
        // and 3 the result is (1*31+2)*31+3 = 1026.
        int firstPart = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object secondValue = this.second;
        int secondPart = (firstPart + (secondValue == null ? 0 : secondValue.hashCode())) * 31;
        Object thirdValue = this.third;
        return secondPart + (thirdValue != null ? thirdValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as (a, b, c), with null components shown as null.
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
