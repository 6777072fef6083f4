package app.cynerio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.ItemDiffCallback
import app.equeue.SwitchClickListener
import app.binding.CyneRioCardBinding
import app.binding.CyneRioInfoBinding
import app.binding.CyneRioSimpleBinding
import app.util.AppUtils
import app.util.ListUtils.toArrayList
import com.zensazo.smartcustoms.data.electron_account.CyneRioCardItemWrapperData

class CyneRioAdapter(
    private val itemClickListener: CyneRioPageActions,
    private val detailClickListener: CyneRioPageActions,
) : ListAdapter<CyneRioCardItemWrapperData, RecyclerView.ViewHolder>(ItemDiffCallback<CyneRioCardItemWrapperData>()) {

    /**
     * Items without info use the simple layout (1) and the rest use the card (0). These numbers
     * must match the ones in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).info == null) 1
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CyneRioCardHolder -> {
                val item = getItem(position)
                holder.binding.title.text = item.title
                // The amount is shown as-is, followed by the manat sign.
                holder.binding.amount.text = "${item.amount} ₼"
                holder.binding.date.text = item.dateDescription

                holder.binding.icon.setOnClickListener(
                    SwitchClickListener {
                        holder.openMoreDetails(item)
                    }
                )

                // Holders are recycled, so rows from a previous item must be removed first or they
                // would pile up.
                holder.binding.infoContainer.removeAllViews()

                val accountInfoList = item.info
                // One inflated row per info entry, attached manually because the count varies per
                // item.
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
                // A null or blank title falls back to the string resource of the type whose
                // typeName matches. If no type matches, the text becomes null.
                holder.binding.title.text = item.title?.ifBlank { null }
                    ?: CyneRioType.values().find {
                        return@find it.typeName == item.type
                    }?.title?.let {
                        AppUtils.getStringFromViewHolder(holder, it)
                    }
                holder.binding.root.setOnClickListener(
                    SwitchClickListener {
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
        // Only 0 and 1 come from getItemViewType; any other value throws.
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
