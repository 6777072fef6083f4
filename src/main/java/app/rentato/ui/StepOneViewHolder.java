/*
 * Wraps an inflated PlaceholderItemBinding as a RecyclerView row holder and keeps the binding so
 * an adapter can reach its views.
 */
package app.rentato.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlaceholderItemBinding;

public final class StepOneViewHolder extends RecyclerView.ViewHolder {
    public final PlaceholderItemBinding binding;

    public StepOneViewHolder(PlaceholderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final PlaceholderItemBinding getBinding() {
        return this.binding;
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView attaches the row itself while the
     * parent still supplies layout params.
     */
    public static StepOneViewHolder create(android.view.ViewGroup parent) {
        return new StepOneViewHolder(PlaceholderItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false));
    }
}
