/*
 * Continuation base that carries its execution context and caches the delegate produced by
 * interception. The context comes from the constructor or is inherited from the completion.
 * releaseIntercepted undoes interception: it waits for the dispatched delegate's shared state to
 * leave the CLAIMED marker, detaches a cancellable continuation found there, and then replaces the
 * cache with the completed singleton.
 */
package app.coroutines;

import cancellation.CancellableContinuation;

import dispatch.DispatchedContinuation;
import dispatch.Markers;

import execution.ContextElement;
import execution.ContinuationInterceptor;
import execution.ExecutionContext;
import execution.FontTable;
import execution.InterceptorKey;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import NullChecks.Checks;

public abstract class ContinuationImpl extends BaseContinuation {
    public final ExecutionContext context;
    public transient FontTable intercepted;

    public ContinuationImpl(FontTable completion, ExecutionContext context) {
        super(completion);
        this.context = context;
    }

    public ContinuationImpl(FontTable completion) {
        // A null completion gives a null context, and getContext then fails its not-null check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public ExecutionContext getContext() {
        ExecutionContext ctx = this.context;
        Checks.checkNotNull(ctx);
        return ctx;
    }

    @Override
    public void releaseIntercepted() {
        FontTable delegate = this.intercepted;
        // A null delegate or the object itself means no separate dispatched delegate exists, so
        // nothing needs detaching.
        if (!(delegate == null || delegate == this)) {
            // The context must carry an interceptor element, otherwise the not-null check throws.
            ContextElement element = getContext().get(InterceptorKey.INSTANCE);
            Checks.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            AtomicReferenceFieldUpdater updater;
            // wait until the reusable state is no longer claimed
            do {
                updater = DispatchedContinuation.stateUpdater;
            } while (updater.get(dispatched) == Markers.CLAIMED);
            // The state is read again after the wait; only a CancellableContinuation is detached,
            // and any other value is left untouched.
            Object obj = updater.get(dispatched);
            CancellableContinuation cancellable = obj instanceof CancellableContinuation ? (CancellableContinuation) obj : null;
            if (cancellable != null) {
                cancellable.detach();
            }
        }
        // Runs on both paths, so even a continuation that was never intercepted ends with the
        // completed singleton cached.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
