package unnamed;

/** An owner whose value, read from its snapshot state, a derived state follows. */
public interface ah0 extends kotlin.jvm.functions.Function0 {
}
