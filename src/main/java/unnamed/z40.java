package unnamed;

/** A function of the arity its Kotlin supertype gives. */
public interface z40 extends kotlin.jvm.functions.Function1 {
}
