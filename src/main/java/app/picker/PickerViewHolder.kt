package app.picker

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDictionaryBinding
import com.zensazo.smartcustoms.data.dictionary.DictionaryData

/**
 * One picker row. Both click kinds hand the entry to the picker's listener.
 */
class PickerViewHolder(val binding: ItemDictionaryBinding, private val listener: (DictionaryData) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    fun onItemClick(data: DictionaryData) = listener(data)

    fun onPickableItemClick(data: DictionaryData) = listener(data)

    companion object {
        // Codes shown in red and not pickable (none unless a screen adds them).
        val highlightedCodes = mutableSetOf<String?>()
    }
}
