/*
 * Turns each emitted value into a navigation from the fragment, always through navigateSafely with
 * null as its second argument. Kind 0 ignores the value.
 */
package app.payment.ui

import androidx.navigation.ActionOnlyNavDirections
import timber.log.Timber
import app.navigation.directions.PaymentDetailsAction
import app.util.navigateSafely
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.fragments.customs_payment.FenreTraFragment
import kotlinx.coroutines.flow.FlowCollector

// kind 0 opens the advance payment screen, any other kind the payment details for a (paymentTypeName, declarationNumber) pair.
class NavigationEmitter(val fragment: FenreTraFragment, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        when (kind) {
            0 -> {
                Timber.d("Navigating to advance payment")
                val directions = ActionOnlyNavDirections(R.id.action_fenreTraFragment_to_fenreTraAdvanceFragment)
                fragment.navigateSafely(directions, null)
            }

            else -> {
                // Any other kind needs a Pair of two Strings; a null, a non-Pair or a non-String
                // part makes a cast throw.
                val pair = value as Pair<*, *>
                Timber.d("Navigating to payment details")
                val first = pair.first as String
                val second = pair.second as String
                // The pair is passed swapped: second goes in as the first argument of
                // PaymentDetailsAction, then first.
                fragment.navigateSafely(
                    PaymentDetailsAction(
                        second,
                        first
                    ), null
                )
            }
        }
    }
}
