package unnamed;

/** A function of the arity its Kotlin supertype gives. */
public interface Fn1 extends kotlin.jvm.functions.Function1 {
}
