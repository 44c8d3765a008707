package unnamed;

/** A function of the arity its Kotlin supertype gives. */
public interface e50 extends kotlin.jvm.functions.Function3 {
}
