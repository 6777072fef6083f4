/*
 * Carries declarationNumber and paymentTypeName as string arguments for a navigation action. Each
 * is stored under a key equal to its property name, in a Bundle rebuilt on every read.
 */
package app.navigation.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

data class PaymentDetailsAction(val declarationNumber: String, val paymentTypeName: String) :
    NavDirections {
    /**
     * The action id is the same for every instance; only the two arguments vary.
     */
    override val actionId: Int = R.id.action_global_customs_paymentDetailsFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("declarationNumber", this.declarationNumber)
            result.putString("paymentTypeName", this.paymentTypeName)
            return result
        }

    override fun toString(): String =
        "ActionGlobalFenreTraDetailsFragment(declarationNumber=${this.declarationNumber}, " +
            "paymentTypeName=${this.paymentTypeName})"
}
