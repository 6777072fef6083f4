package app.ui.goods

import androidx.recyclerview.widget.RecyclerView
import app.binding.GoodsInvoiceItemBinding

/**
 * One goods item of a declaration's details: name, price, quantity, shipping cost and its duties.
 */
class GoodsInvoiceViewHolder(val binding: GoodsInvoiceItemBinding) : RecyclerView.ViewHolder(binding.root)
