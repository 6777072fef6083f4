/*
 * Maps kind to one repository call of a DeclarationViewModel, each using the captured key. The
 * result is returned untyped for the caller to run.
 */
package app.customs

import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsBodyData
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryBodyData

/**
 * Suspend lambda that runs one of the declaration or payment requests of [owner] for [key];
 * [kind] selects the request.
 */
internal class RequestSuspendLambda(private val kind: Int, private val owner: DeclarationViewModel, private val key: String) {
    /**
     * Any kind below 0 or above 6 requests the tracking history.
     */
    suspend operator fun invoke(): Any =
        when (kind) {
            0 -> owner.declarationRepository.deleteDeclaration(key)
            1 -> owner.declarationRepository.getCarrierPermission(key)
            // Kinds 2 and 3 issue the same details request.
            2, 3 -> owner.declarationRepository.getDeclarationDetails(key)
            // Kind 4 alone uses the payment repository, pairing the key with a fixed type string.
            4 -> owner.paymentRepository.submitPaymentDetails(PaymentDetailsBodyData("SimplifiedDeclaration", key))
            5 -> owner.declarationRepository.deleteFile(key)
            6 -> owner.declarationRepository.getGoodsGroups(key)
            else -> owner.declarationRepository.getTrackingHistory(TrackingHistoryBodyData(key))
        }
}
