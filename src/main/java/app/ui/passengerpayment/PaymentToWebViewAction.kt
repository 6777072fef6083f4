/*
 * Describes the navigation step from the payment screen to its web view screen. It carries the url
 * and transaction number as a Bundle under the keys "url" and "transactionNo", which the
 * destination reads by those names. Equality and hashing both use both values.
 */
package app.ui.passengerpayment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/**
 * Navigation Action
 *
 * action descriptor.
 */
class PaymentToWebViewAction(
    val url: String,
    val transactionNo: String
    ) : NavDirections {

            /** Equality by url and transaction number. */
            override fun equals(o: Any?): Boolean = when {
                this === o -> true; o !is PaymentToWebViewAction -> false; url != o.url -> false
                transactionNo != o.transactionNo -> false; else -> true
            }

            /** Destination args. */
            override val arguments: Bundle
                get() = Bundle().apply {
                // A new Bundle is built on each read of arguments, so changes to a returned Bundle
                // do not reach later reads.
                putString("url", url)
                putString("transactionNo", transactionNo)
            }

            /** Action id. */
            override val actionId : Int
                get() = R.id.action_bribeNorPaymentFragment_to_bribeNorPaymentWebViewFragment

            /** Hash implementation. */
            override fun hashCode(): Int {
                // For url "A" (hash 65) and transactionNo "B" (hash 66) this gives 65*31+66 =
                // 2081.
                return url.hashCode() * 31 + transactionNo.hashCode()
            }

            /** Debug representation. */
            override fun toString(): String = "ActionBribeNorPaymentFragmentToBribeNorPaymentWebViewFragment(url=" + url + ", transactionNo=" + transactionNo + ")"
        }
