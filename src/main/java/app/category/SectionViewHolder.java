package app.category;

import databinding.SectionItemBinding;

import recycler.BaseViewHolder;

/**
 * Holder for section rows, kept with their binding.
 */
public final class SectionViewHolder extends BaseViewHolder {
    public final SectionItemBinding binding;

    public SectionViewHolder(SectionItemBinding sectionItemBinding) {
        super(sectionItemBinding.root);
        this.binding = sectionItemBinding;
    }
}
