/*
 * Stores an advance-payment response as the current payment details, then signals navigation to
 * the payment details with the company's voen.
 */
package app.customs

import api.ApiResponse
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData

public suspend inline fun updateAdvancePaymentState(data: ApiResponse<*>,
                                                    viewModel: FenreTraViewModel) {
 viewModel.paymentDetailsState.let {
     val paymentDetailsData = viewModel.paymentDetailsState
     // Retries compareAndSet until it succeeds; a payload that is not PaymentDetailsResponseData
     // is stored as null.
     do {
         val value6 = paymentDetailsData.value
     } while (!paymentDetailsData.compareAndSet(value6, data.data as? PaymentDetailsResponseData))
 }

 // Suspends until the channel accepts the pair; a missing voen is sent as an empty string.
 viewModel.navigateToPaymentDetailsChannel.send(Pair(
     "Advance",
     viewModel.searchedAdvancePayments.value?.companyInfo?.voen
             ?: ""
 ))
}
