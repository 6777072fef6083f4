package declarationdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData

/**
 * From the declaration details to the payment of that declaration, with the payment details
 * already fetched (read back by DeclarationPaymentFragmentArgs).
 */
data class DeclarationNumberAction(
    val paymentDetails: PaymentDetailsResponseData,
    val declarationNumber: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_declarationDetailsFragment_to_declarationPaymentFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("paymentDetails", paymentDetails)
            putString("declarationNumber", declarationNumber)
        }
}
