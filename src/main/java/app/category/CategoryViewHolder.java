package app.category;

import databinding.CategoryItemBinding;

import recycler.BaseViewHolder;

/**
 * Holder for category rows, kept with their binding.
 */
public final class CategoryViewHolder extends BaseViewHolder {
    public final CategoryItemBinding binding;

    public CategoryViewHolder(CategoryItemBinding categoryItemBinding) {
        super(categoryItemBinding.root);
        this.binding = categoryItemBinding;
    }
}
