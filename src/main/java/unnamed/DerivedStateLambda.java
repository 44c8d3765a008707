package unnamed;

/** The calculation of a derived state: the owner's current value. id names the lambda. */
public final class DerivedStateLambda implements kotlin.jvm.functions.Function0 {
    public final ah0 owner;
    public final int id;

    public DerivedStateLambda(ah0 owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return owner.invoke();
    }
}
