package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Most calls are forwarded to the delegate. Cancellation is applied both to the delegate and to
 * this object itself.
 */
public final class m11 extends u implements n11, nk {
    public final DeferredImpl delegate;

    public m11(cr context, DeferredImpl deferredImpl) {
        super(context, true);
        this.delegate = deferredImpl;
    }

    @Override
    public final Object c() {
        return this.delegate.c();
    }

    @Override
    public final Object d(vq continuation, Object obj) {
        return this.delegate.d(continuation, obj);
    }

    @Override
    public final Object g(Object obj) {
        return this.delegate.g(obj);
    }

    @Override
    public final ph iterator() {
        return new ph(this.delegate);
    }

    @Override
    public final Object selectAwait(kh1 selectInstance) {
        DeferredImpl deferredImpl = this.delegate;
        return DeferredImpl.selectAwait(deferredImpl, selectInstance);
    }

    @Override
    public final Object selectJoin(ResultHandle handle) {
        DeferredImpl deferredImpl = this.delegate;
        return DeferredImpl.selectJoin(deferredImpl, handle);
    }

    @Override
    public final void r(CancellationException cancellationException) {
        // The delegate is cancelled first, and only then is this object's own state updated
        // through p.
        this.delegate.tryCancel(true, cancellationException);
        p(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = F();
        // If the state is already a CauseHolder, or a cc0 whose f() is true, repeated cancels do
        // nothing.
        if ((state instanceof CauseHolder) || ((state instanceof cc0) && ((cc0) state).f())) {
            return;
        }
        if (cancellationException == null) {
            // A null cause is replaced so r always receives a non-null exception.
            cancellationException = new xb0(t(), null, this);
        }
        r(cancellationException);
    }

    @Override
    public final void handleCompletion(boolean handled, Throwable cause) {
        // The cause is passed to rs1.P only if the delegate refuses the cancel and no one else
        // handled it.
        if (this.delegate.tryCancel(false, cause) || handled) {
            return;
        }
        rs1.P(g, cause);
    }

    @Override
    public final void handleResult(Object value) {
        // The value is ignored, and the delegate is completed without it.
        ChannelCompletion.complete(this.delegate);
    }
}
