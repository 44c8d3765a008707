/*
 * ArrayList subclass whose only constructor passes the initial capacity straight to ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public final class IntSizedList extends ArrayList {
    public IntSizedList(int i) {
        super(i);
    }
}
