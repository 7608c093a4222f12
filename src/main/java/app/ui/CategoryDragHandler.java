package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import co.melvono.game.play.mode.Category;

import collections.CollectionErrors;

import functions.TriFunction;

import java.util.Collections;

import pub.hanks.beetodo.MainActivity;

import recycler.CategoryAdapter;
import recycler.ItemHolder;

import runtime.FunctionBase;
import runtime.NullChecks;

/**
 * Drag callback for the category list that swaps two entries and renumbers every category.
 */
public final class CategoryDragHandler extends FunctionBase implements TriFunction {

    public final MainActivity activity;

    public CategoryDragHandler(MainActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RecyclerView recyclerView = (RecyclerView) obj;
        ItemHolder holder = (ItemHolder) obj2;
        ItemHolder targetHolder = (ItemHolder) obj3;
        NullChecks.checkParameter(recyclerView, "<anonymous parameter 0>");
        NullChecks.checkParameter(holder, "viewHolder");
        NullChecks.checkParameter(targetHolder, "target");
        // Adapter positions are read before the swap and are assumed to be valid indexes into
        // categoryItems.
        final int from = holder.getAdapterPosition();
        int to = targetHolder.getAdapterPosition();
        final MainActivity mainActivity = this.activity;
        Collections.swap(mainActivity.categoryItems, from, to);
        int i = 0;
        // Every category gets its list index as its position, so stored positions stay 0..size-1
        // with no gaps after any move.
        for (Object obj4 : mainActivity.categoryItems) {
            int i2 = i + 1;
            // Guards the index against wrapping negative past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionErrors.throwCountOverflow();
                throw null;
            }
            ((Category) obj4).setPosition(i);
            i = i2;
        }
        CategoryAdapter categoryAdapter = mainActivity.dataHolder;
        // The adapter may be null, in which case the data still changes without notifying the
        // view.
        if (categoryAdapter != null) {
            categoryAdapter.observable.notifyItemMoved(from, to);
        }
        // TRUE tells the drag helper that the move was accepted.
        return Boolean.TRUE;
    }
}
