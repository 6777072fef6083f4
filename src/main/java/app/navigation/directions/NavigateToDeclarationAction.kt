package app.navigation.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/**
 * From the declaration details to the payment of that declaration.
 */
data class NavigateToDeclarationAction(val declarationNumber: String) : NavDirections {
    override val actionId: Int = R.id.action_declarationDetailsFragment_to_declarationPaymentFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("declarationNumber", declarationNumber) }
}
