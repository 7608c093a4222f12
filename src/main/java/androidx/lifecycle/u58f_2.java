/*
 * Adapts three kinds of lifecycle listener to the u792_2 event callback Ϳ, and the constructor
 * used decides the kind. Kind 0 reacts to a resume observer's events and then forwards each event
 * to an optional inner observer. Kind 1 waits for ON_START, unregisters itself and fires a start
 * trigger. Kind 2 dispatches to reflected methods of any object through a cached u52b_2.
 */
package androidx.lifecycle;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

import deferred.AsyncHandlers;
import deferred.ResumeObserver;
import intrinsics.NullGuard;
import loading.LoadTask;
import startup.StartTrigger;

public final class u58f_2 implements u792_2 {
    // 0: resume observer, 1: start trigger, 2: reflective observer.
    public final int kind;
    public final Object target;
    public final Object delegate;

    /**
     * Kind 1 keeps the lifecycle so Ϳ can remove this adapter from it.
     */
    public u58f_2(u796_2 lifecycle, StartTrigger startTrigger) {
        this.kind = 1;
        this.target = lifecycle;
        this.delegate = startTrigger;
    }

    /**
     * Kind 2 takes the class's u52b_2 from the cache map when present, otherwise gets it from
     * cache.Ϳ(cls, null).
     */
    public u58f_2(Object obj) {
        this.kind = 2;
        this.target = obj;
        u52d_2 cache = u52d_2.ԩ;
        Class cls = obj.getClass();
        u52b_2 info = (u52b_2) cache.Ϳ.get(cls);
        this.delegate = info == null ? cache.Ϳ(cls, null) : info;
    }

    public u58f_2(ResumeObserver resumeObserver, u792_2 lifecycleEventObserver) {
        this.kind = 0;
        NullGuard.checkNotNull(resumeObserver, "defaultLifecycleObserver");
        this.target = resumeObserver;
        this.delegate = lifecycleEventObserver;
    }

    @Override
    public final void Ϳ(u794_2 lifecycleOwner, u788_2 lifecycleEvent) {
        switch (this.kind) {
            case 0: {
                // Branches on the event's raw ordinal; ordinal 6 throws, and only ordinal 2 does
                // more than a no-op.
                int i = lifecycleEvent.ordinal();
                ResumeObserver resumeObserver = (ResumeObserver) this.target;
                switch (i) {
                    case 0:
                    case 1:
                        resumeObserver.getClass();
                        break;
                    case 2:
                        // On resume: schedule the delayed load and stop observing.
                        resumeObserver.initializer.getClass();
                        (Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper())
                                : new Handler(Looper.getMainLooper())).postDelayed(new LoadTask(1), 500L);
                        resumeObserver.lifecycle.Ԭ(resumeObserver);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        resumeObserver.getClass();
                        break;
                    case 6:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        break;
                }
                // Forwarding comes after the observer's own handling, even after it unregistered
                // on resume; a null delegate is allowed.
                u792_2 lifecycleEventObserver = (u792_2) this.delegate;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.Ϳ(lifecycleOwner, lifecycleEvent);
                }
                return;
            }
            case 1:
                // Events other than ON_START are ignored; the adapter removes itself from the
                // lifecycle before firing the trigger.
                if (lifecycleEvent == u788_2.ON_START) {
                    ((u796_2) this.target).Ԭ(this);
                    ((StartTrigger) this.delegate).fire();
                }
                return;
            default: {
                // Handlers registered for the exact event run before those registered for ON_ANY,
                // and both receive the real event.
                HashMap map = ((u52b_2) this.delegate).eventToHandlers;
                Object obj = this.target;
                u52b_2.invokeCallbacks((List) map.get(lifecycleEvent), lifecycleOwner, lifecycleEvent, obj);
                u52b_2.invokeCallbacks((List) map.get(u788_2.ON_ANY), lifecycleOwner, lifecycleEvent, obj);
                return;
            }
        }
    }
}
