/*
 * Adapts ItemTouchHelper gestures to three function fields, so the owning screen decides what
 * moving, swiping and dropping do. callback is required and answers each onMove call. dragged,
 * when set, turns on sideways swiping and receives swiped rows. dropped, when set, receives each
 * change of the selected row and action state. Header rows get no movement flags, and onChildDraw
 * moves the active row itself and raises it above its siblings.
 */
package app.category;

import util.DensityUtils;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;


import pub.hanks.bee.todo.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.core.view.ViewCompat;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDragCallback extends ItemTouchHelper.Callback {
    /**
     * Called with the RecyclerView, the moving holder and the target holder; it must return a
     * Boolean, because onMove casts the result and returns it to ItemTouchHelper.
     */
    public final Function3 callback;
    /**
     * Optional; while null, rows can be dragged but not swiped.
     */
    public Function2 dragged;
    public Function2 dropped;

    public CategoryDragCallback(Function3 callback) {
        this.callback = callback;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Zero flags make ItemTouchHelper ignore header rows for both dragging and swiping.
        if (viewHolder instanceof HeaderViewHolder) {
            return 0;
        }
        // Rows with a swipe listener (the tasks) can also be swiped away sideways.
        if (dragged != null) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        }
        return 196611;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return (Boolean) callback.invoke(recyclerView, viewHolder, target);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Swipes are only allowed when dragged is set, since the flags above enable them only
        // then; the check still guards against a null field.
        if (dragged != null) {
            dragged.invoke(viewHolder, direction);
        }
    }

    // A drag that ends (state 0, idle) is handed to dropped, which saves the new order.
    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // dropped receives the holder and action state exactly as ItemTouchHelper passed them.
        super.onSelectedChanged(viewHolder, actionState);
        if (dropped != null) {
            dropped.invoke(viewHolder, actionState);
        }
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int state, boolean actionState) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // Only on the first active frame, when no tag has been saved yet, the row is lifted to one
        // above the highest sibling's elevation and its old value is stored under
        // ItemTouchHelper's tag; for example, siblings at 0 and 2 give 3.
        if (actionState && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float originalElevation = ViewCompat.getElevation(view);
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    float elevation = ViewCompat.getElevation(childAt);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            ViewCompat.setElevation(view, maxElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }
        // The row follows the finger because the item view is translated directly.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
        // Elevation is then set again on every frame: dp(1) while actionState is true, and dp(0)
        // otherwise.
        float dp = actionState ? DensityUtils.dp(1) : DensityUtils.dp(0);
        ViewCompat.setElevation(view, dp);
    }
}
