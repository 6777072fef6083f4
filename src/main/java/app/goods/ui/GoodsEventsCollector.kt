/*
 * Suspends to collect one of the passenger goods view model's flows, passing each value to a
 * GoodsFlowCollector given the same mode.
 */
package app.goods.ui

import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_goods.BribeNorStep4GoodsFragment as PassengerGoodsFragment

// The mode selects which view model flow is collected.
class GoodsEventsCollector(
    private val mode: Int,
    private val owner: PassengerGoodsFragment
) {
    suspend operator fun invoke() {
        // Any mode other than 0 collects navigateToAddGoods. collect suspends until the flow
        // finishes or the coroutine is cancelled.
        when (mode) {
            0 -> {
                PassengerGoodsFragment.viewModelOf(owner).apply {
                    trendingGoods.collect(GoodsFlowCollector(owner, 0))
                }
            }
            else -> {
                PassengerGoodsFragment.viewModelOf(owner).apply {
                    navigateToAddGoods.collect(GoodsFlowCollector(owner, 1))
                }
            }
        }
    }
}
