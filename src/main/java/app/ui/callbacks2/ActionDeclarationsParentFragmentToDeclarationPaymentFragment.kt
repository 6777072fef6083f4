/*
 * A navigation action from the declarations parent screen to the payment screen, carrying payment
 * details and a declaration number. It packs both into the Bundle that Navigation hands to the
 * destination as its arguments.
 */
package app.ui.callbacks2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData
import java.io.Serializable

data class ActionDeclarationsParentFragmentToDeclarationPaymentFragment(
    val paymentDetails: PaymentDetailsResponseData,
    val declarationNumber: String
) : NavDirections {
    override val actionId: Int = R.id.action_declarationsParentFragment_to_declarationPaymentFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            val result = Bundle().apply {
                // The check runs on the class, not the instance, so the branch is fixed by what
                // PaymentDetailsResponseData implements; Parcelable wins if it implements both.
                if (Parcelable::class.java.isAssignableFrom(PaymentDetailsResponseData::class.java)) {
                    putParcelable("paymentDetails", this@ActionDeclarationsParentFragmentToDeclarationPaymentFragment.paymentDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentDetailsResponseData::class.java)) {
                    putSerializable("paymentDetails", this@ActionDeclarationsParentFragmentToDeclarationPaymentFragment.paymentDetails as Serializable)
                } else {
                    // If neither interface applies, every read of arguments throws, so navigating
                    // with this action fails.
                    throw UnsupportedOperationException(PaymentDetailsResponseData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("declarationNumber", this@ActionDeclarationsParentFragmentToDeclarationPaymentFragment.declarationNumber)
            }
            return result
        }
}
