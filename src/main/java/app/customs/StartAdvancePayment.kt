/*
 * Builds an advance payment request from the selected payments and returns whatever
 * paymentRepository returns for it.
 */
package app.customs

import com.zensazo.smartcustoms.data.customs_payment.AdvancePaymentDetailsBodyData
import com.zensazo.smartcustoms.data.customs_payment.StartAdvancePaymentBodyData

suspend fun FenreTraViewModel.startAdvancePayment(code: String, caseId: String): Any? {
    return paymentRepository.startAdvancePayment(
        StartAdvancePaymentBodyData(
            "Advance",
            code,
            caseId,
            selectedPayments.value.values.map {
                // Each selected entry becomes one group. A null code is sent as blank and a null
                // amount as 0.0.
                AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData(
                    it.code ?: "", it.amount?.toDouble() ?: 0.0
                )
            })
    )
}
