/*
 * A Runnable with two jobs, picked by the constructor that built it and kept in ކ. The first
 * constructor stores a u796_2 and a u788_2, and run passes the u788_2 to the u796_2's Ԫ, at most
 * once per instance. The second constructor stores a SwipeDismissBehavior and a View. Its run
 * re-posts itself on the view's animation frames until continueSettling stops returning true, and
 * then, if the flag was set, hands the view to the behavior's callback.
 */
package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import dragging.ViewDragHelper;

import compat.ViewCompat;

import NullChecks.Checks;

import java.util.WeakHashMap;

public final class u8a1_2 implements Runnable {
    // 0: dispatches a lifecycle event once, 1: keeps settling a swiped view
    public final int ކ;

    /**
     * Holds the u796_2 in mode 0 and the View in mode 1; run casts it by ކ, so slot and mode must
     * match.
     */
    public final Object ވ;
    public final Object މ;
    /**
     * Mode 0 sets it after the single dispatch so later runs do nothing; in mode 1 it is the
     * constructor's flag.
     */
    public boolean އ;

    /**
     * Mode 0: އ starts false, so the first run dispatches.
     */
    public u8a1_2(u796_2 lifecycleRegistry, u788_2 event) {
        this.ކ = 0;
        Checks.checkNotNullParameter(lifecycleRegistry, "registry");
        Checks.checkNotNullParameter(event, "event");

        this.ވ = lifecycleRegistry;
        this.މ = event;
    }

    /**
     * The slots swap roles here: މ takes the behavior and ވ the view, matching the casts in run.
     */
    public u8a1_2(SwipeDismissBehavior behavior, View view, boolean useDefaultBehavior) {
        this.ކ = 1;
        this.މ = behavior;
        this.ވ = view;
        this.އ = useDefaultBehavior;
    }

    @Override
    public final void run() {
        Object target = this.ވ;
        Object payload = this.މ;

        switch (this.ކ) {
            case 1:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) payload;
                ViewDragHelper viewDragHelper = behavior.Ϳ;
                View view = (View) target;
                // A true result asks for another frame, so the same instance posts itself again. A
                // null helper or a false result ends the loop.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    WeakHashMap weakHashMap = ViewCompat.transitionViews;
                    view.postOnAnimation(this);
                } else if (this.އ) {
                    u8a6_2 swipeDismissCallback = behavior.Ԩ;
                    if (swipeDismissCallback != null) {
                        swipeDismissCallback.ރ(view);
                    }
                }
                break;

            default:
                if (!this.އ) {
                    ((u796_2) target).Ԫ((u788_2) payload);
                    this.އ = true;
                }
                break;
        }
    }
}
