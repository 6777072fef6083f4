/*
 * Shows goods invoice lines in a RecyclerView, one row per item, each with the goods name, a wrap
 * of coloured badges and edit and delete buttons. onCreateViewHolder inflates the row layout and
 * builds the binding by hand after checking that every required child view exists.
 * onBindViewHolder fills in the name, rebuilds the badge row from scratch and sets the button
 * listeners. The view holder receives the two click callbacks, and isItemsEditable decides whether
 * the buttons show.
 */
package app.ui.declaration

import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.core.content.ContextCompat
import app.util.ViewFinder
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceListResponseData
import app.binding.ItemGoodsInvoiceBinding
import com.google.android.flexbox.FlexboxLayout

public class GoodsInvoiceAdapter(
  val onEditClicked: (GoodsInvoicePriceListResponseData, Int) -> Unit,
  val onDeleteClicked: (GoodsInvoicePriceListResponseData, Int) -> Unit
) : ListAdapter<GoodsInvoicePriceListResponseData, GoodsInvoiceViewHolder>(object : DiffUtil.ItemCallback<GoodsInvoicePriceListResponseData>() {
  /**
   * Items match only when they are the same object. A new list of equal but freshly built items is
   * therefore diffed as removals and insertions, not as unchanged rows.
   */
  override fun areItemsTheSame(oldItem: GoodsInvoicePriceListResponseData, newItem: GoodsInvoicePriceListResponseData) = oldItem === newItem
  override fun areContentsTheSame(oldItem: GoodsInvoicePriceListResponseData, newItem: GoodsInvoicePriceListResponseData) = oldItem == newItem
}) {
  // Read on each bind; changing it does not update rows already on screen until they are bound
  // again.
  public var isItemsEditable: Boolean = true

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsInvoiceViewHolder {
    val view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_invoice, parent, false)
    // Each required child is looked up by id; the last id tried names the missing view.
    var missingId = R.id.flexLayout
    val flexLayout = ViewFinder.findChildViewById(R.id.flexLayout, view) as FlexboxLayout?
    if (flexLayout != null) {
      missingId = R.id.deleteButton
      val deleteButton = ViewFinder.findChildViewById(R.id.deleteButton, view) as ImageButton?
      if (deleteButton != null) {
        missingId = R.id.editButton
        val editButton = ViewFinder.findChildViewById(R.id.editButton, view) as ImageButton?
        if (editButton != null) {
          missingId = R.id.goodsName
          val goodsName = ViewFinder.findChildViewById(R.id.goodsName, view) as TextView?
          if (goodsName != null) {
            missingId = R.id.goodsDivider
            if (ViewFinder.findChildViewById<View>(R.id.goodsDivider, view) != null) {
              // Reached only when all five children exist; goodsDivider is checked but not kept in
              // the binding.
              val binding = ItemGoodsInvoiceBinding(view as ConstraintLayout, flexLayout, deleteButton, editButton, goodsName)
              return GoodsInvoiceViewHolder(binding, this.onEditClicked, this.onDeleteClicked)
            }
          }
        }
      }
    }
    // Reports the id whose lookup failed; for example, if flexLayout and deleteButton are found
    // but editButton is not, the message names editButton.
    val resourceName = view.getResources().getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  public override fun onBindViewHolder(holder: GoodsInvoiceViewHolder, position: Int) {
    val item: GoodsInvoicePriceListResponseData = getItem(position)
    val showButtons: Boolean = this.isItemsEditable
    val textViewGoodsName: TextView = holder.binding.goodsName
    val deleteButton: View = holder.binding.deleteButton
    val editButton: View = holder.binding.editButton
    textViewGoodsName.text = item.goodsName
    // Marks the name view as selected, which a TextView needs before a marquee ellipsize will
    // scroll.
    textViewGoodsName.setSelected(true)

    val flexboxLayout: ViewGroup = holder.binding.flexLayout
    // The badges are rebuilt on every bind, so a recycled row never keeps the badges of another
    // item.
    flexboxLayout.removeAllViews()

    val displayMetrics: DisplayMetrics? = holder.itemView.context?.getResources()?.getDisplayMetrics()
    val displayMetrics2: DisplayMetrics? = holder.itemView.context?.getResources()?.getDisplayMetrics()
    // Values are scaled by density and truncated: at density 2.0, spacing is 16px and padding 8px;
    // at density 1.5, they are 12px and 6px.
    val spacingPx: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, displayMetrics).toInt()
    val paddingPx: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, displayMetrics2).toInt()

    // The badges are added in a fixed order: quantity, then each duty, then invoice price, then
    // shipping cost.
    val quantityBadge: TextView = TextView(holder.itemView.context)
    quantityBadge.setBackgroundResource(R.drawable.shape_flexible_layout_item_delete_button)
    quantityBadge.setTextColor(ContextCompat.getColor(
        quantityBadge.getContext(), R.color.cultured
    ))
    quantityBadge.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
    quantityBadge.setText(quantityBadge.getContext().getString(R.string.units_unit_7ab4, item.quantity.toString()))
    flexboxLayout.addView(quantityBadge)

    val dutyList = item.dutyList
    if (dutyList != null) {
      for (duty in dutyList) {
        val dutyBadge: TextView = TextView(holder.itemView.context)
        // Codes 20, 30 and 32 get their own background and text colour; any other code looks the
        // same as the quantity badge.
        val backgroundRes = when (duty.code) {
          "20" -> R.drawable.shape_flexible_layout_item_customs_debt
          "30" -> R.drawable.shape_flexible_layout_item_excise_duty
          "32" -> R.drawable.shape_flexible_layout_item_vat
          else -> R.drawable.shape_flexible_layout_item_delete_button
        }
        dutyBadge.setBackgroundResource(backgroundRes)
        val colorRes = when (duty.code) {
          "20" -> R.color.light_blue
          "30" -> R.color.peach_yellow
          "32" -> R.color.paris_green
          else -> R.color.cultured
        }
        dutyBadge.setTextColor(ContextCompat.getColor(dutyBadge.getContext(), colorRes))
        dutyBadge.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        // A null duty value shows as 0, so a duty named X with no value reads "X: 0 ₼".
        dutyBadge.setText("${duty.name}: ${duty.value ?: "0"} ₼")
        flexboxLayout.addView(dutyBadge)
      }
    }

    val invoiceBadge: TextView = TextView(holder.itemView.context)
    invoiceBadge.setBackgroundResource(R.drawable.shape_flexible_layout_item_total_price)
    invoiceBadge.setTextColor(ContextCompat.getColor(
        invoiceBadge.getContext(), R.color.floral_white
    ))
    invoiceBadge.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
    // A null invoice price leaves the value empty in the units_value format.
    invoiceBadge.setText(invoiceBadge.getContext().getString(R.string.units_value, item.invoicePriceAzn ?: "", "₼"))
    flexboxLayout.addView(invoiceBadge)

    val shippingBadge: TextView = TextView(holder.itemView.context)
    shippingBadge.setBackgroundResource(R.drawable.shape_flexible_layout_item_shipping_cost)
    shippingBadge.setTextColor(ContextCompat.getColor(
        shippingBadge.getContext(), R.color.platinum
    ))
    shippingBadge.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
    shippingBadge.setText(shippingBadge.getContext()?.getString(R.string.units_unit_40fb, item.shippingCost.toString()))
    flexboxLayout.addView(shippingBadge)

    // Runs after all badges are added. Each badge keeps its left and bottom margins and gets
    // spacingPx above and to the right, which spaces the badges apart when FlexboxLayout wraps
    // them.
    for (i in 0 until flexboxLayout.childCount) {
      val view = flexboxLayout.getChildAt(i) ?: throw IndexOutOfBoundsException()
      val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.setMargins(layoutParams.leftMargin, spacingPx, spacingPx,
          layoutParams.bottomMargin)
      view.layoutParams = layoutParams
    }

    // The listeners are replaced on each bind, so a recycled row acts on its current item.
    editButton.setOnClickListener(GoodsItemClickListener(holder, item, 0))
    deleteButton.setOnClickListener(GoodsItemClickListener(holder, item, 1))

    // Hidden buttons are set to GONE, so they take no layout space.
    if (!showButtons) {
      editButton.setVisibility(View.GONE)
      deleteButton.setVisibility(View.GONE)
    } else {
      editButton.setVisibility(View.VISIBLE)
      deleteButton.setVisibility(View.VISIBLE)
    }
  }
}
