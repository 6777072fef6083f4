package app.ui.declaration

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGoodsInvoiceBinding
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceListResponseData

/**
 * One goods row of step 3 with the edit (item and position) and delete (item and position) handlers.
 */
class GoodsInvoiceViewHolder(
  val binding: ItemGoodsInvoiceBinding,
  val onEditClicked: (GoodsInvoicePriceListResponseData, Int) -> Unit,
  val onDeleteClicked: (GoodsInvoicePriceListResponseData, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root)
