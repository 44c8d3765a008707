package unnamed;

/**
 * The fields keep state across a suspension. invokeSuspend re-enters fb0.q with this object.
 */
public final class StateMachineContinuation extends wq {

    public DataSink sink;
    public ph iterator;
    public Object result;
    public nk channel;
    public boolean enabled;
    public int label;

    public StateMachineContinuation(vq continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return fb0.q(null, null, false, this);
    }
}
