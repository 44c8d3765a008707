package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The continuation of a suspend function, resumed through invokeSuspend. */
public abstract class wq extends ContinuationImpl {
    public wq(Continuation completion) {
        super(completion);
    }
}
