/*
 * Watches a lifecycle and, on ON_DESTROY, posts work to the main thread instead of running it
 * inside the destroy callback. The posted task is a u7a4_2 built from this observer and the value
 * 14. Because it is posted, it runs on a later pass of the main loop, after the current lifecycle
 * dispatch has returned.
 */
package app.viewbinding;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.u7a4_2;

import com.google.android.gms.internal.ads.u62b;

import NullChecks.NullChecks;

public final class DelegateClearObserver implements LifecycleObserver {
    public static final Handler mainHandler;
    public final u62b property;
    
    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }
    
    public DelegateClearObserver(u62b property) {
        NullChecks.checkNotNullParameter(property, "property");
        this.property = property;
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy(LifecycleOwner owner) {
        NullChecks.checkNotNullParameter(owner, "owner");
        DelegateClearObserver.mainHandler.post(new u7a4_2(this, 14));
    }
}
