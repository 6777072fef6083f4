/*
 * Binds rows of a two-level list. Variant 0 binds a group row and fills its nested list with rows
 * bound by a variant 1 instance. Any other variant hands a payment row to the fragment's
 * bindAdvanceItem.
 */
package app.fenretra.advance

import app.adapter.ItemDiffCallback
import app.binding.ItemFenreTraAdvanceBinding
import app.binding.ItemFenreTraAdvanceCheckboxBinding
import app.ui.adapter.BindingListAdapter
import com.zensazo.smartcustoms.data.customs_payment.customs_payment_recycler.FenreTraAdvanceData
import com.zensazo.smartcustoms.ui.fragments.customs_payment_advance.FenreTraAdvanceFragment

internal class FenreTraAdvanceBinder(
    private val fragment: FenreTraAdvanceFragment,
    private val variant: Int,
) : (Any?, Any?, Int) -> Unit {
    override fun invoke(binding: Any?, item: Any?, position: Int) {
        when (variant) {
            0 -> {
                // These casts throw ClassCastException if the binding or item type does not match
                // the variant.
                binding as ItemFenreTraAdvanceBinding
                item as FenreTraAdvanceData
                binding.text.text = fragment.localizeStatusText(item.title)
                // Each bind builds a fresh nested adapter, so nothing from a recycled row's
                // earlier group carries over.
                val adapter = BindingListAdapter(
                    inflate = ItemFenreTraAdvanceCheckboxInflater,
                    bind = FenreTraAdvanceBinder(fragment, 1),
                    diff = ItemDiffCallback(10),
                )
                binding.recyclerView.adapter = adapter
                adapter.submitList(item.payments)
            }
            else -> FenreTraAdvanceFragment.bindAdvanceItem(
                item as FenreTraAdvanceData.FenreTraAdvanceItemData,
                fragment,
                binding as ItemFenreTraAdvanceCheckboxBinding,
            )
        }
    }
}
