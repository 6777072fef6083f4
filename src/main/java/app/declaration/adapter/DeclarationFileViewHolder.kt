package app.declaration.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonTextsBinding
import com.zensazo.smartcustoms.data.declaration.DeclarationFileData

/**
 * A row of a declaration's files (DeclarationAndQueueAdapter mode 1): the file name and the date it
 * was added; the button removes the file, a tap on the row opens it.
 */
class DeclarationFileViewHolder(val binding: ButtonTextsBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: DeclarationFileData,
        onDeleteClicked: (DeclarationFileData) -> Unit,
        onItemClicked: (DeclarationFileData) -> Unit
    ) {
        binding.text1.text = item.fileName
        binding.text2.text = item.addDate
        // The listeners are replaced on every bind, so a recycled row acts on the file it shows.
        binding.button.setOnClickListener { onDeleteClicked(item) }
        binding.root.setOnClickListener { onItemClicked(item) }
    }
}
