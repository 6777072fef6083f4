/*
 * Pairs a fixed action id with a Bundle that holds verificationType under the key
 * "verificationType". The receiving screen reads that literal key, so renaming the property alone
 * leaves the key unchanged.
 */
package app.navigation.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

data class OtpVerificationAction(val verificationType: String) : NavDirections {
    override val actionId: Int = R.id.action_global_otpVerificationFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("verificationType", this.verificationType)
            return result
        }

    override fun toString(): String =
        "ActionGlobalOtpVerificationFragment(verificationType=${this.verificationType})"
}
