/*
 * Builds the advance-payment request from the view model's current state and sends it to the
 * payment repository, returning that call's answer unchanged.
 */
package app.customs

import com.zensazo.smartcustoms.data.customs_payment.AdvancePaymentDetailsBodyData

class AdvancePaymentContinuation(
    private val viewModel: FenreTraViewModel
) {
    suspend operator fun invoke(): Any? {
        // Only the map's values are used. A missing code becomes "" and a missing amount becomes
        // 0.0, so every selection yields a group.
        val selectedPaymentsList = viewModel.selectedPayments.value.values.map { fenreTra ->
            AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData(
                fenreTra.code ?: "",
                fenreTra.amount?.toDouble() ?: 0.0
            )
        }

        val bodyData = AdvancePaymentDetailsBodyData(
            groups = selectedPaymentsList,
            paymentType = viewModel.fenreTraType.value?.typeName ?: "",
            voen = viewModel.searchedAdvancePayments.value?.companyInfo?.voen ?: ""
        )

        return viewModel.paymentRepository.submitAdvancePaymentDetails(bodyData)
    }
}
