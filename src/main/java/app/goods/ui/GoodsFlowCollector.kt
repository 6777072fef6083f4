/*
 * Receives values from a flow and, by kind, either redraws the row of popular goods or opens the
 * goods form. For kind 0 the value is read as a list of trending goods, and each becomes a chip
 * whose tap goes to ClickDispatchListener with action 6, the fragment and the good. Any other kind
 * ignores the value and navigates through AppUtils.navigateSafely.
 */
package app.goods.ui

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerTrendingGoodsResponseData
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_goods.BribeNorStep4GoodsFragment as PassengerGoodsFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_goods.BribeNorStep4GoodsFragmentDirections
import app.ui.listeners3.ClickDispatchListener
import app.util.AppUtils
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0: the popular goods, one chip each, a tap takes the good into the form; 1: opens the goods form. */
class GoodsFlowCollector(private val owner: PassengerGoodsFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Nothing is drawn while the fragment has no view.
                val group = owner.view?.findViewById<ChipGroup>(R.id.trending_goods) ?: return
                // Clearing first makes each emission replace the chips rather than add to the last
                // ones.
                group.removeAllViews()
                // A null value counts as an empty list, so it only clears the row.
                @Suppress("UNCHECKED_CAST")
                (value as List<PassengerTrendingGoodsResponseData>?).orEmpty().forEach { good ->
                    group.addView(Chip(group.context).apply {
                        text = good.goodName
                        setOnClickListener(ClickDispatchListener(6, owner, good))
                    })
                }
                // The row is hidden when no chip was added, as for null or an empty list; three
                // goods give three chips and a visible row.
                group.visibility = if (group.childCount > 0) View.VISIBLE else View.GONE
            }
            else -> AppUtils.navigateSafely(owner, BribeNorStep4GoodsFragmentDirections.actionEditGoods(), null)
        }
    }
}
