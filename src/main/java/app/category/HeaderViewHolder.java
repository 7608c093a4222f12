package app.category;

import databinding.HeaderItemBinding;

import recycler.BaseViewHolder;

/**
 * Holder for header rows; these cannot be dragged or swiped.
 */
public final class HeaderViewHolder extends BaseViewHolder {
    public final HeaderItemBinding binding;

    public HeaderViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.root);
        this.binding = headerItemBinding;
    }
}
