package unnamed;

import java.util.ArrayList;

/** A list that starts with room for the given number of items. */
public class ik extends ArrayList {
    public ik(int initialCapacity) {
        super(initialCapacity);
    }
}
