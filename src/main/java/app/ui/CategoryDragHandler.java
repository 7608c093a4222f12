/*
 * Handles dragging one category row onto another: it swaps the two entries in the activity's
 * category list, renumbers every category by its new index and notifies the adapter of the move,
 * returning true.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;

import co.melvono.game.play.mode.Category;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

import java.util.Collections;

import pub.hanks.beetodo.MainActivity;

import app.category.CategoryAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDragHandler extends Lambda implements Function3 {

    public final MainActivity activity;

    public CategoryDragHandler(MainActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RecyclerView recyclerView = (RecyclerView) obj;
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) obj2;
        RecyclerView.ViewHolder targetHolder = (RecyclerView.ViewHolder) obj3;
        Intrinsics.checkNotNullParameter(recyclerView, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        Intrinsics.checkNotNullParameter(targetHolder, "target");
        // Adapter positions index the list directly, so categoryItems must hold the same order as
        // the adapter.
        final int from = holder.getAdapterPosition();
        int to = targetHolder.getAdapterPosition();
        final MainActivity mainActivity = this.activity;
        Collections.swap(mainActivity.categoryItems, from, to);
        // Every category is renumbered from 0, not just the swapped pair; swapping items 1 and 3
        // of four leaves positions 0 to 3 in the new order.
        int i = 0;
        for (Object obj4 : mainActivity.categoryItems) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
            ((Category) obj4).setPosition(i);
            i = i2;
        }
        // When the adapter is null, only the list and positions change.
        CategoryAdapter categoryAdapter = mainActivity.categoryAdapter;
        if (categoryAdapter != null) {
            categoryAdapter.notifyItemMoved(from, to);
        }
        return Boolean.TRUE;
    }
}
