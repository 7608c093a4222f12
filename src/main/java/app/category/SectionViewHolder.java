/*
 * Holds a section row: the binding's root becomes the item view, and the binding is kept so
 * adapter code can reach the row's child views.
 */
package app.category;

import databinding.SectionItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final SectionItemBinding binding;

    public SectionViewHolder(SectionItemBinding sectionItemBinding) {
        super(sectionItemBinding.root);
        this.binding = sectionItemBinding;
    }
}
