package unnamed;

public final class IntSizedList extends ik {
    /**
     * Adds no behaviour. i is passed unchanged to the superclass constructor.
     */
    public IntSizedList(int i) {
        super(i);
    }
}
