package app.category;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import pub.hanks.bee.todo.R;

import functions.Action;
import functions.TriFunction;

import units.DensityUtils;

import compat.ElevationCompat;
import compat.ViewCompatState;

import recycler.BaseViewHolder;
import recycler.TouchCallback;

import NullChecks.NullChecks;

/**
 * Drag callback that blocks movement of header rows and lifts the dragged row above its siblings.
 */
public final class CategoryDragCallback extends TouchCallback {
    public final TriFunction callback;
    public Action dragged;
    public Action dropped;

    public CategoryDragCallback(TriFunction callback) {
        // -1 leaves the auto-scroll speed to the base class.
        this.maxScrollSpeed = -1;
        this.callback = callback;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, BaseViewHolder viewHolder) {
        NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
        NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
        if (viewHolder instanceof HeaderViewHolder) {
            return 0;
        }
        // 196611 is 0x30003, the packed value for dragging up or down while idle and during drag,
        // with swipe disabled.
        return 196611;
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, BaseViewHolder viewHolder, float dX, float dY, boolean actionState) {
        NullChecks.checkNotNullParameter(c, "c");
        NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
        NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // The original elevation is saved only once per drag; the tag acts as the marker so it is
        // not overwritten on later frames.
        if (actionState && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap weakHashMap = ViewCompatState.viewMap;
            Float originalElevation = ElevationCompat.getElevation(view);
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    WeakHashMap weakHashMap2 = ViewCompatState.viewMap;
                    float elevation = ElevationCompat.getElevation(childAt);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            // One above the highest sibling, so the dragged row draws on top of all of them.
            ElevationCompat.setElevation(view, maxElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
        // Overrides the raised elevation with 1dp while active and 0dp at rest, so the row sits at
        // 1dp during a drag.
        float dp = actionState ? DensityUtils.dp(1) : DensityUtils.dp(0);
        WeakHashMap weakHashMap3 = ViewCompatState.viewMap;
        ElevationCompat.setElevation(view, dp);
    }
}
