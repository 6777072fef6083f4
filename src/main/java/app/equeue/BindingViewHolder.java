package app.equeue;

import androidx.recyclerview.widget.H0_2;

import binding.ItemQueueBinding;

import functions.SuspendFunction1;

/**
 * ViewHolder that keeps its view binding and item callback.
 */
public final class BindingViewHolder extends H0_2 {
    public final ItemQueueBinding binding;
    public final SuspendFunction1 callback;
    /**
     * Always 0; the static block is its only assignment.
     */
    public static final int ITEM_TYPE;

    public BindingViewHolder(
     ItemQueueBinding binding,
     EQueueItemCallback callback
    ){
        // The binding's root is handed to the superclass, so the holder wraps the inflated layout.
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    static {
        ITEM_TYPE = 0;
    }
}
