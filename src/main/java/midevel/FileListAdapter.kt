/*
 * Lists items of any type as file rows. The caller decides the shown name (toString unless nameOf
 * is given) and what opening and deleting do. updateItems copies the given items into the
 * adapter's own list and redraws all rows, so later changes to the caller's list show only after
 * another call.
 */
package midevel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDeclarationFileBinding

/**
 * The files of a passenger declaration: one row per file with its name; tapping the row opens the
 * file, the delete button removes it.
 */
class FileListAdapter<T : Any>(
    private val onDelete: (T) -> Unit,
    private val onOpen: (T) -> Unit,
    private val nameOf: (T) -> String? = { it.toString() }
) : RecyclerView.Adapter<FileListAdapter.Holder>() {

    private val items = ArrayList<T>()

    class Holder(val binding: ItemDeclarationFileBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemDeclarationFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.textViewFileName.text = nameOf(item)
        // Listeners are set anew on every bind, since a recycled holder would otherwise act on the
        // item it showed before.
        holder.binding.root.setOnClickListener { onOpen(item) }
        holder.binding.buttonDelete.setOnClickListener { onDelete(item) }
    }
}
