/*
 * Shows dictionary entries in a RecyclerView and reports clicks through PickerViewHolder to the
 * supplied listener. submitList keeps the full list, and filterList pushes a case-insensitive
 * subset of it through the ListAdapter's diffing. onBindViewHolder chooses which field to show
 * from whichever id is set on the entry. When picking, entries whose oldCode is in the shared
 * highlighted set are drawn red and unclickable, and the rest are indented and clickable.
 */
package app.picker

import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemDictionaryBinding
import app.util.getLocalizedName
import app.util.resolveThemeData
import com.zensazo.smartcustoms.R

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zensazo.smartcustoms.data.dictionary.DictionaryData

import java.util.Locale

class DictionaryAdapter(private val listener: (DictionaryData) -> Unit, isForEQ: Boolean):
    ListAdapter<DictionaryData, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<DictionaryData>() {
            /**
             * A matching id marks the same entry, so DiffUtil can rebind it in place instead of
             * removing and inserting it.
             */
            override fun areItemsTheSame(oldItem: DictionaryData, newItem: DictionaryData): Boolean {
                if (oldItem.id != newItem.id) {
                    return false
                }
                return true
            }

            /**
             * Relies on DictionaryData's equals to decide whether the row must be rebound.
             */
            override fun areContentsTheSame(oldItem: DictionaryData, newItem: DictionaryData): Boolean {
                if (oldItem == newItem) {
                    return true
                }
                return false
            }
        }) {
    private val isPicking = isForEQ

    // The full list the search filters; submitList keeps it, filterList shows a part of it.
    private var allItems: List<DictionaryData> = emptyList()

    // Callers must use this, not filterList, to replace the data. filterList calls the parent
    // directly so that allItems is not overwritten by a filtered subset.
    override fun submitList(list: List<DictionaryData>?) {
        allItems = list ?: emptyList()
        super.submitList(list)
    }

    // Keeps the entries whose shown label contains the text, ignoring case; blank text shows all.
    fun filterList(text: String) {
        val query = text.lowercase(Locale.ROOT)
        // For example, the text "B-T" becomes "b-t" and matches an entry with carrierID set,
        // shortName "AB" and carrierName "Trans", whose label is "AB-Trans". The query is not
        // trimmed, so leading or trailing spaces must match too.
        super.submitList(if (query.isBlank()) allItems else allItems.filter { label(it).lowercase(Locale.ROOT).contains(query) })
    }

    // Follows the order of onBindViewHolder's branches but leaves out the flag prefix and the
    // indentation, so search matches the plain name.
    private fun label(dict: DictionaryData): String = when {
        dict.carrierID != null -> dict.shortName + "-" + dict.carrierName
        dict.goodsGroupID != null -> dict.goodsGroupName.orEmpty()
        dict.automarkId != null -> dict.autoMarkName.orEmpty()
        dict.oldCode != null -> getLocalizedName(dict).orEmpty()
        else -> dict.name.orEmpty()
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(group.context).inflate(R.layout.item_dictionary,group,false)
        return (PickerViewHolder(ItemDictionaryBinding.bind(itemView),listener))
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dict=getItem(position)
        val viewHolder=holder as PickerViewHolder

        // The first non-null id in this chain decides the text; an entry with both carrierID and
        // oldCode set shows the carrier form.
        if(dict.carrierID!=null){
            viewHolder.binding.tvName.text=dict.shortName+"-"+dict.carrierName
        }
        else if(dict.goodsGroupID!=null){
            viewHolder.binding.tvName.text=dict.goodsGroupName
        }
        else if(dict.automarkId!=null){

            viewHolder.binding.tvName.text=dict.autoMarkName

        }
        else if(dict.oldCode!=null){
            viewHolder.binding.tvName.text= getLocalizedName(dict)
        }
        else if(dict.crossPointId!=null){
            viewHolder.binding.tvName.text=dict.name
        }

        else if(dict.abbreviation2!=null&&dict.abbreviation2.length==2) {
                // Only exactly two-letter codes get a flag, and they are uppercased first because
                // getFlagEmoji maps A to Z.
                viewHolder.binding.tvName.text =
                    getFlagEmoji(dict.abbreviation2.toUpperCase(Locale.ROOT)) + " " + dict.name
        }else{
            viewHolder.binding.tvName.text=dict.name
        }

        if(isPicking){
            if(PickerViewHolder.highlightedCodes.contains(dict.oldCode)){
                viewHolder.binding.tvName.setTextColor(ContextCompat.getColor(viewHolder.binding.tvName.context, R.color.red_1))
                // Rows are recycled, so clearing the listener stops a highlighted row from keeping
                // a listener set for an earlier entry.
                viewHolder.itemView.setOnClickListener(null)

            }else {

                // Reads back the text set above, so this must run after the branch that chooses
                // it.
                val textViewText = viewHolder.binding.tvName.text.toString()
                val indentedText = "    " + textViewText
                viewHolder.binding.tvName.text = indentedText
                val dynamicColor = resolveThemeData(R.attr.colorOnPrimary, viewHolder.itemView.context?.theme)
                viewHolder.binding.tvName.setTextColor(dynamicColor)
                viewHolder.itemView.setOnClickListener {
                    viewHolder.onPickableItemClick(dict)
                }
            }
        }
        else{
            Log.e("velkori","isleyir")

            viewHolder.itemView.setOnClickListener {
                viewHolder.onItemClick(dict)
            }
        }
    }

    // Turns a two-letter country code into its regional indicator flag emoji
    private fun getFlagEmoji(countryCode: String): String {
        // Shifts each letter A to Z onto its regional indicator. For D, 0x44 - 0x41 = 3, which
        // gives 0x1F1E9. Other characters give code points that are not indicators.
        val firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6
        val secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6
        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }

}
