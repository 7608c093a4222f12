/*
 * Holds a header row, using the binding root as the item view; CategoryDragCallback gives rows of
 * this type no drag or swipe flags.
 */
package app.category;

import databinding.HeaderItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public HeaderViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.root);
        this.binding = headerItemBinding;
    }
}
