package unnamed;

/** A function of the arity its Kotlin supertype gives. */
public interface Lambda0 extends kotlin.jvm.functions.Function0 {
}
