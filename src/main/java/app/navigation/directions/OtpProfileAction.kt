/*
 * Bundles otpType, guid and verificationAddress as string arguments, each under a key equal to its
 * property name, and pairs them with a fixed action id for NavController.navigate.
 */
package app.navigation.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

data class OtpProfileAction(
    val otpType: String,
    val guid: String,
    val verificationAddress: String
) : NavDirections {
    override val actionId: Int = R.id.action_global_otpProfileFragment
    /**
     * Each read builds a new Bundle, so editing the returned Bundle never changes this action.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("otpType", this.otpType)
            result.putString("guid", this.guid)
            result.putString("verificationAddress", this.verificationAddress)
            return result
        }

    override fun toString(): String =
        "ActionGlobalOtpProfileFragment(otpType=${this.otpType}, guid=${this.guid}, " +
            "verificationAddress=${this.verificationAddress})"
}
