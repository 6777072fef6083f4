/*
 * Row holder for a queue list that keeps the item view binding and a one-argument callback. The
 * binding's root view is passed up as the item view.
 */
package app.declarations.parcels;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.QueueItemBinding;

public final class QueueItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE;
    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> listener;
    public final QueueItemBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public QueueItemViewHolder(QueueItemBinding binding, kotlin.jvm.functions.Function1<Object, kotlin.Unit> listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }



}
