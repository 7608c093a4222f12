/*
 * Holds the views of one category-list row, each passed in and kept as a final reference. The
 * class does no view lookup of its own, so whoever constructs it decides which view fills each
 * slot.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of menu_list_item_category, a row of the category list.
 */
public final class CategoryItemBinding {
    public final ConstraintLayout root;
    public final ImageView handle;
    public final ImageView ivCheckbox;
    public final ImageView ivEdit;
    public final TextView taskTextView;
    public final TextView tvCount;

    public CategoryItemBinding(ConstraintLayout root, ImageView handle, ImageView ivCheckbox, ImageView ivEdit, TextView taskTextView, TextView tvCount) {
        this.root = root;
        this.handle = handle;
        this.ivCheckbox = ivCheckbox;
        this.ivEdit = ivEdit;
        this.taskTextView = taskTextView;
        this.tvCount = tvCount;
    }
}
