package app.bribenor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCheckboxBinding
import com.zensazo.smartcustoms.data.dictionary.DictionaryData

/**
 * The transport types of step 3 as a list of check boxes. Without [multiSelect] one type is checked
 * at a time; a tap checks it and hands its position and item to the selection listener.
 */
class TransportTypeAdapter(private val multiSelect: Boolean) : RecyclerView.Adapter<TransportTypeAdapter.Holder>() {

    class Holder(val binding: ItemCheckboxBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<DictionaryData>()
    private val checked = HashSet<Int>()
    private var onSelected: ((Int, DictionaryData) -> Unit)? = null

    fun onTransportTypeSelected(listener: (Int, DictionaryData) -> Unit) {
        onSelected = listener
    }

    fun setItems(list: List<DictionaryData?>) {
        items.clear()
        items.addAll(list.filterNotNull())
        notifyDataSetChanged()
    }

    /** Marks the item at [position] checked, as when the declaration being edited already has it. */
    fun setChecked(position: Int) {
        if (!multiSelect) checked.clear()
        checked.add(position)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.checkBox.text = item.name
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = position in checked
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!multiSelect) checked.clear()
                checked.add(position)
                onSelected?.invoke(position, item)
            } else {
                checked.remove(position)
            }
        }
    }
}
