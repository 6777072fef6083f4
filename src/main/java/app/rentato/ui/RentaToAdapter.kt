/*
 * Renders one of four list kinds, chosen by the constructor's viewType mode: 0 for text or
 * numbered-placeholder rows (RentaToInfoData), 1 for tracking-history steps, 2 for goods invoice
 * lines with a nested duty list, and any other value for duty rows. getItemViewType,
 * onCreateViewHolder and onBindViewHolder each branch on that same mode first. Items submitted to
 * the list must therefore match the mode, or the casts in binding throw ClassCastException. Change
 * detection is left to the DiffUtil callback passed in.
 */
package app.rentato.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SimpleListAdapter
import app.binding.GoodsInvoiceItemBinding
import app.binding.TrackingHistoryItemBinding
import app.factory.ListItemFactory
import app.listeners.ListItemCallback
import app.ui.duties.DutyViewHolder
import app.ui.goods.DutyDiffCallback
import app.ui.goods.GoodsInvoiceViewHolder
import app.util.resolveThemeData
import androidx.core.content.ContextCompat
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.DutyData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceListResponseData
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryData
import java.text.SimpleDateFormat
import ui.tracking.TrackingHistoryViewHolder

// viewType selects which kind of list this adapter renders
class RentaToAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>,
    val viewType: Int
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Only mode 0 varies the row type per item, taken from each item's MessageViewType, and every
     * item must be RentaToInfoData or the cast throws. Other modes use one default type.
     */
    override fun getItemViewType(position: Int): Int {
        return when(viewType) {
            // The inner when covers every MessageViewType value, so it needs no else branch.
            0 -> when((getItem(position) as RentaToInfoData).viewType) {
                MessageViewType.TEXT_VIEW_TYPE -> MessageViewType.TEXT_VIEW_TYPE.type
                MessageViewType.PLACEHOLDER_VIEW_TYPE -> MessageViewType.PLACEHOLDER_VIEW_TYPE.type
            }
            else -> super.getItemViewType(position)
        }
    }
    /**
     * Here this.viewType is the adapter's mode, while the parameter viewType is the row type
     * returned by getItemViewType; only mode 0 reads the parameter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(this.viewType) {
            0 -> when(viewType) {
                // Text rows get StepTwoViewHolder and placeholder rows get StepOneViewHolder;
                // onBindViewHolder tells them apart by holder class, not by view type.
                MessageViewType.TEXT_VIEW_TYPE.type -> StepTwoViewHolder.create(parent)
                MessageViewType.PLACEHOLDER_VIEW_TYPE.type -> StepOneViewHolder.create(parent)
                else -> throw IllegalArgumentException("Invalid view type")
            }
            1 -> {
                // attachToRoot is false because RecyclerView adds the row view itself.
                val binding = TrackingHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TrackingHistoryViewHolder(binding)
            }
            2 -> {
                val binding = GoodsInvoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GoodsInvoiceViewHolder(binding)
            }
            else -> DutyViewHolder.create(parent)
        }

    /**
     * Each mode casts the holder and item to the types created for that mode; in mode 0, a holder
     * of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType) {
            0 -> when(holder) {
                is StepTwoViewHolder -> {
                    val item = getItem(position) as RentaToInfoData
                    val binding = holder.binding
                    binding.text.text = item.text
                    val context = holder.itemView.context
                    // The theme color is set on every bind, before the textColor branch, so a
                    // recycled holder does not keep an earlier item's color.
                    binding.text.setTextColor(resolveThemeData(2130969911, context?.theme))
                    // With a textColor resource, the text is shown lowercased in that color, so
                    // "Paid" becomes "paid"; without one, it stays as given.
                    item.textColor?.let {
                        binding.text.text = item.text?.lowercase()
                        binding.text.setTextColor(ContextCompat.getColor(holder.itemView.context, it))
                    }
                    // The listener is replaced on each bind; a null onClick leaves the row
                    // clickable but doing nothing.
                    holder.binding.root.setOnClickListener {
                        item.onClick?.invoke()
                    }
                }
                is StepOneViewHolder -> {
                    val item = getItem(position) as RentaToInfoData
                    val binding = holder.binding
                    // The tint is cleared first for recycled holders, then set from
                    // placeHolderColor resolved against the current theme.
                    binding.placeholderView.backgroundTintList = null
                    item.placeHolderColor?.let {
                        val context = holder.itemView.context
                        binding.placeholderView.backgroundTintList = context?.let { ctx ->
                            ResourcesCompat.getColorStateList(ctx.resources, it, ctx.theme)
                        }
                    }
                    item.placeHolderNumber?.let { binding.numberText.text = it.toString() }
                }
                else -> {}
            }
            1 -> {
                val trackingHolder = holder as TrackingHistoryViewHolder
                val data = getItem(position) as TrackingHistoryData
                val binding = trackingHolder.binding
                val operationDate = data.operationDate
                // A step with no operationDate is shown at half alpha, with its note hidden and
                // the "off" icon.
                if (operationDate == null) {
                    binding.statusText.text = data.statusName
                    binding.iconContainer.alpha = 0.5f
                    binding.noteText.visibility = View.GONE
                    binding.statusIcon.setImageResource(R.drawable.decl_track_step_off)
                } else {
                    // The date must match yyyy-MM-dd'T'HH:mm:ss followed by an RFC 822 offset such
                    // as +0300, or parse throws ParseException; it is reformatted in the default
                    // time zone, then " - " and the status name are appended.
                    binding.statusText.text = SimpleDateFormat("dd.MM.yyyy HH:mm")
                        .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(operationDate)) +
                            " - " + data.statusName
                    binding.iconContainer.alpha = 1.0f
                    binding.statusIcon.setImageResource(R.drawable.decl_track_step_on)
                    val noteText = binding.noteText
                    // The note string is formatted even when note is null, but the view is hidden
                    // in that case.
                    noteText.visibility = if (data.note != null) View.VISIBLE else View.GONE
                    val context = noteText.context
                    noteText.text = context?.getString(R.string.decl_tracking_note, data.note)
                }
            }
            2 -> {
                val goodsHolder = holder as GoodsInvoiceViewHolder
                val data = getItem(position) as GoodsInvoicePriceListResponseData
                val binding = goodsHolder.binding
                val goodsNameText = binding.goodsNameText
                goodsNameText.text = data.goodsName
                goodsNameText.isSelected = true
                val context = goodsHolder.itemView.context
                // A null shippingCost is shown as 0.0; a value of 12.5 is rendered as "12.5".
                binding.shippingCostText.text = context.getString(R.string.decl_goods_shipping_cost, (data.shippingCost ?: 0.0).toString())
                // A fresh nested adapter is built and attached on every bind, so the inner list
                // only ever holds this item's duties.
                val dutyAdapter = SimpleListAdapter(DutyDiffCallback, ListItemFactory(7), ListItemCallback(10))
                binding.dutyList.adapter = dutyAdapter
                dutyAdapter.submitList(data.dutyList)
                // Price and currency are joined with one space, each through its string form.
                binding.invoicePriceText.text = "${data.invoicePrice} ${data.currencyName}"
                binding.quantityText.text = goodsHolder.itemView.context.getString(R.string.decl_goods_quantity, data.quantity.toString())
            }
            else -> {
                val dutyHolder = holder as DutyViewHolder
                val data = getItem(position) as DutyData
                val context = dutyHolder.itemView.context
                val binding = dutyHolder.binding
                // Codes are compared as exact strings, so "3" does not match "03"; any other code
                // falls back to lilac.
                when (data.code) {
                    "32" -> binding.indicatorView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.grobbleYellow)
                    "30" -> binding.indicatorView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.saffron)
                    "20" -> binding.indicatorView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.lightRed)
                    "03" -> binding.indicatorView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.pictonBlue_2)
                    "01" -> binding.indicatorView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.carnation_red)
                    else -> binding.indicatorView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.lilac)
                }
                binding.nameText.text = data.name.toString()
                binding.valueText.text = data.value.toString()
            }
        }
    }
}
