/*
 * Each flowIndex maps to one view-model flow: 0 searchedDebts, 1 documentNumber, 2 debtType, 3
 * fenreTraType, 4 buttonEnabled, and any other index buttonFunction. The PaymentStateEmitter kinds
 * passed here must match that emitter's casts (0 expects DebtType, 1 FenreTraType, 2
 * ButtonFunction), or each emission throws ClassCastException. The PaymentFormCollector kinds 0
 * and 1 go with documentNumber and buttonEnabled.
 */
package app.payment.ui

import app.binding.Holder
import com.zensazo.smartcustoms.ui.fragments.customs_payment.FenreTraFragment
import kotlinx.coroutines.CoroutineScope

// File: app/payment/ui/FenreTraCollectionJob.kt
// Collects one of the view model's flows, picked by flowIndex, into the fragment's views.
class FenreTraCollectionJob(
    val fragment: FenreTraFragment,
    val paymentBinding: Holder,
    val flowIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends until the flow completes or the calling scope is cancelled, so one job
     * serves one flow for its whole life.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (flowIndex) {
            0 -> {
                val searchedDebts = FenreTraFragment.getViewModel(fragment).searchedDebts
                searchedDebts.collect(SearchedDebtsCollector(fragment, paymentBinding))
            }

            1 -> {
                val documentNumber = FenreTraFragment.getViewModel(fragment).documentNumber
                documentNumber.collect(PaymentFormCollector(paymentBinding, 0))
            }

            2 -> {
                val debtType = FenreTraFragment.getViewModel(fragment).debtType
                debtType.collect(PaymentStateEmitter(0, fragment, paymentBinding))
            }

            3 -> {
                val fenreTraType = FenreTraFragment.getViewModel(fragment).fenreTraType
                fenreTraType.collect(PaymentStateEmitter(1, fragment, paymentBinding))
            }

            4 -> {
                val buttonEnabled = FenreTraFragment.getViewModel(fragment).buttonEnabled
                buttonEnabled.collect(PaymentFormCollector(paymentBinding, 1))
            }

            else -> {
                val buttonFunction = FenreTraFragment.getViewModel(fragment).buttonFunction
                buttonFunction.collect(PaymentStateEmitter(2, fragment, paymentBinding))
            }
        }
    }
}
