package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.appeal.ui.AppealDetailsAction
import app.util.SharedElementUtils
import app.util.navigateSafely
import app.util.reformatDate
import appeal.list.AppealItemInflater
import appeal.list.AppealListFragment
import com.zensazo.smartcustoms.data.appeal.Appeal
import com.zensazo.smartcustoms.databinding.ItemAppealBinding
import java.util.UUID

/**
 * The rows of an appeal list: send date, number and status; delete (closeAction) and edit
 * (editAction) only while the appeal is not read-only; a tap on the row opens its details.
 */
class CurrencyAdapter(
    private val closeAction: CloseAction,
    private val editAction: EditAction
) : ListAdapter<Appeal, CurrencyAdapter.AppealHolder>(object : DiffUtil.ItemCallback<Appeal>() {
    override fun areItemsTheSame(oldItem: Appeal, newItem: Appeal) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Appeal, newItem: Appeal) = oldItem == newItem
}) {

    fun interface CloseAction {
        fun listenerFor(appeal: Appeal): View.OnClickListener
    }

    fun interface EditAction {
        fun listenerFor(appeal: Appeal): View.OnClickListener
    }

    class AppealHolder(val binding: ItemAppealBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppealHolder(AppealItemInflater(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AppealHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            issueDateValue.text = item.insertDate?.reformatDate("yyyy-MM-dd'T'HH:mm:ssZ", "dd-MM-yyyy HH:mm")
            numberValue.text = listOfNotNull(item.actualNo, item.typeName).joinToString(" - ")
            statusValue.text = item.statusName
            // Only an explicit false allows changes.
            allDataGroup.visibility = if (item.readOnly == false) View.VISIBLE else View.GONE
            mcv1.setOnClickListener(closeAction.listenerFor(item))
            mcv2.setOnClickListener(editAction.listenerFor(item))
            root.setOnClickListener { openDetails(this, item) }
        }
    }

    /**
     * A fresh UUID per tap keeps the transition names unique among the rows; the details screen
     * gets the same UUID. Navigation runs from the list's parent (the tabs screen).
     */
    private fun openDetails(binding: ItemAppealBinding, appeal: Appeal) {
        val uuid = UUID.randomUUID().toString()
        binding.issueDateValue.transitionName = "date$uuid"
        binding.numberValue.transitionName = "title$uuid"
        binding.statusValue.transitionName = "status$uuid"
        binding.root.transitionName = "root$uuid"
        val extras = SharedElementUtils.createSharedElements(
            Pair(binding.issueDateValue, "date$uuid"),
            Pair(binding.numberValue, "title$uuid"),
            Pair(binding.statusValue, "status$uuid"),
            Pair(binding.root, "root$uuid")
        )
        val parent = binding.root.findFragment<AppealListFragment>().parentFragment ?: return
        parent.navigateSafely(AppealDetailsAction(appeal, uuid), extras)
    }
}
