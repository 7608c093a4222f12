/*
 * Tells ListAdapter which items are the same entry and whether their shown content changed. Kind 0
 * handles lists of Category only; any other kind accepts mixed Task and Category items and prints
 * each compared pair to standard output.
 */
package app.category;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public CategoryDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Items are the same entry when their cid values match for categories, or their tid values
        // match for tasks; a Task compared with a Category never counts as the same.
        switch (this.kind) {
            case 0:
                Category category = (Category) oldItem;
                Category newCategory = (Category) newItem;
                return category.getCid() == newCategory.getCid();
            default:
                System.out.println((Object) ("oldItem = [" + oldItem + "], newItem = [" + newItem + "]"));
                if ((oldItem instanceof Task) && (newItem instanceof Task)) {
                    return ((Task) oldItem).getTid() == ((Task) newItem).getTid();
                }
                if ((oldItem instanceof Category) && (newItem instanceof Category)) {
                    return ((Category) oldItem).getCid() == ((Category) newItem).getCid();
                }
                return false;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Category category = (Category) oldItem;
                Category newCategory = (Category) newItem;
                // Only hidden, title (compared null-safely) and color are checked; other fields do
                // not change the result.
                boolean same = category.getHidden() == newCategory.getHidden() && Intrinsics.areEqual(category.getTitle(), newCategory.getTitle()) && category.getColor() == newCategory.getColor();
                category.toString();
                newCategory.toString();
                return same;
            // Outside kind 0, contents are never reported equal, so every matched item is rebound.
            default:
                System.out.println((Object) ("oldItem = [" + oldItem + "], newItem = [" + newItem + "]"));
                return false;
        }
    }
}
