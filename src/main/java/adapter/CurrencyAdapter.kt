package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFaqCategoriesBinding
import app.faq.FaqCategoryBindingInflater
import app.faq.FaqCategoryToQuestionsAction
import com.zensazo.smartcustoms.data.faq.FaqQuestion

/**
 * The FAQ categories list: one row (item_faq_categories) per category, whose id and title are
 * those of the FaqQuestion the server lists; a tap opens that category's questions.
 */
class CurrencyAdapter : ListAdapter<FaqQuestion, CurrencyAdapter.CategoryHolder>(object : DiffUtil.ItemCallback<FaqQuestion>() {
    override fun areItemsTheSame(oldItem: FaqQuestion, newItem: FaqQuestion) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: FaqQuestion, newItem: FaqQuestion) = oldItem == newItem
}) {

    class CategoryHolder(val binding: ItemFaqCategoriesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryHolder(FaqCategoryBindingInflater.BINDING_INFLATER(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val item = getItem(position)
        holder.binding.name.text = item.title
        holder.binding.root.setOnClickListener { view ->
            // Navigation happens only when both id and title are present.
            val id = item.id ?: return@setOnClickListener
            val title = item.title ?: return@setOnClickListener
            view.findNavController().navigate(FaqCategoryToQuestionsAction(id, title))
        }
    }

    /** Accepts the untyped lists the view model posts. */
    fun submitList(list: Any?) = submitList((list as? List<*>)?.filterIsInstance<FaqQuestion>())
}
