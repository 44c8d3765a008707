package unnamed;

/** A function of the arity its Kotlin supertype gives. */
public interface d50 extends kotlin.jvm.functions.Function2 {
}
