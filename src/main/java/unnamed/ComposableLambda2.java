package unnamed;

/** A function of the arity its Kotlin supertype gives. */
public interface ComposableLambda2 extends kotlin.jvm.functions.Function2 {
}
