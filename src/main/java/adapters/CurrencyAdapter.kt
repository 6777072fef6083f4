/*
 * Shows DutyData rows in a RecyclerView. The ListAdapter diffs submitted lists by duty code,
 * DutyViewHolder.create builds each row, and binding picks the indicator tint from the code before
 * filling in the name and value text.
 */
package adapters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.DutyData
import app.ui.duties.DutyViewHolder

/**
 * The duties of a declaration (step 3 and details): name and amount in AZN, marked in the colour of
 * the duty's code as in the duties chart.
 */
class CurrencyAdapter : ListAdapter<DutyData?, DutyViewHolder>(object : DiffUtil.ItemCallback<DutyData?>() {
    override fun areItemsTheSame(oldItem: DutyData, newItem: DutyData) = oldItem.code == newItem.code
    override fun areContentsTheSame(oldItem: DutyData, newItem: DutyData) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DutyViewHolder.create(parent)

    override fun onBindViewHolder(holder: DutyViewHolder, position: Int) {
        // A null element returns before anything is bound, so the row's views keep what they held
        // before.
        val duty = getItem(position) ?: return
        val context = holder.itemView.context
        // For example, code "03" tints the indicator pictonBlue_2, while a null or unlisted code
        // such as "99" falls back to lilac.
        val color = when (duty.code) {
            "01" -> R.color.carnation_red
            "03" -> R.color.pictonBlue_2
            "20" -> R.color.lightRed
            "30" -> R.color.saffron
            "32" -> R.color.grobbleYellow
            else -> R.color.lilac
        }
        holder.binding.indicatorView.backgroundTintList = ContextCompat.getColorStateList(context, color)
        holder.binding.nameText.text = duty.name.toString()
        holder.binding.valueText.text = duty.value.toString()
    }
}
