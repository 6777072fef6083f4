/*
 * Sends a finished API result to the view model, choosing by kind. Kind 0 sends a payment-status
 * answer on its channel, and kind 1 stores a search result as either debts or advance payments.
 * Any other kind sends a payment-start answer toward the web view. Each branch casts result.data
 * with as?, so data of another type arrives as null instead of throwing.
 */
package app.customs

import app.ui.common2.FenreTraType
import app.network.ApiResult
import com.zensazo.smartcustoms.data.customs_payment.CheckPaymentStatusResponseData
import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentResponseData
import kotlinx.coroutines.flow.update
import viewmodels.ButtonFunction
import viewmodels.DebtListType

class PaymentFlowContinuation(
    private val viewModel: FenreTraViewModel,
    private val kind: Int
) {
    suspend operator fun invoke(result: ApiResult<*>) {
        when(kind){
            0 -> {
                val data = result.data as? CheckPaymentStatusResponseData
                viewModel.checkPaymentStatusChannel.send(data)
            }
            1 -> {
                val data = result.data as? CustomsPaymentsResponseData
                val fenreTraType = viewModel.fenreTraType.value
                // Every type except ADVANCE takes the debt-search path, and a null type does too.
                if (fenreTraType !=  FenreTraType.ADVANCE) {
                    viewModel.searchedDebtsState.update { data }
                    viewModel.setDebtListType(DebtListType.SearchedDebt)
                    viewModel.setButtonFunction(ButtonFunction.CLEAR)
                }
                else {
                    viewModel.searchedAdvancePaymentsState.update { data }
                    // Selections are emptied before navigating, so choices from an earlier search
                    // don't carry into the new advance-payment list.
                    viewModel.selectedPaymentsState.update {
                        it.toMutableMap().apply {
                            clear()
                        }
                    }
                    viewModel.navigateToAdvancePaymentChannel.send(Unit)
                    viewModel.setButtonFunction(ButtonFunction.CLEAR)
                }
            }
            else -> {
                val data = result.data as? StartPaymentResponseData
                viewModel.navigateToPaymentWebViewChannel.send(data)
            }
        }
    }
}
