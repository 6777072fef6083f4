package listeners

import android.text.Editable
import android.text.TextWatcher
import com.zensazo.smartcustoms.ui.fragments.add_goods.AddGoodsFragment

/**
 * Writes a goods-form field into the goods item being edited: 0 main group (loads its subgroups),
 * 1 price, 2 shipping cost, 3 quantity.
 */
class FieldWatcher(private val fragment: AddGoodsFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModelDelegate.value
        val text = s?.toString()
        when (kind) {
            // A new main group (its name is shown before it is stored): its subgroups are loaded
            // and their picker opens by itself.
            0 -> viewModel.goodsMainGroupsData.value?.firstOrNull { it.name == text }
                ?.takeIf { it.name != viewModel.selectedMainGroupData?.name }?.id?.let {
                    viewModel.shouldAutoOpenSubgroupsPicker = true
                    viewModel.getDeclSubGroups(it.toString())
                }
            1 -> viewModel.currentlyViewedGoods?.invoicePrice = text?.toDoubleOrNull()
            2 -> viewModel.currentlyViewedGoods?.shippingCost = text?.toDoubleOrNull()
            else -> viewModel.currentlyViewedGoods?.quantity = text?.toDoubleOrNull()
        }
    }
}
