package app.declarations.parcels;

import androidx.recyclerview.widget.RecyclerView;

import databinding.QueueItemBinding;

public final class QueueItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE;
    public final Bc.c_2 listener;
    public final QueueItemBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public QueueItemViewHolder(QueueItemBinding binding, QueueItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }



}
