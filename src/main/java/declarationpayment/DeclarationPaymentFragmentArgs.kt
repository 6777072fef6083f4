/*
 * Reads back the arguments that DeclarationNumberAction writes, using the same keys
 * "paymentDetails" and "declarationNumber". fromBundle needs both keys to be present and non-null.
 * Otherwise it throws IllegalArgumentException, so the payment screen fails as soon as it opens
 * instead of later.
 */
package declarationpayment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData

/** Safe Args of DeclarationPaymentFragment: what is to be paid for the declaration, and its number. */
data class DeclarationPaymentFragmentArgs(
    val paymentDetails: PaymentDetailsResponseData,
    val declarationNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeclarationPaymentFragmentArgs {
            // The bundle's class loader is set before reading so that the Parcelable payment
            // details can be rebuilt with this app's classes.
            bundle.classLoader = DeclarationPaymentFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("paymentDetails")) {
                throw IllegalArgumentException("Required argument \"paymentDetails\" is missing and does not have an android:defaultValue")
            }
            // The cast is to a nullable type, so a stored null reaches the non-null error below. A
            // value of another type would throw ClassCastException instead.
            @Suppress("DEPRECATION")
            val paymentDetails = bundle.get("paymentDetails") as PaymentDetailsResponseData?
                ?: throw IllegalArgumentException("Argument \"paymentDetails\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("declarationNumber")) {
                throw IllegalArgumentException("Required argument \"declarationNumber\" is missing and does not have an android:defaultValue")
            }
            // The key was already checked above, so null here means the key holds no string.
            val declarationNumber = bundle.getString("declarationNumber")
                ?: throw IllegalArgumentException("Argument \"declarationNumber\" is marked as non-null but was passed a null value.")
            return DeclarationPaymentFragmentArgs(paymentDetails, declarationNumber)
        }
    }
}
