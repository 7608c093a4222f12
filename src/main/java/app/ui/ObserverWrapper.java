package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function to a lifecycle Observer so the same callback can be added and removed by
 * value.
 */
public final class ObserverWrapper implements Observer {

    public final int kind;
    public final Function1 observer;

    public ObserverWrapper(int i, Function1 observer) {
        this.kind = i;
        this.observer = observer;
    }

    /**
     * Two wrappers are equal when they wrap equal functions, whatever their kind, so removing an
     * observer matches the same wrapped callback.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        switch (this.kind) {
            case 0:
                result = false;
                if ((obj instanceof Observer) && (obj instanceof ObserverWrapper)) {
                    Function1 other = ((ObserverWrapper) obj).getObserver();
                    result = Intrinsics.areEqual(this.observer, other);
                }
                break;
            case 1:
                result = false;
                if ((obj instanceof Observer) && (obj instanceof ObserverWrapper)) {
                    Function1 other = ((ObserverWrapper) obj).getObserver();
                    result = Intrinsics.areEqual(this.observer, other);
                }
                break;
            default:
                result = false;
                if ((obj instanceof Observer) && (obj instanceof ObserverWrapper)) {
                    Function1 other = ((ObserverWrapper) obj).getObserver();
                    result = Intrinsics.areEqual(this.observer, other);
                }
                break;
        }
        return result;
    }

    /**
     * Hash matches equals by using only the wrapped function; it throws if the function is null.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return getObserver().hashCode();
            case 1:
                return getObserver().hashCode();
            default:
                return getObserver().hashCode();
        }
    }

    public final Function1 getObserver() {
        switch (this.kind) {
            case 0:
                return this.observer;
            case 1:
                return this.observer;
            default:
                return this.observer;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.observer.invoke(obj);
                return;
            case 1:
                this.observer.invoke(obj);
                return;
            default:
                this.observer.invoke(obj);
                return;
        }
    }
}
