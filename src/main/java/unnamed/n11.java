package unnamed;

/** The scope a producer's body runs in: its coroutine context, and the channel it sends to. */
public interface n11 extends kotlinx.coroutines.CoroutineScope {
}
