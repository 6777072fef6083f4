package app.passenger

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.EditImageTextBinding
import app.binding.ItemPassengerBelongingBinding
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.DutyList
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData

/**
 * The list adapter of the passenger declaration screens: one row per item, inflated by [inflate]
 * and filled by [bind] (binding, item, position). submitList shows a copy of the list, setItems the list itself.
 */
open class BindingAdapter<B : ViewBinding, T>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val bind: (B, T, Int) -> Unit
) : RecyclerView.Adapter<BindingAdapter.Holder<B>>() {

    constructor(inflate: (LayoutInflater, ViewGroup?, Boolean) -> B, bind: (B, T) -> Unit) :
        this(inflate, { binding: B, item: T, _: Int -> bind(binding, item) })

    private var list: List<T> = emptyList()
    val items: List<T> get() = list

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<T>?) {
        this.list = list.orEmpty().toList()
        notifyDataSetChanged()
    }

    /** Shows [list] itself, so a list changed in place (a deleted good) is redrawn by notifyDataSetChanged. */
    fun setItems(list: List<T>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position], position)
}

/** Rows of the item_passenger_belonging layout; without a binder a row shows a duty's name and amount. */
class PassengerItemAdapter<T>(bind: (ItemPassengerBelongingBinding, T) -> Unit) :
    BindingAdapter<ItemPassengerBelongingBinding, T>(ItemPassengerBelongingBinding::inflate, bind) {

    constructor() : this({ binding: ItemPassengerBelongingBinding, item: T ->
        binding.tvTitle.text = if (item is DutyList) "${item.name ?: ""}: ${item.value ?: ""}" else item.toString()
    })
}

/** The goods rows of step 4, bound with their position in the goods list. */
class GoodsItemAdapter(bind: (ItemPassengerBelongingBinding, GoodsBodyData, Int) -> Unit) :
    BindingAdapter<ItemPassengerBelongingBinding, GoodsBodyData>(ItemPassengerBelongingBinding::inflate, bind)

/** The currency amount rows (an edit_image_text row per currency). */
class CurrencyItemAdapter(bind: (EditImageTextBinding, CurrencyBodyData) -> Unit) :
    BindingAdapter<EditImageTextBinding, CurrencyBodyData>(
        { inflater, parent, _ -> EditImageTextBinding.bind(inflater.inflate(R.layout.item_edit_image_text, parent, false)) },
        bind
    )
