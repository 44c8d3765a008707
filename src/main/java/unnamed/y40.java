package unnamed;

/** A function of the arity its Kotlin supertype gives. */
public interface y40 extends kotlin.jvm.functions.Function0 {
}
