package declarationpayment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** From the declaration payment to the bank page of the started payment. */
data class DeclarationPaymentToWebViewAction(val url: String, val transactionNo: String) : NavDirections {
    override val actionId: Int get() = R.id.action_declarationPaymentFragment_to_declarationPaymentWebViewFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", url)
            putString("transactionNo", transactionNo)
        }
}
