package unnamed;

/** A function of the arity its Kotlin supertype gives. */
public interface Fn3 extends kotlin.jvm.functions.Function3 {
}
