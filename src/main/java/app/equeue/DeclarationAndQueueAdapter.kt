/*
 * Feeds one RecyclerView with either e-queue entries or declaration files; the choice is fixed by
 * which constructor ran and is stored in mode. Both callbacks are kept as untyped functions and
 * cast back to their real types when holders are created and bound, so the submitted items must
 * match the mode. In mode 1, binding is handed to DeclarationFileViewHolder; in mode 0, the
 * adapter fills each e-queue row itself.
 */
@file:Suppress("UNCHECKED_CAST")

package app.equeue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonTextsBinding
import app.binding.EQueueItemBinding
import app.declaration.adapter.DeclarationFileViewHolder
import app.adapter.ItemDiffCallback
import app.util.getStringFromViewHolder
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.DeclarationFileData
import com.zensazo.smartcustoms.data.e_queue.EQueueData

/** Lists e-queue entries (mode 0) or declaration files (mode 1). */
class DeclarationAndQueueAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Item click handler in mode 1; in mode 0, an EQueueFragmentCallback passed to each holder.
     */
    val primaryCallback: Function1<*, *>
    /**
     * Delete handler in mode 1; in mode 0, a second item callback handed to each holder.
     */
    val secondaryCallback: Function1<*, *>
    /**
     * 1 for declaration files, 0 for e-queue entries; read on every create and bind call.
     */
    val mode: Int

    constructor(
        primaryCallback: (DeclarationFileData) -> Unit,
        secondaryCallback: (DeclarationFileData) -> Unit
    ) : super(ItemDiffCallback(16)) {
        this.primaryCallback = primaryCallback
        this.secondaryCallback = secondaryCallback
        mode = 1
    }

    constructor(
        primaryCallback: EQueueFragmentCallback,
        secondaryCallback: (EQueueData) -> Unit
    ) : super(ItemDiffCallback(4)) {
        this.primaryCallback = primaryCallback
        this.secondaryCallback = secondaryCallback
        mode = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            1 -> {
                val view = DeclarationFileViewHolder(
                    ButtonTextsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
                return view
            }
            else -> {
                // Every e-queue holder receives both callbacks, because the row's button calls the
                // holder's callback.
                val view = BindingViewHolder(
                    EQueueItemBinding.bind(
                        LayoutInflater.from(parent.context).inflate(R.layout.e_queue_item, parent, false)
                    ),
                    primaryCallback as EQueueFragmentCallback,
                    secondaryCallback as (Any?) -> Any?,
                )
                return view
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            1 -> {
                holder as DeclarationFileViewHolder
                // Items must be DeclarationFileData here, otherwise the cast throws
                // ClassCastException.
                val item = getItem(position) as DeclarationFileData
                holder.bind(
                    item,
                    onDeleteClicked = secondaryCallback as (DeclarationFileData) -> Unit,
                    onItemClicked = primaryCallback as (DeclarationFileData) -> Unit
                )
            }
            else -> {
                holder as BindingViewHolder
                (getItem(position) as EQueueData).let {
                    holder.binding.apply {
                        // timeSelected holds the start and end separated by a space, so "09:00
                        // 10:00" gives start 09:00 and end 10:00; a null value leaves both texts
                        // null.
                        startTime.text = it.timeSelected?.split(" ")?.get(0)
                        endTime.text = it.timeSelected?.split(" ")?.get(1)
                        // Status "1" shows the register prompt; every other value, null included,
                        // shows the transport text.
                        status.text = when (it.status) {
                            "1" -> holder.getStringFromViewHolder(R.string.PLEASE_REGISTER)
                            else -> holder.getStringFromViewHolder(R.string.TRANSPORT_HR)
                        }
                        // The listener captures this row's EQueueData, so each click reports the
                        // item that was bound when the listener was set.
                        button.setOnClickListener { _ -> holder.callback.invoke(it) }
                    }
                }
            }
        }
    }

}
