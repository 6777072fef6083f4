package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list whose rows are view bindings: inflate (a function of inflater, parent and attach flag) makes a
 * row, bind (of binding, item and position) fills it, diff tells changed items apart.
 */
@Suppress("UNCHECKED_CAST")
class BindingListAdapter(
    private val inflate: Any,
    private val bind: Any,
    diff: DiffUtil.ItemCallback<*>
) : ListAdapter<Any, BindingListAdapter.Holder>(diff as DiffUtil.ItemCallback<Any>) {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder((inflate as (LayoutInflater, ViewGroup, Boolean) -> Any?)(LayoutInflater.from(parent.context), parent, false) as ViewBinding)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        (bind as (ViewBinding, Any?, Int) -> Any?)(holder.binding, getItem(position), position)
    }
}
