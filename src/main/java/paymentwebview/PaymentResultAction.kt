package paymentwebview

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** From the declaration payment's bank page back to the declarations list, once the payment's status is known. */
class PaymentResultAction : NavDirections {
    override val actionId: Int get() = R.id.action_declarationPaymentWebViewFragment_to_declarationsParentFragment
    override val arguments: Bundle get() = Bundle()

    override fun equals(other: Any?): Boolean = other is PaymentResultAction
    override fun hashCode(): Int = actionId
}
