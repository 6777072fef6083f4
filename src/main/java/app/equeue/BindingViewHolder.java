/*
 * Pairs an e-queue item binding with two callbacks so that whoever binds a row can reach all
 * three; the binding's root view becomes the holder's item view.
 */
package app.equeue;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EQueueItemBinding;

import kotlin.jvm.functions.Function1;

/**
 * ViewHolder that keeps its view binding and item callbacks.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final EQueueItemBinding binding;
    public final Function1<Object, ?> callback;
    public final Function1<Object, ?> secondaryCallback;
    public static final int ITEM_TYPE;

    public BindingViewHolder(
     EQueueItemBinding binding,
     Function1<Object, ?> callback,
     Function1<Object, ?> secondaryCallback
    ){
        // The root must go to the super constructor before the fields are set.
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.secondaryCallback = secondaryCallback;
    }

    static {
        // The item view type is fixed at 0.
        ITEM_TYPE = 0;
    }
}
