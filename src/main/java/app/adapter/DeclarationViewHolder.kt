package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.DeclarationItemBinding
import com.zensazo.smartcustoms.data.declaration.DeclarationData

/**
 * One row of my declarations, with the handlers its buttons run.
 */
class DeclarationViewHolder(
    val binding: DeclarationItemBinding,
    val onDelete: (DeclarationData) -> Unit,
    val onEdit: (DeclarationData) -> Unit,
    val onTrack: (DeclarationData) -> Unit,
    val onDetails: (DeclarationData) -> Unit,
    val onPayment: (DeclarationData) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
