/*
 * Runs one of three collections over the fragment's view model flows, chosen by variant. Each
 * invoke suspends for as long as its flow is being collected.
 */
package app.fenretra.advance

import androidx.lifecycle.flowWithLifecycle
import app.ui.bindings.EmitCollector
import com.zensazo.smartcustoms.ui.fragments.customs_payment_advance.FenreTraAdvanceFragment
import kotlinx.coroutines.CoroutineScope

internal class FenreTraAdvanceCollector(
    private val fragment: FenreTraAdvanceFragment,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Variant 0 collects search results without flowWithLifecycle, so this collection is
            // not paused when the lifecycle falls below started.
            0 -> FenreTraAdvanceFragment.getViewModel(fragment)
                .searchedAdvancePayments
                .collect(AdvanceGroupsCollector(fragment))
            // This branch, and the fallback for any variant other than 0 or 1, passes values on
            // only while the fragment's lifecycle is at least started.
            1 -> FenreTraAdvanceFragment.getViewModel(fragment)
                .navigateToPaymentDetails
                .flowWithLifecycle(fragment.lifecycle)
                .collect(EmitCollector(11, fragment))
            else -> FenreTraAdvanceFragment.getViewModel(fragment)
                .selectedPayments
                .flowWithLifecycle(fragment.lifecycle)
                .collect(SelectedPaymentsCollector(fragment))
        }
    }
}
