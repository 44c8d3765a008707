package unnamed;

/** A function of any arity: the common type of the activity's function references. */
public interface ComposeLambda2 extends kotlin.Function {
}
