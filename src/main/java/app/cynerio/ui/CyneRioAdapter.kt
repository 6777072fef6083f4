/*
 * Shows account cards in a RecyclerView using two layouts. A card whose info list is present gets
 * the card layout with one nested row per info entry; a card with null info gets the simple row.
 * setData feeds submitList, and CyneRioCardDiff decides which rows move or rebind. getItemViewType
 * picks 0 or 1, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills text
 * and click handlers. The card holder gets itemClickListener and the simple holder gets
 * detailClickListener.
 */
package app.cynerio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.zensazo.smartcustoms.R
import app.binding.CyneRioCardBinding
import app.binding.CyneRioInfoBinding
import app.binding.CyneRioSimpleBinding
import app.util.AppUtils
import com.zensazo.smartcustoms.data.electron_account.CyneRioCardItemWrapperData

class CyneRioAdapter(
    private val itemClickListener: CyneRioPageActions,
    private val detailClickListener: CyneRioPageActions,
) : ListAdapter<CyneRioCardItemWrapperData, RecyclerView.ViewHolder>(CyneRioCardDiff) {

    /** The page hands over its loaded cards as they are; only account cards are shown. */
    fun setData(data: List<Any?>?) = submitList(data?.filterIsInstance<CyneRioCardItemWrapperData>())

    override fun getItemViewType(position: Int): Int {
        // Only null selects the simple row. An empty but non-null info list still gets the card
        // layout, showing no info rows.
        return if (getItem(position).info == null) 1
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CyneRioCardHolder -> {
                val item = getItem(position)
                holder.binding.title.text = item.title
                // The amount is printed as it converts to text, followed by a space and the manat
                // sign, so an amount of 12.5 shows as "12.5 ₼".
                holder.binding.amount.text = "${item.amount} ₼"
                holder.binding.date.text = item.dateDescription

                // Only the icon reacts to taps, not the whole card. The listener captures the item
                // bound here, so rebinding the holder replaces it.
                holder.binding.icon.setOnClickListener(
                    View.OnClickListener {
                        holder.openMoreDetails(item)
                    }
                )

                // Holders are recycled, so rows added for a previously bound item must be cleared,
                // or info rows would pile up across binds.
                holder.binding.infoContainer.removeAllViews()

                val accountInfoList = item.info
                // Each entry inflates its own info view without attaching it (attachToRoot false),
                // then adds it explicitly to the container.
                accountInfoList?.toArrayList()?.forEach { accountInfo ->

                    val itemModel = CyneRioInfoBinding.inflate(
                        LayoutInflater.from(holder.binding.infoContainer.context),
                        holder.binding.infoContainer,
                        false
                    )
                    itemModel.title.text = accountInfo.title
                    itemModel.amount.text = "${accountInfo.amount} ₼"
                    holder.binding.infoContainer.addView(itemModel.root)
                }
            }
            is CyneRioSimpleHolder -> {
                val item = getItem(position)
                // A null or blank title falls back to the title of the CyneRioType whose typeName
                // equals the item's type. If no type matches, the title is set to null.
                holder.binding.title.text = item.title?.ifBlank { null }
                    ?: CyneRioType.values().find {
                        return@find it.typeName == item.type
                    }?.title?.let {
                        AppUtils.getStringFromViewHolder(holder, it)
                    }
                // Unlike the card layout, the whole simple row is clickable.
                holder.binding.root.setOnClickListener(
                    View.OnClickListener {
                        holder.openDetailsSheet(item)
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The codes here must agree with getItemViewType, which only ever returns 0 or 1.
        return when (viewType) {
            0 -> {
                CyneRioCardHolder(
                    CyneRioCardBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.electron_account_card,
                                parent,
                                false
                            )
                    ),
                    itemClickListener
                )
            }
            1 -> {
                CyneRioSimpleHolder(
                    CyneRioSimpleBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.electron_account_simple,
                                parent,
                                false
                            )
                    ),
                    detailClickListener
                )
            }
            else -> throw IllegalArgumentException("View type cannot be other than 0 or 1")
        }
    }
}

/** Cards are the same item when their type matches. */
internal object CyneRioCardDiff : DiffUtil.ItemCallback<CyneRioCardItemWrapperData>() {
    /**
     * Identity is the type alone, so an update whose item keeps its type is treated as the same
     * row and only rebinds.
     */
    override fun areItemsTheSame(oldItem: CyneRioCardItemWrapperData, newItem: CyneRioCardItemWrapperData) =
        oldItem.type == newItem.type
    /**
     * Contents use equals, so any difference equals detects triggers a rebind of that row.
     */
    override fun areContentsTheSame(oldItem: CyneRioCardItemWrapperData, newItem: CyneRioCardItemWrapperData) =
        oldItem == newItem
}

/**
 * Copies any Iterable into a new ArrayList. Both the adapter and CyneRioPageActions use it.
 */
internal fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())
