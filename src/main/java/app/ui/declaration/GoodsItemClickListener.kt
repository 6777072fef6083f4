package app.ui.declaration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceListResponseData

/**
 * The edit (0) or delete (1) button of a goods row, for the row's current position.
 */
class GoodsItemClickListener(
  private val holder: GoodsInvoiceViewHolder,
  private val item: GoodsInvoicePriceListResponseData,
  private val kind: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val position = holder.bindingAdapterPosition
    if (position == RecyclerView.NO_POSITION) return
    if (kind == 0) holder.onEditClicked(item, position) else holder.onDeleteClicked(item, position)
  }
}
