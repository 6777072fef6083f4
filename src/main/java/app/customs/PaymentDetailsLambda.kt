package app.customs

import app.api.ApiResponse
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryResponseData

/**
 * Publishes a successful response paired with [key]: payment details (kind 0) or the tracking
 * history list (otherwise), which is reset right after.
 */
internal class PaymentDetailsLambda(private val kind: Int, private val owner: DeclarationViewModel, private val key: String) {
    suspend fun invoke(it: ApiResponse<*>) {
        if (kind == 0) {
            // Not reset afterwards, so the last pair stays in place.
            owner.mutablePaymentDeclarationDetailsFetchedEvent.value = Pair(key, it.data as PaymentDetailsResponseData)
        } else {
            // The as? cast gives null when the data is not a list, and that null is published in
            // the pair.
            owner.trackingHistoryMutable.value = Pair(key, it.data as? List<TrackingHistoryResponseData>)
            owner.trackingHistoryMutable.value = null
        }
    }
}
