/*
 * Wraps single payment steps as suspend functions over a BribeNorViewModel's repositories, each
 * returning the raw answer. The caller supplies declaration numbers and ids and handles the order
 * of the steps.
 */
package app.customs

import com.zensazo.smartcustoms.data.OtpBodyData
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsBodyData

/**
 * The second argument to fetchGooen is always null here.
 */
internal suspend fun fetchGooenForPayment(viewModel: BribeNorViewModel, declarationNumber: String) =
    viewModel.repository.fetchGooen(declarationNumber, null)

internal suspend fun fetchRecordForPayment(viewModel: BribeNorViewModel, gooen: String) =
    viewModel.repository.fetchRecord(gooen)

/**
 * Goes through fenreTraRepository instead of repository, with the document type fixed to
 * "SimplifiedDeclaration".
 */
internal suspend fun submitPaymentDetailsForPayment(viewModel: BribeNorViewModel, id: String) =
    viewModel.fenreTraRepository.submitPaymentDetails(PaymentDetailsBodyData(docType = "SimplifiedDeclaration", id = id))

internal suspend fun fetchCarrierForPayment(viewModel: BribeNorViewModel, declarationNumber: String) =
    viewModel.repository.fetchCarrier(declarationNumber)

/**
 * A missing passport number is sent as an empty string. The phone number is sent as the prefix
 * joined directly to the number.
 */
internal suspend fun sendOtp(viewModel: BribeNorViewModel, declarationNumber: String): Any? {
    return viewModel.repository.sendOtp(
        data = OtpBodyData(
            passportNo = viewModel.person.passportNo.orEmpty(),
            phoneNo = viewModel.person.phonePrefix + viewModel.person.phoneNumber,
            winId = declarationNumber
        )
    )
}
