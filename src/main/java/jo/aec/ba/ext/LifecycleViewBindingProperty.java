/*
 * Kotlin read-only property delegate that builds a value through viewBinder on first read and
 * caches it for the owner's lifecycle. Subclasses choose that owner. A caching read registers an
 * observer whose destroy callback posts a reset of the cache to the main thread, so the next read
 * builds a fresh value.
 */
package jo.aec.ba.ext;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class LifecycleViewBindingProperty<R, V> implements ReadOnlyProperty<R, V> {

    public final Function1<R, V> viewBinder;
    public V value;

    public LifecycleViewBindingProperty(
        Function1<? super R, ? extends V> viewBinder) {
        // Unchecked cast, acceptable because the function only consumes R and produces V.
        this.viewBinder = (Function1<R, V>) viewBinder;
    }

    @Override
    public V getValue(R thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        V result = value;
        // A binder result of null is never kept as a hit, so it is rebuilt on every read.
        if (result != null) {
            return result;
        }

        Lifecycle lifecycle = getLifecycleOwner(thisRef).getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "getLifecycleOwner(thisRef).lifecycle");
        result = viewBinder.invoke(thisRef);
        // 生命周期已销毁时不缓存，否则注册观察者后缓存
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return result;
        } else {
            // While the cache is set, reads return early, so each cycle adds one observer.
            lifecycle.addObserver(new ClearOnDestroyLifecycleObserver(this));
            value = result;
            return result;
        }
    }

    /**
     * Supplies the lifecycle whose destruction clears the cache.
     */
    public abstract LifecycleOwner getLifecycleOwner(R viewController);

    public static final class ClearOnDestroyLifecycleObserver implements LifecycleObserver {
        public final LifecycleViewBindingProperty<?, ?> observedProperty;

        @Deprecated
        public static final Handler mainHandler = new Handler(Looper.getMainLooper());

        public ClearOnDestroyLifecycleObserver(LifecycleViewBindingProperty<?, ?> observedProperty) {
            this.observedProperty = observedProperty;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public final void onDestroy(LifecycleOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            // The reset is posted, not run at once, so code still running in the same destroy
            // dispatch reads the cached value.
            mainHandler.post(() -> observedProperty.value = null);
        }
    }
}
