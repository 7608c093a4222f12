/*
 * Holds one category row: the binding's root becomes the item view, and the binding stays
 * reachable so CategoryAdapter can set the row's child views.
 */
package app.category;

import databinding.CategoryItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;

    public CategoryViewHolder(CategoryItemBinding categoryItemBinding) {
        super(categoryItemBinding.root);
        this.binding = categoryItemBinding;
    }
}
