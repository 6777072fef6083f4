package app.ui.duties

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DutyItemBinding

/**
 * One duty row (colour mark, name, amount) of the duties list and of a goods item's duties.
 */
class DutyViewHolder(val binding: DutyItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup) =
            DutyViewHolder(DutyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
