package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list whose rows are view bindings: inflate makes a row, bind fills it with the item at its
 * position, diff tells changed items apart.
 */
@Suppress("UNCHECKED_CAST")
class BindingListAdapter<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val bind: Function3<VB, *, Int, *>,
    diff: DiffUtil.ItemCallback<*>
) : ListAdapter<Any, BindingListAdapter.Holder<VB>>(diff as DiffUtil.ItemCallback<Any>) {

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) =
        (bind as (VB, Any?, Int) -> Any?)(holder.binding, getItem(position), position).let { }
}
