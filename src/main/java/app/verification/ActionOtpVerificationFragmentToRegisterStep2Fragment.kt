/*
 * Navigation directions from the OTP verification screen to register step 2, carrying
 * checkDetailsBodyData and guid. Each read of arguments builds a new Bundle, storing the data
 * object under its own key as Parcelable or Serializable, then the guid string.
 */
package app.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.CheckDetailsBodyData
import java.io.Serializable

data class ActionOtpVerificationFragmentToRegisterStep2Fragment(
    val checkDetailsBodyData: CheckDetailsBodyData,
    val guid: String,
) : NavDirections {
    override val actionId: Int = R.id.action_otpVerificationFragment_to_registerStep2Fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the runtime object; Parcelable wins if both
            // apply, and if neither applies every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(
                    CheckDetailsBodyData::class.java)
            ) {
                result.putParcelable("checkDetailsBodyData", this.checkDetailsBodyData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                    CheckDetailsBodyData::class.java)
            ) {
                result.putSerializable("checkDetailsBodyData", this.checkDetailsBodyData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CheckDetailsBodyData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("guid", this.guid)
            return result
        }
}
