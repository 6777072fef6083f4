/*
 * Renders sheet rows from CyneRioSheetSingleItemData in a RecyclerView. Position 0 is a header row
 * of localized, bold column titles, and every later position shows item values in normal weight.
 * Lists arrive through setData and are diffed by ListAdapter using SheetItemDiff.
 * onCreateViewHolder inflates one binding per holder, and onBindViewHolder fills it. Holders are
 * recycled between the header and data rows, so each branch sets the typeface and dept color again
 * rather than relying on what the holder last showed.
 */
package app.cynerio

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.binding.CyneRioSheetItemBinding
import app.util.resolveThemeData
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.electron_account.CyneRioSheetSingleItemData

class CyneRioSheetAdapter(private val itemClickListener: (CyneRioSheetSingleItemData) -> Unit) :
    ListAdapter<CyneRioSheetSingleItemData, BindingViewHolder>(SheetItemDiff) {

    /**
     * submitList diffs in the background and applies the result later. Passing the same list
     * instance again is ignored, so callers must pass a new list to trigger an update.
     */
    fun setData(data: List<CyneRioSheetSingleItemData>) = submitList(data)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = CyneRioSheetItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // This read happens for position 0 too, where the item goes unused, so the submitted list
        // needs a placeholder element at index 0 whose data is never displayed.
        val item: CyneRioSheetSingleItemData = getItem(position)
        val binding = holder.binding
        // The first row shows the column titles instead of item data
        if (holder.absoluteAdapterPosition == 0) {
            val date = binding.operationDate
            val dept = binding.dept

            date.text = holder.itemView.context?.getString(R.string.cynerio_col_operation_date)
            binding.operationType.text = holder.itemView.context?.getString(R.string.cynerio_col_operation_type)
            binding.operationName.text = holder.itemView.context?.getString(R.string.cynerio_col_operation_name)
            binding.payDate.text = holder.itemView.context?.getString(R.string.cynerio_col_pay_date)
            binding.amount.text = holder.itemView.context?.getString(R.string.cynerio_col_amount)
            dept.text = holder.itemView.context?.getString(R.string.cynerio_col_dept)
            binding.extraPayment.text = holder.itemView.context?.getString(R.string.cynerio_col_extra_payment)

            arrayOf(
                binding.operationDate,
                binding.operationType,
                binding.operationName,
                binding.payDate,
                binding.amount,
                binding.dept,
                binding.extraPayment
            ).forEach {
                it.setTypeface(null, Typeface.BOLD)
            }

            // The header colors only the dept column, from a theme attribute. The data branch sets
            // its own fixed color, so a recycled holder never keeps the header color.
            dept.setTextColor(resolveThemeData(R.attr.cynerioHeaderTextColor, holder.itemView.context.theme))
        } else {
            val date = binding.operationDate
            val dept = binding.dept

            date.text = item.operationDate
            binding.operationName.text = item.operationName
            binding.operationType.text = item.operationType
            binding.payDate.text = item.payDate
            binding.amount.text = item.amount.toString()
            dept.text = item.dept.toString()
            binding.extraPayment.text = item.extraPayment.toString()

            // Without this line, a holder that last showed the header would keep the themed header
            // color on a data row.
            dept.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.decl_quota_over_text))

            arrayOf(
                binding.operationDate,
                binding.operationType,
                binding.operationName,
                binding.payDate,
                binding.amount,
                binding.dept,
                binding.extraPayment
            ).forEach {
                // This resets weight that a recycled header holder left bold.
                it.setTypeface(null, Typeface.NORMAL)
            }


        }
    }

}

/**
 * Items match only when they are the same instance. A freshly built list of equal but new objects
 * is therefore diffed as removals plus insertions, and areContentsTheSame runs only for shared
 * instances.
 */
private object SheetItemDiff : DiffUtil.ItemCallback<CyneRioSheetSingleItemData>() {
    override fun areItemsTheSame(oldItem: CyneRioSheetSingleItemData, newItem: CyneRioSheetSingleItemData) =
        oldItem === newItem
    override fun areContentsTheSame(oldItem: CyneRioSheetSingleItemData, newItem: CyneRioSheetSingleItemData) =
        oldItem == newItem
}
