/*
 * Applies the same holder pattern to TextLayoutBinding rows: create inflates the layout, and the
 * stored binding gives adapters direct access to its views.
 */
package app.rentato.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextLayoutBinding;

public final class StepTwoViewHolder extends RecyclerView.ViewHolder {
    public final TextLayoutBinding binding;

    public StepTwoViewHolder(TextLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final TextLayoutBinding getBinding() {
        return this.binding;
    }

    /**
     * The parent's context is used so the inflated row picks up its theme.
     */
    public static StepTwoViewHolder create(android.view.ViewGroup parent) {
        return new StepTwoViewHolder(TextLayoutBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false));
    }
}
