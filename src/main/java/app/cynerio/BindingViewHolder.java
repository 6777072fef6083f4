/*
 * Wraps a generated item binding in a RecyclerView holder. The binding's root view goes to the
 * base class, and the binding is kept so the adapter can fill its views later.
 */
package app.cynerio;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CyneRioSheetItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final CyneRioSheetItemBinding binding;

    public BindingViewHolder(CyneRioSheetItemBinding cyneRioSheetItemBinding) {
        super(cyneRioSheetItemBinding.getRoot());
        this.binding = cyneRioSheetItemBinding;
    }

    public final CyneRioSheetItemBinding getBinding() {
        return this.binding;
    }
}
