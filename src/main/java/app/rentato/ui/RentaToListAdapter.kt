package app.rentato.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The lists of the smart bot steps: [inflate] makes a row, [bind] fills it with its item, sameItem
 * tells whether two items are one entry (their contents match when equal). setItems replaces the list.
 */
class RentaToListAdapter<B : ViewBinding, T : Any>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val bind: (B, T) -> Unit,
    sameItem: (T, T) -> Boolean
) : ListAdapter<T, RentaToListAdapter.Holder<B>>(ItemDiff(sameItem)) {

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    class ItemDiff<T : Any>(private val sameItem: (T, T) -> Boolean) : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = sameItem(oldItem, newItem)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }

    @Suppress("UNCHECKED_CAST")
    fun setItems(list: List<*>) = submitList(list as List<T>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, getItem(position))
}
