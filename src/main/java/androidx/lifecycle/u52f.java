package androidx.lifecycle;

import continuation.Resumable;
import coroutine.ContinuationBase;
import suspension.SuspendMarker;

public final class u52f extends ContinuationBase {
    public Object result;
    public int label;
    public final u560_2 host;

    public u52f(u560_2 host, Resumable completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entering the host so it is on this continuation
        // when host.ֈ runs.
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The caller sees host.ֈ's own answer: a result, or the suspended marker.
        return this.host.ֈ(this);
    }
}
