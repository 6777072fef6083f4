package app.seltero

import androidx.recyclerview.widget.RecyclerView
import app.binding.BribeNorItemBinding

/**
 * One row of my passenger declarations, with the handlers its buttons run (as the list screen
 * hands them to the adapter): delete (uuid), details (row), edit (uuid and register number, row),
 * report (uuid and register number) and payment (row).
 */
class BribeNorViewHolder(
    val binding: BribeNorItemBinding,
    val onDelete: Function1<*, *>,
    val onDetails: Function1<*, *>,
    val onEdit: Function2<*, *, *>,
    val onReport: Function1<*, *>,
    val onPayment: Function1<*, *>,
) : RecyclerView.ViewHolder(binding.root)
