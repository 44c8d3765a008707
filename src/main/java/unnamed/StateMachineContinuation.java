package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The fields keep state across a suspension. invokeSuspend goes on emitting the channel into the
 * sink (cancelling the channel at the end when enabled) and then resumes the completion.
 */
public final class StateMachineContinuation extends ContinuationImpl {

    public FlowCollector sink;
    public ChannelIterator iterator;
    public Object result;
    public ReceiveChannel channel;
    public boolean enabled;
    public int label;

    public StateMachineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.enabled ? FlowKt.emitAll(this.sink, this.channel, getCompletion())
                : FlowKt.receiveAsFlow(this.channel).collect(this.sink, getCompletion());
    }
}
